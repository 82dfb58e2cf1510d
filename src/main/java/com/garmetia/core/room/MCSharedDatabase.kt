/*
 * Separate RoomDatabase subclass exposing one abstract accessor, for the SharedTVEAuthentication
 * DAO.
 */
package com.garmetia.core.room

import androidx.room.RoomDatabase
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao

abstract class MCSharedDatabase : RoomDatabase() {
    abstract fun sharedTVEAuthenticationDao(): SharedTVEAuthenticationDao
}
