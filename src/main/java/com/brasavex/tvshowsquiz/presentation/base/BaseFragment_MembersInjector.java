/*
 * Dagger member injection for BaseFragment asks the single Provider for a presenter on each
 * injectMembers call. It writes the result into the protected field that BaseFragment.onDestroy
 * later calls onDestroy on.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a BaseFragment.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so that subclass injectors can set this base field.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
