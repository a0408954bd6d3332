/*
 * Callback pair: one method takes two JSON arrays and a RequestCallback to pass a response on, the
 * other an error code and an object.
 */
package com.brilalin.bizplay.collabo.comm.callback;

import org.json.JSONArray;

public interface FileUploadCallback {
    void onUploadResult(JSONArray file_info, JSONArray content, RequestCallback requestCallback);
    void msgTrRecv(final String errcode,final Object object);
}
