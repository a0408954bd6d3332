/*
 * Declares the three server calls that invitation relies on, one for each request/response model
 * pair. Each call takes a request model and returns an RxJava Single that emits one response or an
 * error.
 */
package com.brilalin.bizplay.collabo.organization.invitation.datasource.remote

import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001
import io.reactivex.Single

/**
 * 초대를 위해 필요한 서버 retrofit 연동을 위한 interface
 */
interface UserInvitationDataSource {
    /**
     * The caller chooses the schedulers and handles the error path of each returned Single.
     */
    fun requestChatCnpl(request: RequestChatCnplR001): Single<ResponseChatCnplR001>
    fun requestFlowDvsn(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002>
    fun requestFlowEmpl(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001>
}
