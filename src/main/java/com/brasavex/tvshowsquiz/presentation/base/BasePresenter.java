package com.brasavex.tvshowsquiz.presentation.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the view and the subscriptions started for it. onDestroy, called
 * when the activity or fragment is destroyed, disposes all of them, so no result reaches a dead
 * view.
 */
public abstract class BasePresenter<V> {

    protected final V view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    public void addToDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void onDestroy() {
        compositeDisposable.clear();
    }
}
