// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served: events are
// written to the log instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String APP_OPEN = "app_open";
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored and only one shared instance is ever made, whereas the library uses
     * the context to set up collection for the app.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
