/*
 * Creates an OkHttpClient from the Application and a MediaServicesInterceptor by delegating to
 * MediaServicesModule. The client is the type the Retrofit factory in this package consumes, and
 * that factory's Retrofit feeds the MediaServices factory. Requesting MediaServices can therefore
 * reach this class through that chain, depending on how the providers are wired. Both inputs are
 * resolved only in get(), and the module's result is null-checked.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.api.MediaServicesInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final MediaServicesModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The interceptor instance is passed to the module as is; how it is attached to the client is
   * decided inside provideHttpClient.
   */
  private final Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider;

  public MediaServicesModule_ProvideHttpClientFactory(MediaServicesModule module,
      Provider<Application> applicationProvider,
      Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaServicesInterceptorProvider = mediaServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is obtained before the interceptor. If either provider throws, the module is
    // never called.
    return provideHttpClient(module, applicationProvider.get(), mediaServicesInterceptorProvider.get());
  }

  public static MediaServicesModule_ProvideHttpClientFactory create(MediaServicesModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider, keeping their order.
    return new MediaServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaServicesInterceptorProvider));
  }

  public static MediaServicesModule_ProvideHttpClientFactory create(MediaServicesModule module,
      Provider<Application> applicationProvider,
      Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider) {
    return new MediaServicesModule_ProvideHttpClientFactory(module, applicationProvider, mediaServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(MediaServicesModule instance,
      Application application, MediaServicesInterceptor mediaServicesInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(application, mediaServicesInterceptor));
  }
}
