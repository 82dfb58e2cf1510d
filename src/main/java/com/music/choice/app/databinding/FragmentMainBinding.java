/*
 * Gives typed access to the main fragment's view tree, whose root is a MotionLayout holding bottom
 * navigation, several fragment containers, player and swipe-down containers and an included
 * toolbar. inflate builds the layout and passes its root to bind. bind looks up fourteen children
 * by id in a fixed order, wraps the toolbar child in ViewToolbarBinding, and hands all of them to
 * the private constructor. Any missing child stops bind with a NullPointerException naming its id,
 * so a returned binding never holds a null view.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.music.choice.app.R;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * The root that bind casts to MotionLayout; getRoot returns it and mainFragmentCl holds the
     * same object.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final LinearLayout bottomNavContainer;

    @NonNull
    public final FragmentContainerView collapsedTtlaFragment;

    @NonNull
    public final FragmentContainerView expandedPlayerControlsFragment;

    @NonNull
    public final FragmentContainerView expandedTtlaFragment;

    @NonNull
    public final FragmentContainerView fullPlayerFragment;

    @NonNull
    public final FragmentContainerView mainFragNav;

    /**
     * Filled from the root itself rather than by a lookup, so this field and getRoot() are one
     * view.
     */
    @NonNull
    public final MotionLayout mainFragmentCl;

    @NonNull
    public final FragmentContainerView miniProgressFragment;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final FragmentContainerView playerFragment;

    @NonNull
    public final FragmentContainerView queueFragment;

    /**
     * Kept as plain View: bind never casts it to a narrower class, so only View methods are
     * available here without a cast.
     */
    @NonNull
    public final View swipeDown;

    @NonNull
    public final ConstraintLayout swipeDownContainer;

    /**
     * A nested binding made from the toolbar child, not the child view itself; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final ViewToolbarBinding toolbar;

    /**
     * Private, so bind is the only caller and every field arrives already checked for null.
     */
    private FragmentMainBinding(@NonNull final MotionLayout rootView, @NonNull final BottomNavigationView bottomNav,
            @NonNull final LinearLayout bottomNavContainer,
            @NonNull final FragmentContainerView collapsedTtlaFragment,
            @NonNull final FragmentContainerView expandedPlayerControlsFragment,
            @NonNull final FragmentContainerView expandedTtlaFragment,
            @NonNull final FragmentContainerView fullPlayerFragment,
            @NonNull final FragmentContainerView mainFragNav, @NonNull final MotionLayout mainFragmentCl,
            @NonNull final FragmentContainerView miniProgressFragment,
            @NonNull final ConstraintLayout playerContainer,
            @NonNull final FragmentContainerView playerFragment, @NonNull final FragmentContainerView queueFragment,
            @NonNull final View swipeDown, @NonNull final ConstraintLayout swipeDownContainer,
            @NonNull final ViewToolbarBinding toolbar) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.bottomNavContainer = bottomNavContainer;
        this.collapsedTtlaFragment = collapsedTtlaFragment;
        this.expandedPlayerControlsFragment = expandedPlayerControlsFragment;
        this.expandedTtlaFragment = expandedTtlaFragment;
        this.fullPlayerFragment = fullPlayerFragment;
        this.mainFragNav = mainFragNav;
        this.mainFragmentCl = mainFragmentCl;
        this.miniProgressFragment = miniProgressFragment;
        this.playerContainer = playerContainer;
        this.playerFragment = playerFragment;
        this.queueFragment = queueFragment;
        this.swipeDown = swipeDown;
        this.swipeDownContainer = swipeDownContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no container layout params until
     * the caller adds it.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; passing false keeps the inflater from
        // attaching, and the addView below does that only on request.
        final View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers asking to attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree carries these ids; a root that is not a MotionLayout makes the
     * casts throw ClassCastException.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull final View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id on the failed view; with
            // bottom_nav present but bottomNavContainer absent, the message names
            // bottomNavContainer.
            id = R.id.bottom_nav;
            final BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.bottomNavContainer;
            final LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavContainer == null) {
                break missingId;
            }

            id = R.id.collapsed_ttla_fragment;
            final FragmentContainerView collapsedTtlaFragment = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTtlaFragment == null) {
                break missingId;
            }

            id = R.id.expanded_player_controls_fragment;
            final FragmentContainerView expandedPlayerControlsFragment = ViewBindings.findChildViewById(rootView, id);
            if (expandedPlayerControlsFragment == null) {
                break missingId;
            }

            id = R.id.expanded_ttla_fragment;
            final FragmentContainerView expandedTtlaFragment = ViewBindings.findChildViewById(rootView, id);
            if (expandedTtlaFragment == null) {
                break missingId;
            }

            id = R.id.full_player_fragment;
            final FragmentContainerView fullPlayerFragment = ViewBindings.findChildViewById(rootView, id);
            if (fullPlayerFragment == null) {
                break missingId;
            }

            id = R.id.main_frag_nav;
            final FragmentContainerView mainFragNav = ViewBindings.findChildViewById(rootView, id);
            if (mainFragNav == null) {
                break missingId;
            }

            // No lookup or null check for the root, so this view can never be the one reported
            // missing.
            final MotionLayout mainFragmentCl = (MotionLayout) rootView;

            id = R.id.mini_progress_fragment;
            final FragmentContainerView miniProgressFragment = ViewBindings.findChildViewById(rootView, id);
            if (miniProgressFragment == null) {
                break missingId;
            }

            id = R.id.player_container;
            final ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.player_fragment;
            final FragmentContainerView playerFragment = ViewBindings.findChildViewById(rootView, id);
            if (playerFragment == null) {
                break missingId;
            }

            id = R.id.queue_fragment;
            final FragmentContainerView queueFragment = ViewBindings.findChildViewById(rootView, id);
            if (queueFragment == null) {
                break missingId;
            }

            id = R.id.swipe_down;
            final View swipeDown = ViewBindings.findChildViewById(rootView, id);
            if (swipeDown == null) {
                break missingId;
            }

            id = R.id.swipe_down_container;
            final ConstraintLayout swipeDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeDownContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as plain View because it is handed to ViewToolbarBinding.bind, not stored
            // directly.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always gets a real view.
            final ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

            // Reached only when all fourteen lookups succeeded; the root appears twice, as
            // rootView and as mainFragmentCl.
            return new FragmentMainBinding((MotionLayout) rootView, bottomNav, bottomNavContainer,
                    collapsedTtlaFragment, expandedPlayerControlsFragment, expandedTtlaFragment, fullPlayerFragment,
                    mainFragNav, mainFragmentCl, miniProgressFragment, playerContainer, playerFragment, queueFragment,
                    swipeDown, swipeDownContainer, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, so the message names the first missing view in lookup order.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
