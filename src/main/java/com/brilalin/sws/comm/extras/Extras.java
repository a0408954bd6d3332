package com.brilalin.sws.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base of the typed intent extras: values live in mBundle, which getBundle hands to
 * Intent.putExtras or a fragment's arguments.
 */
public class Extras
{
    protected Context mContext;
    protected Bundle mBundle;

    public Extras(Context context) {
        this(context, (Bundle) null);
    }

    /** Reads and writes the given bundle; a null bundle starts empty. */
    public Extras(Context context, Bundle bundle) {
        mContext = context;
        mBundle = bundle == null ? new Bundle() : bundle;
    }

    /** Starts from the intent's extras. */
    public Extras(Context context, Intent intent) {
        this(context, intent == null ? null : intent.getExtras());
    }

    public Bundle getBundle() {
        return mBundle;
    }

    protected void setString(String key, String value) {
        mBundle.putString(key, value);
    }

    protected String getString(String key) {
        return mBundle.getString(key, "");
    }

    protected void setBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
    }

    protected boolean getBoolean(String key) {
        return mBundle.getBoolean(key);
    }

    protected void setInt(String key, int value) {
        mBundle.putInt(key, value);
    }

    protected int getInt(String key) {
        return mBundle.getInt(key);
    }

    protected void setList(String key, ArrayList<String> list) {
        mBundle.putStringArrayList(key, list);
    }

    protected ArrayList<String> getList(String key) {
        return mBundle.getStringArrayList(key);
    }
}
