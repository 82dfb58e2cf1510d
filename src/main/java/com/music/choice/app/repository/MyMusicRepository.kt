/*
 * Singleton that passes the favorites DAO's LiveData queries straight to callers, filtered by
 * content type, subtype, both, or videos only. It also holds a shared tabToGo value for a tab
 * name.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.entities.Favorite

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyMusicRepository @Inject constructor(private val favoritesDao: FavoritesDao) {

    /**
     * Holds no value until a caller sets it, so observers see nothing before then.
     */
    val tabToGo = MutableLiveData<String>()

    fun getFavoritesByContentType(type: String): LiveData<List<Favorite>> {
        return favoritesDao.getFavoriteByContentType(type)
    }

    fun getFavoritesByContentSubType(type: String): LiveData<List<Favorite>> {
        return favoritesDao.getFavoriteByContentSubType(type)
    }

    fun getFavoritesByContentTypeSubType(
        type: String,
        subType: String,
    ): LiveData<List<Favorite>> {
        return favoritesDao.getFavoriteByContentTypeSubtype(type, subType)
    }

    fun getVideoFavorites(): LiveData<List<Favorite>> {
        return favoritesDao.getVideoFavorites()
    }
}
