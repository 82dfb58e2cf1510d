/*
 * Keeps the logged-in user's playlists in step between a remote profile and media API, a local
 * Room table and LiveData that screens observe. Most public methods start a new coroutine on
 * Dispatchers.IO with a logging exception handler. They return a SingleLiveEvent at once, and the
 * outcome arrives on it later, so callers observe rather than await. Remote results are stored
 * through getUserPlaylistObjectFromContent, which attaches the logged-in profile id and copies the
 * first item's images onto the playlist. Updates and deletes are queued as WorkManager jobs that
 * need a network connection, and several fetches post a 401 to
 * profileRepository.profileTokenMonitor instead of a result.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.service.PlaylistAnalyticsService
import com.music.choice.app.worker.service.PlaylistDeleteWorker
import com.music.choice.app.worker.service.PlaylistUpdateWorker
import com.garmetia.core.api.MediaServices
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.PlaylistContentItem
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.CreatePlaylistData
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.daos.PlaylistDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.UserPlaylist
import java.util.Random
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

@Singleton
class PlaylistRepository @Inject constructor(private val playlistDao: PlaylistDao,
                                             private val profileDao: ProfileDao,
                                             private val workManager: WorkManager,
                                             private val profileServices: ProfileServices,
                                             private val mediaServices: MediaServices,
                                             private val youWatchedRepository: YouWatchedRepository,
                                             private val playlistAnalyticsService: PlaylistAnalyticsService,
                                             private val profileRepository: ProfileRepository,
                                             @Named("ioDispatcher") private val ioDispatcher: CoroutineContext) {
    val playlistTitleLiveData = MutableLiveData<String>()
    val playlistShowTitleLiveData = MutableLiveData<Boolean>()
    /**
     * The playlist being shown. update and getPlaylistTracksInternal post to it, and the
     * one-argument addTrackToPlaylist reads it.
     */
    private val _currentPlaylist = SingleLiveEvent<CatalogContent>()
    /**
     * A draft playlist that exists only in memory. customize and createEmptyPlayList post a new
     * draft, and addTrackToNewPlaylist reposts it after an item is appended.
     */
    internal val newPlaylistLD = MutableLiveData<NewPlaylistData>()
    private val currentVideoContentToAdd = MutableLiveData<CatalogContent>()
    /**
     * Written with postValue and read through .value, so a read made right after
     * setCurrentlyPlayingPlaylist may still return the previous playlist.
     */
    private val currentlyPlayingPlaylist = MutableLiveData<CatalogContent>()
    /**
     * One instance is shared by every create call, so each caller of create observes the same
     * event, including results of other create requests.
     */
    private val createPlaylistLD = SingleLiveEvent<Boolean>()

    private var newPlaylist: CatalogContent = CatalogContent.EMPTY_CONTENT
    /**
     * customize sets this to true.
     */
    val isNewPlaylist = MutableLiveData<Boolean>()

    val currentPlaylist: SingleLiveEvent<CatalogContent> get() = _currentPlaylist
    val newPlaylistData: MutableLiveData<NewPlaylistData> get() = newPlaylistLD
    val videoContentToAdd:MutableLiveData<CatalogContent> get() = currentVideoContentToAdd

    // The name identifies the launching method when a coroutine fails
    private fun coroutineContextHandler(name: String) = Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Coroutine %s failed", name)
    }

    /**
     * The returned event receives true on a 200 with a body and false on a 400. It gets no value
     * on a 401, on other codes or when the request throws.
     */
    fun create(customPlaylist: CreatePlaylistData): SingleLiveEvent<Boolean> {
        // The anonymous object's enclosing method supplies the handler's log name, and "coroutine"
        // is used when no method is reported.
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            insertPlaylistRemotely(customPlaylist)
        }
        return createPlaylistLD
    }

    /**
     * Sends a single item to the server. Only a successful response triggers the analytics event
     * and the local row rewrite. A failed or thrown request is logged and dropped, so any
     * in-memory list the caller already changed stays changed.
     */
    private fun addTrackToPlaylist(playlist: CatalogContent, track: CatalogContent){
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            // A null playlistId is sent as an empty string.
            val deferred = profileServices.addItemToPlaylist(playlist.playlistId?:"", PlaylistContentItem(track.contentId, track.contentType, track.contentSubType))
            val response = try {
                deferred.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }
            if (response?.isSuccessful == true){
                playlistAnalyticsService.sendPlaylistTrackAdded(track, playlist)
                playlistDao.update(getUserPlaylistObjectFromContent(playlist))
            }
        }
    }

    /**
     * Runs in order: it writes the local row, publishes the playlist as current, updates history,
     * and then queues the remote update, which receives only the contentId.
     */
    fun update(userPlaylist: CatalogContent){
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            playlistDao.update(getUserPlaylistObjectFromContent(userPlaylist))
            _currentPlaylist.postValue(userPlaylist)
            youWatchedRepository.updateUserPlaylistHistory(userPlaylist)
            updatePlaylistRemotely(userPlaylist.contentId)
        }
    }

    fun delete(contentId: String){
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val consumerProfile = profileDao.getLoggedInProfile()
            // When no profile is logged in, calling toString on the null id yields the text
            // "null", and that text is what the worker receives.
            deletePlaylistRemotely(consumerProfile?.consumerProfileId.toString(), contentId)
        }
    }

    /**
     * Returns null when there is no playing playlist yet or when it has no playlistId.
     */
    fun getCurrentlyPlayingPlaylistId(): String? = currentlyPlayingPlaylist.value?.playlistId

    fun setCurrentlyPlayingPlaylist(playlist: CatalogContent){
        currentlyPlayingPlaylist.postValue(playlist)
    }

    /**
     * Only queues the job, which runs once a network connection exists. The local row is not
     * removed here.
     */
    private fun deletePlaylistRemotely(consumerProfileId: String , contentId: String){
        val request = OneTimeWorkRequest.Builder(PlaylistDeleteWorker::class.java)
            .addTag("deletePlaylist")
            .setInputData(Data.Builder().putString(PlaylistRepository.CONTENT_ID, contentId).putString(CONSUMER_PROFILE_ID, consumerProfileId).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueue(request)
    }

    fun getAllUserPlaylistsLocal(): LiveData<List<UserPlaylist>>{
        return playlistDao.getAllPlaylistByLoggedIn()
    }

    /**
     * A caller may pass its own event to reuse. Otherwise a new one is created and returned.
     */
    fun getAllUserPlaylists(existingPlaylistIngestLD: SingleLiveEvent<Boolean>? = null): SingleLiveEvent<Boolean> {
        val playlistIngestLD = existingPlaylistIngestLD ?: SingleLiveEvent()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val deferred = profileServices.getAllPlaylists()
            val response = try {
                deferred.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }
            // Failed requests and codes not listed here post nothing, so observers of
            // playlistIngestLD are left waiting.
            when(response?.code()){
                200 -> {
                    response.body()?.let {
                        // Tracks are fetched one playlist at a time. A playlist whose track
                        // request fails is skipped and not written locally.
                        it.contents.forEach { playlist ->
                            val trackDeferred = mediaServices.getPlaylistTracks(playlist.contentId)
                            val trackResponse = try {
                                trackDeferred.await()
                            } catch (e: Throwable) {
                                Timber.d(e, "Request Error")
                                null
                            }
                            if (trackResponse?.isSuccessful == true){
                                trackResponse.body()?.let {tracks ->
                                    playlist.items = tracks.items
                                    // This is the lowest tvRatingId among the tracks, 0 for no
                                    // tracks. For tracks rated 4 and 2 it is 2.
                                    playlist.tvRatingId = playlist.items?.minByOrNull { track -> track.tvRatingId }?.tvRatingId ?: 0
                                    updatePlaylistLocally(getUserPlaylistObjectFromContent(playlist))
                                }
                            }
                        }
                    // This sits inside the body's let, so a 200 with a null body posts nothing.
                    playlistIngestLD.postValue(true)
                    }
                }
                204 -> {
                    // A 204 means the server has no playlists, so every local row for the user is
                    // cleared before success is reported.
                    playlistDao.deleteAllForUser()
                    playlistIngestLD.postValue(true)
                }
                401 -> {
                    // A 401 leaves playlistIngestLD unposted.
                    profileRepository.profileTokenMonitor.postValue(response.code())
                }
            }
        }
        return playlistIngestLD
    }

    /**
     * Emits one list: playlists with no items of any subtype come first, then playlists of
     * subType, and duplicates keep their first position. For subType S with A (empty, X), B
     * (items, S) and C (empty, S), it gives [A, C] + [B, C], which becomes [A, C, B].
     */
    fun getProductAndEmptyPlaylists(subType: String) = flow {
        val playlists = playlistDao.getAllPlaylistByLoggedInAsync()
        val emptyPlaylist = playlists.filter { it.content.items.isNullOrEmpty() }
        val sourcePlaylist = playlists.filter { it.contentSubType == subType }
        emit((emptyPlaylist + sourcePlaylist).distinctBy { it.contentId })
    }.flowOn(ioDispatcher)

    /**
     * Keeps every playlist whose subtype is not excluded, plus excluded-subtype playlists that
     * have no items. With excluded [P] and A (P, empty), B (Q, items), C (P, items), the result is
     * [B, A], and C is dropped.
     */
    fun getPlaylistsAndEmptyProductPlaylists(excludedSubTypes: List<String>) = flow {
        val playlists = playlistDao.getAllPlaylistByLoggedInAsync()
        val sources = playlists.filter { it.contentSubType !in excludedSubTypes }
        val emptyPlaylist = playlists.filter { it.content.items.isNullOrEmpty() && it.contentSubType in excludedSubTypes }
        emit((sources +  emptyPlaylist).distinctBy { it.contentId })
    }.flowOn(ioDispatcher)

    /**
     * Sets the profile id again from a fresh lookup, using "" when nobody is logged in. Exceptions
     * from insert are printed and swallowed.
     */
    private suspend fun updatePlaylistLocally(playlist: UserPlaylist){
        val consumerProfile = profileDao.getLoggedInProfile()
        playlist.consumerProfileId = consumerProfile?.consumerProfileId ?: ""
        try {
            playlistDao.insert(playlist)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Each call gets its own event, and the track data also goes to the shared currentPlaylist.
     */
    fun getPlaylistTracksActions(contentId: String?): SingleLiveEvent<CatalogContent> {
        val liveEvent = SingleLiveEvent<CatalogContent>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            getPlaylistTracksInternal(contentId, liveEvent)
        }
        return liveEvent
    }

    /**
     * On success the response body is posted as the current playlist. Its rating is then set from
     * the items, and the local row, history and the optional liveEvent are updated. A 401 goes to
     * the token monitor. Any other failure posts nothing.
     */
    suspend fun getPlaylistTracksInternal(contentId: String?, liveEvent: SingleLiveEvent<CatalogContent>? = null){
        val deferred = mediaServices.getPlaylistTracks(contentId)
        val response = try {
            deferred.await()
        } catch (e: Throwable) {
            Timber.d(e, "Request Error")
            null
        }
        if (response?.isSuccessful == true){
            response.body()?.let {
                _currentPlaylist.postValue(it)
                // This is the lowest tvRatingId among the items, or 0 when there are none.
                it.tvRatingId = it.items?.minByOrNull { track -> track.tvRatingId }?.tvRatingId ?: 0
                playlistDao.update(getUserPlaylistObjectFromContent(it))
                youWatchedRepository.updateUserPlaylistHistory(it)
                liveEvent?.postValue(it)
            }
        }else if (response?.code() == 401){
            profileRepository.profileTokenMonitor.postValue(response.code())
        }
    }

    /**
     * Fetches tracks only when a local row exists for contentId, and the result reaches observers
     * only through currentPlaylist.
     */
    fun getPlaylistVideosBy(contentId: String){
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val playlist = playlistDao.getPlaylistByContentId(contentId)
            playlist?.let {
                getPlaylistTracksInternal(contentId = it.content.contentId)
            }
        }
    }

    fun setContentToAdd(content: CatalogContent){
       // Uses setValue, so it has to be called on the main thread.
       currentVideoContentToAdd.value = content
    }

    fun customize(playlist: CatalogContent): SingleLiveEvent<Boolean> {
        val liveEvent = SingleLiveEvent<Boolean>()
        // Promo items are removed from the copy. A null items list stays null.
        val playlistItems: MutableList<CatalogContent>? = playlist.items?.filter { it.contentSubType != ContentSubType.PROMO.value }?.toMutableList()
        val customPlaylist = NewPlaylistData("", playlist.contentSubType, playlistItems, playlist.contentId, playlist.contentName ?: "")
        newPlaylistLD.postValue(customPlaylist)
        // setValue here also needs the main thread. The returned event always receives true,
        // because nothing is sent to the server.
        isNewPlaylist.value = true
        liveEvent.postValue(true)
        return liveEvent
    }

    fun createEmptyPlayList(playlistName: String, type: String): SingleLiveEvent<NewPlaylistData>{
        val liveEvent = SingleLiveEvent<NewPlaylistData>()
        // The empty list is mutable, so addTrackToNewPlaylist can append to it.
        val newPlaylist = NewPlaylistData(playlistName, type, mutableListOf())
        newPlaylistLD.postValue(newPlaylist)
        liveEvent.postValue(newPlaylist)
        return liveEvent
    }

    fun addTrackToNewPlaylist(content: CatalogContent, newPlaylistData: NewPlaylistData): SingleLiveEvent<Boolean>{
        val liveEvent = SingleLiveEvent<Boolean>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            // Appends to the caller's draft in place. When the draft's items are null, it posts
            // false and leaves the list unchanged.
            val added = newPlaylistData.items?.add(content) ?: false
            newPlaylistLD.postValue(newPlaylistData)
            liveEvent.postValue(added)
        }
        return liveEvent
    }

    /**
     * Emits whether the track was appended locally. The server add is started separately, so a
     * later server failure does not change the emitted value.
     */
    fun addTrackToPlaylistByPlaylistId(track: CatalogContent, customPlaylist: CatalogContent) = flow {
        val playingPlaylist = currentlyPlayingPlaylist.value
        // When both playlistIds are null they compare equal. If the playing playlist or its items
        // are null, this branch emits nothing.
        if (playingPlaylist?.playlistId == customPlaylist.playlistId){
            track.relatedPlaylist = customPlaylist
            // The random value falls in 0 to 9999.
            track.occurence = Random().nextInt(10000)
            playingPlaylist?.items?.let { list ->
                val result = list.add(track)
                // The playing playlist's own item list is mutated and shared with customPlaylist,
                // so the running queue sees the new track.
                customPlaylist.items = list
                if (result){
                    addTrackToPlaylist(customPlaylist, track)
                }
                emit(result)
            }
        }else {
            // When the target is not the playing playlist, its current items are fetched from the
            // server first.
            val deferred = profileServices.getPlaylistByPlaylistId(customPlaylist.playlistId ?: "", 1)
            val response = try {
                deferred.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }
            when(response?.code()){
                // No response: nothing is emitted
                null -> {}
               // A 200 with a null body emits nothing.
               200 -> {
                   response.body()?.let { playlist ->
                       val list = playlist.items ?: mutableListOf()
                       val result = list.add(track)
                       customPlaylist.items = list
                       if (result) {
                           addTrackToPlaylist(customPlaylist, track)
                       }
                       emit(result)
                   }
               }
                401 -> {
                    profileRepository.profileTokenMonitor.postValue(response.code())
                    emit(false)
                }
                else -> emit(false)
            }
        }

    }.flowOn(ioDispatcher)

    /**
     * Launches its own coroutine, so create's coroutine finishes before the request does.
     */
    private fun insertPlaylistRemotely(createPlaylistData: CreatePlaylistData){
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val deferred = profileServices.createPlaylist(createPlaylistData)
            val response = try {
                deferred.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }
            when (response?.code()) {
                200 -> {
                    response.body()?.let {
                        // The source id and name are copied only when both are non-empty.
                        if(createPlaylistData.sourcePlaylistContentId != "" && createPlaylistData.sourcePlaylistContentName != ""){
                            it.sourcePlaylistContentId = createPlaylistData.sourcePlaylistContentId
                            it.sourcePlaylistContentName = createPlaylistData.sourcePlaylistContentName
                        }
                        playlistAnalyticsService.sendPlaylistCreatedEvent(it)
                        // Null items become an empty list before the rating is computed and the
                        // row is stored.
                        if (it.items == null) {
                            it.items = mutableListOf()
                        }
                        // This is the lowest tvRatingId among the items, or 0 when there are none.
                        // For item ratings 3, 1 and 5 it is 1.
                        it.tvRatingId =
                            it.items?.minByOrNull { track -> track.tvRatingId }?.tvRatingId ?: 0
                        // The local row is written before true is posted, so observers that read
                        // Room after the event find the new playlist.
                        playlistDao.insert(getUserPlaylistObjectFromContent(it))
                        createPlaylistLD.postValue(true)
                        newPlaylist = it
                    }
                }
                401 -> {
                    profileRepository.profileTokenMonitor.postValue(response.code())
                }
                400 -> {
                    createPlaylistLD.postValue(false)
                }
            }
        }
    }

    /**
     * Mutates content: imageUrls is replaced with the first item's images, or with an empty list
     * when there are no items. For items [t1 with images a, t2] it becomes a. The profile id is ""
     * when nobody is logged in.
     */
    private suspend fun getUserPlaylistObjectFromContent(content: CatalogContent): UserPlaylist{
        val consumerProfile = profileDao.getLoggedInProfile()
        content.imageUrls = content.items?.takeIf { arrayList -> arrayList.isNotEmpty() }?.get(0)?.imageUrls ?: arrayListOf()
        return UserPlaylist(consumerProfileId = consumerProfile?.consumerProfileId ?: "", contentId = content.contentId, contentType = content.contentType, contentSubType = content.contentSubType, contentName = content.contentName ?: "", content = content)
    }

    /**
     * The worker receives only the contentId under CONTENT_ID.
     */
    private fun updatePlaylistRemotely(contentId: String) {
        val request = createPlaylistRequest(contentId, "updatePlaylist", PlaylistUpdateWorker::class.java)
        workManager.enqueue(request)
    }

    /**
     * Builds a one-off job with the given tag that requires a connected network and carries only
     * the contentId.
     */
    private fun createPlaylistRequest(contentId: String, tag: String, requestClass: Class<out ListenableWorker>): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
        return OneTimeWorkRequest.Builder(requestClass)
            .addTag(tag)
            .setInputData(Data.Builder().putString(PlaylistRepository.CONTENT_ID, contentId).build())
            .setConstraints(constraints.build())
            .build()
    }

    /**
     * Keys for the WorkManager input Data, which the workers have to read under the same names.
     */
    companion object{
        const val CONTENT_ID = "CONTENT_ID"
        const val CONSUMER_PROFILE_ID = "CONSUMER_PROFILE_ID"
    }

    /* The older playlist screens' shared state and calls. */
    val saveEnabled = MutableLiveData<Boolean>()
    val navigateUp = SingleLiveEvent<Boolean>()
    private val actionClickLD = SingleLiveEvent<com.music.choice.app.view.ui.playlist.ActionButtonOptions>()

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun setSaveEnabled(isEnabled: Boolean) = saveEnabled.postValue(isEnabled)

    fun getActionClickLD() = actionClickLD

    /** Adds the track to the playlist being shown (currentPlaylist). */
    fun addTrackToPlaylist(track: CatalogContent) {
        // Does nothing while currentPlaylist holds no value.
        currentPlaylist.value?.let { addTrackToPlaylist(it, track) }
    }

    /**
     * Re-filters the whole local list each time Room emits a change and keeps only rows whose
     * subtype matches exactly.
     */
    fun getPlaylistsBySubType(subType: String): LiveData<List<UserPlaylist>> =
        androidx.lifecycle.MediatorLiveData<List<UserPlaylist>>().apply {
            addSource(getAllUserPlaylistsLocal()) { list -> value = list.filter { it.contentSubType == subType } }
        }

    fun addVideoToPlaylistByPlaylistId(video: CatalogContent, customPlaylist: CatalogContent) = SingleLiveEvent<Boolean>().apply {
        // Uses a fixed log name instead of the enclosing-method lookup.
        CoroutineScope(coroutineContextHandler("addVideoToPlaylistByPlaylistId")).launch {
            // Each value the flow emits is posted. If the flow emits nothing, the event never
            // fires.
            addTrackToPlaylistByPlaylistId(video, customPlaylist).collect { postValue(it) }
        }
    }

    /**
     * Delegates directly, with the same event and in-place draft behaviour.
     */
    fun addVideoToNewPlaylist(video: CatalogContent, newPlaylistData: NewPlaylistData) = addTrackToNewPlaylist(video, newPlaylistData)
}
