/*
 * Holds typed references to the views of the profile context layout: a close icon, text, image and
 * divider views, eight ContextRow entries and a loading spinner. An instance comes from inflate,
 * which builds the tree from R.layout.fragment_profile_context and passes it to bind, or from bind
 * called on an existing tree. bind checks the seventeen children in a fixed order and throws
 * naming the first one missing, so every field of a returned binding is set. The spinner is held
 * as its own nested ProgressSpinnerBinding rather than as a plain view, so its inner views are
 * reached through that object.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.ContextRow;

public final class FragmentProfileContextBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionsList;

    @NonNull
    public final LinearLayout avatarNameLl;

    /**
     * ContextRow is a view type from the app's view.ui package. Eight fields share it, and each is
     * found by its own id.
     */
    @NonNull
    public final ContextRow changePin;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ContextRow deleteProfile;

    @NonNull
    public final ContextRow editProfile;

    /**
     * A Guideline positions other children of a ConstraintLayout and draws nothing, yet bind still
     * requires it, so a layout without it fails.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView kidContext;

    @NonNull
    public final ContextRow kidsProfiles;

    @NonNull
    public final ContextRow linkToBox;

    /**
     * Holds the nested binding for the spinner's subtree, not the spinner's View, so callers use
     * this object to reach the spinner's inner views.
     */
    @NonNull
    public final ProgressSpinnerBinding loadingSpinner;

    @NonNull
    public final ImageView profileAvatarImage;

    @NonNull
    public final TextView profileDisplayName;

    @NonNull
    public final View profileNameDivider;

    @NonNull
    public final ContextRow removeProfileFromDevice;

    @NonNull
    public final ContextRow setMaxRating;

    @NonNull
    public final ContextRow signOut;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentProfileContextBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionsList, @NonNull LinearLayout avatarNameLl,
            @NonNull ContextRow changePin, @NonNull ImageView close,
            @NonNull ContextRow deleteProfile, @NonNull ContextRow editProfile,
            @NonNull Guideline guideline, @NonNull TextView kidContext,
            @NonNull ContextRow kidsProfiles, @NonNull ContextRow linkToBox,
            @NonNull ProgressSpinnerBinding loadingSpinner, @NonNull ImageView profileAvatarImage,
            @NonNull TextView profileDisplayName, @NonNull View profileNameDivider,
            @NonNull ContextRow removeProfileFromDevice, @NonNull ContextRow setMaxRating,
            @NonNull ContextRow signOut) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.avatarNameLl = avatarNameLl;
        this.changePin = changePin;
        this.close = close;
        this.deleteProfile = deleteProfile;
        this.editProfile = editProfile;
        this.guideline = guideline;
        this.kidContext = kidContext;
        this.kidsProfiles = kidsProfiles;
        this.linkToBox = linkToBox;
        this.loadingSpinner = loadingSpinner;
        this.profileAvatarImage = profileAvatarImage;
        this.profileDisplayName = profileDisplayName;
        this.profileNameDivider = profileNameDivider;
        this.removeProfileFromDevice = removeProfileFromDevice;
        this.setMaxRating = setMaxRating;
        this.signOut = signOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileContextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileContextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. False keeps the root
        // as the return value, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_profile_context, parent, false);
        // Parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileContextBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each null lookup jumps out of this labeled block with id holding the id that failed,
        // skipping the return. Only the first miss is reported: a layout lacking both kid_context
        // and sign_out reports kid_context.
        missingId: {
            id = R.id.actions_list;
            LinearLayout actionsList = ViewBindings.findChildViewById(rootView, id);
            if (actionsList == null) {
                break missingId;
            }

            id = R.id.avatar_name_ll;
            LinearLayout avatarNameLl = ViewBindings.findChildViewById(rootView, id);
            if (avatarNameLl == null) {
                break missingId;
            }

            id = R.id.change_pin;
            ContextRow changePin = ViewBindings.findChildViewById(rootView, id);
            if (changePin == null) {
                break missingId;
            }

            // Written fully qualified, but this is the same R class as the import.
            id = com.music.choice.app.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.delete_profile;
            ContextRow deleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (deleteProfile == null) {
                break missingId;
            }

            id = R.id.edit_profile;
            ContextRow editProfile = ViewBindings.findChildViewById(rootView, id);
            if (editProfile == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.kid_context;
            TextView kidContext = ViewBindings.findChildViewById(rootView, id);
            if (kidContext == null) {
                break missingId;
            }

            id = R.id.kids_profiles;
            ContextRow kidsProfiles = ViewBindings.findChildViewById(rootView, id);
            if (kidsProfiles == null) {
                break missingId;
            }

            id = R.id.link_to_box;
            ContextRow linkToBox = ViewBindings.findChildViewById(rootView, id);
            if (linkToBox == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            // Found as a plain View, because the views inside it are resolved next by a separate
            // binding.
            View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            // The constructor receives this nested binding, not the raw view, for the
            // loadingSpinner field. It is built before the remaining lookups run.
            ProgressSpinnerBinding binding_loadingSpinner = ProgressSpinnerBinding.bind(loadingSpinner);

            id = R.id.profile_avatar_image;
            ImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatarImage == null) {
                break missingId;
            }

            id = R.id.profile_display_name;
            TextView profileDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (profileDisplayName == null) {
                break missingId;
            }

            id = R.id.profile_name_divider;
            View profileNameDivider = ViewBindings.findChildViewById(rootView, id);
            if (profileNameDivider == null) {
                break missingId;
            }

            id = R.id.remove_profile_from_device;
            ContextRow removeProfileFromDevice = ViewBindings.findChildViewById(rootView, id);
            if (removeProfileFromDevice == null) {
                break missingId;
            }

            id = R.id.set_max_rating;
            ContextRow setMaxRating = ViewBindings.findChildViewById(rootView, id);
            if (setMaxRating == null) {
                break missingId;
            }

            id = R.id.sign_out;
            ContextRow signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The unchecked cast fails with
            // ClassCastException if the top view of the layout is not a ConstraintLayout.
            return new FragmentProfileContextBinding((ConstraintLayout) rootView, actionsList,
                    avatarNameLl, changePin, close, deleteProfile, editProfile, guideline, kidContext,
                    kidsProfiles, linkToBox, binding_loadingSpinner, profileAvatarImage,
                    profileDisplayName, profileNameDivider, removeProfileFromDevice, setMaxRating,
                    signOut);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view, for example ending in id/sign_out, instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
