// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
// KakaoTalk is not installed here, so a share ends in onFailure.
package com.kakao.kakaolink.v2;

import android.content.Context;

import com.kakao.message.template.TemplateParams;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public final class KakaoLinkService {
    /** The SDK's code when KakaoTalk is not installed. */
    public static final int KAKAOTALK_NOT_INSTALLED = -777;
    private static final KakaoLinkService instance = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return instance;
    }

    public void sendDefault(Context context, TemplateParams params, ResponseCallback<KakaoLinkResponse> callback) {
        callback.onFailure(new ErrorResult(KAKAOTALK_NOT_INSTALLED, "KakaoTalk is not installed"));
    }
}
