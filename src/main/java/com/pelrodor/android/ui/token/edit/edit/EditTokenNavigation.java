/*
 * Lists the screens the edit-token form can open as immutable value classes: pickers for output
 * size, algorithm and folder, and a confirmation step before deletion that carries
 * BeCarefulUiData. Each command wraps one value, and its equals and hashCode come from that field
 * alone, so commands with equal payloads compare equal. Only the folder command tolerates a
 * missing payload, hashing it to 0. The other three dereference their field in hashCode and need
 * it to be non-null.
 */
package com.pelrodor.android.ui.token.edit.edit;

import app.database.AccountContract;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditTokenNavigation {

    public static final class EditTokenSizeNavigation extends EditTokenNavigation {
        public final AccountContract.OutputSize tokenSize;

        /**
         * Unlike the manual-add size command, this constructor accepts null, so a missing size
         * shows up only later when hashCode runs.
         */
        public EditTokenSizeNavigation(AccountContract.OutputSize tokenSize) {
            this.tokenSize = tokenSize;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditTokenSizeNavigation)) {
                return false;
            }
            EditTokenSizeNavigation editTokenSizeNavigation = (EditTokenSizeNavigation) o;
            // Enum constants compare by identity, so == decides equality.
            return this.tokenSize == editTokenSizeNavigation.tokenSize;
        }

        @Override
        public final int hashCode() {
            return this.tokenSize.hashCode();
        }

        @Override
        public final String toString() {
            return "EditTokenSizeNavigation(tokenSize=" + this.tokenSize + ")";
        }
    }

    public static final class EditTokenAlgorithmNavigation extends EditTokenNavigation {
        public final AlgorithmUIData algorithm;

        public EditTokenAlgorithmNavigation(AlgorithmUIData algorithm2) {
            this.algorithm = algorithm2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditTokenAlgorithmNavigation)) {
                return false;
            }
            EditTokenAlgorithmNavigation editTokenAlgorithmNavigation = (EditTokenAlgorithmNavigation) o;
            // Two null algorithms count as equal here; otherwise AlgorithmUIData.equals decides.
            if (!Intrinsics.areEqual((Object) this.algorithm, (Object) editTokenAlgorithmNavigation.algorithm)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.algorithm.hashCode();
        }

        @Override
        public final String toString() {
            return "EditTokenAlgorithmNavigation(algorithm=" + this.algorithm + ")";
        }
    }

    public static final class EditTokenFolderNavigation extends EditTokenNavigation {
        public final CategoryData categoryData;

        /**
         * Opens the folder picker with no current folder by delegating to the one-argument
         * constructor with null.
         */
        public EditTokenFolderNavigation() {
            this(null);
        }

        public EditTokenFolderNavigation(CategoryData categoryData2) {
            this.categoryData = categoryData2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditTokenFolderNavigation)) {
                return false;
            }
            EditTokenFolderNavigation editTokenFolderNavigation = (EditTokenFolderNavigation) o;
            // Two commands that both lack a folder are equal, and both hash to 0 below, which
            // keeps equals and hashCode consistent.
            if (!Intrinsics.areEqual((Object) this.categoryData, (Object) editTokenFolderNavigation.categoryData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            CategoryData categoryData2 = this.categoryData;
            if (categoryData2 == null) {
                return 0;
            }
            return categoryData2.hashCode();
        }

        @Override
        public final String toString() {
            return "EditTokenFolderNavigation(categoryData=" + this.categoryData + ")";
        }
    }

    public static final class DeleteTokenNavigation extends EditTokenNavigation {
        public final BeCarefulUiData beCarefulUiData;

        public DeleteTokenNavigation(BeCarefulUiData beCarefulUiData2) {
            this.beCarefulUiData = beCarefulUiData2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteTokenNavigation)) {
                return false;
            }
            DeleteTokenNavigation deleteTokenNavigation = (DeleteTokenNavigation) o;
            // Two delete commands match only when their confirmation payloads are equal by
            // BeCarefulUiData.equals.
            if (!Intrinsics.areEqual((Object) this.beCarefulUiData, (Object) deleteTokenNavigation.beCarefulUiData)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.beCarefulUiData.hashCode();
        }

        @Override
        public final String toString() {
            return "DeleteTokenNavigation(beCarefulUiData=" + this.beCarefulUiData + ")";
        }
    }
}
