/*
 * Adds a User-Agent header taken from Conf.userAgent to each request in the OkHttp chain, then
 * continues with the rebuilt request.
 */
package com.brilalin.bizplay.collabo.retrofit.common;

import com.brilalin.bizplay.collabo.comm.conf.Conf;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().addHeader("User-Agent",Conf.userAgent).build();
        return chain.proceed(request);
    }
}
