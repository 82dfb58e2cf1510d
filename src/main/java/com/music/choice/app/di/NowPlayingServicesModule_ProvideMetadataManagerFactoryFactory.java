/*
 * Chooses nothing itself: it gathers an AudioChannelMetadataManagerFactory and an
 * AudioTrackMetadataManagerFactory. NowPlayingServicesModule.provideMetadataManagerFactory
 * combines them into one MetadataManagerFactory. get() fetches both inputs, channel first and
 * track second, and passes them with the module to the static helper, which throws if the module
 * returns null. The two create overloads differ only in whether the providers need wrapping.
 */
package com.music.choice.app.di;

import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory implements Factory<MetadataManagerFactory> {
  private final NowPlayingServicesModule module;

  /**
   * Pairs with the first parameter of provideMetadataManagerFactory; the two provider types
   * differ, so swapping them with the track provider would not compile.
   */
  private final Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider;

  private final Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider;

  public NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory(NowPlayingServicesModule module,
      Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    this.module = module;
    this.audioChannelMetadataManagerFactoryProvider = audioChannelMetadataManagerFactoryProvider;
    this.audioTrackMetadataManagerFactoryProvider = audioTrackMetadataManagerFactoryProvider;
  }

  @Override
  public MetadataManagerFactory get() {
    // Argument order decides the order in which the two providers run: channel, then track, by
    // Java's left-to-right evaluation.
    return provideMetadataManagerFactory(module, audioChannelMetadataManagerFactoryProvider.get(), audioTrackMetadataManagerFactoryProvider.get());
  }

  public static NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory create(NowPlayingServicesModule module,
      javax.inject.Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      javax.inject.Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    // Both javax.inject providers are wrapped one by one with Providers.asDaggerProvider, keeping
    // their order.
    return new NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory(module, Providers.asDaggerProvider(audioChannelMetadataManagerFactoryProvider), Providers.asDaggerProvider(audioTrackMetadataManagerFactoryProvider));
  }

  public static NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory create(NowPlayingServicesModule module,
      Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    // These are already dagger.internal providers, so they are stored as given.
    return new NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory(module, audioChannelMetadataManagerFactoryProvider, audioTrackMetadataManagerFactoryProvider);
  }

  public static MetadataManagerFactory provideMetadataManagerFactory(NowPlayingServicesModule instance,
      AudioChannelMetadataManagerFactory audioChannelMetadataManagerFactory,
      AudioTrackMetadataManagerFactory audioTrackMetadataManagerFactory) {
    // checkNotNullFromProvides yields a non-null MetadataManagerFactory or throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataManagerFactory(audioChannelMetadataManagerFactory, audioTrackMetadataManagerFactory));
  }
}
