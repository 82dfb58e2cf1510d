/*
 * Produces a SearchRepository from seven dependencies: the IO dispatcher, the feature manager,
 * media services, a RatingsRepository, a media services repository and two DAOs. The constructor
 * stores them as providers. get() resolves all seven and passes them to the static
 * provideSearchRepository, which delegates to SearchRepositoryModule and refuses a null result.
 * Because RatingsRepository is itself a provided type, resolving this factory can in turn trigger
 * building a ratings repository through the provider passed in. No instance is held here, so each
 * get() asks the module for a new repository.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.SearchRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class SearchRepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Receives the call in provideSearchRepository; the factory adds no logic of its own beyond
   * resolving the inputs and null-checking the result.
   */
  private final SearchRepositoryModule module;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<MediaServices> mediaServicesProvider;

  /**
   * Resolved only inside get(), not at construction, so the ratings repository is not built until
   * a search repository is actually requested.
   */
  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<SearchHitDao> searchHitDaoProvider;

  /**
   * Parameter order here, in both create overloads and in provideSearchRepository must line up;
   * since every provider has a distinct type, a mismatch fails to compile instead of silently
   * swapping dependencies.
   */
  public SearchRepositoryModule_ProvideSearchRepositoryFactory(SearchRepositoryModule module,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<SearchHitDao> searchHitDaoProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.searchHitDaoProvider = searchHitDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // Each get() call queries all seven providers in argument order, dispatcher first and search
    // hit DAO last, and passes them in the order the module method declares.
    return provideSearchRepository(module, ioDispatcherProvider.get(), featureManagerProvider.get(), mediaServicesProvider.get(), ratingsRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), profileDaoProvider.get(), searchHitDaoProvider.get());
  }

  public static SearchRepositoryModule_ProvideSearchRepositoryFactory create(SearchRepositoryModule module,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<ProfileDao> profileDaoProvider,
      javax.inject.Provider<SearchHitDao> searchHitDaoProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before reaching the
    // constructor, which only accepts Dagger's Provider.
    return new SearchRepositoryModule_ProvideSearchRepositoryFactory(module, Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(profileDaoProvider), Providers.asDaggerProvider(searchHitDaoProvider));
  }

  public static SearchRepositoryModule_ProvideSearchRepositoryFactory create(SearchRepositoryModule module,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<SearchHitDao> searchHitDaoProvider) {
    return new SearchRepositoryModule_ProvideSearchRepositoryFactory(module, ioDispatcherProvider, featureManagerProvider, mediaServicesProvider, ratingsRepositoryProvider, mediaServicesRepositoryProvider, profileDaoProvider, searchHitDaoProvider);
  }

  public static SearchRepository provideSearchRepository(SearchRepositoryModule instance,
      CoroutineContext ioDispatcher, FeatureManager featureManager, MediaServices mediaServices,
      RatingsRepository ratingsRepository, MediaServicesRepository mediaServicesRepository,
      ProfileDao profileDao, SearchHitDao searchHitDao) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(ioDispatcher, featureManager, mediaServices, ratingsRepository, mediaServicesRepository, profileDao, searchHitDao));
  }
}
