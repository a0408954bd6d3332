/*
 * Carries out each invitation call the same way. It obtains a FlowApiService from FlowRetrofit
 * using the Collabo instance and turns the request model into a JSON data map tagged with that
 * request's key. It then hands back the service's Single as it is. No threading, mapping or error
 * handling is added here.
 */
package com.brilalin.bizplay.collabo.organization.invitation.datasource.remote

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit
import io.reactivex.Single

/**
 * 초대를 위해 서버 retrofit 연동하는 implements
 */
class UserInvitationDataSourceImpl : UserInvitationDataSource{
    override fun requestChatCnpl(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        // The service is fetched from FlowRetrofit on every call; no field keeps it between calls.
        val retrofit = FlowRetrofit.getInstance().createService(
                FlowApiService::class.java, Collabo.getInstance())
        // The request goes into the data map together with the key constant from its own model
        // class. That key must match the request type passed in.
        return retrofit.requestChatCnpl(
                FlowApiUtils.buildJsonDataMap(
                Collabo.getInstance(),
                request,
                RequestChatCnplR001.API_KEY)
        )
    }

    override fun requestFlowDvsn(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002> {
        val retrofit = FlowRetrofit.getInstance().createService(
                FlowApiService::class.java, Collabo.getInstance())
        return retrofit.requestFlowDvsn(
                FlowApiUtils.buildJsonDataMap(
                        Collabo.getInstance(),
                        request,
                        RequestFlowDvsnR002.API_KEY)
        )
    }

    override fun requestFlowEmpl(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        val retrofit = FlowRetrofit.getInstance().createService(
                FlowApiService::class.java, Collabo.getInstance())
        // Unlike the other two calls, this one tags the map with
        // `RequestFlowEmplR001.transactionCode` instead of an `API_KEY` constant.
        return retrofit.requestFlowEmpl(
                FlowApiUtils.buildJsonDataMap(
                        Collabo.getInstance(),
                        request,
                        RequestFlowEmplR001.transactionCode)
        )
    }
}
