/*
 * Builds TokenManagerImpl instances for Dagger dependency injection by taking an AccountDao and a
 * ProfileDao from their providers on each call to get. The two create overloads build the factory
 * from either javax.inject or Dagger providers, and they wrap the javax.inject ones with
 * Providers.asDaggerProvider. newInstance constructs the object directly from already-resolved
 * DAOs.
 */
package com.music.choice.app.api;

import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenManagerImpl_Factory implements Factory<TokenManagerImpl> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  public TokenManagerImpl_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<ProfileDao> profileDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public TokenManagerImpl get() {
    // Both providers are queried again on every call and nothing is cached here, so whether the
    // DAOs are shared or fresh depends on how they are bound.
    return newInstance(accountDaoProvider.get(), profileDaoProvider.get());
  }

  public static TokenManagerImpl_Factory create(javax.inject.Provider<AccountDao> accountDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider) {
    return new TokenManagerImpl_Factory(Providers.asDaggerProvider(accountDaoProvider), Providers.asDaggerProvider(profileDaoProvider));
  }

  public static TokenManagerImpl_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<ProfileDao> profileDaoProvider) {
    return new TokenManagerImpl_Factory(accountDaoProvider, profileDaoProvider);
  }

  public static TokenManagerImpl newInstance(AccountDao accountDao, ProfileDao profileDao) {
    return new TokenManagerImpl(accountDao, profileDao);
  }
}
