// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.auth;

public final class KakaoSDK {
    private static KakaoAdapter adapter;

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter kakaoAdapter) {
        adapter = kakaoAdapter;
    }

    public static KakaoAdapter getAdapter() {
        return adapter;
    }
}
