/*
 * Wraps request data into the single JSONData form field the gateway expects and sends it through
 * FlowApiService, choosing the endpoint from the stored base URL. buildJsonDataMap and
 * buildCommonMap both funnel into buildRequestJson. That method adds the stored USER_ID and
 * RGSN_DTTM to the payload and wraps it with API_KEY, CNTS_CRTC_KEY and REQ_DATA.
 * requestFlowApiSingle returns a Single subscribed on the io scheduler and observed on the main
 * thread. requestFlowApi and requestMakeJsonFlowApi instead enqueue a Call whose reply
 * FlowCallback routes to a FlowListener.
 */
package com.brilalin.bizplay.collabo.retrofit.flow;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowCallback;
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowListener;
import com.brilalin.bizplay.collabo.retrofit.flow.data.BASE_REQUEST_DATA;
import com.brilalin.sws.comm.debug.PrintLog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONObject;

public class FlowApiUtils {

    /**
     * Sent unchanged as CNTS_CRTC_KEY on every request built by buildRequestJson. It is static and
     * not final, so reassigning it changes all later requests.
     */
    private static String CNTS_CRTC_KEY = "YOUR_CNTS_CRTC_KEY";

    /**
     * Mutates requestJson in place and returns a new outer object shaped like {API_KEY: apiStr,
     * CNTS_CRTC_KEY: ..., REQ_DATA: {caller fields, USER_ID, RGSN_DTTM}}. Any exception is logged
     * and swallowed, so the caller can receive a partly filled object instead of an error.
     */
    private static JsonObject buildRequestJson(Context context, JsonObject requestJson, String apiStr) {
        JsonObject result = new JsonObject();
        try {
            BizPref.Config pref = BizPref.Config.INSTANCE;
            // Both values are added only when both stored values are non-empty; if either is
            // missing, neither is sent. When added, they overwrite same-named keys already present
            // in requestJson.
            if (!TextUtils.isEmpty(pref.getUserId(context)) && !TextUtils.isEmpty(pref.getRgsnDttm(context))) {
                requestJson.addProperty("USER_ID", pref.getUserId(context));
                requestJson.addProperty("RGSN_DTTM", pref.getRgsnDttm(context));
            }
            result.addProperty("API_KEY", apiStr);
            result.addProperty("CNTS_CRTC_KEY", CNTS_CRTC_KEY);
            result.add("REQ_DATA", requestJson);
            PrintLog.printSingleLog("sds", "requestJson >> " + result.toString());
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return result;
    }

    /**
     * Serializes any object with Gson, reparses it as a JsonObject and wraps it into a one-entry
     * map keyed JSONData. The cast requires data to serialize to a JSON object: a null or
     * primitive throws ClassCastException to the caller. requestFlowApi catches that and reports
     * onError, while requestFlowApiSingle lets it propagate.
     */
    public static HashMap<String, String> buildJsonDataMap(Context context, Object data, String apiStr) {
        PrintLog.printSingleLog("sds", "addCommonData // (requestMakeJsonFlowApi) TRANCD=[" + apiStr + "] // getURL >>> [" + BizPref.Config.INSTANCE.getBaseUrl(context) + "]");
        HashMap<String, String> jsonMap = new HashMap<>();
        JsonObject requestJsonObj = (JsonObject) new JsonParser().parse(new Gson().toJson(data));
        requestJsonObj = buildRequestJson(context, requestJsonObj, apiStr);
        jsonMap.put("JSONData", requestJsonObj.toString());
        return jsonMap;
    }

    public static Single<Object> requestFlowApiSingle(Context context, BASE_REQUEST_DATA data) {
        // A base URL containing /MGateway selects the fixed gateway path, where API_KEY travels
        // only inside the JSON. Any other base URL also sends API_KEY as the path segment. The
        // field map is built before the Single exists, so a build failure throws from this method
        // rather than arriving as a Single error.
        if (BizPref.Config.INSTANCE.getBaseUrl(context).contains("/MGateway")) {
            return FlowRetrofit.Companion.getInstance().initApiService(FlowApiService.class, context).requestGateway(buildJsonDataMap(context, data, data.getAPI_KEY()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return FlowRetrofit.Companion.getInstance().initApiService(FlowApiService.class, context).requestApiService(data.getAPI_KEY(), buildJsonDataMap(context, data, data.getAPI_KEY()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Performs the same wrapping as buildJsonDataMap, but starts from an org.json JSONObject and
     * converts it to a Gson JsonObject through its string form.
     */
    private static HashMap<String, String> buildCommonMap(Context context, JSONObject common, String apiStr) {
        HashMap<String, String> commonMap = new HashMap<>();
        JsonObject requestJsonObj = (JsonObject) new JsonParser().parse(common.toString());
        requestJsonObj = buildRequestJson(context, requestJsonObj, apiStr);
        commonMap.put("JSONData", requestJsonObj.toString());
        PrintLog.printSingleLog("sds", "addCommonData // commonMap >> " + commonMap.toString());
        return commonMap;
    }

    /**
     * The reply goes to FlowCallback, which calls the listener once with success or error.
     * Exceptions while building or enqueuing are reported to the listener with an "error >> "
     * prefix instead of being thrown.
     */
    public static void requestFlowApi(Context context, BASE_REQUEST_DATA data, FlowListener listener) {
        try {
            PrintLog.printSingleLog("sds", "getRepository // (requestFlowApi) TRANCD=[" + data.getAPI_KEY() + "]");
            if (BizPref.Config.INSTANCE.getBaseUrl(context).contains("/MGateway")) {
                FlowRetrofit.Companion.getInstance().getApiService(FlowApiService.class, context).callGateway(buildJsonDataMap(context, data, data.getAPI_KEY())).enqueue(new FlowCallback<Object>(data, listener));
            } else {
                FlowRetrofit.Companion.getInstance().getApiService(FlowApiService.class, context).callApiService(data.getAPI_KEY(), buildJsonDataMap(context, data, data.getAPI_KEY())).enqueue(new FlowCallback<Object>(data, listener));
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            listener.onError(data, "error >> " + e.toString());
        }
    }

    /**
     * Like requestFlowApi, but the caller supplies a raw JSONObject and the API key separately.
     * That JSONObject is what the listener receives back as data.
     */
    public static void requestMakeJsonFlowApi(Context context, JSONObject data, String apiStr, FlowListener listener) {
        try {
            PrintLog.printSingleLog("sds", "getRepository // (requestMakeJsonFlowApi) TRANCD=[" + apiStr + "]");
            if (BizPref.Config.INSTANCE.getBaseUrl(context).contains("/MGateway")) {
                FlowRetrofit.Companion.getInstance().getApiService(FlowApiService.class, context).callGateway(buildCommonMap(context, data, apiStr)).enqueue(new FlowCallback<Object>(data, listener));
            } else {
                FlowRetrofit.Companion.getInstance().getApiService(FlowApiService.class, context).callApiService(apiStr, buildCommonMap(context, data, apiStr)).enqueue(new FlowCallback<Object>(data, listener));
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            listener.onError(data, "error >> " + e.toString());
        }
    }
}
