/*
 * Describes a single navigation action that carries a required ChannelCluster to the channel list
 * screen. The static factory builds an ActionChannelClustersFragmentToChannelList, which keeps the
 * cluster in a map under the key "cluster". Navigation code can then read getActionId for the
 * target and getArguments for the Bundle passed to the destination. equals and hashCode cover both
 * the cluster and the action id, so two instances match only for the same action with equal
 * clusters.
 */
package com.music.choice.app.view.ui.channels;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.music.choice.app.R;
import com.music.choice.app.model.ChannelCluster;

import java.io.Serializable;
import java.util.HashMap;

public class ChannelClusterPagerFragmentDirections {
  /**
   * Only static members are meant for use, so instances of the outer class cannot be created.
   */
  private ChannelClusterPagerFragmentDirections() {
  }

  @NonNull
  public static ActionChannelClustersFragmentToChannelList actionChannelClustersFragmentToChannelList(
      @NonNull ChannelCluster cluster) {
    return new ActionChannelClustersFragmentToChannelList(cluster);
  }

  public static class ActionChannelClustersFragmentToChannelList implements NavDirections {
    /**
     * The key "cluster" must match the key ChannelListFragmentArgs.fromBundle reads, or the
     * receiving screen throws for a missing argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionChannelClustersFragmentToChannelList(@NonNull ChannelCluster cluster) {
      // @NonNull is not enforced at runtime, so this explicit check makes a null cluster fail here
      // rather than later when the Bundle is built or read.
      if (cluster == null) {
        throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cluster", cluster);
    }

    @NonNull
    public ActionChannelClustersFragmentToChannelList setCluster(@NonNull ChannelCluster cluster) {
      if (cluster == null) {
        throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cluster", cluster);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cluster")) {
        ChannelCluster cluster = (ChannelCluster) arguments.get("cluster");
        // The checks look at the declared class, not the instance, so the branch is fixed for the
        // class: Parcelable classes go through putParcelable, otherwise Serializable ones go
        // through putSerializable. A null value would also take the Parcelable path.
        if (Parcelable.class.isAssignableFrom(ChannelCluster.class) || cluster == null) {
          __outBundle.putParcelable("cluster", (Parcelable) Parcelable.class.cast(cluster));
        } else if (Serializable.class.isAssignableFrom(ChannelCluster.class)) {
          __outBundle.putSerializable("cluster", (Serializable) Serializable.class.cast(cluster));
        } else {
          // Reached only if ChannelCluster implements neither interface, in which case every call
          // to getArguments fails.
          throw new UnsupportedOperationException(ChannelCluster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public ChannelCluster getCluster() {
      return (ChannelCluster) arguments.get("cluster");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelClustersFragmentToChannelList that = (ActionChannelClustersFragmentToChannelList) object;
      if (arguments.containsKey("cluster") != that.arguments.containsKey("cluster")) {
        return false;
      }
      // Null-safe comparison: two null clusters count as equal; otherwise ChannelCluster.equals
      // decides.
      if (getCluster() != null ? !getCluster().equals(that.getCluster()) : that.getCluster() != null) {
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
      // Combines fields with the usual multiplier of 31; for a null cluster and action id A this
      // gives 31 after this step and 961 + A after the next.
      result = 31 * result + (getCluster() != null ? getCluster().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChannelClustersFragmentToChannelList(actionId=" + getActionId() + "){"
          + "cluster=" + getCluster()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id must name an action in the navigation graph; it is the value navigation
      // uses to choose the destination.
      return R.id.action_channel_clusters_fragment_to_channel_list;
    }
  }
}
