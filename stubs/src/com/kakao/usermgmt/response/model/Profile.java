// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.usermgmt.response.model;

public class Profile {
    private final String nickname;
    private final String profileImageUrl;
    private final String thumbnailImageUrl;

    public Profile(String nickname, String profileImageUrl, String thumbnailImageUrl) {
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }
}
