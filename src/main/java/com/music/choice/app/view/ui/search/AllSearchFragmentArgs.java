/*
 * Carries the four values a search-results screen needs between a Bundle and a typed object for
 * the androidx Navigation library: a ContentGroup criteria, a search string, a previous search
 * string and an int result count. fromBundle reads and validates every key, toBundle writes the
 * keys back, and the nested Builder assembles or edits a set before build copies it into a new
 * instance. All state sits in one HashMap keyed by the argument names. Every getter, equals,
 * hashCode and toString read from that map, so a key string must match across all of them.
 */
package com.music.choice.app.view.ui.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.garmetia.core.constants.ContentGroup;

import java.io.Serializable;
import java.util.HashMap;

/**
 * AllSearchFragmentArgs unifies a common interface for arguments being passed
 * to a destination by generic clients.
 */
public class AllSearchFragmentArgs implements NavArgs {
    /**
     * Keys are "criteria", "search", "previousSearch" and "results", and values are stored boxed.
     * Instances made by fromBundle, or built from the first Builder constructor, hold all four
     * keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only fromBundle uses this empty constructor, and it fills the map before returning.
     */
    private AllSearchFragmentArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries into this instance's own map, so later
     * changes to the Builder do not alter the built instance, though the values themselves are
     * shared references.
     */
    private AllSearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AllSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AllSearchFragmentArgs __result = new AllSearchFragmentArgs();
        // The class loader is set before any read so the Bundle can rebuild ContentGroup values
        // from the app's classes when it unparcels them.
        bundle.setClassLoader(AllSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("criteria")) {
            // This is checked before the value is read. A ContentGroup type that is neither
            // Parcelable nor Serializable (enums count as Serializable) fails fast with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ContentGroup.class) 
                    && !Serializable.class.isAssignableFrom(ContentGroup.class)) {
                throw new UnsupportedOperationException(ContentGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ContentGroup criteria;
            // bundle.get returns the raw stored object, so a value of another type stored under
            // "criteria" makes this cast throw ClassCastException.
            criteria = (ContentGroup)bundle.get("criteria");
            // A present key mapped to null is rejected just like a missing key, so getCriteria
            // returns non-null for any instance built here.
            if (criteria == null) {
                throw new IllegalArgumentException("Argument \"criteria\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("criteria", criteria);
        } else {
            throw new IllegalArgumentException("Required argument \"criteria\" is missing and does not have an android:defaultValue");
        }
        // Both strings follow the same pattern: a missing key and a key holding null each throw
        // IllegalArgumentException, with different messages. The order of these blocks decides
        // which error a caller sees when several values are wrong, and criteria is checked first.
        if (bundle.containsKey("search")) {
            String search;
            search = bundle.getString("search");
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("search", search);
        } else {
            throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("previousSearch")) {
            String previousSearch;
            previousSearch = bundle.getString("previousSearch");
            if (previousSearch == null) {
                throw new IllegalArgumentException("Argument \"previousSearch\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("previousSearch", previousSearch);
        } else {
            throw new IllegalArgumentException("Required argument \"previousSearch\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("results")) {
            int results;
            // Bundle.getInt returns 0 if the stored value is not an int, so a wrong type becomes 0
            // rather than an error. No null check is needed because the value is a primitive.
            results = bundle.getInt("results");
            __result.arguments.put("results", results);
        } else {
            throw new IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue");
        }
        // Reaching here means every key was present and valid. Any failure above throws, so no
        // partly filled instance is ever returned.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContentGroup getCriteria() {
        return (ContentGroup) arguments.get("criteria");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearch() {
        return (String) arguments.get("search");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviousSearch() {
        return (String) arguments.get("previousSearch");
    }

    @SuppressWarnings("unchecked")
    public int getResults() {
        // The cast unboxes an Integer from the map, so a missing key would give
        // NullPointerException; the construction paths above always set it.
        return (int) arguments.get("results");
    }

    /**
     * This is the inverse of fromBundle: each present key is written with the Bundle method for
     * its type, so the result holds the same keys fromBundle expects.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("criteria")) {
            ContentGroup criteria = (ContentGroup) arguments.get("criteria");
            // Parcelable is preferred when ContentGroup implements it. A null criteria also takes
            // this branch, where cast(null) returns null and putParcelable stores a null entry
            // instead of throwing.
            if (Parcelable.class.isAssignableFrom(ContentGroup.class) || criteria == null) {
                __result.putParcelable("criteria", (Parcelable) Parcelable.class.cast(criteria));
            } else if (Serializable.class.isAssignableFrom(ContentGroup.class)) {
                __result.putSerializable("criteria", (Serializable) Serializable.class.cast(criteria));
            } else {
                throw new UnsupportedOperationException(ContentGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("search")) {
            String search = (String) arguments.get("search");
            __result.putString("search", search);
        }
        if (arguments.containsKey("previousSearch")) {
            String previousSearch = (String) arguments.get("previousSearch");
            __result.putString("previousSearch", previousSearch);
        }
        if (arguments.containsKey("results")) {
            int results = (int) arguments.get("results");
            __result.putInt("results", results);
        }
        return __result;
    }

    /**
     * Two instances are equal when, key by key, both have or both lack the key and the values
     * match. The null-safe comparisons cover absent keys, for which get returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllSearchFragmentArgs that = (AllSearchFragmentArgs) object;
        if (arguments.containsKey("criteria") != that.arguments.containsKey("criteria")) {
            return false;
        }
        if (getCriteria() != null ? !getCriteria().equals(that.getCriteria()) : that.getCriteria() != null) {
            return false;
        }
        if (arguments.containsKey("search") != that.arguments.containsKey("search")) {
            return false;
        }
        if (getSearch() != null ? !getSearch().equals(that.getSearch()) : that.getSearch() != null) {
            return false;
        }
        if (arguments.containsKey("previousSearch") != that.arguments.containsKey("previousSearch")) {
            return false;
        }
        if (getPreviousSearch() != null ? !getPreviousSearch().equals(that.getPreviousSearch()) : that.getPreviousSearch() != null) {
            return false;
        }
        if (arguments.containsKey("results") != that.arguments.containsKey("results")) {
            return false;
        }
        // Compared with != because results is a primitive int.
        if (getResults() != that.getResults()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier hash over the same four values that equals compares, so equal
        // instances hash equally. Example: with criteria hash 5, search hash 7, previousSearch
        // hash 11 and results 2, the steps run 1→36→1123→34824→1079546; large values wrap silently
        // on overflow.
        int result = 1;
        result = 31 * result + (getCriteria() != null ? getCriteria().hashCode() : 0);
        result = 31 * result + (getSearch() != null ? getSearch().hashCode() : 0);
        result = 31 * result + (getPreviousSearch() != null ? getPreviousSearch().hashCode() : 0);
        result = 31 * result + getResults();
        return result;
    }

    @Override
    public String toString() {
        return "AllSearchFragmentArgs{"
            + "criteria=" + getCriteria()
            + ", search=" + getSearch()
            + ", previousSearch=" + getPreviousSearch()
            + ", results=" + getResults()
            + "}";
    }

    /**
     * Collects arguments in its own map so callers can set or change values one at a time and then
     * call build. Unlike fromBundle, it neither reads nor checks a Bundle.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Validates in the same order as fromBundle and throws on the first null. results needs no
         * check and is boxed into the map.
         */
        public Builder(@Nullable ContentGroup criteria, @NonNull String search, @NonNull String previousSearch, int results) {
            if (criteria == null) {
                throw new IllegalArgumentException("Argument \"criteria\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("criteria", criteria);
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("search", search);
            if (previousSearch == null) {
                throw new IllegalArgumentException("Argument \"previousSearch\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previousSearch", previousSearch);
            this.arguments.put("results", results);
        }

        /**
         * Starts from a copy of an existing instance's entries, so one value can be changed with a
         * setter without touching the original.
         */
        public Builder(@NonNull AllSearchFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AllSearchFragmentArgs build() {
            // The private constructor copies this map, so the Builder can keep being changed and
            // build again without affecting instances already built.
            AllSearchFragmentArgs result = new AllSearchFragmentArgs(arguments);
            return result;
        }

        /**
         * Each setter rejects null the same way the constructor does and returns this, so calls
         * can be chained.
         */
        @NonNull
        public Builder setCriteria(@Nullable ContentGroup criteria) {
            if (criteria == null) {
                throw new IllegalArgumentException("Argument \"criteria\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("criteria", criteria);
            return this;
        }

        @NonNull
        public Builder setSearch(@NonNull String search) {
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("search", search);
            return this;
        }

        @NonNull
        public Builder setPreviousSearch(@NonNull String previousSearch) {
            if (previousSearch == null) {
                throw new IllegalArgumentException("Argument \"previousSearch\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previousSearch", previousSearch);
            return this;
        }

        @NonNull
        public Builder setResults(int results) {
            this.arguments.put("results", results);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ContentGroup getCriteria() {
            return (ContentGroup) arguments.get("criteria");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSearch() {
            return (String) arguments.get("search");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPreviousSearch() {
            return (String) arguments.get("previousSearch");
        }

        /**
         * Like the outer getter, this unboxes the value and relies on a constructor having set the
         * key.
         */
        @SuppressWarnings("unchecked")
        public int getResults() {
            return (int) arguments.get("results");
        }
    }
}
