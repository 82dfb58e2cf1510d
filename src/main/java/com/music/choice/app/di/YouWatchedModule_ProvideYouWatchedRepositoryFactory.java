/*
 * Builds a YouWatchedRepository by calling the YouWatchedModule instance's provide method with ten
 * resolved dependencies. The constructor only stores a module and ten providers, and nothing is
 * resolved until get is called. Each get pulls every provider once, in argument order, and hands
 * the values to the static provideYouWatchedRepository. That method delegates to the module and
 * rejects a null result. The two create overloads differ only in whether the incoming providers
 * must first be adapted to Dagger's Provider type.
 */
package com.music.choice.app.di;

import com.garmetia.core.Prefs;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import com.garmetia.core.room.daos.UserHistoryDao;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class YouWatchedModule_ProvideYouWatchedRepositoryFactory implements Factory<YouWatchedRepository> {
  /**
   * The module instance is required because provideYouWatchedRepository is an instance method on
   * it, not a static one.
   */
  private final YouWatchedModule module;

  private final Provider<UserHistoryDao> userHistoryDaoProvider;

  private final Provider<SearchHitDao> searchHitDaoProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProfileServices> profileServicesProvider;

  private final Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  /**
   * The coroutine context passed to the repository. Which context is supplied here is decided by
   * whatever binding provides this provider.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  /**
   * This only stores references and calls no provider, so building the factory has no side effects
   * and cannot fail on a missing dependency.
   */
  public YouWatchedModule_ProvideYouWatchedRepositoryFactory(YouWatchedModule module,
      Provider<UserHistoryDao> userHistoryDaoProvider, Provider<SearchHitDao> searchHitDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.userHistoryDaoProvider = userHistoryDaoProvider;
    this.searchHitDaoProvider = searchHitDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.prefsProvider = prefsProvider;
    this.profileServicesProvider = profileServicesProvider;
    this.youWatchedMapperProvider = youWatchedMapperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public YouWatchedRepository get() {
    // This class holds no cached result, so each call resolves all ten providers again and asks
    // the module for a repository. Whether the same object comes back depends on the module and on
    // any scoping applied to this factory.
    return provideYouWatchedRepository(module, userHistoryDaoProvider.get(), searchHitDaoProvider.get(), profileDaoProvider.get(), prefsProvider.get(), profileServicesProvider.get(), youWatchedMapperProvider.get(), profileRepositoryProvider.get(), featureManagerProvider.get(), ratingsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and wraps each one with
   * Providers.asDaggerProvider before constructing the factory. The wrapped values are the same as
   * the originals; only the type changes.
   */
  public static YouWatchedModule_ProvideYouWatchedRepositoryFactory create(YouWatchedModule module,
      javax.inject.Provider<UserHistoryDao> userHistoryDaoProvider,
      javax.inject.Provider<SearchHitDao> searchHitDaoProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<ProfileServices> profileServicesProvider,
      javax.inject.Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    return new YouWatchedModule_ProvideYouWatchedRepositoryFactory(module, Providers.asDaggerProvider(userHistoryDaoProvider), Providers.asDaggerProvider(searchHitDaoProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(profileServicesProvider), Providers.asDaggerProvider(youWatchedMapperProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Providers are already of Dagger's type here, so they are passed through unchanged.
   */
  public static YouWatchedModule_ProvideYouWatchedRepositoryFactory create(YouWatchedModule module,
      Provider<UserHistoryDao> userHistoryDaoProvider, Provider<SearchHitDao> searchHitDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ProfileServices> profileServicesProvider,
      Provider<UserHistoryToYouWatchedMapper> youWatchedMapperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new YouWatchedModule_ProvideYouWatchedRepositoryFactory(module, userHistoryDaoProvider, searchHitDaoProvider, profileDaoProvider, prefsProvider, profileServicesProvider, youWatchedMapperProvider, profileRepositoryProvider, featureManagerProvider, ratingsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can get a repository without
   * creating a factory or any providers.
   */
  public static YouWatchedRepository provideYouWatchedRepository(YouWatchedModule instance,
      UserHistoryDao userHistoryDao, SearchHitDao searchHitDao, ProfileDao profileDao, Prefs prefs,
      ProfileServices profileServices, UserHistoryToYouWatchedMapper youWatchedMapper,
      ProfileRepository profileRepository, FeatureManager featureManager,
      RatingsRepository ratingsRepository, CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null repository therefore fails here instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideYouWatchedRepository(userHistoryDao, searchHitDao, profileDao, prefs, profileServices, youWatchedMapper, profileRepository, featureManager, ratingsRepository, ioDispatcher));
  }
}
