// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.message.template;

public class ContentObject {
    private final String title;
    private final String imageUrl;
    private final LinkObject link;
    private final String description;
    private final int imageWidth;
    private final int imageHeight;

    /**
     * Copies the builder's values into fields that nothing reads; unlike the SDK's ContentObject,
     * this stub has no getters and no JSON form for a template.
     */
    private ContentObject(Builder b) {
        title = b.title;
        imageUrl = b.imageUrl;
        link = b.link;
        description = b.description;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
    }

    public static Builder newBuilder(String title, String imageUrl, LinkObject link) {
        return new Builder(title, imageUrl, link);
    }

    public static class Builder {
        private final String title;
        private final String imageUrl;
        private final LinkObject link;
        private String description;
        private int imageWidth;
        private int imageHeight;

        Builder(String title, String imageUrl, LinkObject link) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public Builder setDescrption(String text) {
            description = text;
            return this;
        }

        public Builder setImageWidth(int width) {
            imageWidth = width;
            return this;
        }

        public Builder setImageHeight(int height) {
            imageHeight = height;
            return this;
        }

        public ContentObject build() {
            return new ContentObject(this);
        }
    }
}
