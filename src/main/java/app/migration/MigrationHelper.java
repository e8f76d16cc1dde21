/*
 * Runs the SQL that shapes the local database through the database field, which must be set before
 * any method is called. createTables makes the four tables if they are absent. upgradeTables calls
 * it and then adds any account column that an older table lacks. migrateData runs that upgrade and
 * then deletes accounts whose period is out of range.
 */
package app.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The schema of the "pelrodor" database, for AccountDatabaseHelper: creates the tables and brings
 * older versions up to date.
 */
public final class MigrationHelper {
    public SQLiteDatabase database;

    public final void createTables() {
        database.execSQL("CREATE TABLE IF NOT EXISTS pelrodor_account (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "token_name TEXT NOT NULL, secret TEXT, issuer TEXT, token_type INTEGER, output_size INTEGER, "
                + "algorithm INTEGER DEFAULT 0, counter INTEGER DEFAULT 0, period INTEGER DEFAULT 30, emoji_code TEXT, "
                + "additional_info TEXT, category_ref_id INTEGER, token_position_in_category_list INTEGER, "
                + "token_position_in_common_list INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS pelrodor_category (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "token_name TEXT NOT NULL, position_in_list INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS pelrodor_transfer_token_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "token_name TEXT, transferred_time INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS pelrodor_push_tokens (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "token_name TEXT, url TEXT, auth_token TEXT)");
    }

    /** Version 2 to 3: the tables and columns of 3 are added, and tokens whose period is not valid are dropped. */
    public final void migrateData(Context context) {
        upgradeTables();
        // A period is kept when it is null, 0, or a multiple of 30 from 30 up to 86370. For
        // example, 60 stays, while 45 and 86400 are removed.
        database.delete("pelrodor_account", "period IS NOT NULL AND period != 0 AND (period < 30 OR period >= 86400 OR period % 30 != 0)", null);
    }

    /** Adds what a table of an older version lacks. */
    public final void upgradeTables() {
        createTables();
        String[] columns = {"emoji_code TEXT", "additional_info TEXT", "category_ref_id INTEGER",
                "token_position_in_category_list INTEGER", "token_position_in_common_list INTEGER", "period INTEGER DEFAULT 30"};
        // LIMIT 0 returns no rows, only the column names, which are all that the check needs.
        Cursor cursor = database.rawQuery("SELECT * FROM pelrodor_account LIMIT 0", null);
        for (String column : columns) {
            // The column name is the text before the first space, so "emoji_code TEXT" is looked
            // up as emoji_code; a missing column gives index -1.
            if (cursor.getColumnIndex(column.substring(0, column.indexOf(' '))) == -1) {
                database.execSQL("ALTER TABLE pelrodor_account ADD COLUMN " + column);
            }
        }
        cursor.close();
    }
}
