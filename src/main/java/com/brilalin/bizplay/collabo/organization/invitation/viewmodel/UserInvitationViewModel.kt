/*
 * Holds the user invitation screen's state in an AndroidViewModel: plain mutable fields for
 * participant lists, selected keys, flags and tab choice, plus LiveData and SingleLiveEvent
 * objects that carry selections, page changes, division codes and refresh requests to observers.
 * The post methods use setValue, so they must run on the main thread. Call bindIntent before
 * reading detailView, which stays null until then.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent

class UserInvitationViewModel(
    application: Application
) : AndroidViewModel(application) {

    var intent: Intent? = null

    var detailView: Extra_DetailView? = null

    /**
     * Parsed once when the view model is built, from the deploy list in BizPref config, so later
     * changes to that setting are not seen here.
     */
    val deployList: FUNC_DEPLOY_LIST =
        CommonUtil.parseDeployList(BizPref.Config.getFuncDeployList(application))

    val participants: MutableList<Participant> = mutableListOf()

    val selectedParticipants: ArrayList<Participant> = arrayListOf()

    var inviteEnabled: Boolean = true

    val divisionCodeEvent = SingleLiveEvent<String>()

    var inviteFlag: Boolean = false

    val selectedKeys: ArrayList<String> = arrayListOf()

    /**
     * Starts at -1, so isTabOne returns false until a tab index is assigned.
     */
    var selectedTab = -1

    val pageEvent = SingleLiveEvent<UserInvitationActivity.Page>()

    private val _selectedUserData = MutableLiveData<Participant>()
    val selectedUserData: LiveData<Participant>
        get() = _selectedUserData

    val refreshTrigger = MutableLiveData<Unit>()

    private val _participantSelection = MutableLiveData<Participant>()
    val participantSelection: LiveData<Participant>
        get() = _participantSelection

    fun bindIntent(intent: Intent) {
        this.intent = intent
        // Built from the application context and the given intent on each call, replacing any
        // earlier detailView.
        this.detailView = Extra_DetailView(getApplication<Application>(), intent)
    }

    fun postDivisionCode(dvsnCd: String) {
        divisionCodeEvent.setValue(dvsnCd)
    }

    fun postPage(page: UserInvitationActivity.Page) {
        pageEvent.setValue(page)
    }

    fun postRefresh() {
        // Observers are notified on every call even though the value is always Unit, because
        // LiveData dispatches each setValue.
        refreshTrigger.setValue(Unit)
    }

    fun isTabOne(): Boolean {
        return selectedTab == 1
    }

    fun postParticipantSelection(participant: Participant) {
        _participantSelection.setValue(participant)
    }

    fun postSelectedUser(user: Participant) {
        _selectedUserData.setValue(user)
    }
}
