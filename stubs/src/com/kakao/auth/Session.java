// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
// No token is ever stored, so the session never opens: an implicit open finds nothing and an
// explicit open (the login button) reports a failure to the callbacks.
package com.kakao.auth;

import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public final class Session {
    private static final Session current = new Session();
    private final List<ISessionCallback> callbacks = new ArrayList<>();

    public static Session getCurrentSession() {
        return current;
    }

    public synchronized void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public synchronized void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isOpened() {
        return false;
    }

    public boolean checkAndImplicitOpen() {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void open() {
        KakaoException failure = new KakaoException("Kakao sign-in is not available on this device");
        for (ISessionCallback callback : new ArrayList<>(callbacks)) callback.onSessionOpenFailed(failure);
    }
}
