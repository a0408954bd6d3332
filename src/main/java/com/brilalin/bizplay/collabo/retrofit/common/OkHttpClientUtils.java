/*
 * Builds OkHttp clients that share 120-second read, connect and write timeouts and start from
 * HttpsUtils.createClientBuilder. The header and decode clients are built on their first request
 * and cached in static fields, so later calls return the same instance. The cookie client is built
 * anew on each call. cancelCalls stops calls on any given client by matching request tags.
 */
package com.brilalin.bizplay.collabo.retrofit.common;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientUtils {

    /**
     * Values are in seconds and are applied with TimeUnit.SECONDS in every builder below.
     */
    private final static int READ_TIMEOUT_SECONDS = 120;
    private final static int CONNECT_TIMEOUT_SECONDS = 120;
    private final static int WRITE_TIMEOUT_SECONDS = 120;

    /**
     * Both stay null until their getter first runs; after that the getter returns the cached
     * client without rebuilding it.
     */
    private static OkHttpClient headerClient = null;
    private static OkHttpClient decodeClient = null;

    /**
     * Cancels queued calls first, then running ones, comparing tag.equals(request tag); calls
     * whose request has no tag never match, because equals returns false for a null argument.
     */
    public static void cancelCalls(OkHttpClient okHttpClient, Object tag) {
        if (okHttpClient == null || tag == null) return;
        //do nothing if okHttpClient or tag is null

        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static OkHttpClient getDecodeClient() {
        if (null == decodeClient) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Interceptor networkInterceptor = new NetworkInterceptor();
            Interceptor decodeInterceptor = new DecodeInterceptor();



            // The NetworkInterceptor is a network interceptor, so OkHttp runs it for each network
            // request, redirects included; DecodeInterceptor is an application interceptor and
            // runs once per call.
            decodeClient = HttpsUtils.createClientBuilder()
                    .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addNetworkInterceptor(networkInterceptor)
                    .addInterceptor(decodeInterceptor)
                    .build();
        }

        return decodeClient;
    }

    public static OkHttpClient getHeaderClient() {
        if (null == headerClient) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Interceptor networkInterceptor = new NetworkInterceptor();
            Interceptor headerInterceptor = new HeaderInterceptor();

            // Same timeouts and interceptor layout as the decode client; only the application
            // interceptor differs, adding the User-Agent header.
            headerClient = HttpsUtils.createClientBuilder()
                    .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addNetworkInterceptor(networkInterceptor)
                    .addInterceptor(headerInterceptor)
                    .build();

        }

        return headerClient;
    }

    /**
     * Not cached: each call creates a client with its own dispatcher. A client made with name
     * "SID" and value "abc" sends the header "Cookie: SID=abc" on each request.
     */
    public static OkHttpClient getCookieClient(final String cookieName, final String cookieValue) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Interceptor networkInterceptor = new NetworkInterceptor();
        Interceptor cookieInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // addHeader appends, so a Cookie header already on the request stays and this one
                // is added alongside it.
                Request request = chain.request().newBuilder().addHeader("Cookie",cookieName+"="+cookieValue).build();
                return chain.proceed(request);
            }
        };

        OkHttpClient cookieClient = HttpsUtils.createClientBuilder()
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(networkInterceptor)
                .addInterceptor(cookieInterceptor)
                .build();

        return cookieClient;
    }
}
