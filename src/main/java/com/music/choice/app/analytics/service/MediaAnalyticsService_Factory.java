/*
 * Builds MediaAnalyticsService objects for Dagger from six dependencies: a media-services client,
 * a ratings repository, an analytics tracker and three Room DAOs for played channels, videos and
 * media. The constructor stores one provider per dependency. Each get() pulls one value from every
 * provider and hands them to newInstance, which calls the service constructor. The two create
 * overloads differ only in the provider type they accept; the javax.inject variant wraps each
 * argument with Providers.asDaggerProvider first.
 */
package com.music.choice.app.analytics.service;

import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.RatingsRepository;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.daos.ChannelPlayedDao;
import com.garmetia.core.room.daos.MediaPlayedDao;
import com.garmetia.core.room.daos.VideoPlayedDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaAnalyticsService_Factory implements Factory<MediaAnalyticsService> {
  /**
   * Providers rather than values are kept, so nothing is resolved when the factory is built.
   * Whether repeated get() calls share these dependencies depends on how each provider is scoped.
   */
  private final Provider<MediaServices> mediaServicesProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ChannelPlayedDao> channelPlayedDaoProvider;

  private final Provider<VideoPlayedDao> videoPlayedDaoProvider;

  private final Provider<MediaPlayedDao> mediaPlayedDaoProvider;

  public MediaAnalyticsService_Factory(Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      Provider<VideoPlayedDao> videoPlayedDaoProvider,
      Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    this.mediaServicesProvider = mediaServicesProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.channelPlayedDaoProvider = channelPlayedDaoProvider;
    this.videoPlayedDaoProvider = videoPlayedDaoProvider;
    this.mediaPlayedDaoProvider = mediaPlayedDaoProvider;
  }

  @Override
  public MediaAnalyticsService get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from media services to the media DAO. If one provider throws, the providers after it are not
    // called and no service is built.
    return newInstance(mediaServicesProvider.get(), ratingsRepositoryProvider.get(), analyticsTrackerProvider.get(), channelPlayedDaoProvider.get(), videoPlayedDaoProvider.get(), mediaPlayedDaoProvider.get());
  }

  public static MediaAnalyticsService_Factory create(
      javax.inject.Provider<MediaServices> mediaServicesProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      javax.inject.Provider<VideoPlayedDao> videoPlayedDaoProvider,
      javax.inject.Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    // Adapts each javax.inject provider to Dagger's own Provider type once, here, so both
    // overloads end in the same constructor and get() never wraps anything.
    return new MediaAnalyticsService_Factory(Providers.asDaggerProvider(mediaServicesProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(channelPlayedDaoProvider), Providers.asDaggerProvider(videoPlayedDaoProvider), Providers.asDaggerProvider(mediaPlayedDaoProvider));
  }

  public static MediaAnalyticsService_Factory create(
      Provider<MediaServices> mediaServicesProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChannelPlayedDao> channelPlayedDaoProvider,
      Provider<VideoPlayedDao> videoPlayedDaoProvider,
      Provider<MediaPlayedDao> mediaPlayedDaoProvider) {
    return new MediaAnalyticsService_Factory(mediaServicesProvider, ratingsRepositoryProvider, analyticsTrackerProvider, channelPlayedDaoProvider, videoPlayedDaoProvider, mediaPlayedDaoProvider);
  }

  /**
   * Builds the service from values the caller already holds, with no providers involved. The
   * arguments reach the constructor in the same order and unchecked, so a null here is passed
   * straight through.
   */
  public static MediaAnalyticsService newInstance(MediaServices mediaServices,
      RatingsRepository ratingsRepository, AnalyticsTracker analyticsTracker,
      ChannelPlayedDao channelPlayedDao, VideoPlayedDao videoPlayedDao,
      MediaPlayedDao mediaPlayedDao) {
    return new MediaAnalyticsService(mediaServices, ratingsRepository, analyticsTracker, channelPlayedDao, videoPlayedDao, mediaPlayedDao);
  }
}
