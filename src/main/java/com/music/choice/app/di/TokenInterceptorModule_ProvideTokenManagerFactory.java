/*
 * Builds a TokenManager from an AccountDao and a ProfileDao. The constructor keeps their
 * providers, and get() resolves both and calls the static provideTokenManager, which delegates to
 * TokenInterceptorModule and fails on null. The javax.inject overload of create adapts its
 * providers first; the other passes them straight through.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.music.choice.app.api.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenInterceptorModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final TokenInterceptorModule module;

  /**
   * Both DAO providers are resolved lazily, only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  public TokenInterceptorModule_ProvideTokenManagerFactory(TokenInterceptorModule module,
      Provider<AccountDao> accountDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.module = module;
    this.accountDaoProvider = accountDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public TokenManager get() {
    // The account DAO is resolved before the profile DAO, following argument order.
    return provideTokenManager(module, accountDaoProvider.get(), profileDaoProvider.get());
  }

  public static TokenInterceptorModule_ProvideTokenManagerFactory create(TokenInterceptorModule module,
      javax.inject.Provider<AccountDao> accountDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider) {
    return new TokenInterceptorModule_ProvideTokenManagerFactory(module, Providers.asDaggerProvider(accountDaoProvider), Providers.asDaggerProvider(profileDaoProvider));
  }

  public static TokenInterceptorModule_ProvideTokenManagerFactory create(TokenInterceptorModule module,
      Provider<AccountDao> accountDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    return new TokenInterceptorModule_ProvideTokenManagerFactory(module, accountDaoProvider, profileDaoProvider);
  }

  public static TokenManager provideTokenManager(TokenInterceptorModule instance,
      AccountDao accountDao, ProfileDao profileDao) {
    // A null TokenManager from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(accountDao, profileDao));
  }
}
