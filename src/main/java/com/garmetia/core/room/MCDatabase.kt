/*
 * Declares the main database as an abstract RoomDatabase subclass whose only members are abstract
 * accessors, one per DAO, covering accounts, profiles, playlists, favorites, downloads, settings,
 * session and playback records. It holds no state itself: a concrete subclass must supply each
 * accessor, and callers reach every table through the DAO it returns.
 */
package com.garmetia.core.room

import androidx.room.RoomDatabase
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
import com.garmetia.core.room.daos.UTMParametersDao
import com.garmetia.core.room.daos.UserHistoryDao
import com.garmetia.core.room.daos.VideoPlayedDao

abstract class MCDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun doorwayTabDao(): DoorwayTabDao
    abstract fun accountDao(): AccountDao
    abstract fun favoritesDao(): FavoritesDao
    /**
     * Accessor names do not all match their return types: customPlaylistDao returns PlaylistDao
     * and vodPlayedDao returns MediaPlayedDao, so search by type when tracing where a DAO is used.
     */
    abstract fun customPlaylistDao(): PlaylistDao
    abstract fun utmParametersDao(): UTMParametersDao
    abstract fun sessionStartDao(): SessionStartDao
    abstract fun sessionEndDao(): SessionEndDao
    abstract fun searchHitsDao(): SearchHitDao
    abstract fun userHistoryDao(): UserHistoryDao
    abstract fun globalSettingsDao(): GlobalSettingsDao
    abstract fun pendingTransactionDao(): PendingTransactionDao
    abstract fun downloadDao(): DownloadDao
    abstract fun channelPlayedDao(): ChannelPlayedDao
    abstract fun videoPlayedDao(): VideoPlayedDao
    abstract fun vodPlayedDao(): MediaPlayedDao
}
