/*
 * Supplies PersonalizationServicesInterceptor objects through Dagger's Factory interface. Its
 * three fields hold providers for Prefs, TVEAuthenticationRepository and TokenServices. get
 * resolves them in that order and passes the values to newInstance, the single place that calls
 * the interceptor constructor.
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
public final class PersonalizationServicesInterceptor_Factory implements Factory<PersonalizationServicesInterceptor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TokenServices> tokenServicesProvider;

  public PersonalizationServicesInterceptor_Factory(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    this.prefsProvider = prefsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tokenServicesProvider = tokenServicesProvider;
  }

  // No caching happens here: every get builds a fresh interceptor from whatever the providers
  // return at that moment.
  @Override
  public PersonalizationServicesInterceptor get() {
    return newInstance(prefsProvider.get(), authenticationRepositoryProvider.get(), tokenServicesProvider.get());
  }

  public static PersonalizationServicesInterceptor_Factory create(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    return new PersonalizationServicesInterceptor_Factory(prefsProvider, authenticationRepositoryProvider, tokenServicesProvider);
  }

  // Usable without providers, for example when a caller already holds the three dependencies and
  // wants an interceptor directly.
  public static PersonalizationServicesInterceptor newInstance(Prefs prefs,
      TVEAuthenticationRepository authenticationRepository, TokenServices tokenServices) {
    return new PersonalizationServicesInterceptor(prefs, authenticationRepository, tokenServices);
  }
}
