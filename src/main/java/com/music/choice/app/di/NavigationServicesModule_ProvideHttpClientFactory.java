/*
 * Supplies an OkHttpClient for the navigation services by handing the Application and a
 * NavigationServicesInterceptor to NavigationServicesModule.provideHttpClient. The constructor, or
 * either create overload, stores the module and two providers. get() then pulls one value from
 * each provider and passes them to the static provideHttpClient, which calls the module and
 * rejects a null result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.api.NavigationServicesInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigationServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This class keeps no built client, so every get() call goes back to this module's
   * provideHttpClient.
   */
  private final NavigationServicesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider;

  public NavigationServicesModule_ProvideHttpClientFactory(NavigationServicesModule module,
      Provider<Application> applicationProvider,
      Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.navigationServicesInterceptorProvider = navigationServicesInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Application is fetched before the
    // interceptor.
    return provideHttpClient(module, applicationProvider.get(), navigationServicesInterceptorProvider.get());
  }

  public static NavigationServicesModule_ProvideHttpClientFactory create(NavigationServicesModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so both overloads end
    // in the same constructor.
    return new NavigationServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(navigationServicesInterceptorProvider));
  }

  public static NavigationServicesModule_ProvideHttpClientFactory create(NavigationServicesModule module,
      Provider<Application> applicationProvider,
      Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider) {
    return new NavigationServicesModule_ProvideHttpClientFactory(module, applicationProvider, navigationServicesInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NavigationServicesModule instance,
      Application application, NavigationServicesInterceptor navigationServicesInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(application, navigationServicesInterceptor));
  }
}
