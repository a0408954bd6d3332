/*
 * Declares the three remote lookups behind invitation search (contacts, employees and divisions),
 * each taking a request model and returning a Single of its response.
 */
package com.brilalin.bizplay.collabo.organization.invitation.repositories

import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001

import io.reactivex.Single

interface UserInvitationRepository {
    /**
     * Each Single emits one server response or an error; the caller still has to check the result
     * code inside, as the view model does with handleResult.
     */
    fun getContacts(request: RequestChatCnplR001): Single<ResponseChatCnplR001>

    fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001>

    fun getDvsnList(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002>
}
