/*
 * Holds the three navigation arguments of the sub-container playlist screen, int "id" and non-null
 * Strings "title" and "type", in a private map keyed by their Bundle key. fromBundle reads the
 * Bundle that SubContainerListFragmentDirections' action supplies under the same three keys, and
 * throws if any key is absent or a String is null. toBundle writes the values back, and Builder
 * creates or copies instances and changes values before build. Each public way to obtain an
 * instance fills all three keys or throws, so the getters cast without checks.
 */
package com.music.choice.app.view.ui.playnow;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SubContainerPlaylistFragmentArgs implements NavArgs {
  /**
   * Boxed values by key; id is autoboxed to Integer on put and unboxed on get.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills all three keys or throws before returning.
   */
  private SubContainerPlaylistFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubContainerPlaylistFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's map, so a built instance keeps its values when the builder is
    // changed afterwards.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubContainerPlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubContainerPlaylistFragmentArgs __result = new SubContainerPlaylistFragmentArgs();
    // Set before any read so Bundle contents are unmarshalled with this app's class loader.
    bundle.setClassLoader(SubContainerPlaylistFragmentArgs.class.getClassLoader());
    // Keys are checked in the order id, title, type, and the first missing one is the one
    // reported.
    if (bundle.containsKey("id")) {
      int id;
      // Because the key exists, getInt's default of 0 applies only when the stored value is not an
      // int.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Rejects a null title, which getString also returns for a non-String value under the key.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Unboxing cast; fromBundle and the Builder constructors ensure id is present.
    return (Integer) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present; instances from fromBundle or Builder hold all three,
    // so the result can be passed back through fromBundle.
    if (arguments.containsKey("id")) {
      int id = (Integer) arguments.get("id");
      __result.putInt("id", id);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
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
    SubContainerPlaylistFragmentArgs that = (SubContainerPlaylistFragmentArgs) object;
    // Each key's presence is compared before its value; the int id is compared with != and the
    // Strings with equals.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: id 2, title "a", type "b" give 31+2 = 33, then 31*33+97 = 1120, then 31*1120+98 =
    // 34818.
    result = 31 * result + getId();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces, for example, SubContainerPlaylistFragmentArgs{id=2, title=a, type=b}.
    return "SubContainerPlaylistFragmentArgs{"
        + "id=" + getId()
        + ", title=" + getTitle()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable builder holding its own map; build can be called repeatedly, each time producing an
   * independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubContainerPlaylistFragmentArgs original) {
      // Copies the original's entries so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int id, @NonNull String title, @NonNull String type) {
      this.arguments.put("id", id);
      // Null checks run after id is stored, but the throw abandons the Builder, so no partly
      // filled builder is returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public SubContainerPlaylistFragmentArgs build() {
      SubContainerPlaylistFragmentArgs result = new SubContainerPlaylistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      // Replaces id in place and returns this Builder for chaining.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getId() {
      // Reflects the latest value set on this Builder, not that of any instance already built.
      return (Integer) arguments.get("id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
