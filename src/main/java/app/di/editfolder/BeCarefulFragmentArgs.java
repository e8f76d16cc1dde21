/*
 * Holds the single required uiData argument for a screen and rebuilds it from a Bundle. fromBundle
 * checks that the key is present, that the class can be stored in a Bundle and that the stored
 * value is not null, and throws in each other case; equals and hashCode look only at uiData.
 */
package app.di.editfolder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.pelrodor.android.ui.be_careful.BeCarefulUiData;

import java.io.Serializable;

public final class BeCarefulFragmentArgs implements androidx.navigation.NavArgs {

  @NonNull public final BeCarefulUiData uiData;

  public BeCarefulFragmentArgs(@NonNull BeCarefulUiData uiData) {
    this.uiData = uiData;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BeCarefulFragmentArgs fromBundle(@NonNull Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the bundle's class loader to this class's loader before reading, so the stored object's
    // class can be resolved when the value is read back.
    bundle.setClassLoader(BeCarefulFragmentArgs.class.getClassLoader());
    String str = "Required argument \"";
    if (bundle.containsKey("uiData")) {
      BeCarefulUiData uiData;
      // Both checks test a fixed class, so for BeCarefulUiData either this branch is taken on
      // every call or every call throws.
      if (Parcelable.class.isAssignableFrom(BeCarefulUiData.class) || Serializable.class.isAssignableFrom(BeCarefulUiData.class)) {
        uiData = (BeCarefulUiData) bundle.get("uiData");
      } else {
        throw new UnsupportedOperationException(BeCarefulUiData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (uiData == null) {
        throw new IllegalArgumentException("Argument \"uiData\" is marked as non-null but was passed a null value.");
      }
      return new BeCarefulFragmentArgs(uiData);
    } else {
      throw new IllegalArgumentException(str + "uiData" + "\" is missing and does not have an android:defaultValue");
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BeCarefulFragmentArgs that = (BeCarefulFragmentArgs) object;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(uiData, that.uiData)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return uiData.hashCode();
  }

  @Override
  public String toString() {
    return "BeCarefulFragmentArgs(uiData=" + uiData + ")";
  }
}
