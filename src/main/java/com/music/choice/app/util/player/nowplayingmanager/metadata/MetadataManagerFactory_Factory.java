/*
 * Supplies MetadataManagerFactory instances built from two metadata manager factory interfaces,
 * one for channels and one for tracks. No call-time arguments are needed, so the class implements
 * Dagger's Factory. That lets its no-argument get serve wherever a provider of
 * MetadataManagerFactory is expected.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MetadataManagerFactory_Factory implements Factory<MetadataManagerFactory> {
  // Can be filled with the provider from
  // AudioChannelMetadataManagerFactory_Impl.createFactoryProvider, whose declared type matches
  // this field.
  private final Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider;

  private final Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider;

  public MetadataManagerFactory_Factory(
      Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    this.audioChannelMetadataManagerFactoryProvider = audioChannelMetadataManagerFactoryProvider;
    this.audioTrackMetadataManagerFactoryProvider = audioTrackMetadataManagerFactoryProvider;
  }

  // Each call fetches both factories and runs the constructor anew, so two get calls return two
  // distinct MetadataManagerFactory objects. The channel factory is always passed first.
  @Override
  public MetadataManagerFactory get() {
    return newInstance(audioChannelMetadataManagerFactoryProvider.get(), audioTrackMetadataManagerFactoryProvider.get());
  }

  // Follows the same split as the other factories: this overload adapts javax.inject providers,
  // and the next one stores dagger.internal providers directly.
  public static MetadataManagerFactory_Factory create(
      javax.inject.Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      javax.inject.Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    return new MetadataManagerFactory_Factory(Providers.asDaggerProvider(audioChannelMetadataManagerFactoryProvider), Providers.asDaggerProvider(audioTrackMetadataManagerFactoryProvider));
  }

  public static MetadataManagerFactory_Factory create(
      Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider,
      Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider) {
    return new MetadataManagerFactory_Factory(audioChannelMetadataManagerFactoryProvider, audioTrackMetadataManagerFactoryProvider);
  }

  // Constructs the MetadataManagerFactory straight from the two factory objects, passing them in
  // the channel-then-track order its constructor declares.
  public static MetadataManagerFactory newInstance(
      AudioChannelMetadataManagerFactory audioChannelMetadataManagerFactory,
      AudioTrackMetadataManagerFactory audioTrackMetadataManagerFactory) {
    return new MetadataManagerFactory(audioChannelMetadataManagerFactory, audioTrackMetadataManagerFactory);
  }
}
