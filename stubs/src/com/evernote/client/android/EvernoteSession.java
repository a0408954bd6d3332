// Stand-in for the Evernote Android SDK, which is not served: only the service choice that
// BaseActivity names; no session is ever built, as for a user who has not linked Evernote.
package com.evernote.client.android;

public class EvernoteSession {
    public enum EvernoteService {
        SANDBOX, PRODUCTION
    }
}
