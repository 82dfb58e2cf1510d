/*
 * Assembles SessionAnalyticsServices from eight dependencies: the Application, an
 * AnalyticsTracker, ratings and deep-link repositories, session end and session start DAOs,
 * WorkerServices and a MediaAnalyticsManagerAccessor. The constructor stores one provider for each
 * dependency. get resolves all eight and passes them to newInstance, which calls the service
 * constructor with the same ordered list. The javax.inject create overload adapts every provider
 * with Providers.asDaggerProvider, while the other overload passes them through unchanged.
 */
package com.music.choice.app.analytics.service;

import android.app.Application;
import com.garmetia.core.room.daos.SessionEndDao;
import com.garmetia.core.room.daos.SessionStartDao;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.worker.WorkerServices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SessionAnalyticsServices_Factory implements Factory<SessionAnalyticsServices> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * The end DAO comes before the start DAO here and in every parameter list of this class, so any
   * reordering must be applied everywhere at once.
   */
  private final Provider<SessionEndDao> sessionEndDaoProvider;

  private final Provider<SessionStartDao> sessionStartDaoProvider;

  private final Provider<WorkerServices> workerServicesProvider;

  private final Provider<MediaAnalyticsManagerAccessor> analyticsAccessorProvider;

  /**
   * Only stores the providers; no provider is called at construction.
   */
  public SessionAnalyticsServices_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<SessionEndDao> sessionEndDaoProvider,
      Provider<SessionStartDao> sessionStartDaoProvider,
      Provider<WorkerServices> workerServicesProvider,
      Provider<MediaAnalyticsManagerAccessor> analyticsAccessorProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.sessionEndDaoProvider = sessionEndDaoProvider;
    this.sessionStartDaoProvider = sessionStartDaoProvider;
    this.workerServicesProvider = workerServicesProvider;
    this.analyticsAccessorProvider = analyticsAccessorProvider;
  }

  @Override
  public SessionAnalyticsServices get() {
    // Each call asks all eight providers in turn and builds a new service. A failure in any
    // provider propagates out of this call before the service constructor runs.
    return newInstance(applicationProvider.get(), analyticsTrackerProvider.get(), ratingsRepositoryProvider.get(), deepLinkRepositoryProvider.get(), sessionEndDaoProvider.get(), sessionStartDaoProvider.get(), workerServicesProvider.get(), analyticsAccessorProvider.get());
  }

  public static SessionAnalyticsServices_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<RatingsRepository> ratingsRepositoryProvider,
      javax.inject.Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      javax.inject.Provider<SessionEndDao> sessionEndDaoProvider,
      javax.inject.Provider<SessionStartDao> sessionStartDaoProvider,
      javax.inject.Provider<WorkerServices> workerServicesProvider,
      javax.inject.Provider<MediaAnalyticsManagerAccessor> analyticsAccessorProvider) {
    // Wraps each javax.inject provider individually, in the same order as the dagger.internal
    // overload, so both creation paths yield equivalent factories.
    return new SessionAnalyticsServices_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(ratingsRepositoryProvider), Providers.asDaggerProvider(deepLinkRepositoryProvider), Providers.asDaggerProvider(sessionEndDaoProvider), Providers.asDaggerProvider(sessionStartDaoProvider), Providers.asDaggerProvider(workerServicesProvider), Providers.asDaggerProvider(analyticsAccessorProvider));
  }

  public static SessionAnalyticsServices_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<SessionEndDao> sessionEndDaoProvider,
      Provider<SessionStartDao> sessionStartDaoProvider,
      Provider<WorkerServices> workerServicesProvider,
      Provider<MediaAnalyticsManagerAccessor> analyticsAccessorProvider) {
    // Hands the providers straight to the constructor; the factory keeps no other state.
    return new SessionAnalyticsServices_Factory(applicationProvider, analyticsTrackerProvider, ratingsRepositoryProvider, deepLinkRepositoryProvider, sessionEndDaoProvider, sessionStartDaoProvider, workerServicesProvider, analyticsAccessorProvider);
  }

  /**
   * Direct construction path used by get. Its parameter order (application, tracker, ratings, deep
   * links, end DAO, start DAO, worker services, accessor) is the order every caller must follow.
   */
  public static SessionAnalyticsServices newInstance(Application application,
      AnalyticsTracker analyticsTracker, RatingsRepository ratingsRepository,
      DeepLinkRepository deepLinkRepository, SessionEndDao sessionEndDao,
      SessionStartDao sessionStartDao, WorkerServices workerServices,
      MediaAnalyticsManagerAccessor analyticsAccessor) {
    return new SessionAnalyticsServices(application, analyticsTracker, ratingsRepository, deepLinkRepository, sessionEndDao, sessionStartDao, workerServices, analyticsAccessor);
  }
}
