/*
 * Receives the outcome of a flow request as the original request object plus either response data
 * or an error message.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.callback;

public interface FlowListener {
    void onSuccess(Object data, Object responseData);
    void onError(Object data, String resultMsg);
}
