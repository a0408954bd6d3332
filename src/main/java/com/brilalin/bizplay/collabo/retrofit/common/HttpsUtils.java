package com.brilalin.bizplay.collabo.retrofit.common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttp clients for the gateway (OkHttpClientUtils builds on createClientBuilder) and one shared
 * client for the chat socket (socket.io's call and web-socket factories).
 */
public class HttpsUtils {

    private static final int SOCKET_TIMEOUT_SECONDS = 60;

    private static HttpsUtils instance;

    private final OkHttpClient okHttpClient;

    private HttpsUtils() {
        // The socket keeps its connection open, so the read timeout is off.
        okHttpClient = createClientBuilder()
                .connectTimeout(SOCKET_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    public static synchronized HttpsUtils getInstance() {
        if (instance == null) {
            instance = new HttpsUtils();
        }
        return instance;
    }

    /**
     * A builder with the platform's TLS settings and certificate checks; callers add timeouts and
     * interceptors.
     */
    public static OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder().retryOnConnectionFailure(true);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
