/*
 * Builds AuthenticationInterceptor objects for Dagger from three providers: a Prefs, a
 * TVEAuthenticationRepository and a TokenServices. create wraps the providers in a factory. get
 * pulls one value from each provider and hands them to newInstance, which calls the interceptor's
 * constructor with the arguments in that same order.
 */
package com.music.choice.app.api;

import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.TokenServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  // Held unresolved; each provider is queried only when get runs, not when the factory is
  // constructed.
  private final Provider<Prefs> prefsProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TokenServices> tokenServicesProvider;

  public AuthenticationInterceptor_Factory(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    this.prefsProvider = prefsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tokenServicesProvider = tokenServicesProvider;
  }

  // Each call asks all three providers again and constructs a new interceptor, so the factory
  // itself keeps no instance.
  @Override
  public AuthenticationInterceptor get() {
    return newInstance(prefsProvider.get(), authenticationRepositoryProvider.get(), tokenServicesProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    return new AuthenticationInterceptor_Factory(prefsProvider, authenticationRepositoryProvider, tokenServicesProvider);
  }

  public static AuthenticationInterceptor newInstance(Prefs prefs,
      TVEAuthenticationRepository authenticationRepository, TokenServices tokenServices) {
    return new AuthenticationInterceptor(prefs, authenticationRepository, tokenServices);
  }
}
