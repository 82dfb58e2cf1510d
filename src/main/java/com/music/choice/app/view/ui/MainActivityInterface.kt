/*
 * The contract screens use to ask the hosting activity for navigation, dialogs, toasts, profile
 * and sign-in updates, and title changes. Two members have bodies: the avatar overload of
 * onNewProfile discards its argument and calls the no-argument form, and
 * showCreatePlaylistFragment opens the container dialog in edit mode with a fixed custom playlist
 * named "Play Now".
 */
package com.music.choice.app.view.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.music.choice.app.model.ContainerData
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import org.json.JSONObject

interface MainActivityInterface {
    var orientationMode: OrientationMode
    /**
     * Nullable, so callers must handle the controller not being available.
     */
    val mainFragmentNavController: NavController?

    fun navigateToSplashFragment()

    fun onNavigateProfile(
        flow: ProfileDialogHost.ProfileFlowType,
        productType: ProductType? = null
    )

    fun onNavigateRoomDialog(room: CatalogContent, accessPoint: String)
    fun onNavigateArtistDialog(content: CatalogContent, accessPoint: String)
    /**
     * Defaults declared here apply to every implementation, which cannot redeclare them; edit is
     * false unless asked for.
     */
    fun onNavigateContainerDialog(containerData: ContainerData, edit: Boolean = false)
    fun setMainFragmentInstance(mainFragment: MainFragment)
    /**
     * Implementers need override only this form to handle both new-profile calls.
     */
    fun onNewProfile()
    /**
     * The older screens' form, naming the new profile's avatar; the activity reads the new profile itself.
     */
    fun onNewProfile(avatar: String) = onNewProfile()
    fun onInternalLink(link: JSONObject)
    fun onShowToast(data: MCToastData)
    fun onMVPDSignIn(loggedIn: Boolean)
    fun onMVPDSignOut()
    fun onChangeProfile(avatar: String, type: MainActivity.ChangeType)
    fun onDialogFragmentDismiss()
    fun switchToMainFragmentNav()
    fun onAddToPlaylist()

    /** Opens the playlist editor on the playlist being customised or edited (the older now-playing screen). */
    fun showCreatePlaylistFragment() = onNavigateContainerDialog(ContainerData(com.garmetia.core.models.PlaylistType.Custom, "Play Now", "", false,
        com.music.choice.app.model.DoorwayAccessData(null, "", "", "", null, null, null, null, null, null, null)), true)
    fun openURLInExternalTab(url: String)
    fun askForPushPermissionIfNecessary()
    fun showUnderAge()
    fun changeTitle(title: String, subtitle: String? = null)
    fun navigateToPromoVideo(bundle: Bundle)
}
