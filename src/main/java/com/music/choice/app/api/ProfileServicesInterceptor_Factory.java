/*
 * Creates ProfileServicesInterceptor instances for Dagger. The constructor stores four providers.
 * get() draws one value from each in constructor order and passes them to newInstance. Since
 * nothing is cached here, each get() returns a new interceptor.
 */
package com.music.choice.app.api;

import com.garmetia.core.Prefs;
import com.garmetia.core.api.TokenServices;
import com.music.choice.app.repository.TVEAuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileServicesInterceptor_Factory implements Factory<ProfileServicesInterceptor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenServices> tokenServicesProvider;

  public ProfileServicesInterceptor_Factory(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenServices> tokenServicesProvider) {
    this.prefsProvider = prefsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenServicesProvider = tokenServicesProvider;
  }

  /**
   * Every call resolves all four providers again and constructs a new interceptor from the
   * results.
   */
  @Override
  public ProfileServicesInterceptor get() {
    return newInstance(prefsProvider.get(), authenticationRepositoryProvider.get(), tokenManagerProvider.get(), tokenServicesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so the
   * fields share a single provider type.
   */
  public static ProfileServicesInterceptor_Factory create(javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<TokenServices> tokenServicesProvider) {
    return new ProfileServicesInterceptor_Factory(Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(tokenServicesProvider));
  }

  /**
   * Uses Dagger providers directly, with no adaptation.
   */
  public static ProfileServicesInterceptor_Factory create(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenServices> tokenServicesProvider) {
    return new ProfileServicesInterceptor_Factory(prefsProvider, authenticationRepositoryProvider, tokenManagerProvider, tokenServicesProvider);
  }

  /**
   * Constructs the interceptor from concrete dependencies, for callers that already have all four
   * values.
   */
  public static ProfileServicesInterceptor newInstance(Prefs prefs,
      TVEAuthenticationRepository authenticationRepository, TokenManager tokenManager,
      TokenServices tokenServices) {
    return new ProfileServicesInterceptor(prefs, authenticationRepository, tokenManager, tokenServices);
  }
}
