/*
 * Turns a Retrofit reply from the flow gateway into one FlowListener call, handing back the
 * original request object each time. The body is URL-decoded, parsed as JSON, and its RSLT_CD
 * compared with SUCCESS_CODE. On a match, the first element of RESP_DATA goes to onSuccess.
 * Otherwise RSLT_MSG, the HTTP message or the failure message goes to onError.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.callback;

import androidx.annotation.NonNull;

import com.brilalin.sws.comm.debug.PrintLog;

import java.net.URLDecoder;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlowCallback<T> implements Callback<T> {

    public final static String SUCCESS_CODE = "0000";
    public final static String RESULT_CD_KEY = "RSLT_CD";
    public final static String RESULT_MSG_KEY = "RSLT_MSG";
    public final static String RESP_DATA_KEY = "RESP_DATA";

    /**
     * The request object, passed back unchanged on every listener call so the receiver can tell
     * which request answered.
     */
    private Object data;
    private FlowListener listener;

    public FlowCallback(Object data, FlowListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        PrintLog.printSingleLog("sds", "FlowCallback // onFailure >> " + t.toString());
        listener.onError(data, t.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // Both start empty, so a body without RSLT_CD ends in onError with an empty message.
        String resultCd = "";
        String resultMsg = "";
        try {
            PrintLog.printSingleLog("sds", "FlowCallback // onResponse >> " + response.toString());
            if (response.isSuccessful()) {
                // The body is taken through toString and URL-decoded before parsing, so %-escapes
                // are resolved and "+" becomes a space, e.g. "a+b" reads as "a b". A null body
                // throws here and lands in the catch below.
                String responseBody = URLDecoder.decode(response.body().toString(), "UTF-8");
                PrintLog.printSingleLog("sds", "FlowCallback // onResponse // responseBody >> " + responseBody);
                JSONObject responseJson = new JSONObject(responseBody);
                // RSLT_MSG is read only when RSLT_CD is present, and getString throws if RSLT_MSG
                // is then absent, sending control to the catch block.
                if (!responseJson.isNull(RESULT_CD_KEY)) {
                    resultCd = responseJson.getString(RESULT_CD_KEY);
                    resultMsg = responseJson.getString(RESULT_MSG_KEY);
                }
                PrintLog.printSingleLog("sds", "FlowCallback // onResponse // resultCd >> " + resultCd + " // resultMsg >> " + resultMsg);
                // Defaults to an empty string when RESP_DATA is absent or null. When present, it
                // must be a non-empty array, and only its first element is passed on, e.g.
                // [{a},{b}] yields {a}.
                Object respData = "";
                if (!responseJson.isNull(RESP_DATA_KEY))
                    respData = responseJson.getJSONArray(RESP_DATA_KEY).get(0);
                PrintLog.printSingleLog("sds", "FlowCallback // onResponse // strObject >> " + respData.toString());
                if (resultCd.equals(SUCCESS_CODE)) {
                    listener.onSuccess(data, respData);
                } else {
                    if (resultCd.equals("0001") || resultCd.equals("6001")) {
                    } else if (resultCd.equals("WCB008")) {
                    }
                    listener.onError(data, resultMsg);
                }
            } else {
                // For an HTTP status outside 200-299, the listener gets the status message, and
                // the body is not read.
                listener.onError(data, response.message());
            }
        } catch (Exception e) {
            // Any parsing failure is reported with the HTTP message, so the listener sees onError
            // even for a 2xx reply.
            PrintLog.printException(e);
            listener.onError(data, response.message());
        }
    }
}
