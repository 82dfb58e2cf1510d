/*
 * Supplies WebsiteServicesInterceptor instances for Dagger from four dependencies: Prefs, a TVE
 * authentication repository, a TokenManager and TokenServices. The providers for these are held
 * from construction onward. get resolves them in declaration order and passes them to newInstance,
 * which calls the constructor directly. The create overloads accept either javax.inject or Dagger
 * providers, and the javax.inject variant adapts each one before storing it.
 */
package com.music.choice.app.api;

import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.TokenServices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebsiteServicesInterceptor_Factory implements Factory<WebsiteServicesInterceptor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<TokenServices> tokenServicesProvider;

  public WebsiteServicesInterceptor_Factory(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenServices> tokenServicesProvider) {
    this.prefsProvider = prefsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.tokenServicesProvider = tokenServicesProvider;
  }

  @Override
  public WebsiteServicesInterceptor get() {
    // Argument order must match the constructor's parameter order exactly. The four providers are
    // queried left to right on every call and no result is kept, so repeated get calls can yield
    // distinct interceptors.
    return newInstance(prefsProvider.get(), authenticationRepositoryProvider.get(), tokenManagerProvider.get(), tokenServicesProvider.get());
  }

  public static WebsiteServicesInterceptor_Factory create(javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<TokenServices> tokenServicesProvider) {
    // Each javax.inject provider is wrapped so the factory only ever stores Dagger Provider
    // fields, which lets both create overloads share one constructor.
    return new WebsiteServicesInterceptor_Factory(Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(tokenServicesProvider));
  }

  public static WebsiteServicesInterceptor_Factory create(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<TokenServices> tokenServicesProvider) {
    return new WebsiteServicesInterceptor_Factory(prefsProvider, authenticationRepositoryProvider, tokenManagerProvider, tokenServicesProvider);
  }

  public static WebsiteServicesInterceptor newInstance(Prefs prefs,
      TVEAuthenticationRepository authenticationRepository, TokenManager tokenManager,
      TokenServices tokenServices) {
    return new WebsiteServicesInterceptor(prefs, authenticationRepository, tokenManager, tokenServices);
  }
}
