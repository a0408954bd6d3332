// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.usermgmt.response.model;

import com.kakao.util.OptionalBoolean;

public class UserAccount {
    private final String email;
    private final Profile profile;

    public UserAccount(String email, Profile profile) {
        this.email = email;
        this.profile = profile;
    }

    public String getEmail() {
        return email;
    }

    public OptionalBoolean emailNeedsAgreement() {
        return email == null ? OptionalBoolean.TRUE : OptionalBoolean.FALSE;
    }

    public Profile getProfile() {
        return profile;
    }

    public OptionalBoolean profileNeedsAgreement() {
        return profile == null ? OptionalBoolean.TRUE : OptionalBoolean.FALSE;
    }
}
