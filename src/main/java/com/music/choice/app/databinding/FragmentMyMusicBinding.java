/*
 * Binds the my-music layout: a ConstraintLayout root holding a horizontally scrolling radio group
 * of media-type buttons, a frame for child fragments, and user name text views. inflate builds the
 * tree and hands its root to bind, which looks up nineteen children one by one and passes them to
 * the private constructor. The lookups run in alphabetical order of their ids, and the first one
 * that returns null ends bind with a NullPointerException naming that id. Since the constructor is
 * private and only bind calls it, every returned binding holds only non-null views.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;

public final class FragmentMyMusicBinding implements ViewBinding {
    /**
     * The root that bind casts to ConstraintLayout; getRoot returns it, and no public field refers
     * to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each RadioButton field is found by its own id searched from the root, not fetched through
     * mediaTypeButtonsRg, so each one's presence is checked on its own.
     */
    @NonNull
    public final RadioButton albumsButton;

    @NonNull
    public final RadioButton allButton;

    @NonNull
    public final RadioButton artistButton;

    @NonNull
    public final RadioButton channelsButton;

    @NonNull
    public final RadioButton downloadsButton;

    @NonNull
    public final RadioButton historyButton;

    @NonNull
    public final RadioButton holidayButton;

    @NonNull
    public final RadioButton karaokeButton;

    @NonNull
    public final RadioButton lofiButton;

    /**
     * Bound separately from the buttons; this binding does not record which button is checked, so
     * selection has to be read from the group or the buttons at run time.
     */
    @NonNull
    public final RadioGroup mediaTypeButtonsRg;

    @NonNull
    public final HorizontalScrollView mediaTypeButtonsSv;

    /**
     * The frame is only located here; nothing in this binding adds views or fragments to it.
     */
    @NonNull
    public final FrameLayout myMusicFragsFrame;

    /**
     * name and username are two separate text views found by different ids, each with its own null
     * check.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final RadioButton playlistsButton;

    @NonNull
    public final RadioButton relaxButton;

    @NonNull
    public final RadioButton songsButton;

    @NonNull
    public final LinearLayout userData;

    @NonNull
    public final TextView username;

    @NonNull
    public final RadioButton videosButton;

    /**
     * Private, so bind is the only caller and every field arrives already checked for null.
     */
    private FragmentMyMusicBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RadioButton albumsButton, @NonNull final RadioButton allButton,
            @NonNull final RadioButton artistButton, @NonNull final RadioButton channelsButton,
            @NonNull final RadioButton downloadsButton, @NonNull final RadioButton historyButton,
            @NonNull final RadioButton holidayButton, @NonNull final RadioButton karaokeButton,
            @NonNull final RadioButton lofiButton, @NonNull final RadioGroup mediaTypeButtonsRg,
            @NonNull final HorizontalScrollView mediaTypeButtonsSv,
            @NonNull final FrameLayout myMusicFragsFrame, @NonNull final TextView name,
            @NonNull final RadioButton playlistsButton, @NonNull final RadioButton relaxButton,
            @NonNull final RadioButton songsButton, @NonNull final LinearLayout userData,
            @NonNull final TextView username, @NonNull final RadioButton videosButton) {
        this.rootView = rootView;
        this.albumsButton = albumsButton;
        this.allButton = allButton;
        this.artistButton = artistButton;
        this.channelsButton = channelsButton;
        this.downloadsButton = downloadsButton;
        this.historyButton = historyButton;
        this.holidayButton = holidayButton;
        this.karaokeButton = karaokeButton;
        this.lofiButton = lofiButton;
        this.mediaTypeButtonsRg = mediaTypeButtonsRg;
        this.mediaTypeButtonsSv = mediaTypeButtonsSv;
        this.myMusicFragsFrame = myMusicFragsFrame;
        this.name = name;
        this.playlistsButton = playlistsButton;
        this.relaxButton = relaxButton;
        this.songsButton = songsButton;
        this.userData = userData;
        this.username = username;
        this.videosButton = videosButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static FragmentMyMusicBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyMusicBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies only layout params; passing false keeps the inflater from attaching,
        // and the addView below does that only on request.
        final View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers asking to attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree carrying these ids, whether inflated here or already on screen; a
     * root that is not a ConstraintLayout makes the final cast throw ClassCastException.
     */
    @NonNull
    public static FragmentMyMusicBinding bind(@NonNull final View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the failed view;
            // because checks run alphabetically, a tree missing both history_button and
            // videos_button is reported as missing history_button.
            id = R.id.albums_button;
            final RadioButton albumsButton = ViewBindings.findChildViewById(rootView, id);
            if (albumsButton == null) {
                break missingId;
            }

            id = R.id.all_button;
            final RadioButton allButton = ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.artist_button;
            final RadioButton artistButton = ViewBindings.findChildViewById(rootView, id);
            if (artistButton == null) {
                break missingId;
            }

            id = R.id.channels_button;
            final RadioButton channelsButton = ViewBindings.findChildViewById(rootView, id);
            if (channelsButton == null) {
                break missingId;
            }

            id = R.id.downloads_button;
            final RadioButton downloadsButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadsButton == null) {
                break missingId;
            }

            id = R.id.history_button;
            final RadioButton historyButton = ViewBindings.findChildViewById(rootView, id);
            if (historyButton == null) {
                break missingId;
            }

            id = R.id.holiday_button;
            final RadioButton holidayButton = ViewBindings.findChildViewById(rootView, id);
            if (holidayButton == null) {
                break missingId;
            }

            id = R.id.karaoke_button;
            final RadioButton karaokeButton = ViewBindings.findChildViewById(rootView, id);
            if (karaokeButton == null) {
                break missingId;
            }

            id = R.id.lofi_button;
            final RadioButton lofiButton = ViewBindings.findChildViewById(rootView, id);
            if (lofiButton == null) {
                break missingId;
            }

            id = R.id.media_type_buttons_rg;
            final RadioGroup mediaTypeButtonsRg = ViewBindings.findChildViewById(rootView, id);
            if (mediaTypeButtonsRg == null) {
                break missingId;
            }

            id = R.id.media_type_buttons_sv;
            final HorizontalScrollView mediaTypeButtonsSv = ViewBindings.findChildViewById(rootView, id);
            if (mediaTypeButtonsSv == null) {
                break missingId;
            }

            id = R.id.my_music_frags_frame;
            final FrameLayout myMusicFragsFrame = ViewBindings.findChildViewById(rootView, id);
            if (myMusicFragsFrame == null) {
                break missingId;
            }

            // The id is simply name, so the error text for this view ends in that short resource
            // name.
            id = R.id.name;
            final TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.playlists_button;
            final RadioButton playlistsButton = ViewBindings.findChildViewById(rootView, id);
            if (playlistsButton == null) {
                break missingId;
            }

            id = R.id.relax_button;
            final RadioButton relaxButton = ViewBindings.findChildViewById(rootView, id);
            if (relaxButton == null) {
                break missingId;
            }

            id = R.id.songs_button;
            final RadioButton songsButton = ViewBindings.findChildViewById(rootView, id);
            if (songsButton == null) {
                break missingId;
            }

            id = R.id.user_data;
            final LinearLayout userData = ViewBindings.findChildViewById(rootView, id);
            if (userData == null) {
                break missingId;
            }

            id = R.id.username;
            final TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.videos_button;
            final RadioButton videosButton = ViewBindings.findChildViewById(rootView, id);
            if (videosButton == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the views are passed in the
            // constructor's parameter order, which matches the lookup order.
            return new FragmentMyMusicBinding((ConstraintLayout) rootView, albumsButton, allButton, artistButton,
                    channelsButton, downloadsButton, historyButton, holidayButton, karaokeButton, lofiButton,
                    mediaTypeButtonsRg, mediaTypeButtonsSv, myMusicFragsFrame, name, playlistsButton, relaxButton,
                    songsButton, userData, username, videosButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so exactly one view is named even when several are absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
