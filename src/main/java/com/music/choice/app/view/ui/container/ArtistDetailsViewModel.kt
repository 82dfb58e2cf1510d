/*
 * Backs the artist details screen with feature flags, the active doorway, related content, rating
 * checks and LiveData. The data calls are delegated to injected repositories or the feature
 * manager. Related content comes in two forms: a short preview filtered by the artist's content
 * groups, and a paged catalog for one chosen content group. The title, toast and dismiss LiveData
 * are returned straight from the repositories rather than held here.
 */
package com.music.choice.app.view.ui.container

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.DoorwaysRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.models.SearchResponse
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.FilterGroup
import javax.inject.Inject

class ArtistDetailsViewModel @Inject constructor(
    application: Application,
    private val featureManager: FeatureManager,
    private val ratingsRepository: RatingsRepository,
    private val doorwaysRepository: DoorwaysRepository,
    private val mediaServicesRepository: MediaServicesRepository,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val authenticationServicesRepository: AuthenticationServicesRepository,
) : AndroidViewModel(application) {

    /**
     * Computed on every read, so a change in the feature manager shows up without recreating the
     * view model.
     */
    val isVODAllowed: Boolean get() = featureManager.isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)

    val activeDoorway: CatalogContent? get() = doorwaysRepository.activeDoorway

    /**
     * Requests at most 4 items starting at index 0. When the artist's filterGroups are null, empty
     * or hold no entries that map to a ContentGroup, the feature manager's relatedOrder is used
     * instead.
     */
    fun getArtistRelatedContent(artist: CatalogContent): SingleLiveEvent<List<CatalogContent>> =
        mediaServicesRepository.getArtistRelatedMultiAsCatalogContent(
            artist.contentId,
            filterGroupListToContentGroupList(artist.filterGroups)
                ?: featureManager.relatedOrder,
            0,
            4
        )

    fun getArtistRelatedContentCatalog(
        contentId: String,
        startIndex: Int,
        maxResult: Int,
        contentGroup: ContentGroup
    ): LiveData<SearchResponse> =
        mediaServicesRepository.getRelatedContentCatalogForList(
            contentId, startIndex, maxResult, contentGroup
        )

    fun titleLD(): MutableLiveData<String> = mediaServicesRepository.artistTitleLiveData
    fun showTitleLD(): MutableLiveData<Boolean> = mediaServicesRepository.artistShowTitleLiveData
    val artistRelatedLD: SingleLiveEvent<SearchResponse> get() = mediaServicesRepository.artistRelatedVideosLiveData
    fun toastLD(): SingleLiveEvent<MCToastData> = authenticationServicesRepository.dialogToastLD
    fun artistDialogDismissLD(): MutableLiveData<Boolean> = navigationServicesRepository.artistDialogDismissLD

    // Keeps only the "contentgroups" filters; null when none of them maps to a ContentGroup
    private fun filterGroupListToContentGroupList(filterGroup: List<FilterGroup>? = null) =
        filterGroup?.mapNotNull {
            // Example: a contentgroups entry whose name ContentGroup.fromString recognizes, plus a
            // genre entry, yields a one-element list. A null or empty input yields null.
            if (it.contextType == "contentgroups")
                ContentGroup.fromString(it.name)
            else
                null
        }?.takeIf { it.isNotEmpty() }

    /**
     * A null rating ID is passed unchanged to the repository, which makes the access decision.
     */
    fun userShouldHaveAccessToContentWithRatingID(ratingId: Int?) =
        ratingsRepository.userShouldHaveAccessToContentWithRatingID(ratingId)
}
