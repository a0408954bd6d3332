/*
 * Supplies 500px endpoints to the DefaultApi10a flow; the two token endpoints are fixed strings,
 * and only the authorization URL varies with the request token.
 */
package org.scribe.builder.api;

import org.scribe.model.Token;

public class Px500Api extends DefaultApi10a {

    /**
     * The %s receives requestToken.getToken() in getAuthorizationUrl.
     */
    private static final String AUTHORIZATION_URL = "https://api.500px.com/v1/oauth/authorize?oauth_token=%s";

    @Override
    public String getAuthorizationUrl(Token requestToken) {
        return String.format(AUTHORIZATION_URL, requestToken.getToken());
    }

    @Override
    public String getAccessTokenEndpoint() {
        return "https://api.500px.com/v1/oauth/access_token";
    }

    @Override
    public String getRequestTokenEndpoint() {
        return "https://api.500px.com/v1/oauth/request_token";
    }
}
