/*
 * Assembles a MediaPlayerRepository from thirteen dependencies plus MediaPlayerModule, which does
 * the actual construction. Each dependency is held as a provider and resolved only when get()
 * runs, so creating this factory builds no player, notification, caption or analytics object.
 * get() resolves all thirteen in a fixed order and passes them by position to the static
 * provideMediaPlayerRepository, which calls the module and rejects a null result. There are two
 * create overloads, so callers holding javax.inject providers and callers holding Dagger providers
 * both reach the same constructor.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.player.StreamLimitManagerProvider;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class MediaPlayerModule_ProvideMediaPlayerRepositoryFactory implements Factory<MediaPlayerRepository> {
  /**
   * The module whose provideMediaPlayerRepository method builds the result; it is kept for the
   * life of this factory and reused on every get().
   */
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TVEAuthenticationRepository> authenticationRepositoryProvider;

  /**
   * The notification-manager factory in this package also takes an ExoPlayer provider. Whether the
   * two receive the same player depends on the providers passed in, not on this class.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  /**
   * The notification manager arrives as a finished object through its own provider.
   * MediaPlayerModule can also build one from an Application and an ExoPlayer through its
   * notification-manager factory.
   */
  private final Provider<MCPlayerNotificationManager> mcNotificationManagerProvider;

  /**
   * Only consumes a PlayerCaptionManager; the caption-manager factory in this package builds one
   * from five inputs, including an ExoPlayer and a track selector.
   */
  private final Provider<PlayerCaptionManager> ccManagerProvider;

  private final Provider<AudioAttributes> audioAttributeProvider;

  private final Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider;

  private final Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

  private final Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider;

  private final Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

  private final Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

  /**
   * get() calls only this outer provider's get(); the StreamLimitManagerProvider it returns is
   * handed to the module without being queried further.
   */
  private final Provider<StreamLimitManagerProvider> streamLimitManagerProviderProvider;

  /**
   * The CoroutineContext passed to the module as backgroundDispatcher. This class only forwards it
   * and never switches context itself.
   */
  private final Provider<CoroutineContext> backgroundDispatcherProvider;

  /**
   * Only stores references and calls no provider, so expensive dependencies are not created until
   * get(). Null arguments are not checked here and would surface as NullPointerException on the
   * first get().
   */
  public MediaPlayerModule_ProvideMediaPlayerRepositoryFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<MCPlayerNotificationManager> mcNotificationManagerProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AudioAttributes> audioAttributeProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<StreamLimitManagerProvider> streamLimitManagerProviderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.mcNotificationManagerProvider = mcNotificationManagerProvider;
    this.ccManagerProvider = ccManagerProvider;
    this.audioAttributeProvider = audioAttributeProvider;
    this.mediaAnalyticsManagerAccessorProvider = mediaAnalyticsManagerAccessorProvider;
    this.mediaPlayerAnalyticsServiceProvider = mediaPlayerAnalyticsServiceProvider;
    this.nowPlayingManagerFactoryProvider = nowPlayingManagerFactoryProvider;
    this.sessionAnalyticsServicesProvider = sessionAnalyticsServicesProvider;
    this.prepareMediaItemCaseProvider = prepareMediaItemCaseProvider;
    this.streamLimitManagerProviderProvider = streamLimitManagerProviderProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public MediaPlayerRepository get() {
    // Java evaluates these thirteen provider calls left to right: the Application comes first and
    // the background dispatcher last. If any provider throws, the call stops before the module
    // method runs, and the objects already obtained are left unused.
    return provideMediaPlayerRepository(module, applicationProvider.get(), authenticationRepositoryProvider.get(), exoPlayerProvider.get(), mcNotificationManagerProvider.get(), ccManagerProvider.get(), audioAttributeProvider.get(), mediaAnalyticsManagerAccessorProvider.get(), mediaPlayerAnalyticsServiceProvider.get(), nowPlayingManagerFactoryProvider.get(), sessionAnalyticsServicesProvider.get(), prepareMediaItemCaseProvider.get(), streamLimitManagerProviderProvider.get(), backgroundDispatcherProvider.get());
  }

  public static MediaPlayerModule_ProvideMediaPlayerRepositoryFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      javax.inject.Provider<ExoPlayer> exoPlayerProvider,
      javax.inject.Provider<MCPlayerNotificationManager> mcNotificationManagerProvider,
      javax.inject.Provider<PlayerCaptionManager> ccManagerProvider,
      javax.inject.Provider<AudioAttributes> audioAttributeProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      javax.inject.Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      javax.inject.Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider,
      javax.inject.Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      javax.inject.Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      javax.inject.Provider<StreamLimitManagerProvider> streamLimitManagerProviderProvider,
      javax.inject.Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider in the same position
    // as its parameter. Every parameter has a distinct type, so a reordering here fails to compile
    // instead of silently swapping dependencies.
    return new MediaPlayerModule_ProvideMediaPlayerRepositoryFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(authenticationRepositoryProvider), Providers.asDaggerProvider(exoPlayerProvider), Providers.asDaggerProvider(mcNotificationManagerProvider), Providers.asDaggerProvider(ccManagerProvider), Providers.asDaggerProvider(audioAttributeProvider), Providers.asDaggerProvider(mediaAnalyticsManagerAccessorProvider), Providers.asDaggerProvider(mediaPlayerAnalyticsServiceProvider), Providers.asDaggerProvider(nowPlayingManagerFactoryProvider), Providers.asDaggerProvider(sessionAnalyticsServicesProvider), Providers.asDaggerProvider(prepareMediaItemCaseProvider), Providers.asDaggerProvider(streamLimitManagerProviderProvider), Providers.asDaggerProvider(backgroundDispatcherProvider));
  }

  public static MediaPlayerModule_ProvideMediaPlayerRepositoryFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider,
      Provider<TVEAuthenticationRepository> authenticationRepositoryProvider,
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<MCPlayerNotificationManager> mcNotificationManagerProvider,
      Provider<PlayerCaptionManager> ccManagerProvider,
      Provider<AudioAttributes> audioAttributeProvider,
      Provider<MediaAnalyticsManagerAccessor> mediaAnalyticsManagerAccessorProvider,
      Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider,
      Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider,
      Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider,
      Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider,
      Provider<StreamLimitManagerProvider> streamLimitManagerProviderProvider,
      Provider<CoroutineContext> backgroundDispatcherProvider) {
    // Passes Dagger providers straight through without wrapping.
    return new MediaPlayerModule_ProvideMediaPlayerRepositoryFactory(module, applicationProvider, authenticationRepositoryProvider, exoPlayerProvider, mcNotificationManagerProvider, ccManagerProvider, audioAttributeProvider, mediaAnalyticsManagerAccessorProvider, mediaPlayerAnalyticsServiceProvider, nowPlayingManagerFactoryProvider, sessionAnalyticsServicesProvider, prepareMediaItemCaseProvider, streamLimitManagerProviderProvider, backgroundDispatcherProvider);
  }

  /**
   * Static entry point used by get(). Callers that already hold the resolved objects can call it
   * directly and skip the providers entirely.
   */
  public static MediaPlayerRepository provideMediaPlayerRepository(MediaPlayerModule instance,
      Application application, TVEAuthenticationRepository authenticationRepository,
      ExoPlayer exoPlayer, MCPlayerNotificationManager mcNotificationManager,
      PlayerCaptionManager ccManager, AudioAttributes audioAttribute,
      MediaAnalyticsManagerAccessor mediaAnalyticsManagerAccessor,
      MediaPlayerAnalyticsService mediaPlayerAnalyticsService,
      NowPlayingManagerFactory nowPlayingManagerFactory,
      SessionAnalyticsServices sessionAnalyticsServices, PrepareMediaItemCase prepareMediaItemCase,
      StreamLimitManagerProvider streamLimitManagerProvider,
      CoroutineContext backgroundDispatcher) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerRepository(application, authenticationRepository, exoPlayer, mcNotificationManager, ccManager, audioAttribute, mediaAnalyticsManagerAccessor, mediaPlayerAnalyticsService, nowPlayingManagerFactory, sessionAnalyticsServices, prepareMediaItemCase, streamLimitManagerProvider, backgroundDispatcher));
  }
}
