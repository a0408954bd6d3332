/*
 * Contract that each service definition meets: turning an OAuthConfig into a ready OAuthService.
 */
package org.scribe.builder.api;

import org.scribe.model.OAuthConfig;
import org.scribe.oauth.OAuthService;

public interface Api {
    public OAuthService createService(OAuthConfig config);
}
