/*
 * Binds DoorwaysRepository as a singleton built from navigation and media services, ratings, the
 * doorway tab DAO, analytics and the io dispatcher.
 */
package com.music.choice.app.di

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.DoorwaysRepositoryImpl
import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.api.MediaServices
import com.garmetia.core.api.NavigationServices
import com.garmetia.core.room.daos.DoorwayTabDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class DoorwaysModule {

  /**
   * Singleton, so all screens share one repository and any state it keeps between calls; the
   * DoorwayTabDao it receives is the singleton from DatabaseModule.
   */
  @Singleton
  @Provides
  fun provideDoorwaysRepository(
    analyticsTracker: AnalyticsTracker,
    navigationServices: NavigationServices,
    mediaServices: MediaServices,
    ratingsRepository: RatingsRepository,
    doorwayTabDao: DoorwayTabDao,
    @Named("ioDispatcher") ioDispatcher: CoroutineContext
  ): DoorwaysRepository {
    // The dispatcher passed here is the named io context from CoroutineModule, so work the
    // repository launches on it carries that module's exception handler.
    return DoorwaysRepositoryImpl(analyticsTracker, navigationServices, mediaServices, ratingsRepository, doorwayTabDao, ioDispatcher)
  }
}
