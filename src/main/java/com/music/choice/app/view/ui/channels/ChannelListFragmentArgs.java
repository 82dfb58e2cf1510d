/*
 * Holds the arguments received by the channel list screen: a single required ChannelCluster stored
 * under the key "cluster". fromBundle reads and validates a Bundle, such as the one
 * ChannelClusterPagerFragmentDirections builds. toBundle writes the cluster back under the same
 * key in its Parcelable or Serializable form. Builder offers another way to create instances,
 * starting either from a cluster or from a copy of an existing instance. Each build copies the
 * builder's map, so later builder changes leave already built objects untouched.
 */
package com.music.choice.app.view.ui.channels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.music.choice.app.model.ChannelCluster;

import java.io.Serializable;
import java.util.HashMap;

public class ChannelListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after validating the bundle.
   */
  @SuppressWarnings("unchecked")
  private ChannelListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChannelListFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this object's own map, so it shares no storage with the Builder that
    // produced it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChannelListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChannelListFragmentArgs __result = new ChannelListFragmentArgs();
    // Gives the bundle this class's loader so it can recreate the ChannelCluster stored in it.
    bundle.setClassLoader(ChannelListFragmentArgs.class.getClassLoader());
    // The argument has no default value, so a bundle without the key ends in the exception in the
    // else branch.
    if (bundle.containsKey("cluster")) {
      // Checked before reading so that an unsupported type fails with a clear message instead of a
      // cast error.
      if (!Parcelable.class.isAssignableFrom(ChannelCluster.class) && !Serializable.class.isAssignableFrom(ChannelCluster.class)) {
        throw new UnsupportedOperationException(ChannelCluster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ChannelCluster cluster;
      cluster = (ChannelCluster) bundle.get("cluster");
      // The key may be present with a null value; that is rejected too, so a successful fromBundle
      // always yields a non-null getCluster.
      if (cluster == null) {
        throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cluster", cluster);
    } else {
      throw new IllegalArgumentException("Required argument \"cluster\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ChannelCluster getCluster() {
    return (ChannelCluster) arguments.get("cluster");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cluster")) {
      ChannelCluster cluster = (ChannelCluster) arguments.get("cluster");
      // The branch is chosen from the declared class, so every instance of ChannelCluster is
      // written the same way.
      if (Parcelable.class.isAssignableFrom(ChannelCluster.class) || cluster == null) {
        __result.putParcelable("cluster", (Parcelable) Parcelable.class.cast(cluster));
      } else if (Serializable.class.isAssignableFrom(ChannelCluster.class)) {
        __result.putSerializable("cluster", (Serializable) Serializable.class.cast(cluster));
      } else {
        throw new UnsupportedOperationException(ChannelCluster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ChannelListFragmentArgs that = (ChannelListFragmentArgs) object;
    if (arguments.containsKey("cluster") != that.arguments.containsKey("cluster")) {
      return false;
    }
    // Null-safe: equal when both clusters are null, otherwise ChannelCluster.equals decides.
    if (getCluster() != null ? !getCluster().equals(that.getCluster()) : that.getCluster() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null cluster the hash is 31 * 1 + 0 = 31; unlike the directions class, no action id is
    // mixed in.
    result = 31 * result + (getCluster() != null ? getCluster().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChannelListFragmentArgs{"
        + "cluster=" + getCluster()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChannelCluster cluster) {
      if (cluster == null) {
        throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cluster", cluster);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChannelListFragmentArgs original) {
      // Copies the original's entries, so later setCluster calls on this builder never change the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChannelListFragmentArgs build() {
      // Copies the current map at this moment, so objects built before and after a setCluster call
      // hold different clusters.
      ChannelListFragmentArgs result = new ChannelListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCluster(@NonNull ChannelCluster cluster) {
      // Rejects null here so that every built object passes the same non-null rule that fromBundle
      // enforces.
      if (cluster == null) {
        throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cluster", cluster);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChannelCluster getCluster() {
      return (ChannelCluster) arguments.get("cluster");
    }
  }
}
