/*
 * Builds the profile settings screen and routes each row tap to a navigation, a view-model call or
 * an alert. The profile id and kid flag come from the navigation arguments, and kid profiles hide
 * four of the rows. Two fields are shared across the handlers. connectedToInternet picks the
 * online or offline path, and the ratings list feeds the rating picker. Online actions check the
 * profile token first, and a 401 from the check or a later request goes to reAuthProfile.
 * setupRatings uses viewModel, so it only works once onViewCreated has assigned viewModel.
 */
package com.music.choice.app.view.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.utils.RestrictionUtils
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCRow
import com.music.choice.app.view.ui.MainActivity

class ProfileUpdateFragment : BaseFragment() {

    /**
     * Starts false, so every action takes its offline branch until internetConnectionChange first
     * reports a connection.
     */
    var connectedToInternet: Boolean = false
    /**
     * Filled by setupRatings and read by showDialog both to filter the picker and to map a chosen
     * description back to its rating ID.
     */
    internal var ratings: MutableList<TvRating> = emptyList<TvRating>().toMutableList()
    lateinit var viewModel: ProfileUpdateViewModel


    /**
     * Each connectivity change retries setupRatings, but that only fetches while the list is still
     * empty, so a list loaded offline is not refetched on reconnect.
     */
    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
        setupRatings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before setupRatings, which reads viewModel.
        viewModel = resolveViewModel(ProfileUpdateViewModel::class.java)
        setupRatings()

        // Without an arguments bundle the handlers work with id "0" and a non-kid profile.
        var id = "0"
        var isKid = false
        val args = arguments
        if (args != null) {
            val arguments = ProfileUpdateFragmentArgs.fromBundle(args)
            id = arguments.id
            isKid = arguments.isKid
        }

        // Opens PIN creation with an empty ProfileCreate(null, null, 0), the flag true and this
        // profile's id.
        requireView().findViewById<MCRow>(R.id.change_pin)?.setOnClickListener {
            findNavController().navigate(
                ProfileUpdateFragmentDirections.actionProfileUpdateFragmentToOnBoardingPinCreationFragment(
                    ProfileCreate(null, null, 0),
                    true,
                    id
                )
            )
        }

        requireView().findViewById<MCRow>(R.id.edit_profile)?.setOnClickListener {
            findNavController().navigate(
                ProfileUpdateFragmentDirections.actionProfileUpdateFragmentToProfileFormFragment(
                    true,
                    isKid,
                    id,
                    null
                )
            )
        }

        requireView().findViewById<MCRow>(R.id.remove_profile)?.setOnClickListener {
            // The spinner stays up until removeProfileInternal or reAuthProfile hides it.
            requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
            if (connectedToInternet) {
                // Only 401, which triggers re-authentication, and 200, which loads the profile
                // list, are acted on; any other status leaves the handler idle.
                viewModel.checkProfileToken().observe(this) {
                    if (it == 401) {
                        reAuthProfile()
                    } else if (it == 200) {
                        viewModel.getHierarchicalKidsProfileList(isKid).observe(viewLifecycleOwner) { consumerProfileList ->
                            removeProfileInternal(consumerProfileList)
                        }
                    }
                }
            } else {
                // Offline, the list is requested through the two-argument form with false, and the
                // token check is skipped.
                viewModel.getHierarchicalKidsProfileList(isKid, false)
                    .observe(viewLifecycleOwner) { consumerProfileList ->
                        removeProfileInternal(consumerProfileList)
                    }
            }
        }

        // Follows the same token-check flow as removal, but no spinner is shown first and the id
        // is passed on for deletion.
        requireView().findViewById<MCRow>(R.id.delete_profile)?.setOnClickListener {
            if (connectedToInternet) {
                viewModel.checkProfileToken().observe(this) {
                    if (it == 401) {
                        reAuthProfile()
                    } else if (it == 200) {
                        viewModel.getHierarchicalKidsProfileList(isKid).observe(this) { consumerProfileList ->
                            deleteProfileInternal(id, consumerProfileList)
                        }
                    }
                }
            } else {
                viewModel.getHierarchicalKidsProfileList(isKid, false)
                    .observe(viewLifecycleOwner) { consumerProfileList ->
                        deleteProfileInternal(id, consumerProfileList)
                    }
            }
        }

        requireView().findViewById<MCRow>(R.id.link_tv)
            ?.setOnClickListener { findNavController().navigate(R.id.action_profileUpdateFragment_to_profileSTBCodeFragment) }

        requireView().findViewById<MCRow>(R.id.sign_out)?.setOnClickListener {
            // Marks the session as signed out, then asks the activity to switch to no profile with
            // an empty profile id.
            viewModel.setSignedOut()
            mainActivityInterface?.onChangeProfile(
                "",
                MainActivity.ChangeType.NO_PROFILE
            )
        }

        requireView().findViewById<MCRow>(R.id.set_rating)?.setOnClickListener {
            showRatingAlert(id)
        }

        // For kid profiles only edit_profile, delete_profile and set_rating stay visible.
        if (isKid) {
            requireView().findViewById<MCRow>(R.id.change_pin)?.visibility = View.GONE
            requireView().findViewById<MCRow>(R.id.link_tv)?.visibility = View.GONE
            requireView().findViewById<MCRow>(R.id.remove_profile)?.visibility = View.GONE
            requireView().findViewById<MCRow>(R.id.sign_out)?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The edit_profile row serves as the view whose window the keyboard is hidden from.
        val mcRow = requireView().findViewById<MCRow>(R.id.edit_profile)
        ViewUtils.hideKeyboard(requireActivity(), mcRow)
    }

    /**
     * Hides the spinner and asks for confirmation. On confirm while online, it calls removeProfile
     * and switches to no profile once that responds. Offline, it shows the "Removing" error, and
     * cancel just closes the dialog.
     */
    internal fun removeProfileInternal(consumerProfileList: List<ConsumerProfile>) {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
        AlertGenerator.removeProfileAlert(requireActivity(), consumerProfileList, { dialog, _ ->
            if (connectedToInternet) {
                requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                viewModel.removeProfile().observe(this) {
                    dialog.dismiss()
                    requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility =
                        View.INVISIBLE
                    mainActivityInterface?.onChangeProfile("", MainActivity.ChangeType.NO_PROFILE)
                }
            } else {
                dialog.dismiss()
                AlertGenerator.showErrorActionProfile(
                    requireActivity(),
                    "Removing"
                ) { alertDialog, _ ->
                    alertDialog.dismiss()
                }
            }
        }, { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * Confirms deletion of the given id. A 200 switches the activity to no profile and a 401
     * triggers re-authentication. The confirm dialog is dismissed after any response, including a
     * null one.
     */
    internal fun deleteProfileInternal(id: String, consumerProfileList: List<ConsumerProfile>) {
        AlertGenerator.deleteSureAlert(requireActivity(), consumerProfileList, { dialog, _ ->
            if (connectedToInternet) {
                viewModel.deleteProfile(id).observe(this) {
                    if (it?.code() == 200) {
                        mainActivityInterface?.onChangeProfile(
                            "",
                            MainActivity.ChangeType.NO_PROFILE
                        )
                    } else if (it?.code() == 401) {
                        reAuthProfile()
                    }
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
                AlertGenerator.showErrorActionProfile(
                    requireActivity(),
                    "Deleting"
                ) { alertDialog, _ ->
                    alertDialog.dismiss()
                }
            }
        }, { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * Shows a re-authentication alert with only a confirm handler. Confirming loads the locally
     * stored profile and opens the global profile PIN screen.
     */
    internal fun reAuthProfile() {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
        AlertGenerator.showReAuthProfileAlert(requireActivity(), { dialog, _ ->
            viewModel.getLocalProfile().observe(this) { mcProfile ->
                dialog.dismiss()
                // These keys are what the PIN destination receives. The email and name come from
                // the local profile, and displayCode and kidProfileId are empty strings.
                val args = bundleOf(
                    "email" to mcProfile.email,
                    "name" to mcProfile.displayName,
                    "isProfile" to true,
                    "displayCode" to "",
                    "kidProfileId" to ""
                )
                findNavController().navigate(
                    R.id.action_global_profilePinFragment,
                    args
                )
            }
        })
    }

    /**
     * Offline, the stored local profile is used as is. Online, the profile is fetched by id so the
     * picker preselects its current server-side rating.
     */
    private fun showRatingAlert(id: String) {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
        if (!connectedToInternet) {
            viewModel.getLocalProfile().observe(viewLifecycleOwner) { profile ->
                showDialog(id, profile)
            }
        } else {
            viewModel.getProfileById(id).observe(this) {
                if (it.isSuccessful) {
                    it.body()?.let { consumerProfile ->
                        showDialog(id, consumerProfile)
                    }
                } else {
                    // Failures other than 401 hide the spinner and show an error.
                    if (it.code() == 401) {
                        reAuthProfile()
                    } else {
                        showEditingFailed()
                    }
                }
            }
        }
    }

    /** A failed profile request hides the spinner and tells the user that editing failed. */
    private fun showEditingFailed() {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
        AlertGenerator.showErrorActionProfile(requireActivity(), "Editing") { alertDialog, _ ->
            alertDialog.dismiss()
        }
    }

    /**
     * Hides the spinner, filters ratings for the profile type, and opens a single-choice picker
     * with the current rating preselected when it survives the filter. A selection is then sent to
     * the server.
     */
    private fun showDialog(
        id: String,
        consumerProfile: ConsumerProfile
    ) {
        requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
        // When ratings has not loaded yet, this list stays empty and no rating is preselected.
        val selectableRatings = ArrayList<TvRating>()
        // Kid profiles only list ratings whose restriction order does not exceed that of rating ID 3;
        // other profiles leave out restriction order 0.
        for (rating in ratings) {
            var add = false
            if (consumerProfile.childAccount) {
                // For example, if rating ID 3 has restriction order 2, a child profile sees the
                // ratings of order 0, 1 and 2.
                if (rating.restrictionOrder <= ratings.filter { r -> r.ratingID == 3 }[0].restrictionOrder) {
                    add = true
                }
            } else {
                if (rating.restrictionOrder != 0) {
                    add = true
                }
            }

            if (add) {
                selectableRatings.add(rating)
            }
        }

        // The picker shows descriptions in the order of the ratings list, and the index it returns
        // refers back into this array.
        val items = selectableRatings.map { it.ratingDescription }.toTypedArray()
        // When the profile's current maxTVRatingId is not among the filtered ratings, no rating is
        // preselected. This happens for a child profile whose rating ranks above rating ID 3, or
        // for another profile whose rating has restriction order 0.
        val chosenIndex =
            selectableRatings.firstOrNull { it.ratingID == consumerProfile.maxTVRatingId }
                ?.let { items.indexOf(it.ratingDescription) } ?: -1

        AlertGenerator.showRatingsSelectAlert(
            requireActivity(),
            items,
            chosenIndex,
            { dialog, item ->
                dialog.dismiss()
                if (connectedToInternet) {
                    requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility =
                        View.VISIBLE
                    // Descriptions are the only link from the picker back to ratings, so the first
                    // rating with the chosen description supplies the ID sent to the server.
                    val matchingRatings = ratings.filter { it.ratingDescription == items[item] }
                    val ratingID = matchingRatings[0].ratingID
                    viewModel.modifyProfileRating(consumerProfile, ratingID)
                        .observe(this) { response ->
                            if (response.isSuccessful) {
                                // The local profile and RestrictionUtils are updated only after
                                // the server accepts the change, so a failed request leaves the
                                // local rating as it was.
                                viewModel.profileUpdateRating(id)
                                RestrictionUtils.updateUsableRatings(ratingID)
                                requireView().findViewById<ProgressBar>(R.id.pb_loading).visibility =
                                    View.INVISIBLE
                                AlertGenerator.showProfileUpdated(requireActivity()) { updateDialog, _ ->
                                    updateDialog.dismiss()
                                }
                            } else {
                                if (response.code() == 401) {
                                    reAuthProfile()
                                } else {
                                    showEditingFailed()
                                }
                            }
                        }
                } else {
                    // The picker was already dismissed above, so offline only the "Editing" error
                    // remains on screen.
                    AlertGenerator.showErrorActionProfile(
                        requireActivity(),
                        "Editing"
                    ) { alertDialog, _ ->
                        alertDialog.dismiss()
                    }
                }
            })
    }

    /**
     * Fetches only while the list is empty, passing the current connectivity to getRatings. A
     * non-null response replaces the list contents, and a null response leaves the list empty for
     * the next attempt.
     */
    private fun setupRatings() {
        if (ratings.isEmpty()) {
            viewModel.getRatings(connectedToInternet).observe(viewLifecycleOwner) {
                it?.let { ratingResponse ->
                    ratings.clear()
                    ratings.addAll(ratingResponse.ratings)
                }
            }
        }
    }
}
