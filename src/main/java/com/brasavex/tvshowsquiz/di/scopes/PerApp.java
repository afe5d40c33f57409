package com.brasavex.tvshowsquiz.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope: one instance for the whole application (AppComponent).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
