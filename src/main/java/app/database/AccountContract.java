/*
 * Holds the content URIs of the provider's account, category, token-history and push-token tables,
 * plus enums that turn the integer codes stored in those tables back into token settings. The
 * cursor readers pass column values through fromValue or fromIndex to rebuild each token.
 */
package app.database;

import android.net.Uri;

final public class AccountContract {

    public static final Uri ACCOUNT_URI = Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/pelrodor_account");
    public static final Uri CATEGORY_URI = Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/pelrodor_category");
    public static final Uri TRANSFER_TOKEN_HISTORY_URI = Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/pelrodor_transfer_token_history");
    public static final Uri PUSH_TOKENS_URI = Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/pelrodor_push_tokens");

    /* Enumerate Crypto constants */
    public enum OutputSize {
        SIX(0),
        EIGHT(1);

        public final Integer value;

        OutputSize(Integer value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and compares each code with equals, so 1 gives
         * EIGHT, while an unknown code such as 5, or a null argument, gives null.
         */
        public static OutputSize fromValue(final Integer value) {
            for (OutputSize size : values()) {
                if (size.value.equals(value)) {
                    return size;
                }
            }
            return null;
        }
    }

    public enum TokenType {
        TOTP(0),
        HOTP(1),
        OCRA(2);

        public final Integer value;

        TokenType(Integer value) {
            this.value = value;
        }

        public static TokenType fromValue(final Integer value) {
            for (TokenType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum HashAlgorithm {
        SHA1,
        SHA256,
        SHA512;

        /**
         * Maps by ordinal position (0 SHA1, 1 SHA256, 2 SHA512), so reordering the constants
         * changes what stored values mean; an index outside 0..2 throws
         * ArrayIndexOutOfBoundsException and a null index throws on unboxing.
         */
        public static HashAlgorithm fromIndex(final Integer idx) {
            return values()[idx];
        }
    }

    public enum TokenPeriod {
        THIRTY(30),
        SIXTY(60),
        RANDOM(300);

        public final Integer seconds;

        TokenPeriod(Integer seconds) {
            this.seconds = seconds;
        }
    }
}
