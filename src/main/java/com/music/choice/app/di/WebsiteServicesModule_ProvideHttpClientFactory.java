/*
 * Builds an OkHttpClient from a WebsiteServicesInterceptor: get() pulls the interceptor from its
 * provider and calls the module's provideHttpClient, failing on null. The two create overloads
 * differ only in whether the provider must first be adapted from javax.inject.
 */
package com.music.choice.app.di;

import com.music.choice.app.api.WebsiteServicesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class WebsiteServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final WebsiteServicesModule module;

  private final Provider<WebsiteServicesInterceptor> webSiteServicesInterceptorProvider;

  public WebsiteServicesModule_ProvideHttpClientFactory(WebsiteServicesModule module,
      Provider<WebsiteServicesInterceptor> webSiteServicesInterceptorProvider) {
    this.module = module;
    this.webSiteServicesInterceptorProvider = webSiteServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched at call time, so nothing is built until get() runs.
    return provideHttpClient(module, webSiteServicesInterceptorProvider.get());
  }

  public static WebsiteServicesModule_ProvideHttpClientFactory create(
      WebsiteServicesModule module,
      javax.inject.Provider<WebsiteServicesInterceptor> webSiteServicesInterceptorProvider) {
    return new WebsiteServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(webSiteServicesInterceptorProvider));
  }

  /**
   * Because Dagger's Provider extends javax.inject.Provider, passing one picks this overload, so
   * no wrapping layer is added.
   */
  public static WebsiteServicesModule_ProvideHttpClientFactory create(
      WebsiteServicesModule module,
      Provider<WebsiteServicesInterceptor> webSiteServicesInterceptorProvider) {
    return new WebsiteServicesModule_ProvideHttpClientFactory(module, webSiteServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(WebsiteServicesModule instance,
      WebsiteServicesInterceptor webSiteServicesInterceptor) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(webSiteServicesInterceptor));
  }
}
