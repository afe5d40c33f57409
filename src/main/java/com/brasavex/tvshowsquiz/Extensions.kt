/*
 * Lets an activity look up a view lazily on first access, without locking.
 */
package com.brasavex.tvshowsquiz

import android.app.Activity
import android.view.View

import kotlin.LazyThreadSafetyMode

fun<T: View> Activity.bind(res: Int) = lazy(LazyThreadSafetyMode.NONE){ findViewById<T>(res) }
