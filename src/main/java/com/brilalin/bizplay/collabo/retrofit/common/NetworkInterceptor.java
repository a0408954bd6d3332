/*
 * Passes each request down the OkHttp chain unchanged and returns its response as is.
 */
package com.brilalin.bizplay.collabo.retrofit.common;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
