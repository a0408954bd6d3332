// Stand-in for the Kakao SDK (v1), which is not served: answers as for a user who has not signed in with Kakao.
package com.kakao.message.template;

public class LinkObject {
    private final String webUrl;
    private final String mobileWebUrl;
    private final String androidExecutionParams;
    private final String iosExecutionParams;

    /**
     * The fields are stored but never read; unlike the SDK's LinkObject, this stub offers no
     * getters or JSON form for a template to use.
     */
    private LinkObject(Builder b) {
        webUrl = b.webUrl;
        mobileWebUrl = b.mobileWebUrl;
        androidExecutionParams = b.androidExecutionParams;
        iosExecutionParams = b.iosExecutionParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String webUrl;
        private String mobileWebUrl;
        private String androidExecutionParams;
        private String iosExecutionParams;

        public Builder setWebUrl(String url) {
            webUrl = url;
            return this;
        }

        public Builder setMobileWebUrl(String url) {
            mobileWebUrl = url;
            return this;
        }

        public Builder setAndroidExecutionParams(String params) {
            androidExecutionParams = params;
            return this;
        }

        public Builder setIosExecutionParams(String params) {
            iosExecutionParams = params;
            return this;
        }

        public LinkObject build() {
            return new LinkObject(this);
        }
    }
}
