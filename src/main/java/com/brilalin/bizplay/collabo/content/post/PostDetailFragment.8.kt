package com.brilalin.bizplay.collabo.content.post

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

@HasPostViewLayout
class PostDetailFragment() : BaseFragment2<ContentPostDetailViewBinding>(), BizInterface, QueryTokenReceiver,
    View.OnClickListener, BaseFragment2.PostReplyDataChangedListener, BaseFragment2.PostDataChangedListener, OnMapReadyCallback,
    TaskSettingCallback, UploadTranFile.UploadTranFileListener, PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener{

    private var stackFromBottom = false
    private var isBroadcast = false
    private var isTransferring = false
    private var clickEnabled = false
    private var hasPendingUpload = false
    private var pendingTranCode = String()

    private var currentPage: String?=null

    private var broadcastTranCd = String()

    private var attachLimitText: String?=null

    private var draftText = String()

    private var mentionCount =0

    private var fileSizeLimit = 0L

    private var fileSaveDenied = false

    private var replyItem: PostViewReplyItem?=null

    private val requestCodeAttach = 0

    private var extraPostDetailView: Extra_PostDetailView?=null

    //커스텀 다이얼로그
    private var replyDialog: UIUtils.ReplyDialog?=null

    private var mentionsLoader: MentionDataModel.MentionsLoader?=null

    //리플 어댑터
    private var replyAttachAdapter:PostDetailViewReplyAttachAdapter?=null

    private var collaboDetailItem: CollaboDetailViewItem?=null

    private var deployList: FUNC_DEPLOY_LIST?=null

    private var sendienceRecord:TX_COLABO2_SENDIENCE_R101_RES_REC1?=null

    private var remarkC101Res: TX_COLABO2_REMARK_C101_RES?=null

    private enum class EnumFileUploadExist {
        PASS,
        ONLY_PDF
    }

    private var fileUploadExist: EnumFileUploadExist?=null

    /**
     * Handles every response by tranCd. The badge refresh is posted first for every code,
     * including codes no branch handles. Any exception in a branch is caught and shown instead of
     * propagating.
     */
    override fun msgTrRecv(tranCd: String, obj: Any)
    {
        //예외 처리.
        try {
            //배지카운트 갱신.
            BadgeCountEventBus.getInstance().postValue("com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.UPDATE_NOTIFICATION_BADGE_COUNT")

            if(tranCd == "COLABO2_R104") handleResponse(tranCd, obj)
            //리마크 조회
            else if(tranCd == "COLABO2_REMARK_R101") displayRemarkResponse(tranCd, obj)
            else if(tranCd == "COLABO2_SENDIENCE_R101"){
                val res = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)
                // A non-numeric count makes toInt throw, and the whole branch is abandoned through
                // the catch.
                mentionCount = res.sendiencecnt.toInt()

                // Only an exact "Y" counts as true. The flag is then passed to fillUsers with the
                // record list.
                isTransferring = "Y" == res.nextYn

                sendienceRecord = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101").sendienceRec
                //멘션을 위한 작업
                mentionsLoader = MentionDataModel.MentionsLoader()
                mentionsLoader?.fillUsers(sendienceRecord, isTransferring)
                binding.editor.setQueryTokenReceiver(this)
            }//글 등록
            else if(tranCd == "COLABO2_REMARK_C101"){
                hasPendingUpload = false
                // If replyDialog is null this throws, the catch below shows the error, and the
                // rest of this branch (editor reset, reload, broadcast state) is skipped.
                replyDialog!!.dismiss()
                binding.editor.setText("")
                binding.editor.editText.requestFocus()
                // The page and stackFromBottom are reset before the R101 request is sent, so that
                // request follows the fresh state.
                currentPage = "0"
                resetAttachments()
                clickEnabled = true
                extraPostDetailView?.param?.stackFromBottom = true
                msgTrSend("COLABO2_REMARK_R101")
                //브로드 캐스트
                isBroadcast = true
                stackFromBottom = true
                broadcastTranCd = tranCd
                remarkC101Res = TX_COLABO2_REMARK_C101_RES(requireActivity(), obj, tranCd)
            }//수정 등록
            else if("COLABO2_REMARK_U101" == tranCd){
                hasPendingUpload = false
                replyDialog!!.dismiss()
                replyItem = null
                binding.editor.setText("")
                resetAttachments()

                // Same sequence as the C101 branch, except the edited replyItem is cleared and the
                // field stackFromBottom is left unchanged.
                currentPage = "0"
                clickEnabled = true
                extraPostDetailView?.param?.stackFromBottom = true
                msgTrSend("COLABO2_REMARK_R101")
                //브로드 캐스트
                isBroadcast = true
                broadcastTranCd = tranCd
                // The edit response is read with the C101 response type, under its own tranCd.
                remarkC101Res = TX_COLABO2_REMARK_C101_RES(requireActivity(), obj, tranCd)
                //잠시 후 키보드를 내린다.
                Handler(requireContext().mainLooper).postDelayed({
                    ComUtil.softkeyboardHide(requireContext(), binding.editor.editText)
                }, 200L)
            }
            else if(tranCd == "COLABO2_ALAM_U002"){
                // Each ALAM_U002 response triggers an L104 request, whose count is applied in the
                // L104 branch.
                msgTrSend("COLABO2_ALAM_L104")
            } else if(tranCd == "COLABO2_BUY_R001"){
                val res = TX_COLABO2_BUY_R001_RES(requireContext(), obj, tranCd)
                attachLimitText = res.buyYn
                deployList = findDeployList(res.funcDeployList)
                // Each follow-up request is sent only when its deploy field is non-empty. A null
                // deployList counts as empty, so no follow-up is sent. GET_JOIN_STATE also
                // requires Conf.alternateBuild.
                if(!TextUtils.isEmpty(deployList?.fILE_EXTENSION_BLOCK)) msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001")
                if(!TextUtils.isEmpty(deployList?.aD_FILE_UPLOAD)) msgTrSend("COLABO2_FILESIZE_CONF_R001")
                if(!TextUtils.isEmpty(deployList?.kT_UPLOAD_LIMIT) && Conf.alternateBuild) msgTrSend("COLABO2_GET_JOIN_STATE")
            }
            else if("FLOW_FILE_SAVE_R001" == tranCd){
                // True only when the flag is exactly "N". Any other value, including null, leaves
                // saving allowed.
                fileSaveDenied = TX_FLOW_FILE_SAVE_R001_RES(requireActivity(), obj, tranCd).fileSaveLimitYn=="N"
            }
            else if(tranCd == "COLABO2_ALAM_L104"){
                val res = TX_COLABO2_ALAM_L104_RES(requireActivity(), obj, tranCd)
                // toInt throws on a non-numeric count, in which case neither event below is
                // posted.
                updateAttendeeCount(requireActivity(), extraPostDetailView?.param?.colaboSrno, -1, res.toT_CNT.toInt())
                EventProvider.getBus().post(res)
                EventProvider.getBus().post(extraPostDetailView?.param?.colaboSrno)

            }
            else if(tranCd == "COLABO2_R103"){
                //권한 관리.
                collaboDetailItem = CollaboDetailViewItem.buildFromResponse(TX_COLABO2_R103_RES(requireActivity(), obj, tranCd))
                updateWriteAuthority()
            }
            else if(tranCd == "COLABO2_FILE_EXTENSION_BLOCK_R001"){
                val rec = TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(requireActivity(), obj, tranCd).extensionList
                if(rec.length > 0) {
                    rec.moveFirst()
                    while (!rec.isEOR){
                        // Each extension is appended with a trailing space, so two records "exe"
                        // and "bat" give "exe bat ". Nothing here clears the field first, so a
                        // repeated response appends to the earlier list.
                        pendingTranCode += rec.extension +" "
                        rec.moveNext()
                    }
                }
            }
            else if(tranCd == "COLABO2_FILESIZE_CONF_R001"){
                val res = TX_COLABO2_FILESIZE_CONF_R001_RES(requireActivity(), obj, tranCd)
                // An empty size returns from msgTrRecv and keeps the previous fileSizeLimit. A
                // non-numeric value makes toLong throw, which lands in the catch.
                if(TextUtils.isEmpty(res.mB_PROJ_SIZE)) return
                fileSizeLimit = res.mB_PROJ_SIZE.toLong()
            }
            else if(tranCd == "COLABO2_GET_JOIN_STATE"){
                // Only an exact "Y" selects ONLY_PDF. Any other value, including null, gives PASS.
                fileUploadExist = if("Y" == TX_COLABO2_GET_JOIN_STATE_RES(requireActivity(), obj, tranCd).existYn){
                    EnumFileUploadExist.ONLY_PDF
                } else{
                    EnumFileUploadExist.PASS
                }
            }
        } catch (e: Exception){
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

}
