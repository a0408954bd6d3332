// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.auth;

public enum AuthType {
    KAKAO_TALK, KAKAO_STORY, KAKAO_ACCOUNT, KAKAO_LOGIN_ALL
}
