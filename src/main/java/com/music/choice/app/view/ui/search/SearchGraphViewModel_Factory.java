/*
 * Dagger factory for SearchGraphViewModel, which needs no dependencies. create returns one shared
 * factory, while get still builds a new view model on each call.
 */
package com.music.choice.app.view.ui.search;

import dagger.internal.Factory;

public final class SearchGraphViewModel_Factory implements Factory<SearchGraphViewModel> {
  @Override
  public SearchGraphViewModel get() {
    return newInstance();
  }

  public static SearchGraphViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchGraphViewModel newInstance() {
    return new SearchGraphViewModel();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on the first call to create. Class
   * initialization makes that setup lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final SearchGraphViewModel_Factory INSTANCE = new SearchGraphViewModel_Factory();
  }
}
