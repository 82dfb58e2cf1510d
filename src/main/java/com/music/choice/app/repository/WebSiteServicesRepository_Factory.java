/*
 * Provides WebSiteServicesRepository instances by resolving a single WebSiteServices provider
 * inside get() and passing the result to newInstance.
 */
package com.music.choice.app.repository;

import com.music.choice.app.api.WebSiteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSiteServicesRepository_Factory implements Factory<WebSiteServicesRepository> {
  private final Provider<WebSiteServices> webSiteServicesProvider;

  public WebSiteServicesRepository_Factory(Provider<WebSiteServices> webSiteServicesProvider) {
    this.webSiteServicesProvider = webSiteServicesProvider;
  }

  @Override
  public WebSiteServicesRepository get() {
    // Builds a new repository on each call. The factory keeps no reference to any repository it
    // has returned.
    return newInstance(webSiteServicesProvider.get());
  }

  public static WebSiteServicesRepository_Factory create(
      Provider<WebSiteServices> webSiteServicesProvider) {
    return new WebSiteServicesRepository_Factory(webSiteServicesProvider);
  }

  public static WebSiteServicesRepository newInstance(WebSiteServices webSiteServices) {
    return new WebSiteServicesRepository(webSiteServices);
  }
}
