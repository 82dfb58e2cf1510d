/*
 * Creates ArtistDetailsViewModel instances for Dagger from seven dependency providers. get() asks
 * each provider for a value, in the constructor's parameter order, and passes the values to
 * newInstance, which calls the constructor. The two create overloads accept either javax.inject or
 * Dagger providers; the javax ones are wrapped with Providers.asDaggerProvider first. Whether each
 * dependency is shared or new depends on its provider, not on this class.
 */
package com.music.choice.app.view.ui.container;

import android.app.Application;

import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the constructor below calls no caching logic, and each get()
 * builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistDetailsViewModel_Factory implements Factory<ArtistDetailsViewModel> {
  // Providers are stored instead of values, so dependencies are resolved only when get() runs,
  // once per call.
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<DoorwaysRepository> doorwaysRepositoryProvider;

  private final Provider<MediaServicesRepository> mediaServicesRepositoryProvider;

  private final Provider<NavigationServicesRepository> navigationServicesRepositoryProvider;

  private final Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider;

  // The parameter order must match newInstance and the view model constructor, because get()
  // passes values through position by position.
  public ArtistDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.doorwaysRepositoryProvider = doorwaysRepositoryProvider;
    this.mediaServicesRepositoryProvider = mediaServicesRepositoryProvider;
    this.navigationServicesRepositoryProvider = navigationServicesRepositoryProvider;
    this.authenticationServicesRepositoryProvider = authenticationServicesRepositoryProvider;
  }

  @Override
  public ArtistDetailsViewModel get() {
    // Each call queries all seven providers once and creates a new view model; no instance is
    // cached here.
    return newInstance(applicationProvider.get(), featureManagerProvider.get(), ratingsRepositoryProvider.get(), doorwaysRepositoryProvider.get(), mediaServicesRepositoryProvider.get(), navigationServicesRepositoryProvider.get(), authenticationServicesRepositoryProvider.get());
  }

  public static ArtistDetailsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      javax.inject.Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      javax.inject.Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      javax.inject.Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider, so the stored
    // fields always hold Dagger providers.
    return new ArtistDetailsViewModel_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(doorwaysRepositoryProvider), Providers.asDaggerProvider(mediaServicesRepositoryProvider), Providers.asDaggerProvider(navigationServicesRepositoryProvider), Providers.asDaggerProvider(authenticationServicesRepositoryProvider));
  }

  public static ArtistDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DoorwaysRepository> doorwaysRepositoryProvider,
      Provider<MediaServicesRepository> mediaServicesRepositoryProvider,
      Provider<NavigationServicesRepository> navigationServicesRepositoryProvider,
      Provider<AuthenticationServicesRepository> authenticationServicesRepositoryProvider) {
    // Dagger providers are stored as they are, with no wrapping.
    return new ArtistDetailsViewModel_Factory(applicationProvider, featureManagerProvider, ratingsRepositoryProvider, doorwaysRepositoryProvider, mediaServicesRepositoryProvider, navigationServicesRepositoryProvider, authenticationServicesRepositoryProvider);
  }

  public static ArtistDetailsViewModel newInstance(Application application,
      FeatureManager featureManager, RatingsRepository ratingsRepository,
      DoorwaysRepository doorwaysRepository, MediaServicesRepository mediaServicesRepository,
      NavigationServicesRepository navigationServicesRepository,
      AuthenticationServicesRepository authenticationServicesRepository) {
    // Static, so callers that already hold the dependencies can build the view model without going
    // through providers.
    return new ArtistDetailsViewModel(application, featureManager, ratingsRepository, doorwaysRepository, mediaServicesRepository, navigationServicesRepository, authenticationServicesRepository);
  }
}
