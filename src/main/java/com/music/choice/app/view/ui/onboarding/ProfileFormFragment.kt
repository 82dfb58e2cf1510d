/*
 * A fragment that runs one form for creating or editing a profile, for an adult or a kid, with
 * names, email, display name, a birth date split into month, day and year, and a maximum TV
 * rating. onViewCreated reads the navigation arguments and requests the ratings. The ratings
 * observer filters the list, then runs setupEditMode or setupSignupMode, and each installs the
 * nextClickListener that the view model's next-button event calls. Validation and the age worked
 * out from the birth date decide the rating choices and the sell-personal-data flag. That flag
 * lives in companion fields shared by every instance of the fragment. Submission either sends an
 * update object, checks the email and then navigates to PIN creation, or hands a kid profile to a
 * handler.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentProfileFormBinding
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.helper.ViewUtils
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.TvRating
import com.garmetia.core.models.profiles.ProfileCreate
import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.garmetia.core.models.profiles.SocialPrePopulate
import com.garmetia.core.room.entities.ConsumerProfile

import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Response

import timber.log.Timber

class ProfileFormFragment : BaseFragment() {

    /**
     * Companion fields outlive one fragment instance and are shared by all of them. When
     * ccpaVisited is true, checkAge leaves tempSellPersonalData alone. tempAge stays -1 until
     * checkDate accepts an age.
     */
    companion object {
        var ccpaVisited = false
        var tempSellPersonalData = false
        var tempAge = -1
    }

    /**
     * binding is set in onCreateView and viewModel in onViewCreated, so touching either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileFormBinding
    lateinit var viewModel: ProfileFormViewModel
    /**
     * This is assigned only once setupEditMode or setupSignupMode runs, which happens after a
     * non-empty ratings response. Until then the next-button observer checks isInitialized and
     * does nothing.
     */
    private lateinit var nextClickListener: () -> Unit
    /**
     * Filled from the navigation arguments. In edit mode it is the profile id passed to
     * setupEditMode.
     */
    internal var id = "0"
    private var isEditMode = false
    var isChild = false
    /**
     * ratingsArray is the subset shown in the popup and used to map a rating description back to
     * its ID. masterRatingsArray keeps the full list from the last response.
     */
    private var ratingsArray = mutableListOf<TvRating>()
    private var masterRatingsArray = mutableListOf<TvRating>()
    /**
     * A placeholder baseline until bindEditData replaces it with the loaded profile.
     * getFieldsUpdated, checkOnBack and the update builders compare against it or copy from it.
     */
    private var modifyProfile = ConsumerProfile("0", null, null, null, token = null)
    /**
     * Created on the first CCPA click and reused after that.
     */
    private var ccpaDialogFragment: CCPADialogFragment? = null
    private var socialAccount: SocialPrePopulate? = null
    /**
     * Changed only by internetConnectionChange, so it reads false until the first connectivity
     * callback arrives.
     */
    private var connectedToInternet = false
    /**
     * One bound serves two checks: the oldest accepted birth year in validateBirthdate and the
     * highest accepted age in checkDate.
     */
    private val MAX_AGE = 125

    /**
     * A change in connectivity fetches the ratings again only while none have arrived yet. The
     * response runs form setup through the ratings observer.
     */
    override fun internetConnectionChange(isConnected: Boolean) {
        connectedToInternet = isConnected
        if (masterRatingsArray.isEmpty()) getRatings(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentProfileFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This block fires for both new signups and edits
        viewModel = resolveViewModel(ProfileFormViewModel::class.java)
        var social: SocialPrePopulate? = null
        // ProfileFormFragmentArgs reads edit, isKid, id and social from the bundle. This runs only
        // when arguments exist; otherwise the defaults declared above remain.
        arguments?.let {
            val args = ProfileFormFragmentArgs.fromBundle(requireArguments())
            isEditMode = args.edit
            isChild = args.isKid
            id = args.id
            social = args.social
        }
        // The social account is kept past this method so that goBackAnyway and buildProfileObject
        // can read it.
        social?.let {
            socialAccount = it
        }

        // Prefill happens only on signup. In edit mode bindEditData fills the fields from the
        // stored profile instead.
        if (!isEditMode) {
            social?.let {
                binding.displayNameEt.text = SpannableStringBuilder(it.displayName)
                binding.firstNameEt.text = SpannableStringBuilder(it.firstName)
                binding.lastNameEt.text = SpannableStringBuilder(it.lastName)
                binding.emailEt.text = SpannableStringBuilder(it.email)
                binding.profileItem.setDisplayName(SpannableStringBuilder(it.displayName))
                binding.profileItem.showEllipsis(false)
            }
        }

        // Focusing the rating field opens the popup and hides the keyboard, so the field works as
        // a picker. The click listener below covers taps while the field already has focus, when
        // no focus change fires.
        binding.maxRatingEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showTVRatingPopUp(binding.maxRatingEt)
                ViewUtils.hideKeyboard(requireActivity(), v)
            }
        }

        binding.maxRatingEt.setOnClickListener {
            showTVRatingPopUp(binding.maxRatingEt)
        }

        // Only the request starts here. Form setup waits for the response in the ratings observer
        // below.
        getRatings(id)

        //This sets up ccpa link as underlined and clickable
        val link = getString(R.string.ccpa_link)
        val spannableString = SpannableString(link)
        spannableString.setSpan(UnderlineSpan(), 0, link.length, 0)
        binding.ccpaLink.text = spannableString
        binding.ccpaLink.setOnClickListener {
            // validateBirthdate(false) sets no field errors. A bad date only shows the shared date
            // error label, and the dialog opens only for a valid date.
            if (validateBirthdate(false)) {
                showDateError(false)
                showCCPA()
            } else {
                showDateError(true, getString(R.string.date_error))
            }
        }

        viewModel.nextButtonClick().observe(viewLifecycleOwner) {
            if (::nextClickListener.isInitialized) nextClickListener.invoke()
        }

        // For a kid, the ratings kept are those whose restrictionOrder is at most that of the
        // rating with ratingID 3. For an adult, every rating except restrictionOrder 0 is kept.
        // Example: orders 0 to 5 with ID 3 at order 3 give a kid 0 to 3 and an adult 1 to 5. The
        // last kept rating becomes the default selection.
        viewModel.ratingsResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                masterRatingsArray.clear()
                masterRatingsArray.addAll(it.ratings)
                ratingsArray = it.ratings
                    .asSequence()
                    .filter { rating ->
                        if (isChild) {
                            rating.restrictionOrder <= it.ratings
                                .filter { it.ratingID == 3 }[0].restrictionOrder
                        } else {
                            rating.restrictionOrder != 0
                        }
                    }.toMutableList()
                if (it.ratings.isNotEmpty()) {
                    binding.maxRatingEt.text = SpannableStringBuilder(
                        ratingsArray[ratingsArray.size - 1].ratingDescription
                    )
                    // Reset before setup. bindEditData sets it back to true in edit mode, so the
                    // stored sell flag survives until the date is edited.
                    ccpaVisited = false
                    if (isEditMode) {
                        setupEditMode(id)
                    } else {
                        setupSignupMode()
                    }
                }
            }
        }

        // The flag is reset before the error is shown, so the same true value is not acted on a
        // second time.
        viewModel.showEmailInUse.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.resetShowEmailInUse()
                binding.email.error = getString(R.string.email_in_use)
                binding.emailEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            }
        }

        // Reached after the adult signup email check succeeds. The form is packed into a
        // ProfileCreate and passed to PIN creation along with fixed false, "0" and "" arguments.
        viewModel.navigateToPinEntry.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.resetNavigateToPINEntry()
                binding.email.error = null
                findNavController().navigate(
                    ProfileFormFragmentDirections.actionProfileFormFragmentToProfilePinCreation(
                        buildProfileObject(),
                        false,
                        "0",
                        ""
                    )
                )
            }
        }
    }

    /**
     * This clears the offered subset before asking the view model for ratings, and hides the name
     * and email rows for a kid. The id parameter is not read in the body.
     */
    fun getRatings(id: String) {
        ratingsArray.clear()
        viewModel.getRatings(connectedToInternet)
        if (isChild) {
            binding.fnTitle.visibility = View.GONE
            binding.firstName.visibility = View.GONE
            binding.lnTitle.visibility = View.GONE
            binding.lastName.visibility = View.GONE
            binding.email.visibility = View.GONE
            binding.emailTitle.visibility = View.GONE
        }
    }

    /**
     * Inside the profile navigation graph the toast goes through the view model. Elsewhere it goes
     * to the activity interface, and nothing happens when that interface is null.
     */
    fun showErrorToast(data: MCToastData) {
        if (findNavController().graph.id == R.id.profile_graph) {
            viewModel.setToast(data)
        } else {
            mainActivityInterface?.onShowToast(data)
        }
    }

    /**
     * Thin wrappers around handler classes that receive this fragment. Both profile edit paths
     * pass a new ProfileUpdateResponseHandler the profile id and the changed field names.
     */
    private fun reAuthProfileObserver(dialog: DialogInterface, profile: ConsumerProfile?) =
        ReAuthProfileHandler(this, dialog).invoke(profile)

    private fun editKidProfileObserver(profileId: String, fieldsUpdated: List<String>, response: Response<ConsumerProfile>) =
        ProfileUpdateResponseHandler(this, profileId, fieldsUpdated).invoke(response)

    private fun editProfileObserver(profileId: String, fieldsUpdated: List<String>, response: Response<ConsumerProfile>) =
        ProfileUpdateResponseHandler(this, profileId, fieldsUpdated).invoke(response)

    private fun childAccountLocalProfileObserver(kidProfile: ProfileCreateKid, parent: ConsumerProfile?) =
        ParentProfileHandler(kidProfile, this).invoke(parent)

    private fun underAgeLocalProfileObserver(parent: ConsumerProfile?) = UnderAgeDialogHandler(this).invoke(parent)

    /**
     * Each of the three date fields gets the same watcher. Once the whole date is valid, it clears
     * ccpaVisited, so checkAge recomputes the sell flag, and it narrows the rating choices to the
     * new age.
     */
    private fun setupDateTextWatchers() {
        binding.monthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (validateBirthdate(false)) {
                    ccpaVisited = false
                    setRatingFromAge(getAgeFromDate())
                }
            }
        })
        binding.dayEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (validateBirthdate(false)) {
                    ccpaVisited = false
                    setRatingFromAge(getAgeFromDate())
                }
            }
        })
        binding.yearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (validateBirthdate(false)) {
                    ccpaVisited = false
                    setRatingFromAge(getAgeFromDate())
                }
            }
        })
    }

    /**
     * In the alert's callback, localProfile is observed and each emission goes with the dialog to
     * ReAuthProfileHandler.
     */
    fun reAuthProfile() {
        AlertGenerator.showReAuthProfileAlert(requireActivity()) { dialog, _ ->
            viewModel.localProfile.observe(viewLifecycleOwner) {
                reAuthProfileObserver(dialog, it)
            }
        }
    }

    /**
     * The abandon event is recorded only during signup, with the social account, or "" without
     * one, and the current rating text. Fields are then cleared and edit mode is dropped.
     */
    fun goBackAnyway() {
        if (!isEditMode) viewModel.trackProfileCreateAbandon(
            isChild,
            socialAccount?.account ?: "",
            binding.maxRatingEt.text.toString()
        )
        clearAllFields()
        isEditMode = false
    }

    private fun showCCPA() {
        if (ccpaDialogFragment == null) {
            ccpaDialogFragment = CCPADialogFragment()
        }
        // The isAdded check keeps a second tap from showing the same dialog instance again.
        if (ccpaDialogFragment?.isAdded != true) {
            ccpaDialogFragment?.show(childFragmentManager, "ccpa")
        }
    }

    /**
     * Display name and rating are left as they are. Only the names, the email and the three date
     * fields are emptied.
     */
    private fun clearAllFields() {
        binding.firstNameEt.text?.clear()
        binding.lastNameEt.text?.clear()
        binding.emailEt.text?.clear()
        binding.monthEt.text?.clear()
        binding.dayEt.text?.clear()
        binding.yearEt.text?.clear()
    }

    /**
     * Returns the names of the fields whose form text differs from modifyProfile. Names and email
     * are skipped for kids. The nested date checks add "DateOfBirth" at most once. The comparison
     * is on text, so a field matches only when it holds the unpadded number that bindEditData
     * wrote, for example "3" for a stored March.
     */
    private fun getFieldsUpdated(): List<String> {
        val calendar = modifyProfile.dateOfBirth?.let { getCalFromString(it) }
        val changedFields: MutableList<String> = mutableListOf()
        if (modifyProfile.firstName != binding.firstNameEt.text.toString() && !isChild) changedFields.add("FirstName")
        if (modifyProfile.lastName != binding.lastNameEt.text.toString() && !isChild) changedFields.add("LastName")
        if (modifyProfile.displayName != binding.displayNameEt.text.toString()) changedFields.add("DisplayName")
        if (modifyProfile.email != binding.emailEt.text.toString() && !isChild) changedFields.add("Email")
        if (calendar?.let { it.get(Calendar.MONTH)+1 }.toString() != binding.monthEt.text.toString()) {
            changedFields.add("DateOfBirth")
        } else {
            if (calendar?.get(Calendar.DAY_OF_MONTH).toString() != binding.dayEt.text.toString()) {
                changedFields.add("DateOfBirth")
            } else {
                if ( calendar?.get(Calendar.YEAR).toString() != binding.yearEt.text.toString()) {
                    changedFields.add("DateOfBirth")
                }
            }
        }
        // The selected description is mapped back to its ID through ratingsArray, then compared
        // with the stored maxTVRatingId.
        if (modifyProfile.maxTVRatingId !=
            ratingsArray
                .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
                .ratingID)
            changedFields.add("MaxTVRatingId")
        return changedFields
    }

    /**
     * True means nothing would be lost by leaving. In edit mode every compared field must still
     * equal the stored profile, using the same checks as getFieldsUpdated. In signup the names,
     * email and all three date fields must be blank. Display name and rating are not checked on
     * signup.
     */
    fun checkOnBack(): Boolean {
        if (isEditMode) {
            val calendar = modifyProfile.dateOfBirth?.let { getCalFromString(it) }
            if (modifyProfile.firstName != binding.firstNameEt.text.toString() && !isChild) return false
            if (modifyProfile.lastName != binding.lastNameEt.text.toString() && !isChild) return false
            if (modifyProfile.displayName != binding.displayNameEt.text.toString()) return false
            if (modifyProfile.email != binding.emailEt.text.toString() && !isChild) return false
            if (calendar?.let { it.get(Calendar.MONTH)+1 }.toString() != binding.monthEt.text.toString()) {
                return false
            } else {
                if (calendar?.get(Calendar.DAY_OF_MONTH).toString() != binding.dayEt.text.toString()) {
                    return false
                } else {
                    if ( calendar?.get(Calendar.YEAR).toString() != binding.yearEt.text.toString()) {
                        return false
                    }
                }
            }
            if (modifyProfile.maxTVRatingId !=
                ratingsArray
                    .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
                    .ratingID) {
                return false
            }
        } else {
            if (!binding.firstNameEt.text.isNullOrBlank()) return false
            if (!binding.lastNameEt.text.isNullOrBlank()) return false
            if (!binding.emailEt.text.isNullOrBlank()) return false
            if (!binding.monthEt.text.isNullOrBlank()) return false
            if (!binding.dayEt.text.isNullOrBlank()) return false
            if (!binding.yearEt.text.isNullOrBlank()) return false
        }
        return true
    }

    private fun setupEditMode(profileId: String) {
        val text = if (isChild) {
            getString(R.string.edit_kids_profile)
        } else {
            getString(R.string.edit_profile)
        }
        viewModel.setTitleText(text)

        // The order is connectivity, then validate, then checkAge. Offline, only the offline error
        // is shown. The changed-field list is built before the request and passed to the response
        // handler.
        nextClickListener = {
            if (connectedToInternet) {
                if (validate(isChild)) {
                    if (checkAge(isChild)) {
                        binding.progressBar.visibility = View.VISIBLE
                        val updatedFields = getFieldsUpdated()

                        if (isChild) {
                            viewModel.modifyKidProfile(buildUpdateProfileKidObject()).observe(
                                viewLifecycleOwner) {
                                editKidProfileObserver(profileId, updatedFields, it)
                            }
                        } else {
                            viewModel.modifyProfile(buildUpdateProfileObject()).observe(
                                viewLifecycleOwner) {
                                editProfileObserver(profileId, updatedFields, it)
                            }
                        }
                    }
                }
            } else {
                setupOfflineError()
            }
        }

        // The keyboard opens after 500 ms. The view check skips this when the fragment's view has
        // been destroyed in the meantime.
        Handler(Looper.myLooper()!!).postDelayed({
            if (view != null) ViewUtils.showKeyboard(requireActivity(), if (isChild) binding.displayNameEt else binding.firstNameEt)
        },500)

        // Online, the profile comes from the server: a 401 starts re-authentication and other
        // errors are only logged. Offline, the locally stored profile is bound instead.
        binding.progressBar.visibility = View.VISIBLE
        if (connectedToInternet) {
            viewModel.getProfileById(profileId).observe(viewLifecycleOwner) { response ->
                binding.progressBar.visibility = View.INVISIBLE
                if (response.isSuccessful) {
                    response.body()?.let {
                        bindEditData(it, isChild)
                    }
                } else {
                    if (response.code() == 401) {
                        reAuthProfile()
                    } else {
                        Timber.d("Error -> %s", response.errorBody())
                    }
                }
            }
        } else {
            viewModel.getLocalProfileById(profileId).observe(viewLifecycleOwner) {
                binding.progressBar.visibility = View.INVISIBLE
                bindEditData(it, isChild)
            }
        }
    }

    /**
     * Stores the loaded profile as the change baseline and fills the form. Kids skip the names and
     * email. The rating text comes from ratingsArray by the stored ID. A valid date then narrows
     * the choices by age, which may replace that text.
     */
    private fun bindEditData(profile: ConsumerProfile, isChild: Boolean) {
        modifyProfile = profile

        if (!isChild) {
            binding.firstNameEt.text = SpannableStringBuilder(profile.firstName)
            binding.lastNameEt.text = SpannableStringBuilder(profile.lastName)
            binding.emailEt.text = SpannableStringBuilder(profile.email)
        }
        binding.displayNameEt.text = SpannableStringBuilder(profile.displayName)

        val calendar = modifyProfile.dateOfBirth?.let { getCalFromString(it) }

        // Calendar.MONTH is zero-based, hence +1. Without a stored birth date all three fields
        // are left empty.
        binding.monthEt.text = SpannableStringBuilder(
            calendar?.let { it.get(Calendar.MONTH)+1 }?.toString() ?: ""
        )
        binding.dayEt.text = SpannableStringBuilder(
            calendar?.get(Calendar.DAY_OF_MONTH)?.toString() ?: ""
        )
        binding.yearEt.text = SpannableStringBuilder(
            calendar?.get(Calendar.YEAR)?.toString() ?: ""
        )

        binding.maxRatingEt.text = SpannableStringBuilder(
            ratingsArray
                .filter { it.ratingID == profile.maxTVRatingId }[0]
                .ratingDescription
        )

        if(validateBirthdate(false)) {
            setRatingFromAge(getAgeFromDate())
        }

        binding.profileItem.setDisplayName(SpannableStringBuilder(profile.displayName))
        binding.profileItem.setAvatar(profile.avatar)
        // The stored sell flag is restored, and ccpaVisited is set so checkAge keeps it. Watchers
        // are attached only after the fields are filled, so the code's own setText calls above do
        // not clear ccpaVisited.
        tempSellPersonalData = modifyProfile.sellPersonalData
        ccpaVisited = true
        setupDateTextWatchers()
    }

    /**
     * Only the first ten characters are parsed as yyyy-MM-dd, so any time part after them is
     * ignored. If parse returns null, the calendar keeps the current moment.
     */
    private fun getCalFromString(dateTimeString: String) : Calendar {
        val cal = Calendar.getInstance()
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.parse(dateTimeString.substring(0,10))
        if (date != null) {
            cal.time = date
        }
        return cal
    }

    /**
     * Online only. The kid profile carries the date as unpadded month/day/year text, for example
     * "3/7/Y". The parent profile from localProfile and the kid profile go to
     * ParentProfileHandler.
     */
    private fun createChildAccount() {
        if (connectedToInternet) {
            binding.progressBar.visibility = View.VISIBLE
            val kidProfile = ProfileCreateKid()
            kidProfile.childAccount = true
            kidProfile.displayName = binding.displayNameEt.text.toString()
            kidProfile.dateOfBirth = "${binding.monthEt.text}/${binding.dayEt.text}/${binding.yearEt.text}"
            kidProfile.maxTVRatingId = ratingsArray
                .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
                .ratingID
            kidProfile.deviceRegistryId = viewModel.deviceRegistryId
            viewModel.localProfile.observe(viewLifecycleOwner) {
                childAccountLocalProfileObserver(kidProfile, it)
            }
        } else {
            setupOfflineError()
        }
    }

    /**
     * The next-click path runs validate and then checkAge. A kid goes to createChildAccount. An
     * adult goes to the email check, whose result arrives through the showEmailInUse or
     * navigateToPinEntry observers. This path does not read connectedToInternet for adults.
     */
    fun setupSignupMode() {
        nextClickListener = {
            if (validate(isChild)) {
                if (checkAge(isChild)) {
                    if (isChild) {
                        createChildAccount()
                    } else {
                        viewModel.checkEmail(binding.emailEt.text.toString())
                    }
                }
            }
        }
        viewModel.setTitleText(getString(R.string.create_profile_title))
        binding.profileItem.showBackground(true, true)
        if (!isChild) {
            // Each change to the first name rebuilds the display name. An empty display name
            // becomes the first name alone. Otherwise it becomes "first last": "Ann" with last
            // name "Lee" gives "Ann Lee", and with an empty last name it gives "Ann " with a
            // trailing space.
            binding.firstNameEt.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.displayNameEt.text.isNullOrEmpty()) {
                        binding.displayNameEt.text = SpannableStringBuilder(s)
                    } else {
                            binding.displayNameEt.text = SpannableStringBuilder(
                            "${s} ${binding.lastNameEt.text}"
                        )
                    }
                }

            })
            binding.lastNameEt.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // This mirrors the first-name watcher. An empty display name becomes the last name
                // alone, and otherwise the display name is rebuilt as first name, a space, and
                // this text.
                override fun afterTextChanged(s: Editable?) {
                    if (binding.displayNameEt.text.isNullOrEmpty()) {
                        binding.displayNameEt.text = SpannableStringBuilder(s)
                    } else {
                            binding.displayNameEt.text = SpannableStringBuilder(
                            "${binding.firstNameEt.text} ${s}"
                        )
                    }
                }

            })
        } else {
            // Kids have no first name, last name or email rows, and the avatar item switches to
            // its kids style.
            binding.fnTitle.visibility = View.GONE
            binding.firstName.visibility = View.GONE
            binding.lnTitle.visibility = View.GONE
            binding.lastName.visibility = View.GONE
            binding.email.visibility = View.GONE
            binding.emailTitle.visibility = View.GONE
            binding.profileItem.showKids(true)
        }
        Handler(Looper.myLooper()!!).postDelayed({
            if (view != null) ViewUtils.showKeyboard(requireActivity(), if (isChild) binding.displayNameEt else binding.firstNameEt)
        },500)
        setupDateTextWatchers()
    }

    /**
     * Under 9, only restrictionOrder below 4 is offered. An adult aged 13 or more gets the full
     * master list, including order 0, which the initial filter drops. Anyone else gets below 5, so
     * a kid aged 15 still gets below 5. If the current text is not in the new list, the last entry
     * is selected.
     */
    private fun setRatingFromAge(age: Int) {
        ratingsArray = when {
            age < 9 -> masterRatingsArray.filter { it.restrictionOrder < 4 }.toMutableList()
            // This assigns the master list itself rather than a copy, so both fields then refer to
            // one list. A later getRatings clear then empties masterRatingsArray too.
            age >= 13 && !isChild -> masterRatingsArray
            else -> masterRatingsArray.filter { it.restrictionOrder < 5 }.toMutableList()
        }
        if (ratingsArray.none { it.ratingDescription == binding.maxRatingEt.text.toString() }) {
            binding.maxRatingEt.setText(
                ratingsArray[ratingsArray.size - 1].ratingDescription, TextView.BufferType.EDITABLE
            )
        }
    }

    /**
     * The error text is a format string filled with "Editing" or "Creating", and it is shown in
     * the date error label.
     */
    private fun setupOfflineError() {
        var errorDelete = getString(R.string.error_action_profile)
        errorDelete = String.format(
            errorDelete,
            if (isEditMode) {
                "Editing"
            } else {
                "Creating"
            }
        )

        showDateError(true, errorDelete)
    }

    /**
     * Month and day are zero-padded, so month 3, day 7, year Y becomes "Y-03-07T00:00:00". Fields
     * that are not on the form are copied from modifyProfile. childAccount is forced to true, and
     * the sell flag comes from the shared companion value.
     */
    private fun buildUpdateProfileKidObject() : ProfileUpdateKid {
        val profile = ProfileUpdateKid()
        profile.consumerProfileId = modifyProfile.consumerProfileId
        profile.consumerHouseholdId = modifyProfile.consumerHouseholdId
        profile.displayName = binding.displayNameEt.text.toString()
        profile.avatar = modifyProfile.avatar ?: ""

        val month = binding.monthEt.text.toString()
        val formattedMonth = if (month.length == 1) "0${month}" else month
        val day = binding.dayEt.text.toString()
        val formattedDay = if (day.length == 1) "0${day}" else day
        val year = binding.yearEt.text.toString()
        profile.dateOfBirth = "$year-$formattedMonth-${formattedDay}T00:00:00"
        profile.maxTVRatingId = ratingsArray
            .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
            .ratingID
        profile.childAccount = true
        profile.requirePinToSwitchProfile = modifyProfile.requirePinToSwitchProfile
        profile.emailVerification = modifyProfile.emailVerification
        profile.notifyEmailOption = modifyProfile.notifyEmailOption
        profile.parentConsumerProfileId = modifyProfile.parentConsumerProfileId
        profile.childAccountVerificationDateTime = modifyProfile.childAccountVerificationDateTime
        profile.sellPersonalData = tempSellPersonalData
        return profile
    }

    /**
     * Same layout as the kid builder, plus names and email from the form. childAccount keeps its
     * stored value here instead of being forced.
     */
    private fun buildUpdateProfileObject() : ProfileUpdate {
        val profile = ProfileUpdate()
        profile.consumerHouseholdId = modifyProfile.consumerHouseholdId
        profile.consumerProfileId = modifyProfile.consumerProfileId
        profile.displayName = binding.displayNameEt.text.toString()
        profile.firstName = binding.firstNameEt.text.toString()
        profile.lastName = binding.lastNameEt.text.toString()
        profile.email = binding.emailEt.text.toString()
        profile.avatar = modifyProfile.avatar ?: ""

        val month = binding.monthEt.text.toString()
        val formattedMonth = if (month.length == 1) "0${month}" else month
        val day = binding.dayEt.text.toString()
        val formattedDay = if (day.length == 1) "0${day}" else day
        val year = binding.yearEt.text.toString()
        profile.dateOfBirth = "$year-$formattedMonth-${formattedDay}T00:00:00"
        profile.maxTVRatingId = ratingsArray
            .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
            .ratingID
        profile.childAccount = modifyProfile.childAccount
        profile.requirePinToSwitchProfile = modifyProfile.requirePinToSwitchProfile
        profile.emailVerification = modifyProfile.emailVerification
        profile.notifyEmailOption = modifyProfile.notifyEmailOption
        profile.parentConsumerProfileId = modifyProfile.parentConsumerProfileId
        profile.childAccountVerificationDateTime = modifyProfile.childAccountVerificationDateTime
        profile.sellPersonalData = tempSellPersonalData
        return profile
    }

    /**
     * Signup sends the date unpadded as month/day/year, unlike the padded format of the update
     * builders. Without a social account, the token is "" and the type is 0.
     */
    private fun buildProfileObject() : ProfileCreate {
        val profile = ProfileCreate()
        profile.firstName = binding.firstNameEt.text.toString()
        profile.lastName = binding.lastNameEt.text.toString()
        profile.dateOfBirth = "${binding.monthEt.text}/${binding.dayEt.text}/${binding.yearEt.text}"
        profile.childAccount = false
        profile.displayName = binding.displayNameEt.text.toString()
        profile.maxTVRatingId = ratingsArray
            .filter { it.ratingDescription == binding.maxRatingEt.text.toString() }[0]
            .ratingID
        profile.requirePinToSwitchProfile = true
        profile.email = binding.emailEt.text.toString()
        profile.deviceRegistryId = viewModel.deviceRegistryId
        profile.socialToken = socialAccount?.id ?: ""
        profile.socialType = socialAccount?.type ?: 0
        profile.sellPersonalData = tempSellPersonalData
        return profile
    }

    /**
     * Starts from the current moment and overrides year, day and month. Month input 1 to 12
     * becomes Calendar's 0 to 11. Every caller reaches it only after validateBirthdate has found
     * three non-empty numeric fields.
     */
    private fun getBirthDate() : Calendar {
        val birthDate: Calendar = Calendar.getInstance()
        birthDate.set(Calendar.YEAR, binding.yearEt.text.toString().toInt())
        birthDate.set(Calendar.DAY_OF_MONTH, binding.dayEt.text.toString().toInt())
        birthDate.set(Calendar.MONTH, binding.monthEt.text.toString().toInt() - 1)
        return birthDate
    }

    /**
     * Ages under 16, negative ones included, give false. Ages 16 and up give true.
     */
    private fun determineCCPAFromAge(age : Int) {
        when {
            age < 13 -> tempSellPersonalData = false
            age < 16 -> tempSellPersonalData = false
            age > 15 -> tempSellPersonalData = true
        }
    }

    /**
     * Adult profiles aged 0 to 12 are stopped with the under-age flow.
     * Otherwise the sell-data flag is set from age, unless ccpaVisited is already true.
     */
    private fun checkAge(isChild: Boolean) : Boolean {
        val age = getAgeFromDate()

        return if (!isChild && age >= 0 && age < 13) {
            showUnderAgeDialog()
            false
        } else {
            if (!ccpaVisited) {
                determineCCPAFromAge(age)
            }
            true
        }
    }

    /**
     * Year difference, minus one when this year's birthday is still ahead. Example: born on the
     * 20th of a month, today the 10th of that same month, and 24 years apart by year number gives
     * 23.
     */
    private fun getAgeFromDate(): Int {
        val today: Calendar = Calendar.getInstance()
        val birthDate: Calendar = getBirthDate()
        var age: Int = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
            today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
            birthDate.get(Calendar.DATE) > today.get(Calendar.DATE)) {
            age--
        }
        return age
    }

    /**
     * Accepts ages 0 to MAX_AGE inclusive and records the age in tempAge. A birthday later in the
     * current year gives age -1 and fails.
     */
    private fun checkDate() : Boolean {
        val age = getAgeFromDate()

        return if (age in 0..MAX_AGE) {
            tempAge = age
            true
        } else {
            false
        }
    }

    /**
     * With no local profiles, the current time goes into underAgeTimer and the activity's
     * under-age screen is shown. With profiles in edit mode, an alert that only dismisses is
     * shown. With profiles in signup, the local profile goes to UnderAgeDialogHandler.
     */
    private fun showUnderAgeDialog() {
        viewModel.localProfiles.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                viewModel.underAgeTimer = Calendar.getInstance().timeInMillis
                mainActivityInterface?.showUnderAge()
            } else {
                if (isEditMode) {
                    AlertGenerator.editKidsProfileAlert(requireActivity()) { dialog, _ ->
                        dialog.dismiss()
                    }
                } else {
                    viewModel.localProfile.observe(viewLifecycleOwner) {
                        underAgeLocalProfileObserver(it)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when day, month and year each pass and the age check in checkDate passes
     * too. With showError false, no error text or error background is set. Some of those branches
     * clear a field's existing error instead.
     */
    private fun validateBirthdate(showError : Boolean): Boolean {
        var isValid = true

        val day = binding.dayEt.text.toString()
        if (day.isEmpty() || day.toInt() !in 1..31) {
            isValid = false
            if(showError) {
                binding.day.error = getString(R.string.day_error)
                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            } else {
                binding.day.error = null
            }
        }

        val month = binding.monthEt.text.toString()
        val year = binding.yearEt.text.toString()

        if (month.isNotEmpty() && month.toInt() in 1..12){
            val validMonth = month.toInt()
            binding.month.error = null
            if (day.isNotEmpty() && day.toInt() in 1..31) {
                val dayInt = day.toInt()
                // Only February and the 30-day months get an extra limit. February allows 29 in
                // years divisible by 4 and 28 otherwise, and is checked only when a year is
                // entered. Other months stay bounded by the earlier 1 to 31 check.
                when(validMonth) {
                    2 -> {
                        if (year.isNotEmpty()) {
                            var feb = 28
                            if ((year.toInt() % 4) == 0) {
                                feb = 29
                            }
                            if (dayInt > feb) {
                                isValid = false
                                if (showError) {
                                    binding.day.error = getString(R.string.day_error)
                                    binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                                } else {
                                    binding.day.error = null
                                }
                            }
                        }
                    }
                    4 -> {
                        if (dayInt == 0 || dayInt > 30) {
                            isValid = false
                            if (showError) {
                                binding.day.error = getString(R.string.day_error)
                                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                            } else {
                                binding.day.error = null
                            }
                        } else {
                            binding.day.error = null
                        }
                    }
                    6 -> {
                        if (dayInt == 0 || dayInt > 30) {
                            isValid = false
                            if (showError) {
                                binding.day.error = getString(R.string.day_error)
                                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                            } else {
                                binding.day.error = null
                            }
                        } else {
                            binding.day.error = null
                        }
                    }
                    9 -> {
                        if (dayInt == 0 || dayInt > 30) {
                            isValid = false
                            if (showError) {
                                binding.day.error = getString(R.string.day_error)
                                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                            } else {
                                binding.day.error = null
                            }
                        } else {
                            binding.day.error = null
                        }
                    }
                    11 -> {
                        if (dayInt == 0 || dayInt > 30) {
                            isValid = false
                            if (showError) {
                                binding.day.error = getString(R.string.day_error)
                                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                            } else {
                                binding.day.error = null
                            }
                        } else {
                            binding.day.error = null
                        }
                    }
                }
            } else {
                isValid = false
                if (showError) {
                    binding.day.error = getString(R.string.day_error)
                    binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                }
            }
        } else {
            isValid = false
            if (showError) {
                binding.monthEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                binding.month.error = getString(R.string.month_error)
            }
        }

        // The year must have four digits and lie between the current year minus MAX_AGE and the
        // current year. For a current year C, that range is C-125 to C.
        if (year.isEmpty() || year.length != 4 || year.toInt() > Calendar.getInstance()
                .get(Calendar.YEAR) || year.toInt() < Calendar.getInstance()
                .get(Calendar.YEAR) - MAX_AGE){
            isValid = false
            if(showError) {
                binding.yearEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                binding.year.error = getString(R.string.year_error)
            } else {
                binding.year.error = null
            }
        }

        // The age check runs only when every field passed. On success, all three date backgrounds
        // go back to normal and the date label is hidden.
        if (isValid) {
            if (!checkDate()) {
                isValid = false
                if(showError) {
                    binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                    binding.monthEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                    binding.yearEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
                    showDateError(true,getString(R.string.date_error))
                }
            } else {
                binding.monthEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
                binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
                binding.yearEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
                showDateError(false)
            }
        }

        return isValid
    }

    private fun resetFieldBackgrounds() {
        binding.firstNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.lastNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.displayNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.emailEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.monthEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.dayEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
        binding.yearEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.selector_input_text)
    }

    /**
     * Backgrounds are reset first so errors from an earlier attempt disappear. Every check runs
     * even after an earlier failure, so all errors appear at once. Kids skip the name and email
     * checks. Emails are matched against android.util.Patterns.EMAIL_ADDRESS.
     */
    private fun validate(isChild: Boolean) : Boolean {
        var valid = true
        resetFieldBackgrounds()

        if (binding.firstNameEt.text.isNullOrEmpty() && !isChild) {
            valid = false
            binding.firstNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            binding.firstName.error = getString(R.string.first_name_error)
        } else {
            binding.firstName.error = null
        }

        if (binding.lastNameEt.text.isNullOrEmpty() && !isChild) {
            valid = false
            binding.lastNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            binding.lastName.error = getString(R.string.last_name_error)
        } else {
            binding.lastName.error = null
        }

        if (binding.displayNameEt.text.isNullOrEmpty()) {
            valid = false
            binding.displayNameEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            binding.displayName.error = getString(R.string.display_name_error)
        } else {
            binding.displayName.error = null
        }

        if((binding.emailEt.text.isNullOrEmpty() ||
                        binding.emailEt.text?.isEmpty() == true ||
                        !Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString()).matches()) && !isChild)
        {
            valid = false
            binding.emailEt.background = ContextCompat.getDrawable(requireActivity(), R.drawable.input_rec_error)
            binding.email.error = getString(R.string.email_error)
        } else {
            binding.email.error = null
        }

        // The birth date is validated in both branches so its errors still show. Its result counts
        // only when the earlier checks passed, which keeps an earlier false from being
        // overwritten.
        if (valid) {
            valid = validateBirthdate(true)
        } else {
            validateBirthdate(true)
        }

        if (binding.maxRatingEt.text.toString().isEmpty()) {
            valid = false
            binding.maxTvRating.error = getString(R.string.empty_rating)
        } else {
            binding.maxTvRating.error = null
        }
        return valid
    }

    /**
     * A new PopupMenu is built on every call, so it starts empty and lists the current
     * ratingsArray. Picking an item copies its title into the field.
     */
    private fun showTVRatingPopUp(view: TextView) {
        val menu = PopupMenu(requireContext(), view)
        if (menu.menu.size() == 0) {
            ratingsArray.forEach { rating ->
                menu.menu.add(rating.ratingDescription)
            }
        }
        menu.setOnMenuItemClickListener { menuItem ->
            view.text = menuItem.title
            true
        }

        menu.show() // Showing the popup menu
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space in the layout, so showing the error does
     * not shift the fields.
     */
    private fun showDateError(showError: Boolean, error: String = "") {
        binding.dateError.text = error
        binding.dateError.visibility = if (showError) View.VISIBLE else View.INVISIBLE
    }
}
