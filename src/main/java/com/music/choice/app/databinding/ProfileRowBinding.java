/*
 * Gives typed access to the views of the profile_row layout: an alert icon, an arrow image, a
 * title and subtitle text and a settings switch, inside a ConstraintLayout root. The inflate
 * overloads load the layout, optionally add it to a parent and call bind. bind looks up the five
 * children in order and returns a binding only when all exist; the first absent one causes a
 * NullPointerException naming its id.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class ProfileRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView rowSubtitle;

    @NonNull
    public final TextView rowTitle;

    /**
     * Typed as the platform android.widget.Switch, so a view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final Switch settingsSwitch;

    private ProfileRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertIcon,
                              @NonNull ImageView arrow, @NonNull TextView rowSubtitle, @NonNull TextView rowTitle,
                              @NonNull Switch settingsSwitch) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.arrow = arrow;
        this.rowSubtitle = rowSubtitle;
        this.rowTitle = rowTitle;
        this.settingsSwitch = settingsSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a non-null parent still supplies layout params.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.profile_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRowBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so leaving the block early keeps id set to the
        // view that was absent.
        missingId: {
            id = R.id.alert_icon;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.row_subtitle;
            TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rowSubtitle == null) {
                break missingId;
            }

            id = R.id.row_title;
            TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
            if (rowTitle == null) {
                break missingId;
            }

            // Last lookup; if settings_switch is absent, the four views above were all found and
            // id names the switch in the error.
            id = R.id.settings_switch;
            Switch settingsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsSwitch == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ProfileRowBinding((ConstraintLayout) rootView, alertIcon, arrow, rowSubtitle,
                    rowTitle, settingsSwitch);
        }
        // For example, if row_subtitle is absent, alert_icon and arrow are found, id stays at
        // R.id.row_subtitle, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
