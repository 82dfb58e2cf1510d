/*
 * Exposes to the footer whether in-app purchases are allowed, and forwards the help and support
 * tap to session analytics.
 */
package com.music.choice.app.view.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.iap.BillingClientManager
import javax.inject.Inject

class FooterFragmentViewModel @Inject constructor(application: Application,
                                                  billingClientManager: BillingClientManager,
                                                  private val sessionAnalyticsServices: SessionAnalyticsServices): AndroidViewModel(application) {
    /**
     * Read once at construction, so later changes in the billing manager are not reflected here.
     */
    val allowIAP: Boolean = billingClientManager.allowIAP

    fun trackHelpSupportEvent() {
        sessionAnalyticsServices.trackHelpSupportEvent()
    }
}
