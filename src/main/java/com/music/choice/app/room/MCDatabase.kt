/*
 * Declares the Room database of thirteen entity tables at schema version 6, with thirteen abstract
 * DAO accessors that Room implements. Converters is registered at class level, so its mappings
 * apply to every entity and DAO. The companion opens the database on the file garmetia.db. A
 * 5-to-6 upgrade uses the declared auto migration, and any other missing path drops and recreates
 * all tables.
 */
package com.music.choice.app.room

import android.content.Context
import android.os.Debug
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.music.choice.app.room.daos.AlbumPlayedDao
import com.music.choice.app.room.daos.ChannelPlayedDao
import com.music.choice.app.room.daos.DownloadDao
import com.music.choice.app.room.daos.FavoritesDao
import com.music.choice.app.room.daos.MediaPlayedDao
import com.music.choice.app.room.daos.PlaylistDao
import com.music.choice.app.room.daos.PlaylistPlayedDao
import com.music.choice.app.room.daos.ProfileDao
import com.music.choice.app.room.daos.SearchHitDao
import com.music.choice.app.room.daos.SessionEndDao
import com.music.choice.app.room.daos.SessionStartDao
import com.music.choice.app.room.daos.UserHistoryDao
import com.music.choice.app.room.daos.VideoPlayedDao
import com.music.choice.app.room.entities.AlbumPlayed
import com.music.choice.app.room.entities.ChannelPlayed
import com.music.choice.app.room.entities.ConsumerProfile
import com.music.choice.app.room.entities.Download
import com.music.choice.app.room.entities.Favorite
import com.music.choice.app.room.entities.MediaPlayed
import com.music.choice.app.room.entities.PlaylistPlayed
import com.music.choice.app.room.entities.SearchHit
import com.music.choice.app.room.entities.SessionEnd
import com.music.choice.app.room.entities.SessionStart
import com.music.choice.app.room.entities.UserHistory
import com.music.choice.app.room.entities.UserPlaylist
import com.music.choice.app.room.entities.VideoPlayed

/**
 * Bumping version needs a matching migration. Otherwise the destructive fallback set in
 * buildDatabase wipes every table on upgrade, as it does for databases older than version 5.
 */
@Database(
    entities = [
        Download::class,
        ConsumerProfile::class,
        UserHistory::class,
        Favorite::class,
        SearchHit::class,
        UserPlaylist::class,
        SessionStart::class,
        SessionEnd::class,
        AlbumPlayed::class,
        ChannelPlayed::class,
        PlaylistPlayed::class,
        VideoPlayed::class,
        MediaPlayed::class
    ],
    version = 6,
    autoMigrations = [
        AutoMigration (from = 5, to = 6)
    ]
)

@TypeConverters(Converters::class)
abstract class MCDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao
    abstract fun downloadDao(): DownloadDao
    abstract fun userHistoryDao(): UserHistoryDao
    abstract fun favoritesDao(): FavoritesDao
    /**
     * Returns the DAO for UserPlaylist rows; the accessor named playlistDao returns
     * PlaylistPlayedDao instead.
     */
    abstract fun customPlaylistDao(): PlaylistDao
    abstract fun searchHitsDao(): SearchHitDao
    abstract fun sessionStartDao(): SessionStartDao
    abstract fun sessionEndDao(): SessionEndDao
    abstract fun albumPlayedDao(): AlbumPlayedDao
    abstract fun channelPlayedDao(): ChannelPlayedDao
    abstract fun playlistDao(): PlaylistPlayedDao
    abstract fun videoPlayedDao(): VideoPlayedDao
    /**
     * Returns the DAO whose queries act on the MediaPlayed table.
     */
    abstract fun vodPlayedDao(): MediaPlayedDao

    companion object {

        /**
         * Opens a new instance on every call; nothing in the companion caches it.
         */
        private fun buildDatabase(context: Context): MCDatabase {
            val builder = Room.databaseBuilder(
                context,
                MCDatabase::class.java,
                "garmetia.db"
            )
                .fallbackToDestructiveMigration()

            // Main-thread queries are allowed only while a debugger is attached. A blocking DAO
            // call on the main thread can therefore pass while debugging, yet throw
            // IllegalStateException otherwise.
            if (Debug.isDebuggerConnected()) {
                builder.allowMainThreadQueries()
            }

            return builder
                .build()
        }
    }
}
