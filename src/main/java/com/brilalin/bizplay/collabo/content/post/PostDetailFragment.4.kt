package com.brilalin.bizplay.collabo.content.post

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.SecretKey
import org.json.JSONObject

@HasPostViewLayout
class PostDetailFragment :
    BaseFragment2<ContentPostDetailViewBinding>(),
    BizInterface,
    QueryTokenReceiver,
    View.OnClickListener,
    BaseFragment2.PostReplyDataChangedListener,
    BaseFragment2.PostDataChangedListener,
    OnMapReadyCallback,
    TaskSettingCallback, UploadTranFile.UploadTranFileListener ,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener,
    WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private var anchorView: View? = null
    private var contentLayout: LinearLayout? = null
    private var replyAttachAdapter: PostDetailViewReplyAttachAdapter? = null
    private var replyAdapter: PostDetailViewReplyAdapter? = null
    private var extraPostDetailView: Extra_PostDetailView? = null
    private var postViewItem: PostViewItem? = null
    private var originalPostItem: PostViewItem? = null
    private var mentionsLoader: MentionDataModel.MentionsLoader? = null
    private var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null
    private val mentionIds = ArrayList<String>()
    private var isTransferring = false
    private var location: LatLng? = null
    private var draftText: String? = null
    private val maxAttachCount = 0
    private var replyItem: PostViewReplyItem? = null
    private var selectedAttachFile: AttachFileItem? = null

    /*
     * 사진 첨부 파일
     */
    private val photoFiles = ArrayList<PhotoFileItem>()
    private val attachFiles = ArrayList<AttachFileItem>()

    private var requestCounter = AtomicInteger()

    private var isFirstLoad = false

    private var isEditMode = false

    private var collaboDetailItem: CollaboDetailViewItem? = null

    private var clickEnabled = false


    private var currentPage: String? = null

    private val subTaskDataProvider = SubTaskDataProvider()



    /**
     *  사진 데이터 아이템 변경 작업
     */
    private fun renderPhotoItems() {
        try {
            // ListView would stack a second copy of the anchor header if this ran on every render,
            // so it is added only while no header exists.
            if(binding.lvAttachList.headerViewsCount == 0) {
                binding.lvAttachList.addHeaderView(anchorView)
            }
            if (photoFiles.size > 0) {
                updateAttachListVisibility()
                // Thumbnails are rebuilt from scratch each time so a re-render does not duplicate
                // them.
                contentLayout?.removeAllViews()

                for (idx in 0 until photoFiles.size) {

                    try {
                        var file : PhotoFileItem = photoFiles[idx]
                        val view = View.inflate(requireContext(), R.layout.content_post_reply_image_item, null)
                        val image = view.findViewById<ImageView>(R.id.iv_thumbnail)
                        val delete = view.findViewById<ImageView>(R.id.iv_itemDelete)
                        // The delete icon carries the item's orderIndex rather than its list
                        // position, so the right entry is still found after earlier entries are
                        // removed.
                        delete.tag = photoFiles[idx].orderIndex
                        // The position is fixed at render time and read back on click as the
                        // viewer's starting photo.
                        image.setTag(R.id.list_index, idx)

                        Glide.with(this)
                            .r(photoFiles[idx].fileId)
                            .diskCacheStrategy(DiskCacheStrategy.c)
                            .z0(R.drawable.thumb_reply_120)
                            .A(R.drawable.thumb_reply_120)
                            .into(image)

                        contentLayout?.addView(view)

                        image.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                try {
                                    // A mimeType of "Y" refreshes the attachments instead of
                                    // opening the photo viewer.
                                    if(file.mimeType == "Y") {
                                        refreshAttachments()
                                    }
                                    else {
                                        val photoList = CommonUtil.toProjectFileDataList(photoFiles)
                                        (requireActivity().getApplication() as Collabo).projectFiles = photoList
                                        val intent = Intent(requireContext(), ProjectPictureView::class.java)
                                        val extra = Extra_ProjectPicture(requireContext())
                                        extra.Param.setPhotoCurrentNum(v.getTag(R.id.list_index).toString().toInt())
                                        extra.Param.setPhotoTotalNum(photoFiles.size)
                                        extra.Param.setDownload(false)
                                        intent.putExtras(extra.getBundle())
                                        startActivity(intent)
                                    }
                                }
                                catch (e : Exception) {
                                    PrintLog.printException(e)
                                }
                            }
                        })

                        delete.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                contentLayout?.removeView(v)
                                val orderIndex = v.tag as Int
                                // The iterator's own remove avoids a
                                // ConcurrentModificationException while scanning. Every entry
                                // whose orderIndex matches is dropped, duplicates included, and
                                // clearReplyInput runs once per removed entry.
                                val iterator = photoFiles.iterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (item.orderIndex == orderIndex) {
                                        iterator.remove()
                                        try {
                                            clearReplyInput()
                                        } catch (e: Exception) {
                                            PrintLog.printException(e)
                                        }
                                    }
                                }
                            }
                        })
                    }
                    catch (e : Exception) {
                        PrintLog.printException(e)
                    }
                }
            }
            else {
                updateAttachListVisibility()
                // With no photos left, the header is detached again so the empty strip takes no
                // space.
                binding.lvAttachList.removeHeaderView(anchorView)
            }
        }
        catch (e :Exception) {
            PrintLog.printException(e)
        }
    }

    private fun setEditorFocus(focus : Boolean) {
        // focus 인 경우에 키보드 활성화 및 포커스 지정
        if(focus) {
            binding.editor.editText.requestFocus()
            // The cursor is placed after the last character so typing continues the existing text.
            binding.editor.setSelection(binding.editor.editText.length())
            ComUtil.softkeyboardShow(requireContext(), binding.editor.editText)
        }
        else {
            binding.editor.clearFocus()
        }
    }

    /**
     * 클릭 연속 작업 방지를 위한 Timer 설정
     */
    private fun enableClickButtonDelayed() {
        // Clicks are re-enabled through setReloading(true) only after 2000 ms, so repeated taps
        // within that window are not acted on.
        runTimerTask(2000) {
            setReloading(true)
        }
    }

    /*
     * 최종 Attach Size 계산
     */
    private fun getTotalAttachSize(): Long {
        // Summed as Long so many large files cannot overflow an Int. An empty list gives 0.
        var totalBytes: Long = 0
        for (idx in attachFiles.indices) {
            totalBytes += attachFiles[idx].fileSizeBytes
        }
        return totalBytes
    }

    /*
     * 현재 Attach 개수
     */
    private fun getAttachCount(): Int {
        return attachFiles.size
    }

    /*
     * 파일 mine type 확인 로직
     */
    private fun getMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr: ContentResolver = requireContext().contentResolver
            cr.getType(uri) // e.g. "image/jpeg"
        } else {
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
        }
    }

    /*
     * reply 삭제 쿼리 Json 생성
     */
    private fun buildDeleteReplyJson(item : PostViewReplyItem): JSONObject? {
        // The delete and update payloads share the same identifying keys. Null is returned if
        // building fails.
        try {
            val jo = JSONObject()
            jo.put("USER_ID", BizPref.Config.instance.getUserId(requireActivity()))
            jo.put("RGSN_DTTM", BizPref.Config.instance.getRgsnDttm(requireActivity()))
            jo.put("COLABO_SRNO", item.colaboSrno)
            jo.put("COLABO_COMMT_SRNO", item.commentSrno)
            jo.put("COLABO_REMARK_SRNO", item.remarkSrno)
            return jo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /*
     * reply 수정 쿼리 Json 생성
     */
    private fun buildUpdateReplyJson(item : PostViewReplyItem) : JSONObject? {
        try {
            val jo = JSONObject()
            jo.put("USER_ID", BizPref.Config.instance.getUserId(requireActivity()))
            jo.put("RGSN_DTTM", BizPref.Config.instance.getRgsnDttm(requireActivity()))
            jo.put("COLABO_SRNO", item.colaboSrno)
            jo.put("COLABO_COMMT_SRNO", item.commentSrno)
            jo.put("COLABO_REMARK_SRNO", item.remarkSrno)
            // The editor's mention-formatted message is sent as the new content.
            jo.put("CNTN", binding.editor.onlyMentionFormatMessage)
            jo.put("OBJ_CNTN_NM", "mobile")
            return jo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getDefaultMessage(): String {
        return getString(R.string.POSTDETAIL_A_088)
    }

    /**
     * 삭제 : D101
     * 수정 : U101
     * @see PostDetailFragment.buildDeleteReplyJson
     * @see PostDetailFragment.buildUpdateReplyJson
     */
    private fun buildReplyPayload(tranCd : String, key : SecretKey,  rsaPublicKey: String, item: PostViewReplyItem) : String? {
        try {
            // An unrecognised transaction code still yields an encrypted empty object rather than
            // null.
            val jo : JSONObject? = when(tranCd) {
                // 삭제
                "COLABO2_REMARK_D101" -> {
                    buildDeleteReplyJson(item)
                }

                // 수정
                "COLABO2_REMARK_U101" -> {
                    buildUpdateReplyJson(item)
                }

                else -> {
                    JSONObject()
                }
            }
            // Any failure while building or encrypting makes this method return null.
            return RSAUtil.encryptJsonPayload(jo, key, rsaPublicKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /*
     * PostDetailFragment 이동
     */
    private fun showPostDetailFragment() {
        // Both originalPostItem and extraPostDetailView must already be set; the !! accesses throw
        // otherwise.
        val extra = Extra_PostDetailView(requireContext())
        extra.Param.setShowProjectName("N")
        extra.Param.setColaboSrno(originalPostItem!!.colaboSrno)
        extra.Param.setColaboPostSrno(originalPostItem!!.colaboCommtSrno)
        extra.Param.setShowKeyboardYn("N")
        extra.Param.setStackFromBottom(false)
        extra.Param.setSubtaskOfTaskYn("N")
        val intent = Intent()
        // The move-project option is shown only when this screen was opened from a notification
        // ("Y").
        intent.putExtra("IS_SHOW_MOVE_PROJECT", extraPostDetailView!!.Param.getIsFromNotification() == "Y")
        intent.putExtras(extra.getBundle())
        intent.putExtra(PostViewItem::class.java.simpleName, originalPostItem)
        this.mainViewModel.setDisplayFragment(DisplayFragmentInfo(PostDetailFragment::class.java.simpleName, intent, true))
    }

    /*
     * 상세 화면 View 이동
     */
    private fun showDetailView() {
        // Nothing happens until collaboDetailItem is loaded, and postViewItem must then be
        // non-null.
        if (collaboDetailItem != null) {
            val extra = Extra_DetailView(requireContext())
            extra.Param.setColaboSrno(postViewItem!!.colaboSrno)
            extra.Param.setWriterId(collaboDetailItem!!.roomName)
            extra.Param.setSendienceSrno(collaboDetailItem!!.sendName)
            extra.Param.setPushAlarmYn(collaboDetailItem!!.roomType)
            extra.Param.setColaboName(collaboDetailItem!!.regDate)
            extra.Param.setBgColorCd(collaboDetailItem!!.writerDept)
            extra.Param.setImptYn(collaboDetailItem!!.etcText)
            extra.Param.setOpenYn(collaboDetailItem!!.cnplName)
            extra.Param.setCmnmYn(collaboDetailItem!!.lastUser)
            extra.Param.setSendienceCnt(collaboDetailItem!!.readCount)
            mainViewModel.setDisplayFragment(DisplayFragmentInfo("DetailViewFragment", Intent().apply { putExtras(extra.getBundle()) }, true))
        }
    }

    companion object {
        const val TAG = "PostDetailFragment"
    }
}
