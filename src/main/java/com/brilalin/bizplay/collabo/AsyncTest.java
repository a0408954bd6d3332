/*
 * Runs an AsyncTask whose background step only hands the request to OkHttp's asynchronous queue
 * and logs a debug line. The response reaches the callback on OkHttp's own thread, and the task
 * result is always null.
 */
package com.brilalin.bizplay.collabo;

import android.os.AsyncTask;

import com.brilalin.sws.comm.debug.PrintLog;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AsyncTest extends AsyncTask<Object, Integer, String> {

    private Callback callback;
    private OkHttpClient httpClient;
    private Request request;

    public AsyncTest(OkHttpClient httpClient, Request request, Callback callback) {
        this.callback = callback;
        this.httpClient = httpClient;
        this.request = request;
    }

    @Override
    protected String doInBackground(Object... objects) {

        httpClient.newCall(request).enqueue(callback);
        PrintLog.printSingleLog("dev", "test call");
        return null;
    }
}
