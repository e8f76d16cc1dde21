/*
 * Reads account and category rows through the content resolver into TokenData and CategoryData
 * lists, and moves a token between categories. Each loader queries ACCOUNT_URI or CATEGORY_URI and
 * walks the cursor from the first row for getCount() rows. It maps the integer columns to
 * AccountContract enums and passes the stored secret through CryptoUtils.decryptOrEmpty before
 * building each object, then closes the cursor. A null cursor gives an empty list. The Intrinsics
 * checks turn a null context, label, enum or emoji code into an immediate exception, so one bad
 * row aborts the whole load rather than being skipped.
 */
package app.database;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.ArrayList;

import app.crypto.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TokenCursorReader {
    /**
     * With sorted true, rows come back in token_position_in_common_list order. Otherwise the
     * provider's default order applies. Every account row is returned, whatever its category.
     */
    public static final ArrayList<TokenData> loadTokens(final Context context, boolean sorted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Cursor cursor;
        if (sorted) cursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, null, null, null, "token_position_in_common_list ASC");
        else cursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, null, null, null, null);

        ArrayList tokenList = new ArrayList();

        if (cursor != null) {
            // Positions the cursor before the counted loop. With zero rows the loop body never
            // runs and an empty list is returned.
            cursor.moveToFirst();
            for (int cnt = 0; cnt < cursor.getCount(); cnt++) {
                Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                // An unrecognised token_type or output_size code yields null here, which the
                // checks further down turn into an exception.
                AccountContract.TokenType tokenType = AccountContract.TokenType.fromValue(cursor.getInt(cursor.getColumnIndex("token_type")));
                AccountContract.OutputSize size = AccountContract.OutputSize.fromValue(cursor.getInt(cursor.getColumnIndex("output_size")));
                int dbInt = cursor.getInt(cursor.getColumnIndex("algorithm"));
                // The algorithm column holds the enum ordinal, so a stored value outside 0..2
                // throws here.
                AccountContract.HashAlgorithm dbAlgorithm = AccountContract.HashAlgorithm.fromIndex(dbInt);
                String label = cursor.getString(cursor.getColumnIndex("token_name"));
                Intrinsics.checkNotNullExpressionValue(label, "cursor.getString(cursor.…usDB.Account.TOKEN_NAME))");
                String secret = cursor.getString(cursor.getColumnIndex("secret"));
                // Issuer and additional info are not null-checked and may reach TokenData as null,
                // unlike label and emojiCode.
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                int counter = cursor.getInt(cursor.getColumnIndex("counter"));
                String additionalInfo = cursor.getString(cursor.getColumnIndex("additional_info"));
                String emojiCode = cursor.getString(cursor.getColumnIndex("emoji_code"));
                long categoryLong = cursor.getLong(cursor.getColumnIndex("category_ref_id"));
                // The period column may be absent from the result (index -1), and a stored 0 is
                // treated as unset. Both fall back to 30 seconds. For example, a stored 60 gives
                // 60, while 0 or a missing column gives 30.
                int columnIndex = cursor.getColumnIndex("period");
                long period = 30L;
                if (columnIndex != -1) {
                    int v = cursor.getInt(columnIndex);
                    if (v != 0) period = v;
                }
                Long category = categoryLong == 0L ? null : categoryLong;
                // The stored secret is passed through CryptoUtils.decryptOrEmpty, and its result
                // is what TokenData receives.
                String _secret = CryptoUtils.decryptOrEmpty(secret);
                Intrinsics.checkNotNullExpressionValue(dbAlgorithm, "dbAlgorithm");
                Intrinsics.checkNotNullExpressionValue(size, "size");
                Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType");
                Intrinsics.checkNotNullExpressionValue(emojiCode, "emojiCode");
                tokenList.add(new TokenData(id, label, _secret, counter, dbAlgorithm, size, period, tokenType, issuer, additionalInfo, category, emojiCode));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return tokenList;
    }

    /**
     * Selects only rows whose category_ref_id equals categoryId, which is bound as a string
     * argument. When sorted, they are ordered by their position within the category. The row
     * mapping matches loadTokens, except that the category is taken from the parameter.
     */
    public static final ArrayList<TokenData> loadTokensByCategory(final Application context, long categoryId, boolean sorted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Cursor cursor;
        if (sorted) cursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, null, "category_ref_id=?", new String[]{String.valueOf(categoryId)},
                "token_position_in_category_list ASC");
        else cursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, null, "category_ref_id=?", new String[]{String.valueOf(categoryId)},
                null);

        ArrayList tokenList = new ArrayList();

        if (cursor != null) {
            cursor.moveToFirst();
            for (int cnt = 0; cnt < cursor.getCount(); cnt++) {
                Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                AccountContract.TokenType tokenType = AccountContract.TokenType.fromValue(cursor.getInt(cursor.getColumnIndex("token_type")));
                AccountContract.OutputSize size = AccountContract.OutputSize.fromValue(cursor.getInt(cursor.getColumnIndex("output_size")));
                int dbInt = cursor.getInt(cursor.getColumnIndex("algorithm"));
                AccountContract.HashAlgorithm dbAlgorithm = AccountContract.HashAlgorithm.fromIndex(dbInt);
                String label = cursor.getString(cursor.getColumnIndex("token_name"));
                Intrinsics.checkNotNullExpressionValue(label, "cursor.getString(cursor.…usDB.Account.TOKEN_NAME))");
                String secret = cursor.getString(cursor.getColumnIndex("secret"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                int counter = cursor.getInt(cursor.getColumnIndex("counter"));
                String emojiCode = cursor.getString(cursor.getColumnIndex("emoji_code"));
                String additionalInfo = cursor.getString(cursor.getColumnIndex("additional_info"));
                long period = 30L;
                int columnIndex = cursor.getColumnIndex("period");
                if (columnIndex != -1) {
                    int v = cursor.getInt(columnIndex);
                    if (v != 0) period = v;
                }
                String _secret = CryptoUtils.decryptOrEmpty(secret);
                Intrinsics.checkNotNullExpressionValue(dbAlgorithm, "dbAlgorithm");
                Intrinsics.checkNotNullExpressionValue(size, "size");
                Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType");
                // Uses the requested id rather than reading the column, since the selection
                // guarantees they match.
                Long category = categoryId;
                Intrinsics.checkNotNullExpressionValue(emojiCode, "emojiCode");
                tokenList.add(new TokenData(id, label, _secret, counter, dbAlgorithm, size, period, tokenType, issuer, additionalInfo, category, emojiCode));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return tokenList;
    }

    public static final ArrayList<TokenData> loadUncategorizedTokens(final Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Selects rows whose category is NULL and always orders them by their common-list
        // position, whatever the caller wants. The category passed to TokenData is therefore null.
        Cursor cursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, null, "category_ref_id is NULL", null, "token_position_in_common_list ASC");

        ArrayList tokenList = new ArrayList();

        if (cursor != null) {
            cursor.moveToFirst();
            for (int cnt = 0; cnt < cursor.getCount(); cnt++) {
                Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                AccountContract.TokenType tokenType = AccountContract.TokenType.fromValue(cursor.getInt(cursor.getColumnIndex("token_type")));
                AccountContract.OutputSize size = AccountContract.OutputSize.fromValue(cursor.getInt(cursor.getColumnIndex("output_size")));
                int dbInt = cursor.getInt(cursor.getColumnIndex("algorithm"));
                AccountContract.HashAlgorithm dbAlgorithm = AccountContract.HashAlgorithm.fromIndex(dbInt);
                String label = cursor.getString(cursor.getColumnIndex("token_name"));
                Intrinsics.checkNotNullExpressionValue(label, "cursor.getString(cursor.…usDB.Account.TOKEN_NAME))");
                String secret = cursor.getString(cursor.getColumnIndex("secret"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                int counter = cursor.getInt(cursor.getColumnIndex("counter"));
                String emojiCode = cursor.getString(cursor.getColumnIndex("emoji_code"));
                String additionalInfo = cursor.getString(cursor.getColumnIndex("additional_info"));
                long period = 30L;
                int periodIndex = cursor.getColumnIndex("period");
                if (periodIndex != -1) {
                    int v = cursor.getInt(periodIndex);
                    if (v != 0) period = v;
                }
                String _secret = CryptoUtils.decryptOrEmpty(secret);
                Intrinsics.checkNotNullExpressionValue(dbAlgorithm, "dbAlgorithm");
                Intrinsics.checkNotNullExpressionValue(size, "size");
                Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType");
                Intrinsics.checkNotNullExpressionValue(emojiCode, "emojiCode");
                tokenList.add(new TokenData(id, label, _secret, counter, dbAlgorithm, size, period, tokenType, issuer, additionalInfo, null, emojiCode));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return tokenList;
    }

    /**
     * A non-null category appends the token after the highest existing position in that category.
     * A null category detaches the token, which then appears in loadUncategorizedTokens.
     */
    public static void moveTokenToCategory(final Application context, long tokenId, Long category) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentValues values = new ContentValues();
        if (category != null) {
            int lastPosition = 0;
            // MAX over an empty category still returns one row holding NULL.
            Cursor lastRecordCursor = context.getContentResolver().query(AccountContract.ACCOUNT_URI, new String[]{"MAX(token_position_in_category_list)"}, "category_ref_id=?", new String[]{category.toString()}, null);
            // The new position is the maximum plus one: positions 0, 1 and 4 give 5. An empty
            // category reads NULL as 0 and gives 1. A null cursor leaves the position at 0.
            if (lastRecordCursor != null && lastRecordCursor.moveToFirst()) lastPosition = lastRecordCursor.getInt(0) + 1;
            if (lastRecordCursor != null) lastRecordCursor.close();
            values.put("category_ref_id", category);
            values.put("token_position_in_category_list", lastPosition);
        } else {
            // Both columns are cleared together so that a detached token keeps no position from
            // its old category.
            values.putNull("category_ref_id");
            values.putNull("token_position_in_category_list");
        }
        // Updates the single row matching tokenId. If no row matches, nothing changes and no error
        // is raised.
        context.getContentResolver().update(AccountContract.ACCOUNT_URI, values, "_id=?", new String[]{String.valueOf(tokenId)});
    }

    /**
     * Builds one CategoryData per category row, ordered by position_in_list when sorted. The name
     * is read from the token_name column of the category table, and the third argument is always
     * null.
     */
    public static final ArrayList<CategoryData> loadCategories(final Application context, boolean sorted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Cursor cursor;
        if (sorted) cursor = context.getContentResolver().query(AccountContract.CATEGORY_URI, null, null, null, "position_in_list ASC");
        else cursor = context.getContentResolver().query(AccountContract.CATEGORY_URI, null, null, null, null);

        ArrayList categoryList = new ArrayList();

        if (cursor != null) {
            cursor.moveToFirst();
            for (int cnt = 0; cnt < cursor.getCount(); cnt++) {
                Long id = cursor.getLong(cursor.getColumnIndex("_id"));
                String name = cursor.getString(cursor.getColumnIndex("token_name"));
                Intrinsics.checkNotNullExpressionValue(name, "categoryName");
                categoryList.add(new CategoryData(id, name, null));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return categoryList;
    }
}
