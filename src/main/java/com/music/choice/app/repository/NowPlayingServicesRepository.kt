/*
 * Fetches now-playing track data and recently played artists from the NowPlayingServices API on
 * new coroutines, and hands the results to callers through LiveData. fetchTtla and
 * fetchAudioTrackOnScreen feed one shared observable, which getTtlaObservable exposes. getTtla and
 * fetchAudioTrackOnScreen also return a new single-event holder on each call. Exceptions are
 * logged and unsuccessful responses ignored, so observers receive no value when a request fails.
 */
package com.music.choice.app.repository

import android.util.LruCache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.api.NowPlayingServices
import com.music.choice.app.model.CatalogContent
import com.music.choice.app.model.Ttla

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class NowPlayingServicesRepository @Inject constructor(
    internal val nowPlayingServices: NowPlayingServices,
    var currentMediaID: String = ""
) {

    private val ttlaObservable = MutableLiveData<Ttla>()
    /**
     * Holds at most three Ttla responses, keyed by the non-null media IDs passed to fetchTtla.
     */
    val recentMediaID = LruCache<String, Ttla>(3)

    val recentArtistsLiveData  = MutableLiveData<List<CatalogContent>>()
    /**
     * Does nothing when channelID is null. On success it posts the body's contents, or an empty
     * list when the body is null. On an exception or a non-success response, nothing is posted.
     */
    fun getRecentArtists( channelID:Int? , currentMediaId: String?){
        if(channelID != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val request = try {
                    // Asks for 20 artists and passes the current media ID as the last artist ID.
                    nowPlayingServices.getJustPlayedArtistsByChannel(channelId = channelID, count = 20,
                        lastArtistId = currentMediaId,
                        lastContentId = null,
                        useCabUrl = false).await()
                } catch (e: Throwable) {
                    Timber.d(e, "Request Error")
                    null
                }

                if (request?.isSuccessful == true) {
                    Timber.d("Get Recent Artists List Successful")
                    val data = request.body()
                    if(data != null) {
                        recentArtistsLiveData.postValue(data.contents)
                    }else{
                        recentArtistsLiveData.postValue(emptyList())
                    }
                }

            }

        }

    }

    /**
     * The returned holder is empty at first and is filled later from the IO coroutine, which is
     * why postValue is used.
     */
    fun fetchAudioTrackOnScreen(contentType:String, contentId: String): SingleLiveEvent<Ttla>{
        val albumArtLD = SingleLiveEvent<Ttla>()
        CoroutineScope(Dispatchers.IO).launch {
            val ttlaResponse = try {
                nowPlayingServices.getOnScreenTrack(
                   contentId, contentType
                ).await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }
            // Only status 200 is accepted here, so a 204 posts nothing even though isSuccessful
            // would allow it.
            if( ttlaResponse?.code() == 200 ) {
                ttlaResponse?.body()?.let { ttla ->
                    // only tracks that carry facts update the shared observable
                    if(!ttla.facts.isNullOrEmpty()){
                        ttlaObservable.postValue(ttla)
                    }
                    albumArtLD.postValue(ttla)
                }
            }

        }
        return albumArtLD
    }

    /**
     * Each call gets its own holder, and the shared observable is not touched.
     */
    fun getTtla(channelID:String): SingleLiveEvent<Ttla> {
        val ttlaLD = SingleLiveEvent<Ttla>()

        CoroutineScope(Dispatchers.Main).launch {
            val request = try {
                nowPlayingServices.getNowPlaying(channelID).await()
            }
            catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            if (request?.isSuccessful == true) {
                request.body()?.let { ttla ->
                    ttlaLD.postValue(ttla)

                }
            }
        }
        return ttlaLD
    }

    fun getTtlaObservable(): LiveData<Ttla> {
        return ttlaObservable
    }

    fun fetchTtla(channelID:Int, currentMediaId:String?, sourceValue:String? ) {

        // A null ID is stored and sent as an empty string, but it is never cached.
        this.currentMediaID = if(currentMediaId != null) currentMediaId else ""
        val mediaIdToSend = this.currentMediaID
        CoroutineScope(Dispatchers.Main).launch {
            val request = try {
                // The ID is taken when fetchTtla is called, so a later call does not
                // replace it. A null sourceValue is sent as the text "null".
                nowPlayingServices.getOnScreen(channelID, mediaIdToSend, sourceValue.toString()).await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            if (request?.isSuccessful == true) {
                request.body()?.let { ttla ->
                    if(currentMediaId != null){
                        // For example, after IDs a, b, c and d, the entry for a is evicted.
                        recentMediaID.put(currentMediaId, ttla)
                    }
                    ttlaObservable.postValue(ttla)
                }
            }
        }
    }
}
