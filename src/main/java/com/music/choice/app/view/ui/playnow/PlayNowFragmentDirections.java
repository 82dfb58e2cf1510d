/*
 * Defines the five navigation actions that leave the play now screen: to artist detail, playlist
 * detail, a content tab, a featured category list and a sub-container list. Each static factory
 * passes its arguments to a private constructor that rejects null for every object and string
 * argument; setters change a value later under the same checks and return the action for chaining.
 * The navigation library reads getActionId and getArguments, so the Bundle keys written there must
 * match the names each destination reads. equals and hashCode are built from both the stored
 * values and the action id.
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.garmetia.core.models.content.CatalogContent;
import com.music.choice.app.R;
import com.music.choice.app.model.FeaturedCategory;
import com.music.choice.app.model.FeaturedTab;
import java.io.Serializable;
import java.util.HashMap;

public class PlayNowFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private PlayNowFragmentDirections() {
  }

  @NonNull
  public static ActionPlayNowFragmentToArtistDetailFragment actionPlayNowFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
    return new ActionPlayNowFragmentToArtistDetailFragment(artist);
  }

  /**
   * No downloadsOnly is sent; SelectedPlaylistFragmentArgs.fromBundle reads a missing
   * downloadsOnly as false and requires exactly these three string keys.
   */
  @NonNull
  public static ActionPlayNowFragmentToSelectedPlaylistFragment actionPlayNowFragmentToSelectedPlaylistFragment(@NonNull String Id, @NonNull String type, @NonNull String accessPoint) {
    return new ActionPlayNowFragmentToSelectedPlaylistFragment(Id, type, accessPoint);
  }

  @NonNull
  public static ActionPlayNowFragmentToContentTabFragment actionPlayNowFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
    return new ActionPlayNowFragmentToContentTabFragment(type, isFavsOnly, contentId, subType);
  }

  @NonNull
  public static ActionPlayNowFragmentToFeaturedCategoryListFragment actionPlayNowFragmentToFeaturedCategoryListFragment(@NonNull FeaturedCategory featuredCategory, @NonNull FeaturedTab featuredTab) {
    return new ActionPlayNowFragmentToFeaturedCategoryListFragment(featuredCategory, featuredTab);
  }

  /**
   * tabId is a plain int with no range check; any value, including 0 or a negative one, is passed
   * through.
   */
  @NonNull
  public static ActionPlayNowFragmentToSubContainerListFragment actionPlayNowFragmentToSubContainerListFragment(int tabId, @NonNull String type) {
    return new ActionPlayNowFragmentToSubContainerListFragment(tabId, type);
  }

  /**
   * Action to artist detail with one required CatalogContent stored under the key artist.
   */
  public static class ActionPlayNowFragmentToArtistDetailFragment implements NavDirections {
    /**
     * Every argument key is put by the constructor and never removed, so the containsKey checks in
     * the methods below always pass for instances made through the factories.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayNowFragmentToArtistDetailFragment(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToArtistDetailFragment setArtist(@NonNull CatalogContent artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("artist")) {
        CatalogContent artist = (CatalogContent) arguments.get("artist");
        // The path is picked by the declared class, not the runtime value; a null artist would
        // take the parcel branch, where casting null is allowed.
        if (Parcelable.class.isAssignableFrom(CatalogContent.class) || artist == null) {
          __result.putParcelable("artist", Parcelable.class.cast(artist));
        } else if (Serializable.class.isAssignableFrom(CatalogContent.class)) {
          __result.putSerializable("artist", Serializable.class.cast(artist));
        } else {
          throw new UnsupportedOperationException(CatalogContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the R resource class, so it is fixed per class and identical for every
      // instance, yet equals still compares it.
      return R.id.action_play_now_fragment_to_artist_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CatalogContent getArtist() {
      // Cast back from the untyped map; the value is never null once the constructor has run,
      // because both the constructor and setArtist reject null.
      return (CatalogContent) arguments.get("artist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // An exact class match is required rather than instanceof, so only two actions of this very
      // class can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayNowFragmentToArtistDetailFragment that = (ActionPlayNowFragmentToArtistDetailFragment) object;
      // Presence and value are both compared, so an action lacking the key never equals one that
      // holds it, even if that value were null.
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
      // Null-safe comparison: two null artists count as equal, and a null on only one side makes
      // them differ.
      if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Expanded, the result is 31 * (31 + h) + id, where h is the artist hash or 0 for null; for
      // example h = 0 gives 961 + id.
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text has the form ActionPlayNowFragmentToArtistDetailFragment(actionId=N){artist=...},
      // using the artist's own toString.
      return "ActionPlayNowFragmentToArtistDetailFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }
  }

  /**
   * Action to the playlist detail screen with three required strings.
   */
  public static class ActionPlayNowFragmentToSelectedPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayNowFragmentToSelectedPlaylistFragment(@NonNull String Id, @NonNull String type, @NonNull String accessPoint) {
      // Each argument is checked just before it is stored, so a null type throws after Id is
      // already in the map of an object that is then discarded.
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
    }

    /**
     * Each setter replaces one value and returns the action for chaining; null is rejected with
     * the same message as in the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToSelectedPlaylistFragment setId(@NonNull String Id) {
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToSelectedPlaylistFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToSelectedPlaylistFragment setAccessPoint(@NonNull String accessPoint) {
      if (accessPoint == null) {
        throw new IllegalArgumentException("Argument \"accessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessPoint", accessPoint);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The three strings are written with putString under their argument names; a missing key is
      // skipped rather than written as null.
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("accessPoint")) {
        String accessPoint = (String) arguments.get("accessPoint");
        __result.putString("accessPoint", accessPoint);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this id to find the destination, and getArguments supplies
      // the Bundle that destination reads.
      return R.id.action_play_now_fragment_to_selected_playlist_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("Id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessPoint() {
      return (String) arguments.get("accessPoint");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayNowFragmentToSelectedPlaylistFragment that = (ActionPlayNowFragmentToSelectedPlaylistFragment) object;
      if (arguments.containsKey("Id") != that.arguments.containsKey("Id")) {
        return false;
      }
      // Fields are compared in declaration order and the first difference returns false, with the
      // action id checked last.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("accessPoint") != that.arguments.containsKey("accessPoint")) {
        return false;
      }
      if (getAccessPoint() != null ? !getAccessPoint().equals(that.getAccessPoint()) : that.getAccessPoint() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With string hashes a, b and c, the steps expand to 923521 + 29791 * a + 961 * b + 31 * c +
      // id, so each field's position matters; the int arithmetic wraps silently on overflow.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getAccessPoint() != null ? getAccessPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String order matches the field order used in equals and hashCode: Id, type, accessPoint.
      return "ActionPlayNowFragmentToSelectedPlaylistFragment(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + ", type=" + getType()
          + ", accessPoint=" + getAccessPoint()
          + "}";
    }
  }

  /**
   * Action to a content tab, with a type, a favourites-only flag, a content id and a subtype.
   */
  public static class ActionPlayNowFragmentToContentTabFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayNowFragmentToContentTabFragment(@NonNull String type, boolean isFavsOnly, @NonNull String contentId, @NonNull String subType) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("isFavsOnly", isFavsOnly);
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subType", subType);
    }

    /**
     * Setters mirror the constructor's checks one field at a time; setIsFavsOnly has no check
     * since a boolean cannot be null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToContentTabFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToContentTabFragment setIsFavsOnly(boolean isFavsOnly) {
      this.arguments.put("isFavsOnly", isFavsOnly);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToContentTabFragment setContentId(@NonNull String contentId) {
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToContentTabFragment setSubType(@NonNull String subType) {
      if (subType == null) {
        throw new IllegalArgumentException("Argument \"subType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subType", subType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Strings go through putString and the flag through putBoolean, under the same keys the
      // constructor used.
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("isFavsOnly")) {
        // The stored Boolean is unboxed here; it is always present because the constructor stores
        // it.
        boolean isFavsOnly = (Boolean) arguments.get("isFavsOnly");
        __result.putBoolean("isFavsOnly", isFavsOnly);
      }
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      if (arguments.containsKey("subType")) {
        String subType = (String) arguments.get("subType");
        __result.putString("subType", subType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_play_now_fragment_to_content_tab_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFavsOnly() {
      return (Boolean) arguments.get("isFavsOnly");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubType() {
      return (String) arguments.get("subType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayNowFragmentToContentTabFragment that = (ActionPlayNowFragmentToContentTabFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("isFavsOnly") != that.arguments.containsKey("isFavsOnly")) {
        return false;
      }
      // The flag is compared as a primitive, after the presence check above confirms both sides
      // hold it.
      if (getIsFavsOnly() != that.getIsFavsOnly()) {
        return false;
      }
      if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
        return false;
      }
      if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
        return false;
      }
      if (arguments.containsKey("subType") != that.arguments.containsKey("subType")) {
        return false;
      }
      if (getSubType() != null ? !getSubType().equals(that.getSubType()) : that.getSubType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // The flag counts 1 for true and 0 for false; three more steps follow, each multiplying by
      // 31, so two actions differing only in the flag have hashes 29791 apart, modulo int
      // overflow.
      result = 31 * result + (getIsFavsOnly() ? 1 : 0);
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      result = 31 * result + (getSubType() != null ? getSubType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayNowFragmentToContentTabFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", isFavsOnly=" + getIsFavsOnly()
          + ", contentId=" + getContentId()
          + ", subType=" + getSubType()
          + "}";
    }
  }

  /**
   * Action to a featured category list, carrying a FeaturedCategory and a FeaturedTab.
   */
  public static class ActionPlayNowFragmentToFeaturedCategoryListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayNowFragmentToFeaturedCategoryListFragment(@NonNull FeaturedCategory featuredCategory, @NonNull FeaturedTab featuredTab) {
      // The category is checked and stored before the tab, so with both null the error names
      // featuredCategory.
      if (featuredCategory == null) {
        throw new IllegalArgumentException("Argument \"featuredCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredCategory", featuredCategory);
      if (featuredTab == null) {
        throw new IllegalArgumentException("Argument \"featuredTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredTab", featuredTab);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToFeaturedCategoryListFragment setFeaturedCategory(@NonNull FeaturedCategory featuredCategory) {
      // As in the constructor, the setter throws before writing, so a rejected call keeps the
      // previous category.
      if (featuredCategory == null) {
        throw new IllegalArgumentException("Argument \"featuredCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredCategory", featuredCategory);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToFeaturedCategoryListFragment setFeaturedTab(@NonNull FeaturedTab featuredTab) {
      if (featuredTab == null) {
        throw new IllegalArgumentException("Argument \"featuredTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredTab", featuredTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("featuredCategory")) {
        FeaturedCategory featuredCategory = (FeaturedCategory) arguments.get("featuredCategory");
        // Each model is written as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable; a class that is neither makes this call throw
        // UnsupportedOperationException, so such a type fails when navigating rather than when
        // building.
        if (Parcelable.class.isAssignableFrom(FeaturedCategory.class) || featuredCategory == null) {
          __result.putParcelable("featuredCategory", Parcelable.class.cast(featuredCategory));
        } else if (Serializable.class.isAssignableFrom(FeaturedCategory.class)) {
          __result.putSerializable("featuredCategory", Serializable.class.cast(featuredCategory));
        } else {
          throw new UnsupportedOperationException(FeaturedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("featuredTab")) {
        FeaturedTab featuredTab = (FeaturedTab) arguments.get("featuredTab");
        // The tab is handled independently of the category, so the two models may travel by
        // different mechanisms, one parcelled and one serialized.
        if (Parcelable.class.isAssignableFrom(FeaturedTab.class) || featuredTab == null) {
          __result.putParcelable("featuredTab", Parcelable.class.cast(featuredTab));
        } else if (Serializable.class.isAssignableFrom(FeaturedTab.class)) {
          __result.putSerializable("featuredTab", Serializable.class.cast(featuredTab));
        } else {
          throw new UnsupportedOperationException(FeaturedTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_play_now_fragment_to_featured_category_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeaturedCategory getFeaturedCategory() {
      // The returned object is the stored one, not a copy, so any change made to it also changes
      // what getArguments later writes.
      return (FeaturedCategory) arguments.get("featuredCategory");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeaturedTab getFeaturedTab() {
      return (FeaturedTab) arguments.get("featuredTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayNowFragmentToFeaturedCategoryListFragment that = (ActionPlayNowFragmentToFeaturedCategoryListFragment) object;
      if (arguments.containsKey("featuredCategory") != that.arguments.containsKey("featuredCategory")) {
        return false;
      }
      // Both models rely on their own equals; a model class that does not override it makes two
      // actions match only when they hold the same instances.
      if (getFeaturedCategory() != null ? !getFeaturedCategory().equals(that.getFeaturedCategory()) : that.getFeaturedCategory() != null) {
        return false;
      }
      if (arguments.containsKey("featuredTab") != that.arguments.containsKey("featuredTab")) {
        return false;
      }
      if (getFeaturedTab() != null ? !getFeaturedTab().equals(that.getFeaturedTab()) : that.getFeaturedTab() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses each model's hashCode, which has to agree with its equals for these actions
      // to work as map or set keys.
      result = 31 * result + (getFeaturedCategory() != null ? getFeaturedCategory().hashCode() : 0);
      result = 31 * result + (getFeaturedTab() != null ? getFeaturedTab().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayNowFragmentToFeaturedCategoryListFragment(actionId=" + getActionId() + "){"
          + "featuredCategory=" + getFeaturedCategory()
          + ", featuredTab=" + getFeaturedTab()
          + "}";
    }
  }

  /**
   * Action to a sub-container list, carrying an int tab id and a type string.
   */
  public static class ActionPlayNowFragmentToSubContainerListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayNowFragmentToSubContainerListFragment(int tabId, @NonNull String type) {
      // tabId is boxed to Integer when stored, and any int is accepted.
      this.arguments.put("tabId", tabId);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToSubContainerListFragment setTabId(int tabId) {
      this.arguments.put("tabId", tabId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPlayNowFragmentToSubContainerListFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tabId")) {
        // The stored Integer is unboxed back to int for putInt; the key is always present after
        // construction.
        int tabId = (Integer) arguments.get("tabId");
        __result.putInt("tabId", tabId);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_play_now_fragment_to_sub_container_list_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getTabId() {
      // Unboxes the stored Integer; the key is always set, so no null is met here.
      return (Integer) arguments.get("tabId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPlayNowFragmentToSubContainerListFragment that = (ActionPlayNowFragmentToSubContainerListFragment) object;
      // This presence check always passes for instances made here, since both keys are set in the
      // constructor and never removed.
      if (arguments.containsKey("tabId") != that.arguments.containsKey("tabId")) {
        return false;
      }
      // Tab ids are compared as ints, which is exact.
      if (getTabId() != that.getTabId()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The tab id serves as its own hash; expanding the three steps gives 29791 + 961 * tabId +
      // 31 * t + id, where t is the type hash, so tabId 2 contributes 1922.
      result = 31 * result + getTabId();
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayNowFragmentToSubContainerListFragment(actionId=" + getActionId() + "){"
          + "tabId=" + getTabId()
          + ", type=" + getType()
          + "}";
    }
  }
}
