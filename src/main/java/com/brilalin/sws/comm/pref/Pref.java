/*
 * Reads and writes single values in a named SharedPreferences file: every helper opens the table
 * by name in private mode through table() and calls the matching getter or editor. The setters
 * write through apply, which returns before the value reaches disk, while clearPreferences uses
 * commit and waits for the write.
 */
package com.brilalin.sws.comm.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the preference objects: each table is a SharedPreferences file of that name.
 */
public class Pref
{
    /**
     * Looks the file up on each call instead of caching it; the platform hands back the same
     * instance for a given name within a process.
     */
    private static SharedPreferences table(Context context, String table) {
        return context.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    protected String getString(Context context, String table, String key, String defValue) {
        return table(context, table).getString(key, defValue);
    }

    protected void setString(Context context, String table, String key, String value) {
        table(context, table).edit().putString(key, value).apply();
    }

    protected boolean getBoolean(Context context, String table, String key, boolean defValue) {
        return table(context, table).getBoolean(key, defValue);
    }

    protected void setBoolean(Context context, String table, String key, boolean value) {
        table(context, table).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored type must match: a key written through setString and read here throws
     * ClassCastException.
     */
    protected int getInt(Context context, String table, String key, int defValue) {
        return table(context, table).getInt(key, defValue);
    }

    protected void setInt(Context context, String table, String key, int value) {
        table(context, table).edit().putInt(key, value).apply();
    }

    /** Removes every value of the table; true when written. */
    protected boolean clearPreferences(Context context, String table) {
        return table(context, table).edit().clear().commit();
    }
}
