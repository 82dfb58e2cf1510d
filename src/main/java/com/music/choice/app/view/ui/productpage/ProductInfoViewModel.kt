/*
 * Loads the billing details and the household subscription for a product id, then publishes both
 * together as one pair through productInformation. It also pauses and resumes playback through the
 * media player repository.
 */
package com.music.choice.app.view.ui.productpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.ProfileServicesRepository
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductInfoViewModel @Inject constructor(
    application: Application,
    private val profileServicesRepository: ProfileServicesRepository,
    private val mediaPlayerRepository: MediaPlayerRepository
) : AndroidViewModel(
    application
) {

    private val _productInformation = MutableLiveData<Pair<Product?, HouseholdSubscription>>()
    val productInformation: LiveData<Pair<Product?, HouseholdSubscription>>
        get() = _productInformation

    fun stopMediaPlayer() {
        mediaPlayerRepository.pause()
    }

    fun resumeMedia() {
        mediaPlayerRepository.play()
    }

    /**
     * The two repository calls run one after the other in viewModelScope, so clearing the
     * ViewModel cancels them. The pair is posted only after both return, and billing may be null
     * while the subscription may not. postValue delivers the pair on the main thread, so when
     * calls overlap the last one to post wins.
     */
    fun getProductInformation(productId: Int) {
        viewModelScope.launch {
           val billing =  profileServicesRepository.getBillingDetails(productId)
           val planInfo = profileServicesRepository.getProductSubscription(productId)
            _productInformation.postValue( Pair(billing, planInfo))
        }


    }
}
