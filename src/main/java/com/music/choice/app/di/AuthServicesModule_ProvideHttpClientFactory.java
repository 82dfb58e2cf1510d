/*
 * Supplies the authServices OkHttpClient to Dagger. It keeps the module plus providers for the
 * Application and the AuthenticationServicesInterceptor. Each get() pulls both values and calls
 * the module's provideHttpClient through the static helper, so this factory builds a new client on
 * every call.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.api.AuthenticationServicesInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthServicesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider;

  public AuthServicesModule_ProvideHttpClientFactory(AuthServicesModule module,
      Provider<Application> applicationProvider,
      Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticationServicesInterceptorProvider = authenticationServicesInterceptorProvider;
  }

  /**
   * The Application is requested before the interceptor, matching the module method's parameter
   * order.
   */
  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, applicationProvider.get(), authenticationServicesInterceptorProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider; the other overload stores
   * Dagger providers unchanged.
   */
  public static AuthServicesModule_ProvideHttpClientFactory create(AuthServicesModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider) {
    return new AuthServicesModule_ProvideHttpClientFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(authenticationServicesInterceptorProvider));
  }

  public static AuthServicesModule_ProvideHttpClientFactory create(AuthServicesModule module,
      Provider<Application> applicationProvider,
      Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider) {
    return new AuthServicesModule_ProvideHttpClientFactory(module, applicationProvider, authenticationServicesInterceptorProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if provideHttpClient returns
   * null; otherwise it returns the module's client unchanged.
   */
  public static OkHttpClient provideHttpClient(AuthServicesModule instance, Application application,
      AuthenticationServicesInterceptor authenticationServicesInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(application, authenticationServicesInterceptor));
  }
}
