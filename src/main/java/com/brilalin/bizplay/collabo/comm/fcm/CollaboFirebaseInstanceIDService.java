/*
 * Overrides the Firebase instance-ID token refresh callback but adds nothing beyond the base call;
 * tokens are saved by onNewToken in CollaboFirebaseMessagingService.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class CollaboFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // do-nothing
    }
}
