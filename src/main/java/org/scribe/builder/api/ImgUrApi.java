/*
 * Supplies Imgur endpoints to the DefaultApi10a flow: the request and access token endpoints are
 * fixed, and the authorization URL embeds the request token's value.
 */
package org.scribe.builder.api;

import org.scribe.model.Token;

public class ImgUrApi extends DefaultApi10a {

    @Override
    public String getAuthorizationUrl(Token requestToken) {
        return String.format("https://api.imgur.com/oauth/authorize?oauth_token=%s", requestToken.getToken());
    }

    @Override
    public String getAccessTokenEndpoint() {
        return "https://api.imgur.com/oauth/access_token";
    }

    @Override
    public String getRequestTokenEndpoint() {
        return "https://api.imgur.com/oauth/request_token";
    }
}
