/*
 * Holds typed references to the views of the product info layout so callers can reach each one
 * without repeated id lookups. An instance comes from inflate, which builds the tree from
 * R.layout.fragment_product_info and passes it to bind, or from bind called on a tree the caller
 * already has. bind resolves all thirteen child views by id and throws on the first one it cannot
 * find, so every field of a returned binding is set. getRoot returns the top ConstraintLayout that
 * contains them all.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCButton;

public final class FragmentProductInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout closeLayout;

    @NonNull
    public final ScrollView infoSv;

    @NonNull
    public final MCButton learnMoreVideo;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final ImageView mcLogo;

    @NonNull
    public final LinearLayout plansTableLayout;

    @NonNull
    public final TextView productBenefits;

    @NonNull
    public final TextView productDescription;

    @NonNull
    public final TextView productHeading;

    @NonNull
    public final ConstraintLayout productInfoLinearLayout;

    @NonNull
    public final View toolbarSpacer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentProductInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull ImageView close,
            @NonNull ConstraintLayout closeLayout, @NonNull ScrollView infoSv,
            @NonNull MCButton learnMoreVideo, @NonNull ProgressBar loadingPb,
            @NonNull ImageView mcLogo, @NonNull LinearLayout plansTableLayout,
            @NonNull TextView productBenefits, @NonNull TextView productDescription,
            @NonNull TextView productHeading,
            @NonNull ConstraintLayout productInfoLinearLayout, @NonNull View toolbarSpacer) {
        this.rootView = rootView;
        this.background = background;
        this.close = close;
        this.closeLayout = closeLayout;
        this.infoSv = infoSv;
        this.learnMoreVideo = learnMoreVideo;
        this.loadingPb = loadingPb;
        this.mcLogo = mcLogo;
        this.plansTableLayout = plansTableLayout;
        this.productBenefits = productBenefits;
        this.productDescription = productDescription;
        this.productHeading = productHeading;
        this.productInfoLinearLayout = productInfoLinearLayout;
        this.toolbarSpacer = toolbarSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root, and
        // the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. False
        // keeps inflate returning the root rather than the parent, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup leaves this labeled block with id still holding the id that failed,
        // which skips the constructor and goes to the throw below. The lookups run in a fixed
        // order, so only the first missing view is reported: a layout lacking both close_layout
        // and mc_logo reports close_layout.
        missingId: {
            id = R.id.background;
            // findChildViewById searches the views under rootView, and the assignment casts the
            // result to the declared type. A view of the wrong class at this id therefore throws
            // ClassCastException, not the missing-view error.
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // Written fully qualified, but this is the same R class as the import.
            id = com.music.choice.app.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.close_layout;
            ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.info_sv;
            ScrollView infoSv = ViewBindings.findChildViewById(rootView, id);
            if (infoSv == null) {
                break missingId;
            }

            id = R.id.learn_more_video;
            MCButton learnMoreVideo = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreVideo == null) {
                break missingId;
            }

            id = R.id.loading_pb;
            ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingPb == null) {
                break missingId;
            }

            id = R.id.mc_logo;
            ImageView mcLogo = ViewBindings.findChildViewById(rootView, id);
            if (mcLogo == null) {
                break missingId;
            }

            id = R.id.plans_table_layout;
            LinearLayout plansTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (plansTableLayout == null) {
                break missingId;
            }

            id = R.id.product_benefits;
            TextView productBenefits = ViewBindings.findChildViewById(rootView, id);
            if (productBenefits == null) {
                break missingId;
            }

            id = R.id.product_description;
            TextView productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            id = R.id.product_heading;
            TextView productHeading = ViewBindings.findChildViewById(rootView, id);
            if (productHeading == null) {
                break missingId;
            }

            id = R.id.product_info_linear_layout;
            ConstraintLayout productInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (productInfoLinearLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_spacer;
            View toolbarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSpacer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The root is cast unchecked, so a
            // layout whose top view is not a ConstraintLayout fails here with ClassCastException.
            return new FragmentProductInfoBinding((ConstraintLayout) rootView, background, close,
                    closeLayout, infoSv, learnMoreVideo, loadingPb, mcLogo, plansTableLayout,
                    productBenefits, productDescription, productHeading, productInfoLinearLayout,
                    toolbarSpacer);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message names the view, for example ending in id/toolbar_spacer, rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
