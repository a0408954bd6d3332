/*
 * Implements UserInvitationRepository by passing each call unchanged to a
 * UserInvitationDataSourceImpl that it creates itself, with no caching, mapping or threading
 * added. The Single returned is the data source's own, so scheduling and error handling stay with
 * the caller, which in this code is UserInvitationSearchViewModel.
 */
package com.brilalin.bizplay.collabo.organization.invitation.repositories

import com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSourceImpl
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001

import io.reactivex.Single

class UserInvitationRepositoryImpl : UserInvitationRepository {
    /**
     * Each repository instance has its own data source, so every view model that builds a
     * repository also gets a separate data source.
     */
    private val dataSource =
        UserInvitationDataSourceImpl()

    override fun getContacts(request: RequestChatCnplR001): Single<ResponseChatCnplR001> {
        return dataSource.requestChatCnpl(request)
    }

    override fun getEmployees(request: RequestFlowEmplR001): Single<ResponseFlowEmplR001> {
        return dataSource.requestFlowEmpl(request)
    }

    override fun getDvsnList(request: RequestFlowDvsnR002): Single<ResponseFlowDvsnR002> {
        return dataSource.requestFlowDvsn(request)
    }
}
