// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served 20.x needs firebase-common
// 22 with its sessions and datastore components, which clash with the firebase-common 19.5 that firebase-iid (push
// registration) runs on: custom keys, the user id and recorded exceptions are written to the log instead of being sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String userId) {
        if (collectionEnabled) Log.i(TAG, "user " + userId);
    }

    public void setCustomKey(String key, String value) {
        if (collectionEnabled) Log.i(TAG, key + " = " + value);
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w(TAG, "non-fatal", throwable);
    }
}
