// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.message.template;

import java.util.ArrayList;
import java.util.List;

public class FeedTemplate implements TemplateParams {
    private final ContentObject content;
    private final List<ButtonObject> buttons;

    private FeedTemplate(ContentObject content, List<ButtonObject> buttons) {
        this.content = content;
        this.buttons = buttons;
    }

    public static Builder newBuilder(ContentObject content) {
        return new Builder(content);
    }

    public static class Builder {
        private final ContentObject content;
        private final List<ButtonObject> buttons = new ArrayList<>();

        Builder(ContentObject content) {
            this.content = content;
        }

        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }

        public FeedTemplate build() {
            return new FeedTemplate(content, buttons);
        }
    }
}
