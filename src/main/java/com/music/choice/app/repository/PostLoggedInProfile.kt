/*
 * Reads the logged-in profile through the repository's profileDao with the suspending
 * getLoggedInAsync, then hands it to postValue, which accepts values from any thread.
 */
package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.room.entities.ConsumerProfile

private suspend fun postLoggedInProfile(
    impl: ProfileServicesRepositoryImpl,
    loggedinLD: SingleLiveEvent<ConsumerProfile>
) {
    loggedinLD.postValue(with(impl) {
        profileDao.getLoggedInAsync()
    })
}
