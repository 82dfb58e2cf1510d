/*
 * Creates ProfileInterceptor objects for Dagger from the same three dependencies as the other
 * interceptor factories in this package: Prefs, TVEAuthenticationRepository and TokenServices.
 * create stores the providers. get resolves each provider once per call and forwards the values to
 * newInstance, which invokes the constructor with the arguments in matching order.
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
public final class ProfileInterceptor_Factory implements Factory<ProfileInterceptor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TokenServices> tokenServicesProvider;

  public ProfileInterceptor_Factory(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    this.prefsProvider = prefsProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tokenServicesProvider = tokenServicesProvider;
  }

  // The providers are read at call time, and each get call yields a new ProfileInterceptor object.
  @Override
  public ProfileInterceptor get() {
    return newInstance(prefsProvider.get(), authenticationRepositoryProvider.get(), tokenServicesProvider.get());
  }

  public static ProfileInterceptor_Factory create(Provider<Prefs> prefsProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<TokenServices> tokenServicesProvider) {
    return new ProfileInterceptor_Factory(prefsProvider, authenticationRepositoryProvider, tokenServicesProvider);
  }

  // Keep the parameter order aligned with the constructor, because get relies on it when passing
  // the resolved values.
  public static ProfileInterceptor newInstance(Prefs prefs,
      TVEAuthenticationRepository authenticationRepository, TokenServices tokenServices) {
    return new ProfileInterceptor(prefs, authenticationRepository, tokenServices);
  }
}
