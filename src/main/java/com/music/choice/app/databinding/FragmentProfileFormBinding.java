/*
 * Holds typed references to the views of the fragment_profile_form layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child by resource ID and throws at the first one it cannot find; otherwise it passes all
 * of them to the private constructor. The result keeps the root privately, returned by getRoot,
 * and exposes each child as a public final field, so callers use these fields instead of calling
 * findViewById. The fields are set once and never refreshed, so views replaced in the layout later
 * are not picked up.
 */
package com.music.choice.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.music.choice.app.R;
import com.music.choice.app.view.ui.MCProfileItem;
import com.music.choice.app.view.ui.MCTextInputLayout;

public final class FragmentProfileFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and it must be a
   * ScrollView because bind casts the root it is given to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout birthDateCl;

  @NonNull
  public final TextView ccpaLink;

  @NonNull
  public final TextView dateError;

  @NonNull
  public final MCTextInputLayout day;

  @NonNull
  public final TextInputEditText dayEt;

  @NonNull
  public final TextView ddTitle;

  @NonNull
  public final MCTextInputLayout displayName;

  @NonNull
  public final TextInputEditText displayNameEt;

  @NonNull
  public final TextView dnTitle;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final MCTextInputLayout email;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final MCTextInputLayout firstName;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextView fnTitle;

  @NonNull
  public final FrameLayout footerFl;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final MCTextInputLayout lastName;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextView lnTitle;

  /**
   * This field is typed as a plain TextView, unlike the other fields ending in Et, which are
   * TextInputEditText, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView maxRatingEt;

  @NonNull
  public final TextView maxRatingTitle;

  @NonNull
  public final MCTextInputLayout maxTvRating;

  @NonNull
  public final TextView mmTitle;

  @NonNull
  public final MCTextInputLayout month;

  @NonNull
  public final TextInputEditText monthEt;

  @NonNull
  public final MCProfileItem profileItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MCTextInputLayout year;

  @NonNull
  public final TextInputEditText yearEt;

  @NonNull
  public final TextView yyyyTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this; the constructor only stores the references.
   */
  private FragmentProfileFormBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout birthDateCl, @NonNull TextView ccpaLink,
      @NonNull TextView dateError, @NonNull MCTextInputLayout day,
      @NonNull TextInputEditText dayEt, @NonNull TextView ddTitle,
      @NonNull MCTextInputLayout displayName, @NonNull TextInputEditText displayNameEt,
      @NonNull TextView dnTitle, @NonNull TextView dobTitle, @NonNull MCTextInputLayout email,
      @NonNull TextInputEditText emailEt, @NonNull TextView emailTitle,
      @NonNull MCTextInputLayout firstName, @NonNull TextInputEditText firstNameEt,
      @NonNull TextView fnTitle, @NonNull FrameLayout footerFl, @NonNull Guideline formGuideline,
      @NonNull MCTextInputLayout lastName, @NonNull TextInputEditText lastNameEt,
      @NonNull TextView lnTitle, @NonNull TextView maxRatingEt, @NonNull TextView maxRatingTitle,
      @NonNull MCTextInputLayout maxTvRating, @NonNull TextView mmTitle,
      @NonNull MCTextInputLayout month, @NonNull TextInputEditText monthEt,
      @NonNull MCProfileItem profileItem, @NonNull ProgressBar progressBar,
      @NonNull MCTextInputLayout year, @NonNull TextInputEditText yearEt,
      @NonNull TextView yyyyTitle) {
    this.rootView = rootView;
    this.birthDateCl = birthDateCl;
    this.ccpaLink = ccpaLink;
    this.dateError = dateError;
    this.day = day;
    this.dayEt = dayEt;
    this.ddTitle = ddTitle;
    this.displayName = displayName;
    this.displayNameEt = displayNameEt;
    this.dnTitle = dnTitle;
    this.dobTitle = dobTitle;
    this.email = email;
    this.emailEt = emailEt;
    this.emailTitle = emailTitle;
    this.firstName = firstName;
    this.firstNameEt = firstNameEt;
    this.fnTitle = fnTitle;
    this.footerFl = footerFl;
    this.formGuideline = formGuideline;
    this.lastName = lastName;
    this.lastNameEt = lastNameEt;
    this.lnTitle = lnTitle;
    this.maxRatingEt = maxRatingEt;
    this.maxRatingTitle = maxRatingTitle;
    this.maxTvRating = maxTvRating;
    this.mmTitle = mmTitle;
    this.month = month;
    this.monthEt = monthEt;
    this.profileItem = profileItem;
    this.progressBar = progressBar;
    this.year = year;
    this.yearEt = yearEt;
    this.yyyyTitle = yyyyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the layout_ attributes on the root element
   * are not applied; a caller that adds the root to a container itself must set layout params if
   * it needs them.
   */
  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than
    // parent. Parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_profile_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any lookup that returns null breaks out of it, skipping the return and
    // reaching the throw below. id still holds the ID of the lookup that failed, which is how the
    // error names the right view.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first miss. If both day_et
      // and year_et are absent, only day_et is reported, because the block exits before year_et is
      // checked.
      id = R.id.birth_date_cl;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ConstraintLayout birthDateCl = ViewBindings.findChildViewById(rootView, id);
      if (birthDateCl == null) {
        break missingId;
      }

      id = R.id.ccpa_link;
      TextView ccpaLink = ViewBindings.findChildViewById(rootView, id);
      if (ccpaLink == null) {
        break missingId;
      }

      id = R.id.dateError;
      TextView dateError = ViewBindings.findChildViewById(rootView, id);
      if (dateError == null) {
        break missingId;
      }

      id = R.id.day;
      MCTextInputLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_et;
      TextInputEditText dayEt = ViewBindings.findChildViewById(rootView, id);
      if (dayEt == null) {
        break missingId;
      }

      id = R.id.dd_title;
      TextView ddTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddTitle == null) {
        break missingId;
      }

      id = R.id.display_name;
      MCTextInputLayout displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_name_et;
      TextInputEditText displayNameEt = ViewBindings.findChildViewById(rootView, id);
      if (displayNameEt == null) {
        break missingId;
      }

      id = R.id.dn_title;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      id = R.id.dob_title;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.email;
      MCTextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.first_name;
      MCTextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.fn_title;
      TextView fnTitle = ViewBindings.findChildViewById(rootView, id);
      if (fnTitle == null) {
        break missingId;
      }

      id = R.id.footer_fl;
      FrameLayout footerFl = ViewBindings.findChildViewById(rootView, id);
      if (footerFl == null) {
        break missingId;
      }

      id = R.id.form_guideline;
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
        break missingId;
      }

      id = R.id.last_name;
      MCTextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.ln_title;
      TextView lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.max_rating_et;
      TextView maxRatingEt = ViewBindings.findChildViewById(rootView, id);
      if (maxRatingEt == null) {
        break missingId;
      }

      id = R.id.max_rating_title;
      TextView maxRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxRatingTitle == null) {
        break missingId;
      }

      id = R.id.max_tv_rating;
      MCTextInputLayout maxTvRating = ViewBindings.findChildViewById(rootView, id);
      if (maxTvRating == null) {
        break missingId;
      }

      id = R.id.mm_title;
      TextView mmTitle = ViewBindings.findChildViewById(rootView, id);
      if (mmTitle == null) {
        break missingId;
      }

      id = R.id.month;
      MCTextInputLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_et;
      TextInputEditText monthEt = ViewBindings.findChildViewById(rootView, id);
      if (monthEt == null) {
        break missingId;
      }

      id = R.id.profile_item;
      MCProfileItem profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.year;
      MCTextInputLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_et;
      TextInputEditText yearEt = ViewBindings.findChildViewById(rootView, id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.yyyy_title;
      TextView yyyyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yyyyTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentProfileFormBinding((ScrollView) rootView, birthDateCl, ccpaLink, dateError,
          day, dayEt, ddTitle, displayName, displayNameEt, dnTitle, dobTitle, email, emailEt,
          emailTitle, firstName, firstNameEt, fnTitle, footerFl, formGuideline, lastName,
          lastNameEt, lnTitle, maxRatingEt, maxRatingTitle, maxTvRating, mmTitle, month, monthEt,
          profileItem, progressBar, year, yearEt, yyyyTitle);
    }
    // Turns the failed numeric ID into its full resource name in package:type/entry form, for
    // example com.music.choice.app:id/dob_title, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException whose message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
