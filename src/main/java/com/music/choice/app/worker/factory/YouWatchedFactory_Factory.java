/*
 * Builds YouWatchedFactory objects from four providers: ProfileServices, ProfileDao,
 * UserHistoryDao and YouWatchedRepository. The constructor stores them unchanged, and get passes
 * them to newInstance unresolved, so no DAO, service or repository is obtained by this class. Each
 * get call creates a new YouWatchedFactory, and all of them share the same four providers. The
 * create overloads accept either javax.inject or internal providers.
 */
package com.music.choice.app.worker.factory;

import com.music.choice.app.repository.YouWatchedRepository;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.UserHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class YouWatchedFactory_Factory implements Factory<YouWatchedFactory> {
  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<UserHistoryDao> userHistoryDaoProvider;

  /**
   * Supplies the repository. It is passed on last and, like the DAO providers, is never called
   * here.
   */
  private final Provider<YouWatchedRepository> youWatchedRepositoryProvider;

  public YouWatchedFactory_Factory(Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<UserHistoryDao> userHistoryDaoProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider) {
    this.profileServicesProvider = profileServicesProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userHistoryDaoProvider = userHistoryDaoProvider;
    this.youWatchedRepositoryProvider = youWatchedRepositoryProvider;
  }

  @Override
  public YouWatchedFactory get() {
    // Argument order is services, profile DAO, history DAO, repository, matching the
    // YouWatchedFactory constructor position by position.
    return newInstance(profileServicesProvider, profileDaoProvider, userHistoryDaoProvider, youWatchedRepositoryProvider);
  }

  public static YouWatchedFactory_Factory create(
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<UserHistoryDao> userHistoryDaoProvider,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepositoryProvider) {
    // Wraps each of the four javax providers with Providers.asDaggerProvider before storing it.
    return new YouWatchedFactory_Factory(Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(userHistoryDaoProvider), Providers.asDaggerProvider(youWatchedRepositoryProvider));
  }

  public static YouWatchedFactory_Factory create(Provider<ProfileServices> profileServicesProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<UserHistoryDao> userHistoryDaoProvider,
      Provider<YouWatchedRepository> youWatchedRepositoryProvider) {
    return new YouWatchedFactory_Factory(profileServicesProvider, profileDaoProvider, userHistoryDaoProvider, youWatchedRepositoryProvider);
  }

  public static YouWatchedFactory newInstance(
      javax.inject.Provider<ProfileServices> profileServices,
      javax.inject.Provider<ProfileDao> profileDao,
      javax.inject.Provider<UserHistoryDao> userHistoryDao,
      javax.inject.Provider<YouWatchedRepository> youWatchedRepository) {
    // The same construction that get performs, exposed statically for callers that already hold
    // javax providers.
    return new YouWatchedFactory(profileServices, profileDao, userHistoryDao, youWatchedRepository);
  }
}
