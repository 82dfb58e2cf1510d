/*
 * Builds YouWatchedRepository instances from the user-history, search-hit and profile DAOs,
 * preferences, the personalization service interface and a UserHistoryToYouWatchedMapper. The six
 * providers are stored unresolved. get() queries each in constructor order and passes the values
 * to newInstance, which calls the repository constructor. create() is a static wrapper around this
 * factory's constructor.
 */
package com.music.choice.app.repository;

import com.music.choice.app.Prefs;
import com.music.choice.app.api.PersonalizationServices;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper;
import com.music.choice.app.room.daos.ProfileDao;
import com.music.choice.app.room.daos.SearchHitDao;
import com.music.choice.app.room.daos.UserHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YouWatchedRepository_Factory implements Factory<YouWatchedRepository> {
  private final Provider<UserHistoryDao> userHistoryDaoProvider;

  private final Provider<SearchHitDao> searchHitDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PersonalizationServices> personalizationServicesProvider;

  // The mapper arrives through a provider like every other dependency, so the binding decides
  // which mapper instance the repository receives.
  private final Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider;

  public YouWatchedRepository_Factory(Provider<UserHistoryDao> userHistoryDaoProvider,
      Provider<SearchHitDao> searchHitDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<Prefs> prefsProvider,
      Provider<PersonalizationServices> personalizationServicesProvider,
      Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider) {
    this.userHistoryDaoProvider = userHistoryDaoProvider;
    this.searchHitDaoProvider = searchHitDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.prefsProvider = prefsProvider;
    this.personalizationServicesProvider = personalizationServicesProvider;
    this.youWatchedMapperProvider = youWatchedMapperProvider;
  }

  @Override
  public YouWatchedRepository get() {
    // Constructs a new YouWatchedRepository per call. The three DAOs and preferences it receives
    // are shared with other repositories only if their providers are bound that way.
    return newInstance(userHistoryDaoProvider.get(), searchHitDaoProvider.get(), profileDaoProvider.get(), prefsProvider.get(), personalizationServicesProvider.get(), youWatchedMapperProvider.get());
  }

  public static YouWatchedRepository_Factory create(
      Provider<UserHistoryDao> userHistoryDaoProvider,
      Provider<SearchHitDao> searchHitDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<Prefs> prefsProvider,
      Provider<PersonalizationServices> personalizationServicesProvider,
      Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider) {
    return new YouWatchedRepository_Factory(userHistoryDaoProvider, searchHitDaoProvider, profileDaoProvider, prefsProvider, personalizationServicesProvider, youWatchedMapperProvider);
  }

  // Takes already-resolved values in the same six-slot order as the constructor and passes them on
  // unchecked. Each slot has a distinct type here, so a misordered call fails to compile rather
  // than swapping values.
  public static YouWatchedRepository newInstance(UserHistoryDao userHistoryDao,
      SearchHitDao searchHitDao, ProfileDao profileDao, Prefs prefs,
      PersonalizationServices personalizationServices,
      UserHistoryToYouWatchedMapper youWatchedMapper) {
    return new YouWatchedRepository(userHistoryDao, searchHitDao, profileDao, prefs, personalizationServices, youWatchedMapper);
  }
}
