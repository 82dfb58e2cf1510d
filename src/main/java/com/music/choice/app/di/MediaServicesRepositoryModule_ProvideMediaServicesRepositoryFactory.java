/*
 * Assembles a MediaServicesRepository from the Application, MediaServices, a RatingsRepository,
 * Prefs, a FeatureManager, a ProfileRepository and a CoroutineContext, delegating construction to
 * MediaServicesRepositoryModule. The MediaServices input is the type produced by the
 * Retrofit-based chain in this package. All seven providers are stored at construction and
 * resolved only inside get(), which passes the values by position to the static
 * provideMediaServicesRepository. That method calls the module and rejects a null result.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.MediaServices;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.FeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory implements Factory<MediaServicesRepository> {
  /**
   * The module whose provideMediaServicesRepository method builds the repository; it is reused for
   * every get().
   */
  private final MediaServicesRepositoryModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The MediaServices dependency, of the type the MediaServices factory in this package supplies
   * from a Retrofit instance.
   */
  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The CoroutineContext passed to the module as ioDispatcher. This class only forwards it and
   * runs nothing on it.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory(MediaServicesRepositoryModule module,
      Provider<Application> applicationProvider, Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Assignments only; no provider is invoked, so no repository or network object is created
    // until get().
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaServicesRepository get() {
    // The seven providers are called left to right, from the Application to the dispatcher. If any
    // of them throws, the module is never called and the values already fetched are discarded.
    return provideMediaServicesRepository(module, applicationProvider.get(), mediaServicesProvider.get(), ratingsRepositoryProvider.get(), prefsProvider.get(), featureManagerProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory create(MediaServicesRepositoryModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<FeatureManager> featureManagerProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Wraps each javax.inject provider in the same position as its constructor parameter. Every
    // parameter has a distinct type, so a swapped order would fail to compile.
    return new MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(featureManagerProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory create(MediaServicesRepositoryModule module,
      Provider<Application> applicationProvider, Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Passes Dagger providers straight through without wrapping.
    return new MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory(module, applicationProvider, mediaServicesProvider, ratingsRepositoryProvider, prefsProvider, featureManagerProvider, profileRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Callers holding already-resolved objects can use this directly and bypass the providers.
   */
  public static MediaServicesRepository provideMediaServicesRepository(MediaServicesRepositoryModule instance,
      Application application, MediaServices mediaServices, RatingsRepository ratingsRepository,
      Prefs prefs, FeatureManager featureManager, ProfileRepository profileRepository,
      CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException on null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaServicesRepository(application, mediaServices, ratingsRepository, prefs, featureManager, profileRepository, ioDispatcher));
  }
}
