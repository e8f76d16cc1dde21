/*
 * Serves the app's SQLite database through the ContentProvider interface, treating the last path
 * segment of each URI as the table name, so a URI ending in /accounts works on table accounts.
 * Every operation fetches a writable database from the helper built in onCreate. Writes notify the
 * resolver on the URI, and cursors returned by query register on that same URI, so they see the
 * change.
 */
package com.pelrodor.android.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import android.util.Log;

import java.util.ArrayList;

import app.database.AccountDatabaseHelper;

public class PelrodorProvider extends ContentProvider {

    public AccountDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        String tale = uri.getLastPathSegment();
        database = dbHelper.getWritableDatabase();
        Log.d(getClass().getName(), "delete uri: " + uri.toString());
        // The segment ALL wipes every table listed in sqlite_master. A table that fails to clear
        // is skipped, no change is notified, and -2 is returned instead of a row count.
        if ("ALL".equals(tale)) {
            Cursor c = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            ArrayList<String> tables = new ArrayList<String>();
            while (c.moveToNext()) {
                tables.add(c.getString(c.getColumnIndex("name")));
            }
            c.close();
            for (String table : tables) { // clear all tables
                try {
                    database.delete(table, null, null);
                } catch (Exception e) {
                }
            }
            return -2;
        } else {
            int res = database.delete(tale, selection, selectionArgs);
            getContext().getContentResolver().notifyChange(uri, null);
            return res;
        }
    }

    @Override
    public final String getType(Uri uri) {
        // Reports an empty MIME type for every URI.
        return "";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Uri resUri = null;
        database = dbHelper.getWritableDatabase();
        Log.d(getClass().getName(), "insert uri: " + uri.toString());
        // A supplied _id makes this an upsert: if no row has that id it is inserted, otherwise the
        // row is updated and null is returned, since resUri is only set on insert.
        Long id = values.getAsLong("_id");
        Context context = getContext();
        String tale = uri.getLastPathSegment();
        if (id != null) { // insert or replace
            Cursor c = database.query(tale, null, "_id = ?", new String[] {id.toString()}, null, null, null);
            int count = c.getCount();
            c.close();
            if (count == 0) {
                resUri = ContentUris.withAppendedId(uri, database.insert(tale, null, values));
            } else {
                database.update(tale, values, "_id = ?", new String[] {id.toString()});
                context.getContentResolver().notifyChange(uri, null);
            }
        } else { // insert for autoincrement id value
            // An insert failure here is caught and leaves resUri null, so the caller gets null and
            // no notification fires.
            try {
                resUri = ContentUris.withAppendedId(uri, database.insert(tale, null, values));
            } catch (Exception e) {
            }
        }
        if (resUri != null) {
            context.getContentResolver().notifyChange(resUri, null);
        }
        return resUri;
    }

    @Override
    public final boolean onCreate() {
        // Only the helper is created here; the database is opened lazily by the first operation
        // that calls getWritableDatabase.
        dbHelper = new AccountDatabaseHelper(getContext());
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String tale = uri.getLastPathSegment();
        // Rows come back in _id order unless the caller gives its own sort.
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = "_id ASC";
        }
        database = dbHelper.getWritableDatabase();
        Cursor c = database.query(tale, projection, selection, selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String tale = uri.getLastPathSegment();
        database = dbHelper.getWritableDatabase();
        int res = database.update(tale, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return res;
    }

}
