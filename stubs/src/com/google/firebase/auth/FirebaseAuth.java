// Stand-in for Firebase Authentication, which is not served: no user ever signs in through it here,
// so signing out has nothing to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public void signOut() {
    }
}
