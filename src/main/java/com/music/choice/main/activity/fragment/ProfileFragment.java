/*
 * Runs the profile form. It inflates the layout, restores any picked-image state, and switches the
 * UI between create and update and between the TVE and standard variants. It then turns save,
 * delete, reset, date and picture taps into RoboSpice requests through getSpiceManager(). Each
 * request gets a listener class from this package that holds this fragment and reaches its private
 * state through the static accessors near the top. Save shows a progress dialog before validating,
 * so every validation failure and every listener outcome has to hide it again. A new avatar is
 * detected by comparing pictureUrl, set by showPicture, with oldUrl, the URL last loaded from the
 * server; the listeners upload the image from readImageBytes only when the two differ.
 */
package com.music.choice.main.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.MCNotification;
import com.music.choice.request.ExternalIPRequest;
import com.music.choice.request.LoginRequest;
import com.music.choice.request.LoginSubmittal;
import com.music.choice.request.ProfileCreationRequest;
import com.music.choice.request.ProfileDeletionRequest;
import com.music.choice.request.ProfileRequest;
import com.music.choice.request.ProfileSubmittal;
import com.music.choice.request.ProfileUpdateRequest;
import com.music.choice.request.ProfileUpdateSubmittal;
import com.music.choice.request.TVEProfileCheckRequest;
import com.music.choice.request.TVEProfileCreationRequest;
import com.music.choice.request.TVEProfileDeletionRequest;
import com.music.choice.request.TVEProfileSubmittal;
import com.music.choice.request.TVEProfileUpdateRequest;
import com.music.choice.request.TVEProfileUpdateSubmittal;
import com.music.choice.request.ValidIPRequest;
import com.music.choice.utilities.MCDatePickerDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.octo.android.robospice.request.listener.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.PasswordFocusListener;
import unnamed.ConfirmPasswordFocusListener;
import unnamed.CancelPasswordDialogListener;
import unnamed.ChangePasswordDialogListener;
import unnamed.AlertButtonListener;
import unnamed.DateSetListener;
import unnamed.ExternalIpRequestListener;
import unnamed.ClickableLinkSpan;
import unnamed.TveProfileCheckRequestListener;
import unnamed.ValidIpRequestListener;

/**
 * Profile screen for creating, updating and deleting a profile. Two variants are chosen by
 * GarmeTiaApplication.isMVPDTVE(): the TVE variant uses the username field as the email address
 * and has no password fields. isNewProfile selects create versus update. The fragment is itself
 * the click handler and the text watcher for its form.
 */
public class ProfileFragment extends MCBaseFragment implements TextWatcher, View.OnClickListener
{
    /**
     * Log tag, shared with the listener classes through getLogTag().
     */
    private static final String tag = ProfileFragment.class.getSimpleName();

    private Button saveButton;
    private Button deleteButton;
    private TextView termsTextView;
    private Button changePasswordButton;
    private ImageView avatarImage;
    private EditText username;
    private EditText email;
    private EditText confirmEmail;
    private EditText password;
    private EditText confirmPassword;
    private EditText zipCode;
    private EditText birthdate;
    private CheckBox newsBlastCheckBox;
    private CheckBox termsCheckBox;
    private Button resetButton;
    /**
     * selectedUri is the picked image; outputUri is the cache file a camera app writes into. Both
     * survive recreation as strings in the saved state.
     */
    private Uri selectedUri;
    private Uri outputUri;
    /**
     * Created in onCreateView with the pattern MM/dd/yyyy. chooseDate uses it to parse the
     * birthdate text, and getDateFormat exposes it to the date callback.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Captured when the fragment is constructed; chooseDate takes its default month, day and base
     * year from it.
     */
    private Calendar todayCalendar = Calendar.getInstance();
    private Calendar selectedDateCalendar = Calendar.getInstance();
    /**
     * Sent in loginUser's LoginSubmittal. Within this class it is set only through setMvpdToken,
     * so it is null until that accessor runs.
     */
    private String mvpdToken;
    private ProgressDialog progressDialog;
    /**
     * Package-private so the listeners can read and clear it. It stays true until onCreateView
     * finds an existing profile or UpdateProfilePictureRequestListener finishes a creation.
     */
    boolean isNewProfile = true;
    private boolean pictureChosen = false; //skips loading the profile when a picture was already chosen
    /**
     * Written to and read back from the saved state under old_password.
     */
    private String oldPassword;
    String oldUrl; //pictureUrl before update
    /**
     * Set only by showPicture. The create, login and update listeners compare it with oldUrl to
     * decide whether to upload an image.
     */
    String pictureUrl;


    //Callbacks
    DialogInterface.OnClickListener alertListener = new AlertButtonListener(this);
    /**
     * Both callbacks are built once per instance and reused by every dialog they are attached to.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);

    /**
     * Receives the ExternalIPRequest result started from onCreateView for new standard profiles.
     */
    private RequestListener<String> externalIpListener = new ExternalIpRequestListener(this);

    //accessors for the request listeners and callbacks
    public static EditText getPassword(ProfileFragment fragment)
    {
        return fragment.password;
    }

    /**
     * Returns its argument, so a caller can assign the value and use it in one expression.
     */
    public static String setOldUrl(ProfileFragment fragment, String oldUrl)
    {
        fragment.oldUrl = oldUrl;
        return oldUrl;
    }

    public static void showProgressDialog(ProfileFragment fragment, Integer resourceMessage)
    {
        fragment.showProgressDialog(resourceMessage);
    }

    public static boolean hasNewsBlast(ProfileFragment fragment, ArrayList<MCNotification> notifications)
    {
        return fragment.hasNewsBlast(notifications);
    }

    /**
     * Package-private wrapper. Callers must handle the IOException, which the listeners turn into
     * the image error alert.
     */
    static byte[] readImageBytes(ProfileFragment fragment, Uri uri) throws IOException
    {
        return fragment.readImageBytes(uri);
    }

    public static EditText getConfirmPassword(ProfileFragment fragment)
    {
        return fragment.confirmPassword;
    }

    /**
     * Besides showing the image, this sets pictureUrl whenever url is non-null, because
     * showPicture records what it displays.
     */
    public static void loadAvatar(ProfileFragment fragment, String url)
    {
        fragment.showPicture(url);
    }

    public static void deleteProfile(ProfileFragment fragment)
    {
        fragment.deleteProfile();
    }

    public static void validateIpAddress(ProfileFragment fragment, String ipAddress)
    {
        fragment.validateIpAddress(ipAddress);
    }

    public static String setMvpdToken(ProfileFragment fragment, String mvpdToken)
    {
        fragment.mvpdToken = mvpdToken;
        return mvpdToken;
    }

    public static Calendar getSelectedDateCalendar(ProfileFragment fragment)
    {
        return fragment.selectedDateCalendar;
    }

    public static SimpleDateFormat getDateFormat(ProfileFragment fragment)
    {
        return fragment.dateFormat;
    }

    public static EditText getBirthdate(ProfileFragment fragment)
    {
        return fragment.birthdate;
    }

    public static void hideProgressDialog(ProfileFragment fragment)
    {
        fragment.hideProgressDialog();
    }

    public static EditText getUsername(ProfileFragment fragment)
    {
        return fragment.username;
    }

    public static EditText getEmail(ProfileFragment fragment)
    {
        return fragment.email;
    }

    public static String getLogTag()
    {
        return tag;
    }

    public static EditText getConfirmEmail(ProfileFragment fragment)
    {
        return fragment.confirmEmail;
    }

    public static EditText getZipCode(ProfileFragment fragment)
    {
        return fragment.zipCode;
    }

    public static CheckBox getNewsBlastCheckBox(ProfileFragment fragment)
    {
        return fragment.newsBlastCheckBox;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        saveButton = (Button) v.findViewById(R.id.save_button);
        resetButton = (Button) v.findViewById(R.id.reset_button);
        avatarImage = (ImageView) v.findViewById(R.id.profile_picture_image);
        username = (EditText) v.findViewById(R.id.username_text);
        email = (EditText) v.findViewById(R.id.email_text);
        confirmEmail = (EditText) v.findViewById(R.id.confirm_email_text);
        password = (EditText) v.findViewById(R.id.password_text);
        confirmPassword = (EditText) v.findViewById(R.id.confirm_password_text);
        zipCode = (EditText) v.findViewById(R.id.zip_code_text);
        birthdate = (EditText) v.findViewById(R.id.birthday_date_text);
        newsBlastCheckBox = (CheckBox) v.findViewById(R.id.newsBlastCheckBox);
        termsCheckBox = (CheckBox) v.findViewById(R.id.terms_checkbox);
        changePasswordButton = (Button) v.findViewById(R.id.change_password_button);
        deleteButton = (Button) v.findViewById(R.id.delete_button);
        termsTextView = (TextView) v.findViewById(R.id.terms_view);
        // The birthdate field is parsed and shown in month/day/year form.
        dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // On recreation the picture state is restored first, so the profile load below can be
        // skipped when a picture was already picked.
        if (savedInstanceState != null)
        {
            //recreate uri's from string
            String source = savedInstanceState.getString("selected_uri");
            String output = savedInstanceState.getString("output_uri");
            String oldUrl = savedInstanceState.getString("old_url");
            String oldPassword = savedInstanceState.getString("old_password");

            // An outputUri alone also sets pictureChosen, for example when the camera was launched
            // but the fragment was recreated before a result arrived.
            if (StringUtils.isNotEmpty(output))
            {
                this.outputUri = Uri.parse(output);
                pictureChosen = true;
            }

            if (StringUtils.isNotEmpty(source))
            {
                this.selectedUri = Uri.parse(source);
                // showPicture also sets pictureUrl, so a restored pick still differs from oldUrl
                // and is uploaded on the next save.
                showPicture(source);
                pictureChosen = true;
            }

            if (StringUtils.isNotEmpty(oldUrl)) this.oldUrl = oldUrl;
            if (StringUtils.isNotEmpty(oldPassword)) this.oldPassword = oldPassword;
        }

        // An existing profile switches the form to update mode. Terms are force-checked before
        // being hidden so validateUpdateFields and validateTveFields can pass.
        if (GarmeTiaApplication.getHasProfile()) //user has profile so show appropriate UI
        {
            isNewProfile = false;
            saveButton.setText(getString(R.string.lbl_update));
            changePasswordButton.setVisibility(View.VISIBLE);
            termsCheckBox.setChecked(true);
            termsCheckBox.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);

            //turn off password fields for updates
            password.setEnabled(false);
            password.setVisibility(View.GONE);
            confirmPassword.setEnabled(false);
            confirmPassword.setVisibility(View.GONE);

            // The TVE branch also hides change password and gives the username field the email
            // hint.
            if (GarmeTiaApplication.isMVPDTVE())
            {
                saveButton.setText(getString(R.string.lbl_update));
                changePasswordButton.setVisibility(View.GONE);
                username.setHint(getString(R.string.hint_email_address));
                password.setEnabled(false);
                password.setVisibility(View.GONE);
                confirmPassword.setEnabled(false);
                confirmPassword.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            }

            // Loading would set pictureUrl to the server avatar and discard the restored pick.
            if (!pictureChosen) loadProfile();
        }
        else
        {
            if (GarmeTiaApplication.isMVPDTVE())
            {
                if (isNewProfile)
                {
                    saveButton.setText(getString(R.string.lbl_create_profile));
                    username.setHint(getString(R.string.hint_email_address));
                    password.setEnabled(false);
                    password.setVisibility(View.GONE);
                    confirmPassword.setEnabled(false);
                    confirmPassword.setVisibility(View.GONE);
                    changePasswordButton.setVisibility(View.GONE);
                }
            }
            else
            {
                // Only standard new profiles start the external IP lookup; its result arrives in
                // externalIpListener.
                requestExternalIp();
            }
        }

        return v;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Terms text is built only for new profiles. The link movement method lets its
        // ClickableLinkSpan ranges respond to taps.
        if (isNewProfile) termsTextView.setText(buildTermsText());
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        //store uri's as strings
        if (selectedUri != null) outState.putString("selected_uri", String.valueOf(selectedUri));
        // Absent URIs are not written, so restore reads null and leaves the fields unset.
        if (outputUri != null) outState.putString("output_uri", String.valueOf(outputUri));

        // oldUrl may be null here; onCreateView restores only non-empty values.
        outState.putString("old_url", oldUrl);
        outState.putString("old_password", oldPassword);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached once the activity exists. The fragment itself handles the clicks
        // and the text changes of the four watched fields.
        saveButton.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        email.addTextChangedListener(this);
        confirmEmail.addTextChangedListener(this);
        password.addTextChangedListener(this);
        confirmPassword.addTextChangedListener(this);
        birthdate.setOnClickListener(this);
        newsBlastCheckBox.setOnClickListener(this);
        termsCheckBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        changePasswordButton.setOnClickListener(this);
        password.setOnFocusChangeListener(new PasswordFocusListener(this));
        confirmPassword.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Save shows the progress dialog first, and the chosen create or update method
            // validates afterwards; any validation failure hides it again.
            case R.id.save_button:
                if (GarmeTiaApplication.isMVPDTVE())
                {
                    if (!isNewProfile)
                    {
                        showProgressDialog(R.string.hourglass_message_update);
                        updateTveProfile();
                    }
                    else
                    {
                        showProgressDialog(R.string.hourglass_message_creation);
                        createTveProfile();
                    }
                }
                else
                {
                    if (!isNewProfile)
                    {
                        showProgressDialog(R.string.hourglass_message_update);
                        updateProfile();
                    }
                    else
                    {
                        showProgressDialog(R.string.hourglass_message_creation);
                        createProfile();
                    }
                }
                break;
            // Tapping the avatar opens the camera and gallery chooser; the result comes back in
            // onActivityResult.
            case R.id.profile_picture_image:
                launchImagePicker();
                break;
            case R.id.reset_button:
                resetForm();
                break;
            case R.id.birthday_date_text:
                chooseDate();
                break;
            case R.id.change_password_button:
                alertChangePassword();
                break;
            case R.id.delete_button:
                // Delete only asks for confirmation here; alertListener receives the yes or no
                // choice.
                showAlertDialog(getString(R.string.alert_delete_profile));
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Every edit to email, its confirmation, password or its confirmation reruns both match
        // checks, so the confirmation errors appear and clear as the user types.
        validateCredentialsMatch();
    }

    private void validateCredentialsMatch()
    {
        checkEmailsMatch();
        checkPasswordsMatch();
    }

    private boolean validateCreateFields()
    {
        // The && chain stops at the first false value. The match checks therefore run, and set
        // their field errors, only when every earlier field is filled and terms are accepted.
        boolean allFieldsExist = StringUtils.isNotEmpty(username.getText()) &&
                StringUtils.isNotEmpty(email.getText()) &&
                StringUtils.isNotEmpty(confirmEmail.getText()) &&
                StringUtils.isNotEmpty(password.getText()) &&
                StringUtils.isNotEmpty(confirmPassword.getText()) &&
                StringUtils.isNotEmpty(zipCode.getText()) &&
                StringUtils.isNotEmpty(birthdate.getText()) &&
                termsCheckBox.isChecked() &&
                checkEmailsMatch() &&
                checkPasswordsMatch();

        if (!allFieldsExist)
        {
            hideProgressDialog();
            // One generic message covers missing fields, unchecked terms and mismatched entries
            // alike.
            alertUser("All fields are required.");
        }

        return allFieldsExist;
    }

    private boolean validateUpdateFields()
    {
        // The same checks as create, minus the password fields, which are hidden in update mode.
        boolean allFieldsExist = StringUtils.isNotEmpty(username.getText()) &&
                StringUtils.isNotEmpty(email.getText()) &&
                StringUtils.isNotEmpty(confirmEmail.getText()) &&
                StringUtils.isNotEmpty(zipCode.getText()) &&
                StringUtils.isNotEmpty(birthdate.getText()) &&
                termsCheckBox.isChecked() &&
                checkEmailsMatch();

        if (!allFieldsExist)
        {
            hideProgressDialog();
            alertUser("All fields are required.");
        }
        return allFieldsExist;
    }

    /**
     * TVE forms have no password fields, so this applies the same rules as validateUpdateFields to
     * both TVE create and TVE update.
     */
    private boolean validateTveFields()
    {
        boolean allFieldsExist = StringUtils.isNotEmpty(username.getText()) &&
                StringUtils.isNotEmpty(email.getText()) &&
                StringUtils.isNotEmpty(confirmEmail.getText()) &&
                StringUtils.isNotEmpty(zipCode.getText()) &&
                StringUtils.isNotEmpty(birthdate.getText()) &&
                termsCheckBox.isChecked() &&
                checkEmailsMatch();

        if (!allFieldsExist)
        {
            hideProgressDialog();
            alertUser("All fields are required.");
        }
        return allFieldsExist;
    }

    private boolean checkEmailsMatch()
    {
        boolean emailsMatch = StringUtils.equalsIgnoreCase(email.getText(), confirmEmail.getText());

        if (!emailsMatch)
        {
            confirmEmail.setError(getString(R.string.err_email_address_does_not_match));
        }
        else
        {
            confirmEmail.setError(null);
        }

        return emailsMatch;
    }

    /**
     * Unlike checkEmailsMatch, the comparison is case-sensitive. Two empty password fields, as
     * on the hidden TVE forms, count as matching.
     */
    private boolean checkPasswordsMatch()
    {
        boolean passwordsMatch = StringUtils.equals(password.getText(), confirmPassword.getText());

        if (!passwordsMatch)
        {
            confirmPassword.setError(getString(R.string.err_password_does_not_match));
        }
        else
        {
            confirmPassword.setError(null);
        }

        return passwordsMatch;
    }

    /**
     * Runs first in every save path. On a bad address it marks both email fields and hides the
     * dialog without an alert, and the caller's && then skips field validation.
     */
    private boolean validateEmailAddress()
    {
        boolean isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches();

        if (!isValidEmail)
        {
            email.setError(getString(R.string.err_email_address_invalid));
            confirmEmail.setError(getString(R.string.err_email_address_invalid));
            hideProgressDialog();
        }

        return isValidEmail;
    }

    private void resetForm()
    {
        // A new form is cleared. An existing profile is reloaded from the server instead,
        // discarding any local edits.
        if (isNewProfile)
        {
            username.setText(null);
            email.setText(null);
            confirmEmail.setText(null);
            password.setText(null);
            confirmPassword.setText(null);
            zipCode.setText(null);
            birthdate.setText(null);
            termsCheckBox.setChecked(false);
            newsBlastCheckBox.setChecked(false);
        }
        else
        {
            if (!isNewProfile) loadProfile();
        }
    }

    private boolean hasNewsBlast(ArrayList<MCNotification> notifications)
    {
        // Returns true on the first NewsBlast product, matched case-insensitively; an empty list
        // returns false.
        for (MCNotification notification : notifications)
        {
            if ("NewsBlast".equalsIgnoreCase(notification.getProduct()))
            {
                return true;
            }
        }
        return false;
    }

    private void loadProfile()
    {
        showProgressDialog(R.string.hourglass_message_loading);

        // TVE profiles are fetched by a check request tied to the MVPD id and handled by
        // TveProfileCheckRequestListener. Standard profiles go to ProfileRequestListener, which
        // fills the form and hides the dialog shown above.
        if (GarmeTiaApplication.isMVPDTVE())
        {
            TVEProfileCheckRequest tveProfileRequest = new TVEProfileCheckRequest(GarmeTiaApplication.getSignedInUserId(), GarmeTiaApplication.getMVPDId());
            getSpiceManager().execute(tveProfileRequest, new TveProfileCheckRequestListener(this, null));
        }
        else
        {
            ProfileRequest profileRequest = new ProfileRequest(GarmeTiaApplication.getSignedInUserId());
            getSpiceManager().execute(profileRequest, new ProfileFragment$ProfileRequestListener(this));
        }
    }

    /**
     * Reached through the static deleteProfile accessor. Both variants report to
     * DeleteProfileRequestListener, which hides the dialog shown here.
     */
    private void deleteProfile()
    {
        showProgressDialog(R.string.hourglass_message_deletion);

        String userId = GarmeTiaApplication.getSignedInUserId();

        if (GarmeTiaApplication.isMVPDTVE())
        {
            TVEProfileDeletionRequest request = new TVEProfileDeletionRequest(userId, GarmeTiaApplication.getMVPDId());
            getSpiceManager().execute(request, new ProfileFragment$DeleteProfileRequestListener(this));
        }
        else
        {
            ProfileDeletionRequest request = new ProfileDeletionRequest(userId);
            getSpiceManager().execute(request, new ProfileFragment$DeleteProfileRequestListener(this));
        }
    }

    private void updateProfile()
    {
        // If either check fails, no request is sent; the failing check has already hidden the
        // progress dialog.
        if (validateEmailAddress() && validateUpdateFields())
        {
            ProfileUpdateRequest request = new ProfileUpdateRequest(buildProfileUpdateSubmittal());
            getSpiceManager().execute(request, new ProfileFragment$UpdateProfileRequestListener(this));
        }
    }

    private void updateTveProfile()
    {
        if (validateEmailAddress() && validateTveFields())
        {
            TVEProfileUpdateRequest profileUpdateRequest = new TVEProfileUpdateRequest(buildTveProfileUpdateSubmittal(), GarmeTiaApplication.getSignedInUserId());
            getSpiceManager().execute(profileUpdateRequest, new ProfileFragment$UpdateTVEProfileRequestListener(this));
        }
    }

    private void createProfile()
    {
        // On success CreateProfileRequestListener calls loginUser, and any picture upload comes
        // only after that login.
        if (validateEmailAddress() && validateCreateFields())
        {
            ProfileCreationRequest request = new ProfileCreationRequest(buildProfileSubmittal());
            getSpiceManager().execute(request, new ProfileFragment$CreateProfileRequestListener(this));
        }
    }

    private void createTveProfile()
    {
        if (validateEmailAddress() && validateTveFields())
        {
            // The TVE creation request carries the signed-in user id. Its listener uploads a
            // picture directly, with no login step.
            TVEProfileCreationRequest request = new TVEProfileCreationRequest(buildTveProfileSubmittal(), GarmeTiaApplication.getSignedInUserId());
            getSpiceManager().execute(request, new ProfileFragment$CreateTVEProfileRequestListener(this));
        }
    }

    /**
     * Package-private and called by CreateProfileRequestListener. It reads the username and
     * password fields as they stand, so they must still hold the values used for creation;
     * mvpdToken is null unless setMvpdToken was called.
     */
    final void loginUser()
    {
        LoginSubmittal loginSubmittal = new LoginSubmittal(username.getText().toString(), password.getText().toString(), mvpdToken, GarmeTiaApplication.getMVPDId());
        LoginRequest request = new LoginRequest(loginSubmittal);
        getSpiceManager().execute(request, new ProfileFragment$LoginRequestListener(this));
    }

    private ProfileSubmittal buildProfileSubmittal()
    {
        ProfileSubmittal profileSubmittal;

        String emailString = email.getText().toString();
        Boolean termsAccepted = termsCheckBox.isChecked();
        String usernameString = username.getText().toString();
        String birthdateString = birthdate.getText().toString();
        String passwordString = password.getText().toString();
        String zipString = zipCode.getText().toString();
        ArrayList<MCNotification> notifications = new ArrayList<>();

        if (newsBlastCheckBox.isChecked())
        {
            // A checked news-blast box becomes one NewsBlast/Email notification; an unchecked box
            // sends an empty list.
            notifications.add(new MCNotification("NewsBlast", "Email"));
        }

        // The username text fills three argument positions, and the terms state is sent as the
        // string true or false.
        profileSubmittal = new ProfileSubmittal(emailString, termsAccepted.toString(), usernameString, usernameString, birthdateString, passwordString, usernameString, zipString, notifications);

        return profileSubmittal;
    }

    private TVEProfileSubmittal buildTveProfileSubmittal()
    {
        TVEProfileSubmittal profileSubmittal;

        // In the TVE variant the username field holds the email address and is sent alongside the
        // email field's text.
        String emailAddress = username.getText().toString();
        String emailString = email.getText().toString();
        Boolean termsAccepted = termsCheckBox.isChecked();
        String birthdateString = birthdate.getText().toString();
        String zipString = zipCode.getText().toString();
        ArrayList<MCNotification> notifications = new ArrayList<>();

        if (newsBlastCheckBox.isChecked())
        {
            notifications.add(new MCNotification("NewsBlast", "Email"));
        }

        profileSubmittal = new TVEProfileSubmittal(emailAddress, emailString, termsAccepted.toString(), birthdateString, zipString, notifications, GarmeTiaApplication.getMVPDId());

        return profileSubmittal;
    }

    private ProfileUpdateSubmittal buildProfileUpdateSubmittal()
    {
        ProfileUpdateSubmittal profileUpdateSubmittal;
        String emailString = email.getText().toString();
        Boolean termsAccepted = termsCheckBox.isChecked();
        String usernameString = username.getText().toString();
        String birthdateString = birthdate.getText().toString();
        // The update sends oldUrl, the avatar currently stored on the server; a newly picked
        // picture is uploaded separately after the update succeeds.
        String profileUrl = oldUrl;
        String zipString = zipCode.getText().toString();
        ArrayList<MCNotification> notifications = new ArrayList<>();

        if (newsBlastCheckBox.isChecked())
        {
            notifications.add(new MCNotification("NewsBlast", "Email"));
        }

        // The signed-in user id identifies which profile is updated.
        String id = GarmeTiaApplication.getSignedInUserId();
        profileUpdateSubmittal = new ProfileUpdateSubmittal(emailString, termsAccepted.toString(), usernameString, id, usernameString, birthdateString, "", usernameString, zipString, notifications, profileUrl);

        return profileUpdateSubmittal;
    }

    private TVEProfileUpdateSubmittal buildTveProfileUpdateSubmittal()
    {
        TVEProfileUpdateSubmittal profileUpdateSubmittal;
        String emailString = email.getText().toString();
        String emailAddress = username.getText().toString();
        Boolean termsAccepted = termsCheckBox.isChecked();
        String birthdateString = birthdate.getText().toString();
        String zipString = zipCode.getText().toString();
        ArrayList<MCNotification> notifications = new ArrayList<>();

        if (newsBlastCheckBox.isChecked())
        {
            notifications.add(new MCNotification("NewsBlast", "Email"));
        }

        String profileUrl = oldUrl;
        // The user id here comes from getMCUserId, not getSignedInUserId as in the non-TVE update.
        profileUpdateSubmittal = new TVEProfileUpdateSubmittal(emailString, emailAddress, termsAccepted.toString(), GarmeTiaApplication.getMCUserId(), birthdateString, zipString, notifications, profileUrl, GarmeTiaApplication.getMVPDId());

        return profileUpdateSubmittal;
    }

    /**
     * A non-cancelable confirmation whose yes and no buttons both go to alertListener; within this
     * class only the delete button opens it.
     */
    private void showAlertDialog(String message)
    {
        TextView messageTextView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_view, null);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(messageTextView)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.lbl_yes), alertListener)
                .setNegativeButton(getString(R.string.lbl_no), alertListener);

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * The dialog's three password EditTexts are handed to the ChangePasswordDialogListener
     * attached to Ok. Because the dialog is non-cancelable, back and outside touches do not close
     * it.
     */
    public void alertChangePassword()
    {
        View dialog = LayoutInflater.from(getActivity()).inflate(R.layout.change_password_dialog, null);

        final EditText currentPassword = (EditText) dialog.findViewById(R.id.current_password_edittext);
        final EditText newPassword = (EditText) dialog.findViewById(R.id.new_password_edittext);
        final EditText confirmNewPassword = (EditText) dialog.findViewById(R.id.new_password_confirm_edittext);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialog)
                .setCancelable(false)
                .setPositiveButton("Ok", new ChangePasswordDialogListener(this, currentPassword, newPassword, confirmNewPassword))
                .setNegativeButton("Cancel", new CancelPasswordDialogListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows an indeterminate dialog with the shared hourglass title; each call replaces the stored
     * reference with the newest dialog.
     */
    private void showProgressDialog(Integer resourceMessage)
    {
        String title = getActivity().getString(R.string.hourglass_title);
        String message = getActivity().getString(resourceMessage);
        progressDialog = ProgressDialog.show(getActivity(), title, message, true);
    }

    /**
     * Does nothing when no dialog exists or it is already dismissed, so the listeners' repeated
     * calls have no further effect.
     */
    private void hideProgressDialog()
    {
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    public void chooseDate()
    {

        // A filled birthdate opens the picker on that date. The text must parse as MM/dd/yyyy,
        // otherwise a RuntimeException is thrown.
        if (StringUtils.isNotEmpty(birthdate.getText()))
        {
            try
            {
                selectedDateCalendar.setTime(dateFormat.parse(birthdate.getText().toString()));
                Dialog dialog = new MCDatePickerDialog(getActivity(), dateSetListener,
                        selectedDateCalendar.get(Calendar.YEAR),
                        selectedDateCalendar.get(Calendar.MONTH),
                        selectedDateCalendar.get(Calendar.DAY_OF_MONTH));

                dialog.show();
            }
            catch (ParseException e)
            {
                throw new RuntimeException(e);
            }
        }
        else
        {
            // An empty field opens on today's month and day, moved back age_restriction years; a
            // restriction of 18, for example, opens 18 years before the current year.
            int minusYear = todayCalendar.get(Calendar.YEAR) - getResources().getInteger(R.integer.age_restriction);
            Dialog dialog = new MCDatePickerDialog(getActivity(), dateSetListener, minusYear, todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }

    private void requestExternalIp()
    {
        ExternalIPRequest externalIPRequest = new ExternalIPRequest();
        getSpiceManager().execute(externalIPRequest, externalIpListener);
    }

    /**
     * Reached through the static validateIpAddress accessor; the ValidIPRequest result goes to
     * ValidIpRequestListener.
     */
    private void validateIpAddress(String ipAddress)
    {
        ValidIPRequest validIPRequest = new ValidIPRequest(ipAddress);
        ValidIpRequestListener validIpRequestListener = new ValidIpRequestListener(this, null);
        getSpiceManager().execute(validIPRequest, validIpRequestListener);
    }

    private void launchImagePicker()
    {
        File cacheDir = StorageUtils.getCacheDirectory(getActivity().getApplicationContext());
        // An 8-character random alphanumeric name in the image loader's cache directory becomes
        // the camera output file. outputUri is set before launch because onActivityResult reads it
        // for camera results.
        String imageFileName = RandomStringUtils.randomAlphanumeric(8);
        File photo = new File(cacheDir, imageFileName);
        outputUri = Uri.fromFile(photo);

        // The avatar is blanked while picking; onActivityResult shows pictureUrl again if the pick
        // does not succeed.
        avatarImage.setImageURI(null);

        // Collect cameras for chooser
        List<Intent> cameraIntents = new ArrayList<Intent>();

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getActivity().getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);

        // Each camera app gets its own explicit copy of the capture intent with EXTRA_OUTPUT, so
        // the chooser can list the cameras beside the gallery.
        for (ResolveInfo res : listCam)
        {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            cameraIntents.add(intent);
        }

        // Select source of image
        final Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // Chooser of filesystem options.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select profile picture from:");

        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));

        startActivityForResult(chooserIntent, GarmeTiaApplication.PICTURE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        final Activity activity = getActivity();

        // Any non-OK result redisplays pictureUrl to undo the blanking done in launchImagePicker;
        // OK results with other request codes are ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == GarmeTiaApplication.PICTURE_REQUEST_CODE)
            {
                final boolean isCamera;

                // Null data, the capture action, or no action with no data URI means a camera
                // result, whose image is in outputUri. Otherwise the gallery URI comes from data.
                if (data == null) isCamera = true;
                else
                {
                    final String action = data.getAction();

                    if (action == null) isCamera = data.getData() == null;
                    else isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                }

                // A camera result uses the file at outputUri; a gallery result uses the URI from
                // data. showPicture then stores that URI as pictureUrl, which differs from oldUrl
                // and so triggers an upload on save.
                if (isCamera) selectedUri = outputUri;
                else selectedUri = data == null ? null : data.getData();

                if (selectedUri != null) showPicture(String.valueOf(selectedUri));
            }
        }
        else showPicture(pictureUrl);
    }

    private byte[] readImageBytes(Uri uri) throws IOException
    {
        byte[] result;

        try
        {
            // The first pass decodes only the bounds, learning the pixel size without allocating a
            // bitmap. The stream is closed and reopened because that decode consumed it.
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // check image file size
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            final int maxSize = 1000000;
            int scale = 1;
            double imageSize = (options.outWidth * options.outHeight * (1.0 / Math.pow(scale, 2)));

            // scale grows until width*height/scale² is at most 1,000,000. For example, 4000x3000
            // gives 12,000,000; scale 2 gives 3,000,000, scale 3 about 1,333,333, and scale 4
            // gives 750,000, where the loop stops.
            while (imageSize > maxSize)
            {
                scale++;
                imageSize = (options.outWidth * options.outHeight * (1.0 / Math.pow(scale, 2)));
            }

            // get Bitmap
            inputStream = getActivity().getContentResolver().openInputStream(uri);

            Bitmap bitmap;

            if (scale > 1)
            {
                // Backing off one step keeps the sampled bitmap above the target, so the exact
                // resize below only shrinks it; in the example, scale 4 becomes inSampleSize 3.
                scale--;

                // scale to max possible inSampleSize that still yields an image
                // larger than target
                options = new BitmapFactory.Options();
                options.inSampleSize = scale;

                bitmap = BitmapFactory.decodeStream(inputStream, null, options);

                // resize to desired dimensions
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                // Solves x*y = 1,000,000 with x/y equal to the bitmap's aspect ratio. For a 4:3
                // bitmap, y = sqrt(1,000,000 / 1.333) ≈ 866 and x ≈ 1154, about 999,000 pixels.
                double y = Math.sqrt(maxSize / (((double) width) / height));
                double x = (y / height) * width;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                // The sampled bitmap is recycled once the scaled copy exists, releasing its pixels
                // before the rotation copy below.
                bitmap.recycle();
                bitmap = scaledBitmap;

                System.gc();
            }
            else
            {
                // Images already at or under 1,000,000 pixels are decoded at full size.
                bitmap = BitmapFactory.decodeStream(inputStream);
            }

            inputStream.close();

            // check if need to rotate bitmap
            Matrix m = new Matrix();
            // The rotation comes from the MediaStore orientation column or the file's EXIF tag.
            // The bitmap is then redrawn through the matrix, which stays the identity when the
            // rotation is 0.
            float rotation = rotationForImage(getActivity(), uri);

            if (rotation != 0f)
            {
                m.preRotate(rotation);
            }

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not degrade the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            result = stream.toByteArray();
        }
        catch (IOException e)
        {
            // Any IOException is logged and rethrown as a new IOException without a cause; callers
            // show the image error.
            Log.e(tag, e.getMessage(), e);
            throw new IOException();
        }

        return result;
    }

    /**
     * Null URLs are ignored, leaving the image and pictureUrl unchanged. Otherwise the image
     * loader shows the avatar placeholder for an empty URI or a failed load, caches in memory and
     * on disk, and pictureUrl records the URL.
     */
    private void showPicture(String url)
    {
        if (url != null)
        {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.ic_avatar_placeholder)
                    .showImageOnFail(R.drawable.ic_avatar_placeholder)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            ImageLoader.getInstance().displayImage(url, avatarImage, options);
            pictureUrl = url;
        }
    }

    /**
     * Content URIs read the ORIENTATION column of the first row, and file URIs read the EXIF
     * orientation through getRotationDegrees. Other schemes, an empty cursor or a failed EXIF read
     * all give 0.
     */
    public static float rotationForImage(Context context, Uri uri)
    {
        if (uri.getScheme().equals("content"))
        {
            String[] projection = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor c = context.getContentResolver().query(uri, projection, null, null, null);
            try
            {
                if (c.moveToFirst())
                {
                    return (float) c.getInt(0);
                }
            }
            finally
            {
                c.close();
            }
        }
        else if (uri.getScheme().equals("file"))
        {
            try
            {
                ExifInterface exif = new ExifInterface(uri.getPath());
                int rotation = (int) getRotationDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
                return rotation;
            }
            catch (IOException e)
            {
                Log.e(tag, e.getMessage());
            }
        }
        return 0f;
    }

    /**
     * Maps the three EXIF rotate values to 90, 180 and 270 degrees; every other orientation value
     * gives 0.
     */
    private static float getRotationDegrees(int orientation)
    {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
        {
            return 90;
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
        {
            return 180;
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
        {
            return 270;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Joins four resource strings and adds two ClickableLinkSpan links: the terms link covers the
     * second string and the privacy link covers the last. With lengths 10, 5, 4 and 6, for
     * example, the spans are [10, 15) and [19, 25).
     */
    private SpannableStringBuilder buildTermsText()
    {
        //create builder for terms string
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        //get terms strings from resource file
        String termsAccept = getString(R.string.lbl_terms_accept);
        String termsAnd = getString(R.string.lbl_terms_and);
        String termsPrivacy = getString(R.string.lbl_terms_privacy);
        String termsEnd = getString(R.string.lbl_terms_end);

        //append resource strings to builder
        ssb.append(termsAccept);
        ssb.append(termsAnd);
        ssb.append(termsPrivacy);
        ssb.append(termsEnd);

        //span individual links
        ssb.setSpan(new ClickableLinkSpan(this, getString(R.string.url_terms_of_use), getString(R.string.url_title_terms_of_use)), termsAccept.length(), termsAccept.length() + termsAnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableLinkSpan(this, getString(R.string.url_privacy_policy), getString(R.string.url_title_privacy_policy)), ssb.length() - termsEnd.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
