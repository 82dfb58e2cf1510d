/*
 * Produces an OkHttpClient by passing an AuthenticationInterceptor to the module's
 * provideHttpClient method. The interceptor is fetched from its provider inside get(). The static
 * create method and the constructor do the same wiring. The static provideHttpClient lets a caller
 * skip the provider and supply the interceptor directly.
 */
package com.music.choice.app.di;

import com.music.choice.app.api.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticationServicesModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthenticationServicesModule module;

  /**
   * Held as a Provider so the interceptor is resolved only when a client is requested, once per
   * get() call.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public AuthenticationServicesModule_ProvideHttpClientFactory(AuthenticationServicesModule module,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, authenticationInterceptorProvider.get());
  }

  public static AuthenticationServicesModule_ProvideHttpClientFactory create(
      AuthenticationServicesModule module,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new AuthenticationServicesModule_ProvideHttpClientFactory(module, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(AuthenticationServicesModule instance,
      AuthenticationInterceptor authenticationInterceptor) {
    // Throws if the module returns null, so users of this factory never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(authenticationInterceptor));
  }
}
