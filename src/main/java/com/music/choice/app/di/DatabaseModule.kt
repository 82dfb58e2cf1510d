/*
 * Builds the single Room MCDatabase for the app and exposes each of its DAOs as a singleton
 * binding, so repositories inject DAOs rather than the database. Every DAO provider takes the
 * database as a parameter, so Dagger constructs it when the first DAO is requested. One DAO is
 * read from MCSharedDatabase instead of MCDatabase.
 */
package com.music.choice.app.di

import android.app.Application
import android.os.Debug
import androidx.room.Room
import com.garmetia.core.room.MCDatabase
import com.garmetia.core.room.MCSharedDatabase
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ChannelPlayedDao
import com.garmetia.core.room.daos.DoorwayTabDao
import com.garmetia.core.room.daos.DownloadDao
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.GlobalSettingsDao
import com.garmetia.core.room.daos.MediaPlayedDao
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.SearchHitDao
import com.garmetia.core.room.daos.SessionEndDao
import com.garmetia.core.room.daos.SessionStartDao
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao
import com.garmetia.core.room.daos.UTMParametersDao
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.daos.VideoPlayedDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module to help with injection of database data access objects
 */
@Module
class DatabaseModule {

  /**
   * Singleton, so every DAO below comes from one database instance rather than from separate
   * handles to the same file.
   */
  @Provides
  @Singleton
  fun provideMCDatabase(application: Application): MCDatabase{
    // The file name garmetia.db fixes where the data lives; changing it would start an empty
    // database and leave the old file behind.
    val builder = Room.databaseBuilder(
      application,
      MCDatabase::class.java,
      "garmetia.db"
    ).fallbackToDestructiveMigration(true) //If there is a problem with a migration to just recreate the database (we can lose downloads, data,...)

    //If a debugger is attached to allow database queries on the main
    if(Debug.isDebuggerConnected()){
      //we should not allow queries or writes on the main thread - but sometimes it is easier to do this
      //to speed up development we can "allow"
      builder.allowMainThreadQueries()
    }
    // The debugger check runs only once, when the singleton is first built, so attaching a
    // debugger later does not enable main-thread queries; build() does not open the file, because
    // Room opens it on first access.
    return builder.build()
  }
  /**
   * Room generates each DAO accessor; the singleton scope keeps one reference per component for
   * every consumer.
   */
  @Singleton
  @Provides
  fun provideUserHistoryDao(db:MCDatabase): UserHistoryDao{
    return db.userHistoryDao()
  }

  @Singleton
  @Provides
  fun provideProfileDao(db: MCDatabase): ProfileDao{
    return db.profileDao()
  }

  @Singleton
  @Provides
  fun provideDoorwayTabDao(db: MCDatabase): DoorwayTabDao{
    return db.doorwayTabDao()
  }

  @Singleton
  @Provides
  fun provideSearchHitsDao(db: MCDatabase): SearchHitDao{
    return db.searchHitsDao()
  }

  @Singleton
  @Provides
  fun provideChannelPlayedDao(db: MCDatabase): ChannelPlayedDao{
    return db.channelPlayedDao()
  }

  @Singleton
  @Provides
  fun provideVideoPlayedDao(db: MCDatabase): VideoPlayedDao{
    return db.videoPlayedDao()
  }

  /**
   * Binds MediaPlayedDao, which MCDatabase exposes through vodPlayedDao().
   */
  @Singleton
  @Provides
  fun provideVODPlayedDao(db: MCDatabase): MediaPlayedDao{
    return db.vodPlayedDao()
  }

  @Singleton
  @Provides
  fun provideSessionEndDao(db: MCDatabase): SessionEndDao{
    return db.sessionEndDao()
  }

  @Singleton
  @Provides
  fun provideSessionStartDao(db: MCDatabase): SessionStartDao{
    return db.sessionStartDao()
  }

  @Singleton
  @Provides
  fun provideFavoritesDao(db: MCDatabase): FavoritesDao{
    return db.favoritesDao()
  }

  @Singleton
  @Provides
  fun provideCustomPlaylistDao(db: MCDatabase): PlaylistDao{
    return db.customPlaylistDao()
  }

  @Singleton
  @Provides
  fun provideDownloadDao(db: MCDatabase): DownloadDao{
    return db.downloadDao()
  }

  @Singleton
  @Provides
  fun provideGlobalSettingsDao(db: MCDatabase): GlobalSettingsDao{
    return db.globalSettingsDao()
  }

  @Singleton
  @Provides
  fun provideUTMParametersDao(db: MCDatabase): UTMParametersDao{
    return db.utmParametersDao()
  }

  /**
   * Unlike every other DAO here, this one comes from MCSharedDatabase, so it does not depend on
   * the database built above or on its destructive migration fallback.
   */
  @Singleton
  @Provides
  fun provideSharedTVEAuthenticationDao(db: MCSharedDatabase): SharedTVEAuthenticationDao{
      return db.sharedTVEAuthenticationDao()
  }

  @Singleton
  @Provides
  fun provideAccountDao(db: MCDatabase): AccountDao{
    return db.accountDao()
  }

  /**
   * Several billing providers inject this DAO and AccountDao; with singleton scope, they all share
   * the same instances over the same database.
   */
  @Singleton
  @Provides
  fun providePendingTransactionDao(db: MCDatabase): PendingTransactionDao{
    return db.pendingTransactionDao()
  }
}
