/*
 * Lists the pickers the manual-add form can open as immutable value classes, one per setting:
 * token type, algorithm, output size and lifetime. Each command carries the current value to hand
 * to its picker. Its equals and hashCode use that single field, so two commands for the same value
 * are equal.
 */
package com.pelrodor.android.ui.token.add.manually;

import app.database.AccountContract;

import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData;

import kotlin.jvm.internal.Intrinsics;

public abstract class ManualAddNavigation {

    public static final class EditTokenTypeNavigation extends ManualAddNavigation {
        public final AccountContract.TokenType tokenType;

        /**
         * tokenType is not null-checked here, but hashCode dereferences it, so callers must pass a
         * non-null value.
         */
        public EditTokenTypeNavigation(AccountContract.TokenType tokenType) {
            this.tokenType = tokenType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditTokenTypeNavigation)) {
                return false;
            }
            EditTokenTypeNavigation that = (EditTokenTypeNavigation) other;
            // Enum constants compare by identity, so == is the complete equality test.
            return this.tokenType == that.tokenType;
        }

        @Override
        public final int hashCode() {
            return this.tokenType.hashCode();
        }

        @Override
        public final String toString() {
            return "EditTokenTypeNavigation(tokenType=" + this.tokenType + ")";
        }
    }

    public static final class EditTokenAlgorithmNavigation extends ManualAddNavigation {
        public final AlgorithmUIData algorithm;

        public EditTokenAlgorithmNavigation(AlgorithmUIData algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditTokenAlgorithmNavigation)) {
                return false;
            }
            EditTokenAlgorithmNavigation that = (EditTokenAlgorithmNavigation) other;
            // Intrinsics.areEqual treats two null algorithms as equal and otherwise defers to
            // AlgorithmUIData.equals.
            if (!Intrinsics.areEqual(this.algorithm, that.algorithm)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires a non-null algorithm, even though equals tolerates null.
            return this.algorithm.hashCode();
        }

        @Override
        public final String toString() {
            return "EditTokenAlgorithmNavigation(algorithm=" + this.algorithm + ")";
        }
    }

    public static final class EditTokenSizeNavigation extends ManualAddNavigation {
        public final AccountContract.OutputSize tokenSize;

        public EditTokenSizeNavigation(AccountContract.OutputSize tokenSize) {
            // Rejects null at construction, so equals and hashCode below never see a null
            // tokenSize.
            Intrinsics.checkNotNullParameter(tokenSize, "tokenSize");
            this.tokenSize = tokenSize;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditTokenSizeNavigation)) {
                return false;
            }
            EditTokenSizeNavigation that = (EditTokenSizeNavigation) other;
            return this.tokenSize == that.tokenSize;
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

    public static final class EditTokenLifetimeNavigation extends ManualAddNavigation {
        public final long lifetimeSeconds;

        public EditTokenLifetimeNavigation(long lifetimeSeconds) {
            // Stored as given with no range check, so zero or negative lifetimes pass through
            // unchanged.
            this.lifetimeSeconds = lifetimeSeconds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditTokenLifetimeNavigation)) {
                return false;
            }
            EditTokenLifetimeNavigation that = (EditTokenLifetimeNavigation) other;
            return this.lifetimeSeconds == that.lifetimeSeconds;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits, so a lifetime of 30 hashes to 30.
            return Long.hashCode(this.lifetimeSeconds);
        }

        @Override
        public final String toString() {
            return "EditTokenLifetimeNavigation(lifetimeSeconds=" + this.lifetimeSeconds + ")";
        }
    }
}
