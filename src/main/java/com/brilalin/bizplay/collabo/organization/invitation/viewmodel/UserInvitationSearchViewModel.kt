/*
 * Runs invitation searches and publishes them as LiveData of SearchResult. One path combines a
 * division lookup and a people lookup into employeesResults; the other searches contacts into
 * contactsResults. Each search builds a request from the stored user id and rgsnDttm, sends it
 * through the repository on the io scheduler, turns each server row into a Participant, and sets
 * the LiveData on the main thread. Paging state lives in the caller's Pagination and SearchType,
 * not here. A failed request is only logged, so the LiveData keeps its previous value.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestChatCnplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowDvsnR002
import com.brilalin.bizplay.collabo.organization.invitation.models.RequestFlowEmplR001
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseChatCnplR001Data
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowDvsnR002Data
import com.brilalin.bizplay.collabo.organization.invitation.models.ResponseFlowEmplR001Data
import com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepositoryImpl
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class UserInvitationSearchViewModel : BaseViewModel() {
    private val repository = UserInvitationRepositoryImpl()

    val participants = mutableListOf<Participant>()

    private val employeesResult = MutableLiveData<SearchResult>()
    private val contactsResult = MutableLiveData<SearchResult>()

    val employeesResults: LiveData<SearchResult>
        get() = employeesResult
    val contactsResults: LiveData<SearchResult>
        get() = contactsResult

    /**
     * Replaces the current result with an empty list, nextYn set to "N" and type NONE;
     * clearContactsResults does the same for contacts.
     */
    fun clearEmployeesResults() {
        employeesResult.value = SearchResult("N", emptyList(), SearchType.NONE)
    }

    fun clearContactsResults() {
        contactsResult.value = SearchResult("N", emptyList(), SearchType.NONE)
    }

    /**
     * Zips the division search with the people search, so a result is emitted only when both
     * succeed; an error from either is logged and employeesResults is left unchanged.
     */
    fun searchDvsnListAndEmployeesList(
        searchWord: String,
        pagination: Pagination,
        hasDvsnTree: Boolean,
        searchType: SearchType
    ) {
        val compositeObservable = Single.zip(
            fetchDvsnList(searchWord), fetchEmployeeList(searchWord, pagination, hasDvsnTree),
            BiFunction { dvsnListData: ResponseFlowDvsnR002Data, employees: Pair<String, List<Participant>> ->
                val separatedList = arrayListOf<Participant>().apply {
                    // People come first and divisions after. With 3 people and 2 divisions, a
                    // FIRST search yields 5 rows (3 then 2), while a MORE search yields only the 3
                    // people.
                    addAll(employees.second)
                }
                // Divisions are not paged, so a next page (MORE) of people does not repeat them.
                if (searchType != SearchType.MORE) separatedList.addAll(dvsnListData.dvsnRec?.map { mapDvsnRec(it) } ?: mutableListOf())
                // The next-page flag comes from the paged people response.
                employees.first to separatedList
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // LiveData.setValue must run on the main thread, which the observeOn above
                    // provides; searchType is passed through with the rows unchanged.
                    employeesResult.value = SearchResult(it.first, it.second, searchType)
                },
                {
                    PrintLog.printSingleLog("dev", "searchDvsnListAndEmployeesList error :${it}")
                }
            )

        // Hands the subscription to addDisposable from BaseViewModel instead of keeping it in this
        // class.
        addDisposable(compositeObservable)
    }

    /**
     * Returns the next-page flag paired with the people found. When hasDvsnTree is true these are
     * organization employees; otherwise they are contacts with flowUserYn left empty. Both
     * branches throw when handleResult reports true, which fails this Single and therefore the
     * whole zip.
     */
    private fun fetchEmployeeList(
        searchWord: String,
        pagination: Pagination,
        hasDvsnTree: Boolean
    ): Single<Pair<String, List<Participant>>> {

        val user = BizPref.Config.getUserId(Collabo.getInstance())
        val rgsnDttm = BizPref.Config.getRgsnDttm(Collabo.getInstance())

        if (hasDvsnTree) {
            // 조직도가 있으면 직원 목록 검색
            val requestData = RequestFlowEmplR001(
                userId = user,
                rgsnDttm = rgsnDttm,
                srchWd = searchWord,
                pgNo = pagination.pageString,
                pgPerCnt = pagination.pageSize,
            )

            return repository.getEmployees(requestData)
                    .map {

                        // Throwing inside map turns a server-side error code into onError for the
                        // Single.
                        if (handleResult(it.resultCd, it.resultMsg)) {
                            throw Throwable(it.resultCd)
                        }

                        // Only the first respData entry is read, so an empty respData throws and
                        // fails the Single; a null emplRec gives an empty list.
                        it.respData[0].nextYn to (it.respData[0].emplRec?.map {
                            mapEmplRec(it)
                        } ?: emptyList())

                    }
        } else {
            // 조직도가 없으면 연락처 검색
            val requestData = RequestChatCnplR001(
                userId = user,
                rgsnDttm = rgsnDttm,
                pgNo = pagination.pageString,
                pgPerCnt = pagination.pageSize,
                srchWord = searchWord,
                flowUserYn = "",
            )

            return repository.getContacts(requestData)
                    .map {

                        if (handleResult(it.resultCd, it.resultMsg)) {
                            throw Throwable("${it.resultCd} from Employees")
                        }

                        // Same pairing as the employee branch, reading nextYn and cnplList from
                        // the first respData entry.
                        it.respData[0].nextYn to it.respData[0].cnplList.map {
                            mapCnplList(it)
                        }
                    }

        }

    }

    /**
     * Searches contacts into contactsResults. When isGuest is true the request sends an empty
     * flowUserYn, and when false it sends "F"; otherwise it matches the contacts request in
     * fetchEmployeeList.
     */
    fun searchContacts(
        searchWord: String,
        pagination: Pagination,
        isGuest: Boolean,
        searchType: SearchType
    ) {

        val user = BizPref.Config.getUserId(Collabo.getInstance())
        val rgsnDttm = BizPref.Config.getRgsnDttm(Collabo.getInstance())

        val requestData = RequestChatCnplR001(
            userId = user,
            rgsnDttm = rgsnDttm,
            pgNo = pagination.pageString,
            pgPerCnt = pagination.pageSize,
            srchWord = searchWord,
            flowUserYn = if (isGuest) "" else "F",
        )
        // observeOn comes before map here, so the result check and the row mapping run on the main
        // thread rather than on io.
        val disposable = repository.getContacts(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {

                if (handleResult(it.resultCd, it.resultMsg)) {
                    throw Throwable(it.resultCd)
                }

                it.respData[0]
            }.subscribe(
                {
                    val nextYn = it.nextYn
                    val contactsList =
                        it.cnplList.map {
                            mapCnplList(it)
                        }

                    contactsResult.value = SearchResult(nextYn, contactsList, searchType)

                },
                {
                    // Failures are only logged, with rgsnDttm on a second line, and
                    // contactsResults keeps its previous value.
                    PrintLog.printSingleLog("dev", "searchContacts error :$it, message: ${it.message}")
                    PrintLog.printSingleLog("dev", "searchContacts error rgsnDttm :${rgsnDttm}")
                }
            )

        addDisposable(disposable)
    }

    /**
     * Searches divisions by the same word with no paging fields. When handleResult reports true,
     * the Single fails with the result code followed by "from Dvsn".
     */
    private fun fetchDvsnList(searchWord: String): Single<ResponseFlowDvsnR002Data> {
        val user = BizPref.Config.getUserId(Collabo.getInstance())
        val rgsnDttm = BizPref.Config.getRgsnDttm(Collabo.getInstance())
        val requestData = RequestFlowDvsnR002(
            userId = user,
            rgsnDttm = rgsnDttm,
            srchWd = searchWord,
        )

        return repository.getDvsnList(requestData)
                .map {

                    if (handleResult(it.resultCd, it.resultMsg)) {
                        throw Throwable("${it.resultCd} from Dvsn")
                    }

                    it.respData[0]
                }
    }

    /**
     * Copies a contact row into a Participant, turning null text fields into empty strings and a
     * null flowUserYn into "N".
     */
    private fun mapCnplList(data: ResponseChatCnplR001Data.CnplList): Participant {
        return Participant().apply {
            setUserId(data.userId ?: "")
            setPrflPhtg(data.prflPhtg ?: "")
            setFlnm(data.flnm ?: "")
            setCmnm(data.cmnm ?: "")
            setClphNo(data.clphNo ?: "")
            setClphNtnlCd(data.clphNtlCd ?: "")
            setDvsnNm(data.dvsnNm ?: "")
            setJbclNm(data.jbclNm ?: "")
            setRsptNm(data.jbclNm ?: "")
            setEml(data.eml ?: "")
            setFlowUserYn(data.flowUserYn ?: "N")
        }
    }

    /**
     * Represents a division as a Participant so it can share the people list. Its user name is the
     * fixed Participant.DVSN_USER_NM and the row starts unchecked.
     */
    private fun mapDvsnRec(dvsnRecData: ResponseFlowDvsnR002Data.DvsnRec): Participant {

        return Participant().apply {

            //값 채우기
            setPtlId(dvsnRecData.ptlId ?: "")
            setChnlId(dvsnRecData.chnlId ?: "")
            setUseInttId(dvsnRecData.useInttId ?: "")
            setDvsnCd(dvsnRecData.dvsnCd ?: "")
            setDvsnNm(dvsnRecData.dvsnNm ?: "")
            setUserName(Participant.DVSN_USER_NM ?: "")          // 유저 이름
            setChatYn(dvsnRecData.chatYn ?: "")
            setFlowCnt(dvsnRecData.flowCnt ?: "")
            setChecked(false)

        }
    }

    /**
     * Copies an employee row into a Participant. For example, a blank jbclNm with rsptNm "X" gives
     * jbclNm "X" and rsptNm "X", and a null flowUserYn becomes "N".
     */
    private fun mapEmplRec(emplRecData: ResponseFlowEmplR001Data.EmplRec): Participant {
        return Participant().apply {
            setUserId(emplRecData.userId ?: "")
            setPrflPhtg(emplRecData.prflPhtg ?: "")
            setFlnm(emplRecData.flnm ?: "")
            setCmnm(emplRecData.cmnm ?: "")
            setClphNo(emplRecData.clphNo ?: "")
            setClphNtnlCd(emplRecData.clphNtnlCd ?: "")
            setDvsnNm(emplRecData.dvsnNm ?: "")
            // 직급명이 비어 있으면 직책명을 사용
            setJbclNm(if (emplRecData.jbclNm.isNullOrBlank()) emplRecData.rsptNm ?: "" else emplRecData.jbclNm)
            setRsptNm(emplRecData.rsptNm ?: "")
            setEml(emplRecData.eml ?: "")
            setFlowUserYn(emplRecData.flowUserYn ?: "N")
        }

    }
}
