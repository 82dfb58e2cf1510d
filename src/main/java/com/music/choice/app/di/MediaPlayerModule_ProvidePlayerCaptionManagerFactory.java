/*
 * Builds a PlayerCaptionManager from five inputs: the Application, Prefs, an ExoPlayer, a
 * DefaultTrackSelector and a SingleSampleMediaSource.Factory. The last is the type that the
 * single-sample factory in this package produces. All inputs are resolved lazily in get() and
 * passed to MediaPlayerModule.providePlayerCaptionManager, whose result is null-checked. A caption
 * manager of this type is in turn one of the inputs the MediaPlayerRepository factory consumes.
 */
package com.music.choice.app.di;

import android.app.Application;
import com.garmetia.core.Prefs;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.music.choice.app.util.player.PlayerCaptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerModule_ProvidePlayerCaptionManagerFactory implements Factory<PlayerCaptionManager> {
  private final MediaPlayerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Whether this ExoPlayer is the same one given to the notification and repository factories
   * depends on the providers supplied, not on this class.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  /**
   * A provider of a factory object. get() calls it once per request and passes the resulting
   * SingleSampleMediaSource.Factory on unchanged, under the parameter name
   * singleSampleMediaSource.
   */
  private final Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider;

  public MediaPlayerModule_ProvidePlayerCaptionManagerFactory(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.singleSampleMediaSourceProvider = singleSampleMediaSourceProvider;
  }

  @Override
  public PlayerCaptionManager get() {
    // Arguments resolve in parameter order: Application, Prefs, ExoPlayer, track selector, then
    // the sample-source factory. A failure in any provider ends the call before the module is
    // reached.
    return providePlayerCaptionManager(module, applicationProvider.get(), prefsProvider.get(), exoPlayerProvider.get(), trackSelectorProvider.get(), singleSampleMediaSourceProvider.get());
  }

  public static MediaPlayerModule_ProvidePlayerCaptionManagerFactory create(MediaPlayerModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<ExoPlayer> exoPlayerProvider,
      javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider,
      javax.inject.Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider) {
    // Wraps each javax.inject provider so that all five stored fields share Dagger's Provider
    // type.
    return new MediaPlayerModule_ProvidePlayerCaptionManagerFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(exoPlayerProvider), Providers.asDaggerProvider(trackSelectorProvider), Providers.asDaggerProvider(singleSampleMediaSourceProvider));
  }

  public static MediaPlayerModule_ProvidePlayerCaptionManagerFactory create(MediaPlayerModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<SingleSampleMediaSource.Factory> singleSampleMediaSourceProvider) {
    return new MediaPlayerModule_ProvidePlayerCaptionManagerFactory(module, applicationProvider, prefsProvider, exoPlayerProvider, trackSelectorProvider, singleSampleMediaSourceProvider);
  }

  public static PlayerCaptionManager providePlayerCaptionManager(MediaPlayerModule instance,
      Application application, Prefs prefs, ExoPlayer exoPlayer, DefaultTrackSelector trackSelector,
      SingleSampleMediaSource.Factory singleSampleMediaSource) {
    // A null result from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCaptionManager(application, prefs, exoPlayer, trackSelector, singleSampleMediaSource));
  }
}
