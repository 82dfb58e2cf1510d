/*
 * Builds a MediaAnalyticsRepository when asked by reading three DAOs, for played channels, videos
 * and media, from stored providers. It passes them, with a MediaAnalyticsModule, to that module's
 * provideMediaAnalyticsRepository. Unlike the other repository factories here it takes no
 * dispatcher. Providers are read only inside get and no instance is kept, so each get call runs
 * the module method again.
 */
package com.music.choice.app.di;

import com.garmetia.core.room.daos.ChannelPlayedDao;
import com.garmetia.core.room.daos.MediaPlayedDao;
import com.garmetia.core.room.daos.VideoPlayedDao;
import com.music.choice.app.repository.MediaAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory implements Factory<MediaAnalyticsRepository> {
  private final MediaAnalyticsModule module;

  /**
   * The three DAO providers are stored and read in the order channel, video, media, matching the
   * module method.
   */
  private final Provider<ChannelPlayedDao> channelPlayedDaoProvider;

  private final Provider<VideoPlayedDao> videoPlayedDaoProvider;

  private final Provider<MediaPlayedDao> mediaPlayedDaoProvider;

  public MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory(MediaAnalyticsModule module,
      Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      Provider<VideoPlayedDao> videoPlayedDaoProvider,
      Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    this.module = module;
    this.channelPlayedDaoProvider = channelPlayedDaoProvider;
    this.videoPlayedDaoProvider = videoPlayedDaoProvider;
    this.mediaPlayedDaoProvider = mediaPlayedDaoProvider;
  }

  @Override
  public MediaAnalyticsRepository get() {
    // A provider that throws stops construction before the module method runs.
    return provideMediaAnalyticsRepository(module, channelPlayedDaoProvider.get(), videoPlayedDaoProvider.get(), mediaPlayedDaoProvider.get());
  }

  public static MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory create(MediaAnalyticsModule module,
      javax.inject.Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      javax.inject.Provider<VideoPlayedDao> videoPlayedDaoProvider,
      javax.inject.Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory(module, Providers.asDaggerProvider(channelPlayedDaoProvider), Providers.asDaggerProvider(videoPlayedDaoProvider), Providers.asDaggerProvider(mediaPlayedDaoProvider));
  }

  public static MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory create(MediaAnalyticsModule module,
      Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      Provider<VideoPlayedDao> videoPlayedDaoProvider,
      Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    // Stores Dagger providers unchanged.
    return new MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory(module, channelPlayedDaoProvider, videoPlayedDaoProvider, mediaPlayedDaoProvider);
  }

  public static MediaAnalyticsRepository provideMediaAnalyticsRepository(MediaAnalyticsModule instance,
      ChannelPlayedDao channelPlayedDao, VideoPlayedDao videoPlayedDao,
      MediaPlayedDao mediaPlayedDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaAnalyticsRepository(channelPlayedDao, videoPlayedDao, mediaPlayedDao));
  }
}
