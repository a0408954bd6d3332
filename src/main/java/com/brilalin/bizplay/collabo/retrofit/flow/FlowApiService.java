/*
 * Declares Retrofit endpoints that post form-encoded fields to a gateway. The target is either the
 * fixed MGateway path or MobileGateway/AOS with a service id as the last path segment. Methods
 * returning Single serve RxJava callers, and methods returning Call serve enqueue-style callbacks.
 * The methods with a model type let the converter map the reply into that class; the others yield
 * a plain Object.
 */
package com.brilalin.bizplay.collabo.retrofit.flow;

import com.brilalin.bizplay.collabo.ResponseFlowSecurityPledgeApi;
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck;
import com.brilalin.bizplay.collabo.eventbus.posturl.ResponseActPostByTinyUrl;
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001;
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002;
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FlowApiService {

    /**
     * Both gateway methods post to one fixed path, so the service to run must travel inside the
     * field map. FlowApiUtils puts it in the JSONData field as API_KEY.
     */
    @FormUrlEncoded
    @POST("MGateway")
    Single<Object> requestGateway(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MGateway")
    Call<Object> callGateway(@FieldMap Map<String, String> fieldMap);

    /**
     * The service id becomes the last path segment. For example, apiServiceId FLOW_EMPL_R001 posts
     * to MobileGateway/AOS/FLOW_EMPL_R001, which is the same URL requestFlowEmpl fixes in its
     * annotation.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/{apiServiceId}")
    Single<Object> requestApiService(
            @Path("apiServiceId") String apiServiceId,
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * Call counterpart of requestApiService, with the same URL and fields; the caller runs it with
     * enqueue or execute instead of subscribing.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/{apiServiceId}")
    Call<Object> callApiService(
            @Path("apiServiceId") String apiServiceId,
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * From here on each method fixes its service id in the path, so callers pass only the field
     * map. Those declaring a response class get a parsed model instead of Object.
     */
    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_POST_BY_TINY_URL")
    Single<ResponseActPostByTinyUrl> requestPostByTinyUrl(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ATCH_R001")
    Single<Object> requestAttachR001(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_ATCH_L101")
    Single<Object> requestAttachL101(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_MSG_R001")
    Single<Object> requestChatMsg(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_EMPL_R001")
    Single<ResponseFlowEmplR001> requestFlowEmpl(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_SECURITY_PLEDGE_API")
    Single<ResponseFlowSecurityPledgeApi> requestSecurityPledge(@FieldMap Map<String, String> fieldMap);

    // 그룹챗
    @FormUrlEncoded
    @POST("MobileGateway/AOS/COLABO2_CHAT_CNPL_R001")
    Single<ResponseChatCnplR001> requestChatCnpl(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/ACT_FILE_CHECK")
    Single<ResponseActFileCheck> requestFileCheck(@FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST("MobileGateway/AOS/FLOW_DVSN_R002")
    Single<ResponseFlowDvsnR002> requestFlowDvsn(@FieldMap Map<String, String> fieldMap);
}
