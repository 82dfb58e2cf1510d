package com.music.choice.app.view.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.music.choice.app.model.ContainerData
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import org.json.JSONObject

/**
 * Implemented by the hosting activity, so UI code can request navigation, dialogs and toasts
 * through this interface.
 */
interface MainActivityInterface {
    var orientationMode: OrientationMode
    val mainFragmentNavController: NavController?

    fun navigateToSplashFragment()

    /**
     * Overrides inherit these defaults and cannot redeclare them. Callers omitting productType
     * pass null.
     */
    fun onNavigateProfile(
        flow: ProfileDialogHost.ProfileFlowType,
        productType: ProductType? = null
    )

    fun onNavigateRoomDialog(room: CatalogContent, accessPoint: String)
    fun onNavigateArtistDialog(content: CatalogContent, accessPoint: String)
    /**
     * Opens in non-edit mode unless edit is passed.
     */
    fun onNavigateContainerDialog(containerData: ContainerData, edit: Boolean = false)
    fun setMainFragmentInstance(mainFragment: MainFragment)
    fun onNewProfile()
    fun onInternalLink(link: JSONObject)
    fun onShowToast(data: MCToastData)
    fun onMVPDSignIn(loggedIn: Boolean)
    fun onMVPDSignOut()
    fun onChangeProfile(avatar: String, type: MainActivity.ChangeType)
    fun onDialogFragmentDismiss()
    fun switchToMainFragmentNav()
    fun onAddToPlaylist()
    fun openURLInExternalTab(url: String)
    fun askForPushPermissionIfNecessary()
    fun changeTitle(title: String, subtitle: String? = null)
    fun navigateToPromoVideo(bundle: Bundle)
}
