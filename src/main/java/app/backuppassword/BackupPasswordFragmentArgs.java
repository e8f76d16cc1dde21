/*
 * Carries the one navigation argument of the backup password screen, a BackupPasswordUiData, and
 * rebuilds it from a Bundle. Only fromBundle checks that the argument is present and non-null. The
 * constructor stores whatever it is given under two field names. Equality, hash code and text form
 * all depend on backupPasswordUiData alone.
 */
package app.backuppassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPasswordFragmentArgs implements NavArgs {

    public final BackupPasswordUiData backupPasswordUiData;

    // The same argument under the name app.confirmoperation.NavClickListener reads.
    public final BackupPasswordUiData uiData;

    public BackupPasswordFragmentArgs(BackupPasswordUiData backupPasswordUiData) {
        this.backupPasswordUiData = backupPasswordUiData;
        this.uiData = backupPasswordUiData;
    }

    public static final BackupPasswordFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unmarshal the app's own
        // Parcelable or Serializable type when get is called below.
        bundle.setClassLoader(BackupPasswordFragmentArgs.class.getClassLoader());
        // The Parcelable/Serializable test further down is made on the class itself, so it gives
        // the same answer on every call. Only the key check and the null check depend on the
        // bundle.
        if (!bundle.containsKey("backupPasswordUiData")) {
            throw new IllegalArgumentException(
                    "Required argument \"backupPasswordUiData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(
                BackupPasswordUiData.class) || Serializable.class.isAssignableFrom(BackupPasswordUiData.class)) {
            BackupPasswordUiData backupPasswordUiData = (BackupPasswordUiData) bundle.get("backupPasswordUiData");
            // A key that is present but mapped to null reaches this point and is rejected, which
            // keeps the argument non-null for every instance built here.
            if (backupPasswordUiData == null) {
                throw new IllegalArgumentException(
                        "Argument \"backupPasswordUiData\" is marked as non-null but was passed a null value.");
            } else {
                return new BackupPasswordFragmentArgs(backupPasswordUiData);
            }
        } else {
            throw new UnsupportedOperationException(BackupPasswordUiData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackupPasswordFragmentArgs)) {
            return false;
        }
        BackupPasswordFragmentArgs backupPasswordFragmentArgs = (BackupPasswordFragmentArgs) object;
        // Only backupPasswordUiData is compared. The constructor sets uiData to the same
        // reference, so comparing it as well would add nothing.
        return Intrinsics.areEqual(
                this.backupPasswordUiData,
                backupPasswordFragmentArgs.backupPasswordUiData
        );
    }

    @Override
    public int hashCode() {
        return this.backupPasswordUiData.hashCode();
    }

    @Override
    public String toString() {
        return "BackupPasswordFragmentArgs(backupPasswordUiData=" + this.backupPasswordUiData + ")";
    }
}
