// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
// Without an open session the profile request ends in onSessionClosed, and a logout completes at
// once, as the SDK does when no token is stored.
package com.kakao.usermgmt;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;

public final class UserManagement {
    /** The SDK's code for a request made without a session. */
    public static final int SESSION_CLOSED = -401;
    private static final UserManagement instance = new UserManagement();

    public static UserManagement getInstance() {
        return instance;
    }

    public void me(MeV2ResponseCallback callback) {
        callback.onSessionClosed(new ErrorResult(SESSION_CLOSED, "The Kakao session is closed"));
    }

    public void requestLogout(LogoutResponseCallback callback) {
        callback.onCompleteLogout();
    }
}
