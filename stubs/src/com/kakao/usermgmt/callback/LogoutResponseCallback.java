// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;

public abstract class LogoutResponseCallback {
    public void onFailure(ErrorResult errorResult) {
    }

    public abstract void onCompleteLogout();
}
