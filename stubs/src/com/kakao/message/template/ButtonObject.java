// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.message.template;

public class ButtonObject {
    private final String title;
    private final LinkObject link;

    public ButtonObject(String title, LinkObject link) {
        this.title = title;
        this.link = link;
    }
}
