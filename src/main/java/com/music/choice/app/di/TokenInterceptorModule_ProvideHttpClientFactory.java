/*
 * Supplies the OkHttpClient from TokenInterceptorModule; it needs no other dependency, so get()
 * simply calls the module method each time and rejects a null result.
 */
package com.music.choice.app.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenInterceptorModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final TokenInterceptorModule module;

  public TokenInterceptorModule_ProvideHttpClientFactory(TokenInterceptorModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static TokenInterceptorModule_ProvideHttpClientFactory create(TokenInterceptorModule module) {
    return new TokenInterceptorModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(TokenInterceptorModule instance) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
