/*
 * Turns a navigation Bundle into typed arguments for the playlist detail screen and back.
 * fromBundle checks each required string key in turn, failing on the first missing or null one,
 * then fills in downloadsOnly; the getters read the stored map, and toBundle, equals and hashCode
 * all work from that same map.
 */
package com.music.choice.app.view.ui.playlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the older playlist detail screen: Id, type and accessPoint are required,
 * downloadsOnly defaults to false.
 */
public class SelectedPlaylistFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; values are the three strings plus a Boolean for downloadsOnly,
     * all put by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private SelectedPlaylistFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SelectedPlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectedPlaylistFragmentArgs __result = new SelectedPlaylistFragmentArgs();
        bundle.setClassLoader(SelectedPlaylistFragmentArgs.class.getClassLoader());
        // Keys are checked in this order, so a bundle lacking both type and accessPoint reports
        // type, the first missing one.
        for (String key : new String[] {"Id", "type", "accessPoint"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but mapped to null still fails here, because all three strings
            // must be non-null.
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put(key, value);
        }
        // For example, a bundle holding only the three strings reads back with getDownloadsOnly
        // false, and toBundle then writes that false explicitly.
        if (bundle.containsKey("downloadsOnly")) {
            boolean downloadsOnly;
            downloadsOnly = bundle.getBoolean("downloadsOnly");
            __result.arguments.put("downloadsOnly", downloadsOnly);
        } else {
            __result.arguments.put("downloadsOnly", false);
        }
        return __result;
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

    @SuppressWarnings("unchecked")
    public boolean getDownloadsOnly() {
        return (boolean) arguments.get("downloadsOnly");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        for (String key : new String[] {"Id", "type", "accessPoint"}) {
            if (arguments.containsKey(key)) {
                __result.putString(key, (String) arguments.get(key));
            }
        }
        if (arguments.containsKey("downloadsOnly")) {
            __result.putBoolean("downloadsOnly", (boolean) arguments.get("downloadsOnly"));
        } else {
            __result.putBoolean("downloadsOnly", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectedPlaylistFragmentArgs that = (SelectedPlaylistFragmentArgs) object;
        // Two instances are equal when all four stored values match; a bundle without
        // downloadsOnly and one with it set to false both store false, so their args compare
        // equal.
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedPlaylistFragmentArgs{"
            + "Id=" + getId()
            + ", type=" + getType()
            + ", accessPoint=" + getAccessPoint()
            + ", downloadsOnly=" + getDownloadsOnly()
            + "}";
    }
}
