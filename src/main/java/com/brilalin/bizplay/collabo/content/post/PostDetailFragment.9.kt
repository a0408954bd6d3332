package com.brilalin.bizplay.collabo.content.post

import android.text.TextUtils
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_U101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.Timer
import java.util.TimerTask

/**
 * Post detail screen. Requests go out through msgTrSend by transaction code, and mention
 * suggestions are produced in onQueryReceived.
 */
@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(),
	BizInterface,
	BaseFragment2.PostDataChangedListener,
	BaseFragment2.PostReplyDataChangedListener, QueryTokenReceiver, View.OnClickListener,
	PostDetailViewReplyAdapter.ReplyItemLongClickListener,
    SubTaskEventListener,
	TaskSettingCallback,
	WriteTaskSettingListener,
	UploadTranFile.UploadTranFileListener,
	SubTaskListAdapter.SubTaskFocusChangeListener, OnMapReadyCallback {

	private var pollTask : TimerTask? = null

	private var pollTimer : Timer? = null

	private var hasPendingUpload = false

	private var replyDialog : UIUtils.ReplyDialog? = null

	private var replyAttachAdapter : PostDetailViewReplyAttachAdapter? = null

	private var extraPostDetailView : Extra_PostDetailView? = null

	private var comTran : ComTran? = null

	private var mentionsLoader : MentionDataModel.MentionsLoader? = null

	private var sendienceRecord : TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

	private var mentionCount = 0

	private var isTransferring = false

	private var savedText : String? = null

	private var replyItem : PostViewReplyItem? = null

	private var currentPage : String? = null

	private val collaboSrno2 = ""

	private val photoFiles = ArrayList<PhotoFileItem>()

	private val attachFiles = ArrayList<AttachFileItem>()

	@Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
	override fun msgTrSend(tranCd: String) {
		try {
			if (tranCd == "COLABO2_R104") { // 게시물조회

				val reqMsg = TX_COLABO2_R104_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegistrationTime(config.getRgsnDttm(requireActivity()))

				val colaboSrno = extraPostDetailView?.param?.getColaboSrno()
				val colaboCommentSrno =
					extraPostDetailView?.param?.getColaboPostSrno()

				reqMsg.setColaboSrno(colaboSrno)
				reqMsg.setColaboCommentSrno(colaboCommentSrno)
				// Page 1 with one item per page, so only the single post named by the two serials
				// is requested.
				reqMsg.setPageNo("1")
				reqMsg.setPagePerCount("1")

				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), true)

			} else if (tranCd == "COLABO2_REMARK_R101") { // 댓글조회

				val reqMsg = TX_COLABO2_REMARK_R101_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegDate(config.getRgsnDttm(requireActivity()))

				val colaboSrno = extraPostDetailView?.param?.getColaboSrno()
				val colaboCommentSrno =
					extraPostDetailView?.param?.getColaboPostSrno()
				reqMsg.setColaboSrno(colaboSrno)
				reqMsg.setColaboCommtSrno(colaboCommentSrno)
				reqMsg.setOrderType("P")
				// currentPage is passed as the search remark serial and may still be null here.
				reqMsg.setSrchColaboRemarkSrno(currentPage)

				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)

			} else if (tranCd == "COLABO2_SENDIENCE_R101") {

				val reqMsg = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegDttm(config.getRgsnDttm(requireActivity()))
				reqMsg.setColaboSrno(extraPostDetailView?.param?.getColaboSrno())
				reqMsg.setGb("")
				reqMsg.setSortDesc("N")

				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)

			} else if (tranCd == "COLABO2_REMARK_C101") { // 댓글저장
				// Set before the request is built so that the catch block can clear it if anything
				// fails.
				hasPendingUpload = true

				val reqMsg = TX_COLABO2_REMARK_C101_REQ(requireActivity(), tranCd)

				var config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegDate(config.getRgsnDttm(requireActivity()))

				val colaboSrno = extraPostDetailView?.param?.getColaboSrno()
				val colaboCommentSrno =
					extraPostDetailView?.param?.getColaboPostSrno()
				reqMsg.setColaboSrno(colaboSrno)
				reqMsg.setColaboCommtSrno(colaboCommentSrno)
				// 댓글 입력된 값
				reqMsg.setContent(binding.editor.getOnlyMentionFormatMessage())

				// without attachments the remark is sent directly, otherwise the files are uploaded first
				var isSendDialogOpen = false
				if (photoFiles.size == 0 && attachFiles.size == 0) {
					isSendDialogOpen = true
					// The progress dialog is shown only on the direct-send path. With files,
					// showing progress is left to sendRemarkWithFiles.
					replyDialog = UIUtils.ReplyDialog.create(requireActivity(), getDefaultMessage())
					replyDialog?.show()
				}

				if (isSendDialogOpen) {
					comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
				} else {
					sendRemarkWithFiles(tranCd, reqMsg)
				}

			} else if (tranCd == "COLABO2_REMARK_U101") { // 댓글수정
				// Same pattern as the save branch. The flag is raised first and cleared by the
				// catch block on failure.
				hasPendingUpload = true
				val reqMsg = TX_COLABO2_REMARK_U101_REQ(
					requireActivity(),
					"COLABO2_REMARK_U101"
				)

				val config = BizPref.Config
				// With no stored RSA key the fields are sent as plain values. Otherwise they are
				// carried only inside the token and the encrypt flag is set to "RSA".
				if (TextUtils.isEmpty(config.getRsaEncryptKey(requireActivity()))) {
					reqMsg.setUserId(config.getUserId(requireActivity()))
					reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
					// replyItem must be set before this code is sent. A null here throws and ends
					// in the error dialog.
					reqMsg.setColaboSrno(replyItem!!.getColaboSrno())
					reqMsg.setColaboCommtSrno(replyItem!!.getCommentSrno())
					reqMsg.setColaboRemarkSrno(replyItem!!.getRemarkSrno())
					reqMsg.setCntn(binding.editor.getOnlyMentionFormatMessage())
					reqMsg.setObjCntnNm("mobile")
				} else {
					// The key is derived from the stored RSA key string, and that same string is
					// also passed to the payload builder.
					val secretKey = AES256Util.deriveKey(config.getRsaEncryptKey(requireActivity()))
					reqMsg.setEncryptYn("RSA")
					reqMsg.setToken(
						buildReplyPayload(
							"COLABO2_REMARK_U101",
							secretKey,
							config.getRsaEncryptKey(requireActivity()),
							replyItem!!
						)
					)
				}

				var isSendDialogOpen = false
				if (photoFiles.size == 0 && attachFiles.size == 0) {
					isSendDialogOpen = true
					replyDialog = UIUtils.ReplyDialog.create(requireActivity(), getDefaultMessage())
					replyDialog?.show()
				}

				if (isSendDialogOpen) {
					comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
				} else {
					sendRemarkWithFiles(tranCd, reqMsg)
				}
			} else if (tranCd == "COLABO2_ALAM_U002") {
				// 사용자에 대하여 새 알람을 확인처리합니다.
				PrintLog.printSingleLog("dev", "ReadNotification in PostDetailFragment.")
				val reqMsg = TX_COLABO2_ALAM_U002_REQ(
					requireActivity(),
					"COLABO2_ALAM_U002"
				)

				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
				val colaboSrno = extraPostDetailView?.param?.getColaboSrno()
				val colaboCommentSrno =
					extraPostDetailView?.param?.getColaboPostSrno()

				reqMsg.setColaboSrno(colaboSrno)
				reqMsg.setColaboCommtSrno(colaboCommentSrno)
				reqMsg.setColaboRemarkSrno("-1")
				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
			} else if (tranCd == "COLABO2_BUY_R001") { //멤버십 정보 조회
				val reqMsg = TX_COLABO2_BUY_R001_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegisterDttm(config.getRgsnDttm(requireActivity()))
				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
			} else if (tranCd == "COLABO2_ALAM_L104") { //프로젝트 알림 조회 (페이징)
				val reqMsg = TX_COLABO2_ALAM_L104_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
				reqMsg.setPgNo("")
				reqMsg.setPgPerCnt("")
				reqMsg.setColaboSrno(extraPostDetailView?.param?.getColaboSrno())
				reqMsg.setMoreYn("Y")
				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
			} else if (tranCd == "COLABO2_R103") { //프로젝트별 멤버 조회
				val reqMsg = TX_COLABO2_R103_REQ(requireActivity(), tranCd)
				var config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
				reqMsg.setColaboSrno(extraPostDetailView?.param?.getColaboSrno())
				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
			} else if (tranCd == "COLABO2_FILE_EXTENSION_BLOCK_R001") { // 서버에서 차단하는 관리자 차단 파일형식 조회 (파일업로드)

				val reqMsg = TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(
					requireActivity(),
					tranCd
				)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)

			} else if (tranCd == "COLABO2_FILESIZE_CONF_R001") { // 서버가 지원하는 파일 사이즈 리턴 (파일업로드)
				val reqMsg =
					TX_COLABO2_FILESIZE_CONF_R001_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setChnlId(config.getChannelId(requireActivity()))
				reqMsg.setPtlId(config.getPtlId(requireActivity()))
				reqMsg.setUseInttId(config.getUseInttId(requireActivity()))

				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)

			} else if (tranCd == "COLABO2_GET_JOIN_STATE") {
				val reqMsg =
					TX_COLABO2_GET_JOIN_STATE_REQ(requireActivity(), tranCd)
				val config = BizPref.Config
				reqMsg.setUserId(config.getUserId(requireActivity()))
				reqMsg.setRegisteredAt(config.getRgsnDttm(requireActivity()))
				reqMsg.setCategory("PROJECT")
				reqMsg.setSerialNo(extraPostDetailView?.param?.getColaboSrno())
				reqMsg.setDepartmentCode("A02")

				comTran?.sendRequest(tranCd, reqMsg.getSendMessage(), false)
			}
		} catch (e: Exception) {
			// Clears the pending-upload state on failure so a later save or edit is not blocked by
			// a stale flag.
			hasPendingUpload = false
			ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
		}
	}

	/**
	 * Returns the filtered suggestions, or null when mentionsLoader is null. The same result is
	 * also pushed to the editor.
	 */
	override fun onQueryReceived(queryToken: QueryToken): List<MentionDataModel?>? {
		// Any earlier scheduled search is cancelled first, so only the most recent query can run
		// after the delay.
		if(pollTask != null)
			pollTask!!.cancel()

		val tokenString = queryToken.tokenString

		// Only tokens starting with "@" refill the loader or schedule a delayed search. Other
		// tokens are filtered against whatever the loader already holds.
		if (tokenString.startsWith("@")) {
			// with many members the search is delayed until typing pauses
			if (mentionCount > 100 && queryToken.keywords.length > 0) {
				binding.editor.w()
				pollTask = OnQueryReceivedTask(this@PostDetailFragment, queryToken)
				pollTimer = Timer()
				// The search runs 500 ms later. Typing again within that time cancels it at the
				// top of this method.
				pollTimer!!.schedule(pollTask,500)
				// The loader is emptied here, so the filter below runs on a cleared loader while
				// the scheduled task is pending.
				mentionsLoader?.clear()
			} else {
				binding.editor.r()
				// The candidates come from the audience record, with the transfer flag passed
				// along.
				mentionsLoader?.fillUsers(sendienceRecord, isTransferring)
			}
		}
		val list: List<MentionDataModel?>? = mentionsLoader?.filter(queryToken)

		//return suggestions
		val suggestions = SuggestionsResult(queryToken, list)
		binding.editor.b(suggestions, collaboSrno2)
		return list
	}

	/**
	 * On a tablet with no back-press listener, f1 is called directly. In every other case f1 is
	 * called only after a registered listener is removed. On a phone with no listener nothing
	 * happens.
	 */
	override fun onBackPressed2() {
		if (Collabo.isTablet && !hasBackPressListener()) {
			requireActivity().supportFragmentManager.f1()
		} else {
			if (hasBackPressListener()) {
				removeBackPressListener()
				requireActivity().supportFragmentManager.f1()
			}
		}
	}

}
