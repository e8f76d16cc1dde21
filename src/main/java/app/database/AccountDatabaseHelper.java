package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import app.migration.MigrationHelper;

/**
 * Opens the account database at schema version 3; raising that number makes SQLiteOpenHelper call
 * onUpgrade with the stored version.
 */
public final class AccountDatabaseHelper extends SQLiteOpenHelper {
    public Context context;

    public AccountDatabaseHelper(Context context) {
        super(context, "pelrodor", null, 3);
        this.context = context;
    }

    /**
     * With verbose false only the tables are created. Otherwise the 1→2, 2→3 and 1→3 steps run,
     * and any other pair falls through to upgradeTables. A failing step throws, so the version is not recorded.
     */
    public final void migrate(SQLiteDatabase database, boolean verbose, int oldVersion, int newVersion) {
        try {
            // Fails when the current thread already has a looper; that is ignored.
            Looper.prepare();
        } catch (Exception e) {
        }
        Set<String> oldEntities = new HashSet<>();
        oldEntities.add(AccountContract.class.getName());

        MigrationHelper helper = new MigrationHelper();
        helper.database = database;

        try {
            if (!verbose) helper.createTables();
            else if (newVersion == 2 && oldVersion == 1) {
                database.execSQL("ALTER TABLE pelrodor_account ADD COLUMN period INTEGER DEFAULT 30");
            } else if (newVersion == 3 && oldVersion == 2) {
                helper.migrateData(context);
            } else if (newVersion == 3 && oldVersion == 1) {
                // Adds the period column first, so going from 1 to 3 matches 1→2 followed by 2→3.
                database.execSQL("ALTER TABLE pelrodor_account ADD COLUMN period INTEGER DEFAULT 30");
                helper.migrateData(context);
            } else helper.upgradeTables();
            context = null;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // With verbose false, only createTables runs.
        migrate(database, false, 3, 3);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls this only when the stored version is lower, so verbose is true
        // here.
        migrate(database, oldVersion < newVersion, oldVersion, newVersion);
    }
}
