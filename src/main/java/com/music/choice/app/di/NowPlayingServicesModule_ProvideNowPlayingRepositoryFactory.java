/*
 * Assembles the NowPlayingRepository from a MediaPlayerRepository, a MediaPlayerAnalyticsService
 * and Prefs by calling NowPlayingServicesModule.provideNowPlayingRepository. The constructor
 * stores three providers beside the module. get() pulls one value from each, in parameter order,
 * and hands them to the static provideNowPlayingRepository, which throws if the module returns
 * null. Nothing is cached here.
 */
package com.music.choice.app.di;

import com.garmetia.core.Prefs;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.NowPlayingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory implements Factory<NowPlayingRepository> {
  private final NowPlayingServicesModule module;

  private final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  /**
   * The field name differs from its type name; it feeds the playerAnalyticsService parameter of
   * the module method.
   */
  private final Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider;

  private final Provider<Prefs> prefsProvider;

  public NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory(NowPlayingServicesModule module,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.playerAnalyticsServiceProvider = playerAnalyticsServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NowPlayingRepository get() {
    // Providers run left to right: media player repository, then analytics service, then prefs. A
    // provider that throws stops the later ones from running.
    return provideNowPlayingRepository(module, mediaPlayerRepositoryProvider.get(), playerAnalyticsServiceProvider.get(), prefsProvider.get());
  }

  public static NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory create(NowPlayingServicesModule module,
      javax.inject.Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      javax.inject.Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider,
      javax.inject.Provider<Prefs> prefsProvider) {
    // Three javax.inject providers, each wrapped by Providers.asDaggerProvider in the order the
    // constructor expects.
    return new NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory(module, Providers.asDaggerProvider(mediaPlayerRepositoryProvider), Providers.asDaggerProvider(playerAnalyticsServiceProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory create(NowPlayingServicesModule module,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<MediaPlayerAnalyticsService> playerAnalyticsServiceProvider,
      Provider<Prefs> prefsProvider) {
    return new NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory(module, mediaPlayerRepositoryProvider, playerAnalyticsServiceProvider, prefsProvider);
  }

  public static NowPlayingRepository provideNowPlayingRepository(NowPlayingServicesModule instance,
      MediaPlayerRepository mediaPlayerRepository,
      MediaPlayerAnalyticsService playerAnalyticsService, Prefs prefs) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException instead of
    // letting it reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNowPlayingRepository(mediaPlayerRepository, playerAnalyticsService, prefs));
  }
}
