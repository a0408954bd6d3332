package com.brilalin.bizplay.collabo.content.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.ModifyPostEditAdapter
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_D101_REQ
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import org.json.JSONArray
import android.annotation.SuppressLint
import android.os.Parcelable
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.adapter.item.UpLinkTaskItem
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_RES
import android.content.ContentResolver
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.util.ComUtil
import java.util.Locale
import javax.crypto.SecretKey
import org.json.JSONObject
import android.os.Build
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.sws.comm.picture.PictureUtil
import java.util.ArrayList
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.comm.ui.ReplyLongClickPopupMenu
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_U101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ
import java.net.URLEncoder
import android.app.Activity
import android.widget.EditText
import com.google.android.gms.maps.SupportMapFragment
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskPriorityType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingDialog
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingType
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskStateType
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.viewmodel.FragmentResult
import android.os.Handler
import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_U002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_REQ
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_SCHD_ATD_U001
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView
import com.brilalin.bizplay.collabo.disableActionMode
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskProgressType

/**
 * 피드 상세뷰의 BaseFragment
 */
@HasPostViewLayout
class PostDetailFragment : BaseBindingFragment<ContentPostDetailViewBinding>(),
    BizInterface,
    QueryTokenReceiver,
    View.OnClickListener,
    BaseBindingFragment.PostReplyDataChangedListener,
    BaseBindingFragment.PostDataChangedListener,
    OnMapReadyCallback,
    TaskSettingCallback,
    UploadTranFile.UploadTranFileListener,
    PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private val notificationViewModel : NotificationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }

    /**
     * Scoped to this fragment. loadFileViewer calls on it lead to fileInfoLiveData results, which
     * observeFileCheck turns into a download, a toast or a start of the view model's stored
     * intent.
     */
    private val fileViewerViewModel : FileViewerViewModel by viewModels()

    /**
     * The ll_PhotoList row inside anchorView. renderPhotoItems empties it and adds one inflated
     * thumbnail per photo, so it only ever shows what photoFiles holds at the last redraw. It
     * stays null until onViewCreated inflates the anchor, and every use goes through a safe call.
     */
    private var contentLayout: LinearLayout? = null

    private var detailView: View? = null

    /**
     * Replies as loaded from the server. It is the source that displayedReplies copies, the list
     * that showReplyLongClickMenu indexes by position, and the list that onPostReplyDataChanged
     * searches by id. onIntentReceived swaps in a new empty list.
     */
    private var replyItems : MutableList<PostViewReplyItem> = mutableListOf()

    /**
     * What the reply adapter is handed: a copy of replyItems, plus one placeholder row from
     * addDraftReply whenever replyItems is empty. It is cleared and refilled on each reply load
     * and after a delete.
     */
    private val displayedReplies = mutableListOf<PostViewReplyItem>()

    /**
     * The reply being edited. While it is non-null, sendReply sends COLABO2_REMARK_U101 instead of
     * COLABO2_REMARK_C101 and msgTrSend reads its three ids with !!. The edit's answer in
     * msgTrRecv sets it back to null.
     */
    internal var replyItem : PostViewReplyItem? = null

    /**
     * Ids handed to PostViewReplyItem.fillReplies on each reply load. When it holds entries,
     * displayRemarkResponse appends "-1" before passing it to sendBroadcastNotificationReadUpdate;
     * when empty, null is passed instead.
     */
    private val mentionIds = ArrayList<String>()

    /**
     * The intent this screen was opened with: read from the arguments in onViewCreated, replaced
     * by onIntentReceived or setPendingIntent. Its extras carry the post under PostViewItem's
     * simple name and the parameters Extra_PostDetailView parses.
     */
    private var detailIntent: Intent? = null

    /**
     * Coordinates parsed from the first schedule item's "latitude,longitude" text. It stays as
     * last set when that text has no comma, and the map chooser offers three apps when it is set
     * and two when it is null.
     */
    private var location: LatLng? = null

    private var replySrno: String = ""

    /**
     * Holds the image path made by createTempImageUri for the camera, which the 9998 result reads
     * back as the photo file. requestMentionSuggestions also passes it to the editor together with
     * the suggestion result.
     */
    private var collaboSrno: String = ""

    private var collaboSrnoDraft: String? = null

    /**
     * Fixed key passed with the suggestion result from onQueryReceived to the editor.
     */
    private val collaboSrno2: String = "pariticipant-writereply"

    /**
     * The post on screen. It is first taken from the intent, then replaced by each COLABO2_R104
     * answer or by the item carried in a post change broadcast. Many methods read it with !!, so
     * they expect it to be set before they run.
     */
    private var postViewItem: PostViewItem? = null

    /**
     * The post this one links up to. For a sub-task of a task it comes from the intent; otherwise
     * applyPostResponse builds it from the first upLinkTaskItem, only while it is still null.
     * showPostDetailFragment opens it and reads it with !!.
     */
    private var originalPostItem: PostViewItem? = null

    /**
     * Handed to every bindPostView call and to setSubTaskWorkers. It is cleared before a
     * pull-to-refresh reload and before the reload that follows a COLABO2_COMMT_U101 change of a
     * sub-task post.
     */
    private val subTaskDataProvider: SubTaskDataProvider = SubTaskDataProvider()

    /**
     * The post's importance and emergency marks, read when sub-tasks are removed.
     */
    private val viewModelBase = PostDetailModel()

    /**
     * Built from the COLABO2_R103 answer. updateWriteAuthority reads it with !!, and
     * showDetailView does nothing while it is null.
     */
    internal var collaboDetailItem: CollaboDetailViewItem? = null

    /**
     * Member records from the last COLABO2_SENDIENCE_R101 answer handled in msgTrRecv.
     * onQueryReceived refills mentionsLoader from them on each short-list query.
     */
    private var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    /**
     * Parsed answer of the last reply save or edit. displayRemarkResponse looks up its three ids
     * in replyItems to choose which reply to broadcast, and falls back to the last reply when it
     * is not found.
     */
    private var remarkC101Res: TX_COLABO2_REMARK_C101_RES? = null

    /**
     * Shared transport created in onViewCreated with this fragment as its listener, so answers to
     * requests sent through it arrive in msgTrRecv and failures in msgTrError and msgTrCancel.
     * Before onViewCreated sets it, msgTrSend's safe calls send nothing.
     */
    private var comTran: ComTran? = null

    /**
     * Created on the COLABO2_SENDIENCE_R101 answer. Both suggestion paths, onQueryReceived and
     * requestMentionSuggestions, fill and filter through it; before that answer it is null.
     */
    private var mentionsLoader: MentionDataModel.MentionsLoader? = null

    /**
     * Place name of the first schedule item. It is the query text for the map apps and the title
     * of the map marker.
     */
    private var draftText: String? = null

    /**
     * Set when the post is fetched rather than drawn from the intent. applyPostResponse logs the
     * screen event once while it is set and then clears it, so a later refresh logs nothing.
     */
    private var isPostRequested = false

    /**
     * Whether the member list has a next page ("Y" == nextYn); passed to fillUsers with the stored
     * records.
     */
    private var isTransferring = false

    /**
     * Source of orderIndex for new photos. Each added photo takes incrementAndGet, so indexes stay
     * distinct while this counter is used; the delete buttons find their photo by this index.
     */
    private var requestCounter = AtomicInteger(0)

    /**
     * Set through setReplyEnabled by the keyboard listener: true when the window shrinks by more
     * than the threshold, false when it grows back. sendReply also clears it. While it is true,
     * the write-permission returns in sendReply and checkAttachPermission are skipped, and
     * updateEditorVisibility may hide the editor.
     */
    internal var isEditMode: Boolean = false

    /**
     * Non-image files for the next reply. replyAttachAdapter was built on this same list, so every
     * change here needs notifyDataSetChanged to show.
     */
    internal val attachFiles: ArrayList<AttachFileItem> = arrayListOf()

    /**
     * The attachment last tapped. openAttachFile, the storage permission result and
     * observeFileCheck all act on it, and openAttachFile reads it with !!.
     */
    private var selectedAttachFile: AttachFileItem? = null

    /**
     * Feature switches, parsed from preferences in onViewCreated and again from the
     * COLABO2_BUY_R001 answer. The checks test each switch only for being empty or not.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null

    /**
     * Blocked extensions from COLABO2_FILE_EXTENSION_BLOCK_R001, each followed by a space: records
     * x and y give "x y ". It is passed to every extension check.
     */
    private var pendingTranCode = ""

    /**
     * The delayed member search scheduled by onQueryReceived. Each query cancels it first, so of
     * several quick keystrokes only the last one's search is left waiting.
     */
    private var pollTask: TimerTask? = null

    /**
     * Replaced by a new Timer for each delayed search after the old one is cancelled;
     * onDestroyView cancels the current one.
     */
    private var pollTimer: Timer? = null

    /**
     * Progress dialog shown while a reply is saved. The save and edit answers, msgTrError,
     * msgTrCancel and onServerError dismiss it.
     */
    private var replyDialog: UIUtils.ReplyDialog? = null

    private var replyPosition: Int = -1

    private var replyCount: Int = 0

    private var isReplyEditMode = false

    private var isTaskMode = false

    private var isMapReady = false

    private var isSubTaskChanged = false

    private var isLoadingReplies = false

    private var isPostLoaded = false

    private var isScrolledToReply = false

    private var hasLocation = false

    private var isReplyUpdating = false

    private var isFirstLoad = true

    private var hasNextReplyPage = true

    private var replyTimeMillis: Long = -1L

    private val pageSize = 20

    private val replyPageSize = 20

    private val requestCode6001 = 6001

    private val requestCode6002 = 6002

    private val requestCode6003 = 6003

    private val requestCode6004 = 6004

    private val timerDelay = 3000

    private val requestCode200 = 200

    private val requestCode201 = 201

    private val typeCode1 = 1

    private val typeCode2 = 2

    private val typeCode3 = 3

    private val typeCode4 = 4

    private val typeCode5 = 5

    /**
     * Set from the COLABO2_GET_JOIN_STATE answer: ONLY_PDF when existYn is "Y", else PASS. The
     * file picker result then refuses types that contain neither pdf nor image.
     */
    private var fileUploadExist = EnumFileUploadExist.PASS

    private var lastTranCode = ""

    /**
     * buyYn from the COLABO2_BUY_R001 answer, handed to both attachment size checks.
     */
    private var attachLimitText: String? = null

    private var isEditMode2: Boolean = false

    /**
     * Parsed parameters of detailIntent. Its colaboSrno and colaboPostSrno identify the post in
     * nearly every request and in the match checks of both change handlers.
     */
    private var extraPostDetailView : Extra_PostDetailView? = null

    /**
     * mbProjSize from COLABO2_FILESIZE_CONF_R001. It is 0 until that answer arrives and keeps its
     * value when the answer is empty; every size check is given it.
     */
    private var fileSizeLimit = 0L

    /**
     * Display name of the file setFile is adding. Each setFile call resets it to empty, and the
     * copy coroutine reads it after the call has returned.
     */
    private var fileName : String = ""

    /**
     * When true, displayRemarkResponse empties replyItems before filling it, so the load replaces
     * the list, then sets this back to false. pinPost, the save and edit answers and
     * sendRemarkRequest set it.
     */
    private var clickEnabled : Boolean = false

    /**
     * Remark number sent as the search point of COLABO2_REMARK_R101. Reloads set it to "0" or "";
     * after each load it becomes the first loaded reply's number.
     */
    private var currentPage: String = ""

    private var postSrno: String? = null

    /**
     * Set after a reply save or edit answer, so the following reply load broadcasts the changed
     * reply; displayRemarkResponse clears it after that load.
     */
    private var isBroadcast: Boolean = false

    /**
     * Asks the next reply load to scroll to the end. It is set when the screen opens at a reply or
     * with the stack flag, and after a save; checkStackFromBottom and the more-replies button
     * clear it.
     */
    private var stackFromBottom: Boolean = false

    private var receiverValue: String? = null

    /**
     * Inflated header holding the photo row. renderPhotoItems adds it to lvAttachList while photos
     * exist and removes it when there are none.
     */
    private var anchorView: View? = null

    private val maxAttachCount = 0

    /*
     * 사진 첨부 파일
     */
    internal val photoFiles = ArrayList<PhotoFileItem>()

    private var isImageAttach = false

    private var inflatedView: View? = null

    private var selectedIndex = -1

    /**
     * Cap used by the camera, gallery and file picker checks, 20; the gallery is asked for only
     * the remaining count.
     */
    private val maxPhotoCount: Int = 20

    private val maxFileCount: Int = 20

    private val imageMaxWidth: Int = 0

    private val imageMaxHeight: Int = 0

    private val deletedAttachIds: ArrayList<String> = ArrayList()

    /**
     * Set true when FLOW_FILE_SAVE_R001 answers fileSaveLimitYn "N". checkAttachPermission opens
     * the attach panel only while it is true; while it is false, including before the answer
     * arrives, it opens the restriction screen instead.
     */
    private var fileSaveDenied = false

    /**
     * Set by msgTrSend when a reply save or edit starts; cleared by its answer, msgTrError,
     * msgTrCancel or an exception while building the request. onServerError leaves it as it is.
     */
    private var hasPendingUpload = false

    private var googleMap: GoogleMap? = null

    /**
     * Transaction code sent with the reply change broadcast; kept from a save or edit answer until
     * displayRemarkResponse uses it and empties it.
     */
    private var broadcastTranCd = ""

    private lateinit var replyAdapter: PostDetailViewReplyAdapter

    /**
     * Shows attachFiles; its callback re-runs updateAttachListVisibility whenever the adapter
     * reports a change.
     */
    internal lateinit var replyAttachAdapter: PostDetailViewReplyAttachAdapter

    /**
     * Whether a sub-task field has focus, from onFocusChanged. Together with isEditMode it decides
     * whether the reply editor hides.
     */
    private var hasEditorFocus = false

    /**
     * Request code returned with the fragment result in closeWithResult; -1 unless setRequestCode
     * is called.
     */
    private var requestCode:Int = -1

    private val replyLimit = 0

    private var mentionCount =0

    private var savedText : String? = null

    /**
     * Named copies of the numbered codes, matched by onActivityResult: the three reserved codes
     * 6001 to 6003 do nothing, 200 reloads replies, 201 saves attendance and 6004 adds project
     * files.
     */
    private val requestCodeReserved1: Int = requestCode6001

    private val requestCodeReserved2: Int = requestCode6002

    private val requestCodeReserved3: Int = requestCode6003

    private val requestCodeRefresh: Int = requestCode200

    private val requestCodeAttendance: Int = requestCode201

    private val requestCodeProjectFiles: Int = requestCode6004

    /**
     * Set just before this screen starts a picker, camera, gallery or project file list. onStart
     * skips mainViewModel.refresh once while it is set and clears it either way.
     */
    private var isActionDone = false

    /**
     * Set by the file and project-file buttons. When storage permission is granted under
     * requestCodeAttach, it makes the result open the file picker rather than the tapped
     * attachment, unless that attachment is expired.
     */
    private var isFilePickerPending = false

    private var creatorYn: String? = null

    private var isPostUpdated = false

    private val photoItems = ArrayList<String>()

    /**
     * True when opened as a sub-task of a task ("Y" == subtaskOfTaskYn); the post is then always
     * fetched with COLABO2_R104 instead of being drawn from the intent.
     */
    private var isSharedPost = false

    /**
     * Permission request codes counted up from RequestCode's base of 10000: 10001, 10002, 10003,
     * 10004 and 10005 in declaration order, so none equals the base code the file picker result
     * uses.
     */
    private val requestCodeWrite = RequestCode.getBaseCode() + 1

    private val requestCameraCode = requestCodeWrite + 1

    private val requestCodeAttach = requestCameraCode + 1

    private val photoRequestCode = requestCodeAttach + 1

    private val fileRequestCode = photoRequestCode + 1

    /**
     * Keyboard state saved by the attach buttons before leaving for a picker; onResume focuses the
     * editor once when it is true and clears it.
     */
    private var previousEditMode: Boolean = false

    // 첨부 버튼 중복 클릭 방지
    private var isAttachButtonEnabled: Boolean = true

    /**
     * PASS lets any picked type through; ONLY_PDF limits the file picker result to MIME types
     * containing pdf or image.
     */
    private enum class EnumFileUploadExist {
        PASS,
        ONLY_PDF
    }

    /**
     * Searches members matching the token's keywords on its own ComTran, so the answer reaches the
     * listener below rather than msgTrRecv. It refills mentionsLoader with the found records and
     * pushes the filtered result to the editor. Failures while building or sending are logged and
     * nothing is shown.
     */
    internal fun requestMentionSuggestions(queryToken: QueryToken) {
        try {
            val tranAct: ComTran
            // Unlike the COLABO2_SENDIENCE_R101 request in msgTrSend, this one carries the typed
            // keywords as the search word.
            val tranParam = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")

            tranParam.setUserId(BizPref.Config.getUserId(requireActivity()))
            tranParam.setRegDttm(BizPref.Config.getRgsnDttm(requireActivity()))
            tranParam.setColaboSrno(extraPostDetailView?.param?.colaboSrno)
            tranParam.setGb("")
            tranParam.setSrchWord(queryToken.keywords)
            tranParam.setSortDesc("N")

            tranAct = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        // Hidden before parsing, so the progress bar goes away even when parsing
                        // throws.
                        binding.replyEditor.hideProgressBar()
                        val sendienceRes = TX_COLABO2_SENDIENCE_R101_RES(
                            requireActivity(),
                            obj,
                            "COLABO2_SENDIENCE_R101"
                        )
                        val sendienceData = TX_COLABO2_SENDIENCE_R101_RES(
                            requireActivity(),
                            obj,
                            "COLABO2_SENDIENCE_R101"
                        ).getSendienceRec()

                        // nextYn "Y" tells fillUsers that more members exist beyond this answer.
                        mentionsLoader?.fillUsers(sendienceData, sendienceRes.getNextYn() == "Y")
                        val suggestions =
                            mentionsLoader?.filter(queryToken)

                        // If mentionsLoader is null, suggestions is null and the !! throws; the
                        // catch below logs it and no result is passed on.
                        val searchResult =
                            SuggestionsResult(queryToken, suggestions!!)
                        binding.replyEditor.onReceiveSuggestionsResult(searchResult, collaboSrno)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })

            tranAct.sendTran(
                "COLABO2_SENDIENCE_R101",
                tranParam.getSendMessage(),
                false
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Puts a placeholder reply at the head of displayedReplies: item flag false, remark number "0"
     * and empty photo and file lists. It is called only when replyItems is empty, so the adapter
     * is never handed an empty list after a load or a delete.
     */
    private fun addDraftReply() {
        val replyItem = PostViewReplyItem()
        replyItem.setItemYn(false)
        replyItem.setRemarkSrno("0")
        replyItem.setAttachFiles(arrayListOf())
        replyItem.setAttachImages(arrayListOf())
        displayedReplies.add(0, replyItem)
    }

    //데이터 수정 브로드캐스트 게시물
    private val dataChangedPostReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Handles post changes. A DATA_CHANGED_POST action is forwarded to onPostDataChanged;
        // then, whatever the action, the extras are tested in order: IS_PAUSED, the emergency kind
        // code, a sub-task marks payload, and a sub-task removal. The first two tests return once
        // their extras are present, so an intent matching them never reaches the removal.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(extras.param.tranCd, extras.param.objectPostItem, extras.param.collaboSrno, extras.param.postSrno, extras.param.isReloadList)
            }
            try {
                // Both ACTION and IS_PAUSED must be present; true reloads post and replies through
                // requestPostDetail, false changes nothing but still returns.
                if (intent.hasExtra("ACTION") && intent.hasExtra("IS_PAUSED")) {
                    val result = intent.getBooleanExtra("IS_PAUSED" ,false)
                    if(result) {
                        requestPostDetail()
                    }
                    return
                }
                // ACTION and both ids present: only the kind code is handled, and the method
                // returns even when no kind code came with them.
                if (intent.hasExtra("ACTION") && intent.hasExtra("COLABO_SRNO") && intent.hasExtra("COLABO_POST_SRNO")) {
                    if (intent.hasExtra("COLABO_POST_EMERGENCY_KIND_CODE")) {
                        //1 긴급 2 중요
                        try {
                            // Code "1" shows only the emergency mark, "2" only the important mark,
                            // and any other non-empty code hides both; a null or empty code leaves
                            // the marks as they are.
                            val postEmergencyKindCode = intent.getStringExtra("COLABO_POST_EMERGENCY_KIND_CODE")
                            if(!TextUtils.isEmpty(postEmergencyKindCode)) {
                                if(postEmergencyKindCode!!.equals("1")) {
                                    binding.markEmergencyImageView.setBackgroundResource(R.drawable.ic_repeatmark_emerge)
                                    binding.markEmergencyImageView.visibility = View.VISIBLE
                                    binding.markImportantImageView.visibility = View.GONE
                                } else if(postEmergencyKindCode!!.equals("2")) {
                                    binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark_impor)
                                    binding.markImportantImageView.visibility = View.VISIBLE
                                    binding.markEmergencyImageView.visibility = View.GONE
                                }
                                else {
                                    binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark)
                                    binding.markEmergencyImageView.visibility = View.GONE
                                    binding.markImportantImageView.visibility = View.GONE
                                }
                            }
                        }
                        catch (e: Exception)
                        {
                            PrintLog.printException(e)
                        }

                    }
                    return
                }
                if (intent.hasExtra("ACTION") && intent.hasExtra("COLABO_SUBTASK") && intent.hasExtra("PAYLOAD")) {
                    // Any missing or wrongly typed value returns from onReceive here, which also
                    // skips the sub-task removal below.
                    val payload = intent.getSerializableExtra("PAYLOAD") as? java.util.HashMap<String, Any?> ?: return

                    val webPostMarks = payload["webPostMarks"] as? java.util.HashMap<String, Any?> ?: return
                    // Both counts must arrive as Long; an Integer fails the safe cast and returns.
                    val importance: Long = webPostMarks["COLABO_POST_IMPORTANCES"] as? Long ?: return
                    val emergency: Long = webPostMarks["COLABO_POST_EMERGENCIES"] as? Long ?: return
                    // Emergency is tested first, so with both counts at 1 only the emergency mark
                    // shows.
                    if(emergency == 1L) { // 긴급
                        binding.markEmergencyImageView.setBackgroundResource(R.drawable.ic_repeatmark_emerge)
                        binding.markEmergencyImageView.visibility = View.VISIBLE
                        binding.markImportantImageView.visibility = View.GONE
                    } else if(importance == 1L) { // 중요
                        binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark_impor)
                        binding.markImportantImageView.visibility = View.VISIBLE
                        binding.markEmergencyImageView.visibility = View.GONE
                    } else {
                        binding.markImportantImageView.setBackgroundResource(R.drawable.ic_repeatmark)
                        binding.markEmergencyImageView.visibility = View.GONE
                        binding.markImportantImageView.visibility = View.GONE
                    }
                }

                // Defaults to 0 when absent, so only an explicit 1 together with removeItems
                // removes sub-tasks.
                val colaboSubTaskChange = intent.getIntExtra("COLABO_SUBTASK_CHANGE", 0)

                if(colaboSubTaskChange == 1 && intent.hasExtra("removeItems"))
                {
                    val removeItems = intent.getParcelableArrayListExtra<SubTask>("removeItems")

                    if(removeItems != null) {
                        // A copy, so postViewItem's list changes only when setSubTaskList assigns
                        // the result below.
                        val newSubTaskList = getSubTaskList(true)
                        if(removeItems!!.size>0) {
                            // The two finds have opposite conditions on the removed item's
                            // checkboxType, so only one of them can match. Each removed item
                            // therefore deletes at most the first entry whose taskSrno is its
                            // hrnkProjectTaskSrno. A null checkboxType throws and is logged.
                            removeItems.forEach { sub ->
                                newSubTaskList.find { !sub.checkboxType!! && sub.hrnkProjectTaskSrno == it.taskSrno }?.let {
                                    newSubTaskList.remove(
                                        it
                                    )
                                }
                                newSubTaskList.find { sub.checkboxType!! && sub.hrnkProjectTaskSrno == it.taskSrno }?.let {
                                    newSubTaskList.remove(
                                        it
                                    )
                                }
                            }
                        }
                        // With sub-tasks left, the marks come from viewModelBase: importance "2"
                        // leaves them as they are, otherwise emergency "1" shows only the
                        // emergency mark and anything else hides both. With none left, both marks
                        // are hidden.
                        if (newSubTaskList.size>0){
                            binding.subTaskParentLinear.visibility = View.VISIBLE
                            val currentApi: PostDetailModel = viewModelBase as PostDetailModel
                            if(currentApi.postDetailTemplate.mainContent.colaboPostImportance.equals("2")) { }
                            else {
                                if(currentApi.postDetailTemplate.mainContent.colaboPostEmergency.equals("1")) {
                                    binding.markImportantImageView.visibility = View.GONE
                                    binding.markEmergencyImageView.visibility = View.VISIBLE
                                } else {
                                    binding.markImportantImageView.visibility = View.GONE
                                    binding.markEmergencyImageView.visibility = View.GONE
                                }
                            }

                        } else {
                            binding.markImportantImageView.visibility = View.GONE
                            binding.markEmergencyImageView.visibility = View.GONE
                        }

                        setSubTaskList(newSubTaskList)
                    }
                }

            }catch(e: Exception){
                PrintLog.printException(e)
            }
        }
    }

    //데이터 수정 브로드캐스트 댓글
    private val dataChangedReplyReceiver : BroadcastReceiver = object : BroadcastReceiver(){
        // Forwards DATA_CHANGED_REPLY broadcasts to onPostReplyDataChanged with the change code,
        // the reply item and its three ids; intents with other actions or no extras are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(extras.param.tranCd, extras.param.objectPostReplyItem, extras.param.collaboSrno, extras.param.postSrno, extras.param.commitSrno)
            }
        }
    }

    //중요키보드
    private val globalLayoutListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        // Visible window height at the previous layout; 0 before the first call, which only
        // records the height.
        private var previousHeight : Int = 0
        // Height change in pixels that counts as the keyboard opening or closing; a drop from 1800
        // to 1000 is 800, more than 150, and is read as the keyboard showing.
        private val threshold = 150
        private val rect = Rect()
        // Runs on every layout of the decor view. It reads keyboard changes from the visible
        // height, then lifts the reply list and the attach list by the input bar's measured
        // height.
        override fun onGlobalLayout() {
            try {
                // rect is filled with the part of the window that is still visible.
                val rootView = requireActivity().window.decorView
                rootView.getWindowVisibleDisplayFrame(rect)

                val currentHeight = rect.height()
                if (previousHeight != 0) {
                    // Shrinking by more than the threshold means shown and growing by more means
                    // hidden; smaller changes leave isEditMode unchanged.
                    if (previousHeight > (currentHeight + threshold)) {
                        // Keyboard is shown
                        setReplyEnabled(this@PostDetailFragment, true)
                    } else if (previousHeight + threshold < currentHeight) {
                        // Keyboard is hidden
                        setReplyEnabled(this@PostDetailFragment, false)
                    }
                    // Runs on every layout after the first, whether or not the keyboard state
                    // changed.
                    updateEditorVisibility()
                }

                previousHeight = currentHeight

                // A cast to LinearLayout.LayoutParams; a different parent layout would throw here
                // and the exception is logged.
                val params =
                    binding.rvReplyList.layoutParams as LinearLayout.LayoutParams

                val inputBar = view?.findViewById<View>(R.id.ll_InputBar) ?: return
                // Returns once the reply list's bottom margin already equals the bar height;
                // setting layout params requests another layout, which calls this listener again,
                // so without this return each pass would set the margins anew.
                if(params.bottomMargin == inputBar.measuredHeight) return

                params.setMargins(0, 0, 0, inputBar.measuredHeight)
                binding.rvReplyList.layoutParams = params


                val params22 =
                    binding.lvAttachList.layoutParams as FrameLayout.LayoutParams

                // The attach list gets the same bottom margin, read from the bar again through
                // requireView.
                params22.setMargins(0, 0, 0, requireView().findViewById<View>(R.id.ll_InputBar).measuredHeight)
                binding.lvAttachList.layoutParams = params22

            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    companion object {
        /**
         * Argument key for the opening intent; onViewCreated reads the argument by the same
         * literal text.
         */
        private const val KEY_POST_DETAIL_VIEW_INTENT = "com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent"

        const val TAG = "PostDetailFragment"

        /*PostDetailFragment View*/
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = PostDetailFragment().apply {
            // Stores the intent and the back key choice. setupToolbar reads KEY_SHOW_BACK_KEY
            // through arguments with !!, so the fragment needs arguments set before its view is
            // created.
            arguments = bundleOf(KEY_POST_DETAIL_VIEW_INTENT to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }

        fun setReloading(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.isFirstLoad = value
        }

        fun setExtraPostDetailView(postDetailFragment: PostDetailFragment, extraPostDetailView: Extra_PostDetailView?) {
            postDetailFragment.extraPostDetailView = extraPostDetailView
        }

        fun setPostSrno(postDetailFragment: PostDetailFragment, postSrno: String?) {
            postDetailFragment.postSrno = postSrno
        }

        /**
         * Sets clickEnabled, so the next displayRemarkResponse empties replyItems before filling
         * it.
         */
        fun setPinUpdated(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.clickEnabled = value
        }
        /**
         * Sets isEditMode; the keyboard listener calls it with true when the keyboard appears and
         * false when it goes.
         */
        fun setReplyEnabled(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.isEditMode = value
        }

        fun setSelectedAttachFile(postDetailFragment: PostDetailFragment, item: AttachFileItem?) {
            postDetailFragment.selectedAttachFile = item
        }

        fun setSelectedReplyItem(postDetailFragment: PostDetailFragment, replyItem: PostViewReplyItem?) {
            postDetailFragment.replyItem = replyItem
        }


        fun setLocation(postDetailFragment: PostDetailFragment, location: LatLng?) {
            postDetailFragment.location = location
        }
    }

    /**
     * Adds a picked file to attachFiles after size, blocked-extension and restricted-file checks.
     * A content URI gets its name and size from the provider, other URIs from the path. A size of
     * 0 first copies the content into the app's external files dir on an IO coroutine and runs the
     * checks on the copy's length. A rejection adds nothing; the extension checks and an empty
     * name show toasts.
     */
    private fun setFile(contentUri: Uri, contentType: String) {
        fileName = ""
        var fileSize = 0L
        // Only content: URIs are asked through OpenableColumns; file paths are read directly from
        // disk.
        if (TextUtils.equals(contentUri.scheme,"content")) {
            val cursor = requireActivity().contentResolver.query(contentUri, null, null, null, null)
            cursor?.let {
                if(it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    // Only the first row is read; with no row the name stays empty and the
                    // empty-name toast below ends the call.
                    fileName = it.getString(nameIndex)
                    fileSize = it.getLong(sizeIndex)
                }

                it.close()
            }
        }
        else {
            val file = File(contentUri.path?:"")
            // For file URIs the last path segment is the name: /sdcard/a/b.pdf gives b.pdf, and a
            // missing file gives a size of 0, which takes the copy branch.
            fileName = contentUri.lastPathSegment.toString()
            fileSize = file.length()
        }
        if(TextUtils.isEmpty(fileName)){
            val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        // none zero file
        if(fileSize > 0L) {
            // check attach size.
            if(!UIUtils.isAttachSizeAvailable(requireContext(), attachLimitText, fileSize,fileSizeLimit)) {
                // Size rejected by UIUtils.isAttachSizeAvailable: nothing is added.
                return
            }
            // check blocked file extension.
            if (UIUtils.isRestrictedExtension(FilenameUtils.getExtension(fileName), pendingTranCode)) {
                val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT)
                toast.show()
                return
            }
            // check dbfi build
            if(Conf.dbfiBuild){
                if(UIUtils.isDbfiRestrictedFile(fileName)){
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
            }
            // setting value.
            val info = AttachFileItem()
            // attachSource keeps the picked URI, while attachKey is a path in the app's external
            // files dir named after the file, such as .../files/b.pdf.
            info.attachSource = contentUri.toString()
            info.attachKey = requireActivity().getExternalFilesDir(null).toString() + "/" + fileName
            info.attachOrigin = contentType
            info.fileName = fileName
            info.fileSize = fileSize.toString()
            info.fileSizeBytes = fileSize
            info.selected = false
            info.nowUploading = true
            attachFiles.add(info)
            // The adapter holds attachFiles itself, so a full refresh shows the new row.
            replyAttachAdapter!!.notifyDataSetChanged()
            // update list visibility.
            updateAttachListVisibility()
        }
        else{
            // copy the content to a local file first when its size is unknown.
            viewLifecycleOwner.lifecycleScope.launch {
                val customProgressDialog = CustomProgressDialog(requireActivity(), true)
                var result = false
                // The copy is named after the display name, which becomes the attachment's key and
                // file name below.
                val file = File(requireActivity().getExternalFilesDir(null).toString() + "/" + File(fileName).name)
                // Declared before the async block so the block can test its own cancel state
                // through it.
                var task: Deferred<Unit>? = null
                task = async(Dispatchers.IO) {
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        val resolver = requireContext().contentResolver

                        inputStream =
                            resolver.openInputStream(contentUri) ?: throw NullPointerException("Input Stream is null.")
                        fileOutputStream = FileOutputStream(file)

                        // A cancel seen here stops the job before any bytes are copied.
                        if(task?.isCancelled == true){
                            result = true
                            return@async
                        }

                        // A 50 KB buffer; read returns -1 at the end of the stream, so the loop
                        // stops on anything not positive.
                        val buffer = ByteArray(1024 * 50)
                        var read = 0
                        while ((inputStream.read(buffer).also { read = it }) > 0) {
                            fileOutputStream.write(buffer, 0, read)
                        }
                        fileOutputStream.close()
                        inputStream.close()
                        result = true
                    }
                    catch (e: Exception) {
                        // Any failure, including a null stream, leaves result false, which ends in
                        // the WPOST_A_014 toast below.
                        result = false
                    }
                    finally {
                        try {
                            fileOutputStream?.close()
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }

                // Cancelling the dialog shows WPOST_A_015 and cancels the copy; task.await then
                // throws CancellationException, which ends this coroutine before the checks.
                customProgressDialog.showProgress("").setOnCancelListener(DialogInterface.OnCancelListener {
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT)
                    toast.show()
                    task?.cancel()
                })

                // lifecycleScope runs this coroutine on the main thread, so the checks and the
                // list update after the wait run there while the copy itself ran on
                // Dispatchers.IO.
                task.await()
                customProgressDialog.dismissProgress("")
                // The size was unknown before copying, so the limit check is done here, on the
                // copied file's length, followed by the same extension checks as a known size.
                val fileSizeAfterCopy = file.length()
                if (result && fileSizeAfterCopy != 0L) {
                    if(!UIUtils.isAttachSizeAvailable(requireContext(), attachLimitText, fileSizeAfterCopy,fileSizeLimit)) {
                        return@launch
                    }
                    if (UIUtils.isRestrictedExtension(FilenameUtils.getExtension(fileName), pendingTranCode)) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                    if (Conf.dbfiBuild && UIUtils.isDbfiRestrictedFile(fileName)) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                        return@launch
                    }

                    // Image types get a media content URI for the copy and other types a file
                    // content URI; attachKey still uses the display name.
                    val info = AttachFileItem()
                    info.attachSource =
                        if(contentType.contains("image"))
                            FilePathUtil.getImageContentUri(requireContext(), file).toString()
                        else
                            FilePathUtil.getFileContentUri(requireContext(), file).toString()
                    info.attachKey = requireActivity().getExternalFilesDir(null).toString() + "/" + fileName
                    info.attachOrigin = contentType
                    info.fileName = fileName
                    info.fileSize = fileSizeAfterCopy.toString()
                    info.fileSizeBytes = file.length()
                    info.selected = false
                    info.nowUploading = true
                    attachFiles.add(info)
                    replyAttachAdapter!!.notifyDataSetChanged()
                    // update list visibility.
                    updateAttachListVisibility()
                } else {
                    // Copy failed or produced an empty file: WPOST_A_014 toast and nothing added.
                    val toast = UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    /**
     * Shows the project name row when the caller asked for it (showProjectName "Y") or the post is
     * a sub-task (subtaskYn "Y"). The intent flag IS_SHOW_MOVE_PROJECT can then make the row
     * visible even after it was hidden, with the name text still hidden.
     */
    private fun updateProjectViews() {
        val showProjectName = extraPostDetailView?.param?.showProjectName
        val item = postViewItem
        binding.run {
            if ((showProjectName == "Y") || (item?.subtaskYn == "Y")) {
                projectNameText.text = item?.colaboTitle
                projectNameText.visibility = View.VISIBLE
                projectLayout.visibility = View.VISIBLE
            } else {
                projectNameText.visibility = View.GONE
                projectLayout.visibility = View.GONE
            }
        }

        detailIntent?.let {
            if(it.getBooleanExtra("IS_SHOW_MOVE_PROJECT", false)) {
                binding.projectLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies a COLABO2_R104 answer: takes the first post, binds it, fills in the project id when
     * the parameters lacked it, sets the write hint, then draws the map, project row and sub-task
     * title. An empty answer returns before anything changes, and any exception is logged.
     */
    private fun applyPostResponse(tranCd: String?, obj: Any?, isSwipeRefresh: Boolean = false) {
        try {
            // An answer that is not a JSONArray throws ClassCastException, caught and logged
            // below.
            val inputData = COLABO2_R104_RES(obj as JSONArray)

            if(inputData.comments.size <= 0){
                return
            }

            postViewItem = PostViewItem()
            // Only the first entry is used; every R104 request here asks for one post per page.
            postViewItem = inputData.comments[0] as PostViewItem

            // isSwipeRefresh is true when called from requestPostDetail and false from msgTrRecv.
            binding.postView.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, isSwipeRefresh)

            binding.postView.visibility = View.VISIBLE

            // A push names the post alone: its project, which the project's own requests need, comes with the post.
            if (extraPostDetailView?.param?.colaboSrno.isNullOrEmpty() && !postViewItem!!.colaboSrno.isNullOrEmpty()) {
                // Written into the shared parameters, so every later request built from them
                // carries the project id.
                extraPostDetailView?.param?.colaboSrno = postViewItem!!.colaboSrno
                msgTrSend("COLABO2_R103")
                msgTrSend("COLABO2_SENDIENCE_R101")
            }

            // Applies only when the deploy list has no separate write-authority switch. The hint
            // shows and the editor stops taking focus unless managerDescription is "Y" or
            // managerWriteYn is "N"; either of those hides the hint and allows focus.
            if(TextUtils.isEmpty(deployList?.getWRITE_AUTHORITY_SEPARATE())){
                if(!postViewItem?.managerDescription.equals("Y") && !postViewItem?.managerWriteYn.equals("N")) {
                    binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment).visibility = View.VISIBLE
                    binding.replyEditor.editText.isFocusable = false
                }
                else{
                    binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment).visibility = View.INVISIBLE
                    binding.replyEditor.editText.isFocusable = true
                }
            }

            // draw schedule information.
            postViewItem?.let {
                showScheduleLocation(it)
            }

            // project information.
            updateProjectViews()
            // update task information.
            updateSubTaskTitle()
            // set original post item
            if(originalPostItem == null){
                // Only while no link is known yet, so a later answer never overwrites a link taken
                // from the intent.
                val size = postViewItem?.upLinkTaskItems?.size ?: 0
                if(size > 0){
                    val link = postViewItem!!.upLinkTaskItems[0]
                    originalPostItem = PostViewItem()
                    originalPostItem?.colaboSrno = link.colaboSrno
                    originalPostItem?.colaboCommtSrno = link.colaboCommentSrno
                }
            }

            // Logs the screen event for a fetched post once; a post drawn from the intent logs it
            // in onViewCreated instead.
            if (isPostRequested) {
                val bundle = Bundle()
                GAUtils.addTypeParam(bundle, GAUtils.getPostViewType(postViewItem))
                GAUtils.logScreenEventWithParamsStub(requireContext(), GAEventsConstants.POST_DETAIL.screenName, bundle)
                isPostRequested = false
            }
        }
        catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Fills the reply list from a COLABO2_REMARK_R101 answer and broadcasts the read state. With
     * clickEnabled set, replyItems is emptied before filling. After a save or edit (isBroadcast)
     * it also broadcasts the changed reply. Any exception is logged.
     */
    private fun displayRemarkResponse(tranCd: String?, obj: Any?) {
        try {
            val res = TX_COLABO2_REMARK_R101_RES(requireActivity(), obj, tranCd)

            val preReplyView = binding.titleText

            // titleText shows only while the server reports more replies (nextYn "Y").
            val initialAutoLoadMoreItem = if(TextUtils.equals("Y", res.nextYn)) View.VISIBLE else View.GONE
            preReplyView.visibility = initialAutoLoadMoreItem

            if (clickEnabled) {
                replyItems.clear()
                clickEnabled = false
            }

            displayedReplies.clear()

            PostViewReplyItem.fillReplies(replyItems, res.getColaboRemarkRec(), mentionIds)
            displayedReplies.addAll(replyItems)

            if (replyItems.size == 0) {
                addDraftReply()
            }

            // The parameters' flag is set before the 300 ms delay because checkStackFromBottom
            // scrolls only when both it and the stackFromBottom field are true.
            if (stackFromBottom) {
                extraPostDetailView?.param?.stackFromBottom = true
                replyAdapter?.setReplyItems(displayedReplies)

                delayOnLifecycle(
                    time = 300L,
                    block = {
                        checkStackFromBottom()
                    }
                )
            } else {
                replyAdapter?.setReplyItems(displayedReplies)
            }


            if(replyItems.size > 0) {
                // The first reply's remark number becomes the search point for the next load.
                currentPage = replyItems[0].remarkSrno
            }

            if (isBroadcast) {
                if (replyItems.size > 0) {
                    // No saved save-or-edit answer: the last reply is broadcast with its own three
                    // ids.
                    if (remarkC101Res == null) {
                        sendDataChangedReply(
                            requireActivity(),
                            replyItems[replyItems.size - 1],
                            broadcastTranCd,
                            replyItems[replyItems.size - 1].colaboSrno,
                            replyItems[replyItems.size - 1].commentSrno,
                            replyItems[replyItems.size - 1].remarkSrno
                        )
                        broadcastTranCd = ""
                    } else {
                        // Looks the saved reply up by its three ids; PostViewReplyItem's equality
                        // decides the match.
                        var idx = replyItems.indexOf(PostViewReplyItem(remarkC101Res?.colaboSrno, remarkC101Res?.colaboCommtSrno, remarkC101Res?.colaboRemarkSrno))
                        // Fall back to the last reply when the created one is not in the list
                        if (idx == -1) idx = replyItems.size - 1
                        remarkC101Res?.run {
                            sendDataChangedReply(
                                requireActivity(),
                                replyItems[idx],
                                broadcastTranCd,
                                colaboSrno,
                                colaboCommtSrno,
                                colaboRemarkSrno
                            )
                        }
                    }
                }
                // Both are cleared even when no reply was loaded, so the broadcast is not retried
                // on the next load.
                isBroadcast = false
                broadcastTranCd = ""
            }

            // Mention ids get a trailing "-1" before the read-state broadcast; with none, null is
            // sent in their place.
            if(mentionIds.size > 0) {
                mentionIds.add("-1")
                sendBroadcastNotificationReadUpdate(requireActivity(), extraPostDetailView?.param?.colaboSrno,
                    extraPostDetailView?.param?.colaboPostSrno,
                    mentionIds, false)
            } else {
                sendBroadcastNotificationReadUpdate(requireActivity(), extraPostDetailView?.param?.colaboSrno,
                    extraPostDetailView?.param?.colaboPostSrno,
                    null, false)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Shows the write hint and blocks editor focus, or hides it and allows focus, from
     * collaboDetailItem's flags. When the separate-authority switch is set it also moves focus:
     * away when blocked, to the editor when allowed and showKeyboardYn is "Y". Without a loaded
     * deploy list it parses the copy kept in preferences.
     */
    private fun updateWriteAuthority() {
        val authFunc = deployList ?: CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(requireContext()))
        val writeAuth = TextUtils.isEmpty(authFunc.getWRITE_AUTHORITY_SEPARATE())
        if (!writeAuth) {
            // Blocked only when hitCount is not "Y" and lastDate is not "N"; hitCount "N" with
            // lastDate "Y" blocks, hitCount "Y" always allows.
            val isHitYn: Boolean = "Y" == collaboDetailItem!!.hitCount
            val isLastDate: Boolean = "N" == collaboDetailItem?.lastDate
            if (!isHitYn && !isLastDate) {
                val clipboardShow : Boolean = false
                setEditorFocus(clipboardShow)
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.VISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = false
            } else {
                val clipboardShow: Boolean = "Y" == extraPostDetailView!!.param.showKeyboardYn
                setEditorFocus(clipboardShow)
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.INVISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = true
            }
        } else {
            // Blocked when hitCount is not "Y" and likeCount is not "N"; this branch leaves focus
            // as it is.
            val isHitYn: Boolean = "Y" == collaboDetailItem!!.hitCount
            val isLastDate: Boolean = "N" == collaboDetailItem?.likeCount
            if (!isHitYn && !isLastDate) {
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.VISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = false
            } else {
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.INVISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = true
            }
        }
    }

    /**
     * Opens RestrictionActivity with an image, UPGRADE_A_006 as the name, and UPGRADE_A_007 with
     * the UPGRADE_A_008 part highlighted in the given colour as the description; expired
     * attachments lead here.
     */
    private fun showUpgradeRestriction() {
        val intent = Intent(requireContext(), RestrictionActivity::class.java)
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
        intent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
        val description = UIUtils.highlightText(
            getString(R.string.UPGRADE_A_007),
            getString(R.string.UPGRADE_A_008),
            "#216DD9"
        )
        intent.putExtra("RESTRICTION_DESCRIPTION", description)
        startActivity(intent)
    }

    /**
     * Shows the parent task's name in the sub-task header when the post is a sub-task ("Y") with
     * at least one up-link; otherwise hides the header. A null postViewItem throws and is logged.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateSubTaskTitle() {
        try {
            if ("Y" == postViewItem!!.subtaskYn && postViewItem!!.upLinkTaskItems.size > 0) {
                val item = postViewItem!!.upLinkTaskItems[0] as UpLinkTaskItem
                binding.subTaskTitleText.text = getString(R.string.TASK_A_048, item.upLinkTaskName)
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The post's sub-tasks; with copy a new list, so changes reach the post only through
     * setSubTaskList.
     */
    private fun getSubTaskList(copy: Boolean): ArrayList<SubTaskItem> =
        if (copy) ArrayList(postViewItem!!.subTaskItems) else postViewItem!!.subTaskItems

    /**
     * Gives the post these sub-tasks and redraws its card, which rebuilds the sub-task list.
     */
    private fun setSubTaskList(list: ArrayList<SubTaskItem>) {
        postViewItem!!.subTaskItems = list
        binding.postView.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, true)
    }

    /**
     * Unregisters both receivers. An IllegalArgumentException, which Android throws for a receiver
     * that is not registered, is logged and reported, and a failure on the first skips the second.
     */
    private fun unregisterReceivers() {
        try {
            requireActivity().unregisterReceiver(dataChangedPostReceiver)
            requireActivity().unregisterReceiver(dataChangedReplyReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
            ErrorUtils.logException(e)
        }
    }

    /**
     * Opens selectedAttachFile: expired files show the upgrade screen, files without a usable URL
     * and readers the post blocks get a toast, and DRM-marked files show their message. Otherwise,
     * with the new viewer switch empty, previewable types open in BizBrowser if the deploy list
     * allows the extension and other types download; with the switch set, fileViewerViewModel
     * checks the file and observeFileCheck acts on the result.
     */
    @Throws(Exception::class)
    private fun openAttachFile() {
        if ("Y" == selectedAttachFile!!.expiryYn) {
            showUpgradeRestriction()
        } else if (TextUtils.isEmpty(
                UIUtils.getAttachUrl(
                    requireContext(),
                    selectedAttachFile!!.url
                )
            )
        ) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.DOWN_MSG_000),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (postViewItem != null) {
                // Blocked when projectAuth is "Y", the post is not the user's own and
                // managerDescription is "N".
                if (("Y" == postViewItem!!.projectAuth) && "N" == postViewItem!!.selfYn && ("N" == postViewItem!!.managerDescription)) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.POSTDETAIL_A_036),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            if (!TextUtils.isEmpty(selectedAttachFile!!.drmMessage)) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    selectedAttachFile!!.drmMessage,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(requireContext(), BizBrowser::class.java)
                intent.putExtra("URL", UIUtils.getAttachUrl(requireContext(), selectedAttachFile!!.url))
                intent.putExtra("FID", selectedAttachFile!!.serialNo)
                intent.putExtra("FILE_ITEM", selectedAttachFile as Parcelable?)
                intent.putExtra("TITLE", selectedAttachFile!!.fileName)
                intent.putExtra(PostViewItem::class.java.simpleName, postViewItem)
                // An empty NEW_FILE_VIEWER switch, or no deploy list at all, takes this branch.
                if (deployList?.getNEW_FILE_VIEWER().isNullOrEmpty()) {
                    if (CommonUtil.canPreviewFile(
                            selectedAttachFile!!.fileName,
                            selectedAttachFile!!.serialNo,
                            context
                        )
                    ) {

                        if(!FileExtensionFilter.canOpenWithDeployList(selectedAttachFile?.fileName, deployList)) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.FILES_A_013),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        startActivity(intent)
                    } else {
                        // Types that cannot be previewed go to FileDownloadManager.
                        val handler = FileDownloadManager()
                        handler.handleAttachment(requireActivity(), selectedAttachFile)
                    }
                } else {
                    selectedAttachFile?.let {
                        // attachDescription is passed when present, else fileIdentifier;
                        // observeFileCheck later starts the view model's stored intent when the
                        // check says so.
                        fileViewerViewModel.loadFileViewer(
                            it.fileName,
                            "",
                            it.serialNo,
                            if (it.attachDescription.isNullOrEmpty()) it.fileIdentifier else it.attachDescription,
                            postViewItem?.colaboSrno ?: "",
                            postViewItem?.colaboCommtSrno ?: "",
                            "",
                            "",
                            CommonUtil.getFileTypeLabel(it.fileName),
                            it.useInttId,
                            it.fileName,
                            "",
                            it.fileName,
                            intent
                        )
                    }
                }
            }
        }
    }

    /**
     *  사진 데이터 아이템 변경 작업
     */
    internal fun renderPhotoItems() {
        // Rebuilds the photo row: one thumbnail view per photo, where a tap opens the picture
        // viewer and the delete button removes that photo and redraws. The header is added once
        // while photos exist and removed when none are left.
        try {
            // A count of 0 means the anchor is not attached yet; ListView adds one more header on
            // every addHeaderView call.
            if(binding.lvAttachList.headerViewsCount == 0) {
                binding.lvAttachList.addHeaderView(anchorView)
            }
            if (photoFiles.size > 0) {
                updateAttachListVisibility()
                contentLayout?.removeAllViews()

                for (idx in 0 until photoFiles.size) {

                    try {
                        // Captured by the tap listener below; mimeType carries the expiry flag set
                        // in addPhotoFile.
                        var file : PhotoFileItem = photoFiles[idx]
                        val view = View.inflate(requireContext(), R.layout.content_post_reply_image_item, null)
                        val image = view.findViewById<ImageView>(R.id.iv_thumbnail)
                        val delete = view.findViewById<ImageView>(R.id.iv_itemDelete)
                        // The delete button is tagged with orderIndex, and the thumbnail with its
                        // position, which becomes the viewer's start index.
                        delete.tag = photoFiles[idx].orderIndex
                        image.setTag(R.id.list_index, idx)

                        Glide.with(this)
                            .load(photoFiles[idx].fileId)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.thumb_reply_120)
                            .error(R.drawable.thumb_reply_120)
                            .into(image)

                        contentLayout?.addView(view)

                        image.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                try {
                                    // An expired photo ("Y") only redraws the row instead of
                                    // opening the viewer.
                                    if(file.mimeType == "Y") {
                                        renderPhotoItems()
                                    }
                                    else {
                                        // The list is stored on the application object before
                                        // ProjectPictureView is started.
                                        val photoList = CommonUtil.toProjectFileDataList(photoFiles)
                                        (requireActivity().getApplication() as Collabo).projectFiles = photoList
                                        val intent = Intent(requireContext(), ProjectPictureView::class.java)
                                        val extra = Extra_ProjectPicture(requireContext())
                                        extra.param.setPhotoCurrentNum(v.getTag(R.id.list_index).toString().toInt())
                                        extra.param.setPhotoTotalNum(photoFiles.size)
                                        extra.param.setDownload(false)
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
                                // The redraw below rebuilds the row without the removed photo.
                                contentLayout?.removeView(v)
                                val orderIndex = v.tag as Int
                                val iterator = photoFiles.iterator()
                                // Matches on orderIndex; each match is removed and triggers a
                                // redraw.
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (item.orderIndex == orderIndex) {
                                        iterator.remove()
                                        try {
                                            renderPhotoItems()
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
                // No photos: visibility now depends on attachFiles alone, and the anchor header is
                // removed.
                updateAttachListVisibility()
                binding.lvAttachList.removeHeaderView(anchorView)
            }
        }
        catch (e :Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * true focuses the editor, puts the cursor at the end and shows the keyboard; false clears the
     * editor's focus.
     */
    private fun setEditorFocus(focus : Boolean) {
        // focus 인 경우에 키보드 활성화 및 포커스 지정
        if(focus) {
            binding.replyEditor.editText.requestFocus()
            binding.replyEditor.editText.setSelection(binding.replyEditor.editText.length())
            ComUtil.softkeyboardShow(requireContext(), binding.replyEditor.editText)
        }
        else {
            binding.replyEditor.clearFocus()
        }
    }

    /**
     * 클릭 연속 작업 방지를 위한 Timer 설정
     */
    private fun enableClickButtonDelayed() {
        // The attach buttons take taps again after 2000 ms, so repeated taps within that window
        // are not acted on.
        delayOnLifecycle(2000) {
            isAttachButtonEnabled = true
        }
    }

    /*
     * 최종 Attach Size 계산
     */
    private fun getTotalAttachSize(): Long {
        // Sums fileSizeBytes of attachFiles only, photos not counted: files of 2 MB and 3 MB give
        // 5 MB.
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
        // A content: URI asks the provider; other URIs map the URL's lowercased extension, so
        // .../a.PDF gives application/pdf. Either can be null, which the file picker result treats
        // as unreadable.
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
        // Builds the delete payload from the user id, registration time and the reply's three ids;
        // returns null if a put throws.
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
            // The editor's current text in its mention send format, followed by the fixed value
            // "mobile".
            jo.put("CNTN", binding.replyEditor.onlyMentionFormatMessage)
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
    internal fun buildReplyPayload(tranCd : String, key : SecretKey,  rsaPublicKey: String, item: PostViewReplyItem) : String? {
        // Picks the payload by transaction code, where an unknown code gives an empty object, then
        // passes it with both keys to RSAUtil.encryptJsonPayload; returns null if building or
        // encrypting throws.
        try {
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
            return RSAUtil.encryptJsonPayload(jo, key, rsaPublicKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /*
     * PostDetailFragment 이동
     */
    fun showPostDetailFragment() {
        // Opens the linked original post in a new detail screen through mainViewModel, without
        // project name, keyboard or bottom stack. IS_SHOW_MOVE_PROJECT follows whether this screen
        // came from a notification. Needs originalPostItem and extraPostDetailView set.
        val extra = Extra_PostDetailView(requireContext())
        extra.param.setShowProjectName("N")
        extra.param.setColaboSrno(originalPostItem!!.colaboSrno)
        extra.param.setColaboPostSrno(originalPostItem!!.colaboCommtSrno)
        extra.param.setShowKeyboardYn("N")
        extra.param.setStackFromBottom(false)
        extra.param.setSubtaskOfTaskYn("N")
        val intent = Intent()
        intent.putExtra("IS_SHOW_MOVE_PROJECT", extraPostDetailView!!.param.getIsFromNotification() == "Y")
        intent.putExtras(extra.getBundle())
        intent.putExtra(PostViewItem::class.java.simpleName, originalPostItem)
        this.mainViewModel.setDisplayFragment(DisplayFragmentInfo(PostDetailFragment::class.java.simpleName, intent, true))
    }

    /*
     * 상세 화면 View 이동
     */
    private fun showDetailView() {
        // Opens the project screen by name through mainViewModel with values copied from
        // collaboDetailItem and postViewItem; nothing happens until COLABO2_R103 has filled
        // collaboDetailItem.
        if (collaboDetailItem != null) {
            val extra = Extra_DetailView(requireContext())
            extra.param.setColaboSrno(postViewItem!!.colaboSrno)
            extra.param.setWriterId(collaboDetailItem!!.roomName)
            extra.param.setSendienceSrno(collaboDetailItem!!.sendName)
            extra.param.setPushAlarmYn(collaboDetailItem!!.roomType)
            extra.param.setColaboName(collaboDetailItem!!.regDate)
            extra.param.setBgColorCd(collaboDetailItem!!.writerDept)
            extra.param.setImptYn(collaboDetailItem!!.etcText)
            extra.param.setOpenYn(collaboDetailItem!!.cnplName)
            extra.param.setCmnmYn(collaboDetailItem!!.lastUser)
            extra.param.setSendienceCnt(collaboDetailItem!!.readCount)
            mainViewModel.setDisplayFragment(DisplayFragmentInfo("DetailViewFragment", Intent().apply { putExtras(extra.getBundle()) }, true))
        }
    }

    /**
     * BASE_CODE 10000 is the file picker's result code; the permission codes count up from it.
     */
    object RequestCode {
        private const val BASE_CODE = 10000

        fun getBaseCode() = BASE_CODE
    }

    /**
     * Open posts ("Y") share the title and connect URL at once. Others first request an invite
     * link with COLABO2_INVT_C001 and then share the project title, the post's text and the link,
     * one per line. Failures are logged.
     */
    private fun sharePost() {
        try {
            if ("Y" == postViewItem!!.openYn) {
                // trimIndent drops the common indentation, giving the title and the URL on two
                // lines.
                val shareText = """
                ${postViewItem!!.colaboTitle}
                ${postViewItem!!.connectUrl}
                """.trimIndent()
                ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), shareText).show()
            } else {
                // 초대 링크를 받은 뒤 제목과 함께 공유
                val req = TX_COLABO2_INVT_C001_REQ(requireActivity(), "COLABO2_INVT_C001")
                req.setUserId(BizPref.Config.getUserId(requireActivity()))
                req.setRegisteredAt(BizPref.Config.getRgsnDttm(requireActivity()))
                req.setColaboSerialNo(postViewItem!!.colaboSrno)
                req.setCategory("CI")
                ComTran(requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            val res = TX_COLABO2_INVT_C001_RES(requireActivity(), obj, tranCd)
                            val inviteText = getString(R.string.POSTDETAIL_A_086) + res.getInvitationUrl()
                            val postTitle: String = if (postViewItem!!.scheduleItems.size > 0) {
                                try {
                                    postViewItem!!.scheduleItems[0].title
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_107)
                                }
                            } else if (postViewItem!!.todoYn == "Y") {
                                try {
                                    postViewItem!!.todoItems[1].content
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_109)
                                }
                            } else {
                                try {
                                    // the text as the post shows it (a block editor's post keeps its blocks in content)
                                    UIUtils.Mention.convertMention(postViewItem!!.parsedContent)
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                    resources.getString(R.string.POSTDETAIL_A_105)
                                }
                            }
                            // The project's title, the post's text and the invite link, one a line.
                            val shareText = listOf(postViewItem!!.colaboTitle, postTitle, inviteText).joinToString("\n")
                            ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), shareText).show()
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }).msgTrSend("COLABO2_INVT_C001", req.getSendMessage(), false)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Acts on each file check result: an error message shows as a toast, checked true downloads
     * selectedAttachFile, and otherwise the viewer intent stored in the view model starts.
     * Observed with the view's lifecycle, so results after onDestroyView are not delivered.
     */
    private fun observeFileCheck() {
        fileViewerViewModel.fileInfoLiveData.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(
                    activity,
                    it.errMsg,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if(it.checked) {
                    FileDownloadManager().handleAttachment(
                        requireActivity(),
                        selectedAttachFile
                    )
                } else {
                    startActivity(fileViewerViewModel.intent!!)
                }

            }
        }
    }

    /**
     * On tablets shows the fold button, which toggles the fold state, and shows the back button
     * only while the fold is closed and KEY_SHOW_BACK_KEY is true; on phones the back button
     * follows KEY_SHOW_BACK_KEY alone. The more button opens the post menu, and on tablets the
     * fold icon follows the fold state.
     */
    private fun setupToolbar() {

        if(Collabo.isTablet) {
            binding.rlFold.visibility = View.VISIBLE
            binding.foldButton.setImageResource(R.drawable.btn_expand_screen)
            binding.rlFold.setOnClickListener {
                mainViewModel.getFold().toggle()
            }
            if(mainViewModel.getFold().isOpened()) {
                binding.backButton.visibility = View.GONE
            } else {
                if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                    binding.backButton.visibility = View.VISIBLE
                    binding.backButton.setOnClickListener {
                        // On tablets the back button pops the activity's fragment back stack.
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } else {
                    binding.backButton.visibility = View.GONE
                }
            }
        } else {
            if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                binding.backButton.visibility = View.VISIBLE
            } else {
                binding.backButton.visibility = View.GONE
            }
        }
        binding.root.findViewById<View>(R.id.tv_PostMore).setOnClickListener { showPostMenu() }


        if (Collabo.isTablet) {
            mainViewModel.getFold().getOpenedState().observe(viewLifecycleOwner) { opened ->
                if(opened) {
                    binding.foldButton.setImageResource(R.drawable.btn_reduce_screen)
                } else {
                    binding.foldButton.setImageResource(R.drawable.btn_expand_screen)
                }

            }
        }


    }

    /** The post's own menu: edit and delete where the post allows them, copy where copying is not prevented. */
    private fun showPostMenu() {
        val item = postViewItem ?: return
        val items = ArrayList<String>()
        if ("Y" == item.modifyYn) items.add(getString(R.string.POSTDETAIL_A_021))
        // Copy is offered unless the build blocks copying or the deploy list has
        // MOBILE_COPY_PREVENT set.
        if (!Conf.copyBlockedBuild && TextUtils.isEmpty(deployList?.MOBILE_COPY_PREVENT)) items.add(getString(R.string.POSTDETAIL_A_024))
        if ("Y" == item.deleteYn) items.add(getString(R.string.POSTDETAIL_A_022))
        if (items.isEmpty()) return
        val blocks = editorBlocks(item.content)
        // The type picks the editor and the copy kind: task, schedule and to-do items win in that
        // order, then a block post, else a plain post.
        val type = when {
            !item.taskItems.isNullOrEmpty() -> CopyPostTypeEnum.TASK
            !item.scheduleItems.isNullOrEmpty() -> CopyPostTypeEnum.SCHEDULE
            !item.todoItems.isNullOrEmpty() -> CopyPostTypeEnum.TODO
            blocks != null -> CopyPostTypeEnum.EDITOR
            else -> CopyPostTypeEnum.POST
        }
        // The editors read the post, its text and files from these extras; a copy adds IS_COPY later.
        // A block editor's post goes to its editor as its blocks, and its text (title and text blocks) is what an edit is compared with.
        if (blocks != null) item.modifyPostEditItems = blocks
        val modify = Extra_ModifyPost(requireContext())
        modify.param.setColaboSrno(item.colaboSrno)
        modify.param.setColaboCommtSrno(item.colaboCommtSrno)
        // For a block post the content is the title plus every text block joined: title "A" with
        // blocks "b" and "c" gives "Abc".
        modify.param.setContent(if (blocks == null) item.content
            else (item.commentTitle ?: "") + blocks.filter { it.type == ModifyPostEditItem.TYPE_TEXT }.joinToString("") { it.text ?: "" })
        // Photos come from the image blocks; a plain post gives an empty list.
        modify.param.setPhotoFile(ArrayList(blocks.orEmpty().mapNotNull { it.photo }))
        val files = Extra_AttachFile(requireContext())
        files.param.setAttachFiles(item.attachFiles)
        // One intent serves both edit and copy; only the target class and, for copy, the type
        // extra differ.
        val post = Intent().putExtra(PostViewItem::class.java.simpleName, item).putExtras(modify.bundle).putExtras(files.bundle)
        // Choices are matched by their label, so the handler works whichever entries were added.
        AlertDialog.Builder(requireContext()).setItems(items.toTypedArray()) { _, which ->
            when (items[which]) {
                getString(R.string.POSTDETAIL_A_021) -> startActivity(post.setClass(requireContext(), when (type) {
                    CopyPostTypeEnum.TASK -> WriteTaskActivity::class.java
                    CopyPostTypeEnum.SCHEDULE -> WriteSchedule::class.java
                    CopyPostTypeEnum.TODO -> WriteToDoActivity::class.java
                    CopyPostTypeEnum.EDITOR -> EditPostActivity::class.java
                    else -> ModifyPost::class.java
                }))
                // The copy screen gets the type under CopyPostTypeEnum's class name.
                getString(R.string.POSTDETAIL_A_024) -> startActivity(post.setClass(requireContext(), CopyPostSelectProjectListActivity::class.java)
                    .putExtra(CopyPostTypeEnum::class.java.name, type))
                else -> MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_124)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive { _, _ -> deletePost(item) }
                    .show()
            }
        }.create().show()
    }

    /**
     * The blocks of a block editor's post (CNTN {"COMPS":[...]}) as its editor's items, each block's detail read back
     * under the keys the editor and UploadFile write; null for a plain text.
     */
    private fun editorBlocks(content: String?): ArrayList<ModifyPostEditItem>? {
        // Text that is not JSON or lacks COMPS gives null, which marks a plain post. A block
        // without COMP_DETAIL is skipped, and an unknown COMP_TYPE adds nothing.
        val comps = try {
            JSONObject(content ?: "").optJSONArray("COMPS")
        } catch (e: Exception) {
            null
        } ?: return null
        val items = ArrayList<ModifyPostEditItem>()
        for (i in 0 until comps.length()) {
            val detail = comps.optJSONObject(i)?.optJSONObject("COMP_DETAIL") ?: continue
            when (comps.optJSONObject(i).optString("COMP_TYPE")) {
                "TEXT" -> items.add(ModifyPostEditItem(ModifyPostEditItem.TYPE_TEXT, detail.optString("CONTENTS")))
                "IMAGE" -> items.add(ModifyPostEditItem().apply {
                    type = ModifyPostEditAdapter.TYPE_IMAGE
                    photo = PhotoFileItem().apply {
                        setSizeText(detail.optString("FILE_IDNT_ID"))
                        setFileName(detail.optString("FILE_NM"))
                        setUploadUrl(detail.optString("FILE_SIZE"))
                        setFileId(detail.optString("IMG_PATH"))
                        setFilePath(detail.optString("THUM_IMG_PATH"))
                        setThumbnailPath(detail.optString("ATCH_SRNO"))
                    }
                })
                "FILE" -> items.add(ModifyPostEditItem().apply {
                    type = ModifyPostEditAdapter.TYPE_FILE
                    attachFile = AttachFileItem().apply {
                        setFileIdentifier(detail.optString("FILE_IDNT_ID"))
                        setFileName(detail.optString("FILE_NM"))
                        setFileSize(detail.optString("FILE_SIZE"))
                        setSerialNo(detail.optString("ATCH_SRNO"))
                        setAttachKey(detail.optString("FILE_DOWN_URL"))
                        setUrl(detail.optString("FILE_DOWN_URL"))
                    }
                })
                "MAP" -> items.add(ModifyPostEditItem().apply {
                    type = ModifyPostEditAdapter.TYPE_MAP
                    title = detail.optString("PLACE_TITLE")
                    subtitle = detail.optString("PLACE")
                    // LOCATION is "latitude,longitude"; a missing or bad part becomes null, so
                    // "37.5" gives latitude 37.5 and longitude null.
                    val location = detail.optString("LOCATION").split(",")
                    latitude = location.getOrNull(0)?.toDoubleOrNull()
                    longitude = location.getOrNull(1)?.toDoubleOrNull()
                })
                "LINK" -> items.add(ModifyPostEditItem().apply {
                    type = ModifyPostEditAdapter.TYPE_LINK
                    linkPreview = LinkPreviewData().apply {
                        setHost(detail.optString("PREVIEW_TYPE"))
                        setUrl(detail.optString("PREVIEW_CNTN"))
                        setDate(detail.optString("PREVIEW_VIDEO"))
                        setDescription(detail.optString("PREVIEW_IMG"))
                        setSiteName(detail.optString("PREVIEW_TTL"))
                        setTitle(detail.optString("PREVIEW_GB"))
                        setImageUrl(detail.optString("PREVIEW_LINK"))
                    }
                })
            }
        }
        return items
    }

    /**
     * Deletes the post with COLABO2_COMMT_D101 on its own ComTran; only on an answer is the post
     * change broadcast through sendBroadcastPostDataChanged.
     */
    private fun deletePost(item: PostViewItem) {
        val req = TX_COLABO2_COMMT_D101_REQ(requireActivity(), "COLABO2_COMMT_D101")
        req.setUserId(BizPref.Config.getUserId(requireActivity()))
        req.setRgsnDttm(BizPref.Config.getRgsnDttm(requireActivity()))
        req.setColaboSrno(item.colaboSrno)
        req.setColaboCommentSrno(item.colaboCommtSrno)
        val activity = requireActivity()
        ComTran(activity, object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                sendBroadcastPostDataChanged(activity, tranCd, item.colaboSrno, item.colaboCommtSrno, false)
            }
        }).requestTran("COLABO2_COMMT_D101", req.getSendMessage(), false)
    }

    /**
     * Empties both attachment lists and redraws the photo row and list visibility, as the save and
     * edit answers need before the next reply.
     */
    private fun resetAttachments() {
        photoFiles.clear()
        attachFiles.clear()
        renderPhotoItems()
        updateAttachListVisibility()
    }

    /**
     * Sends or updates a reply once these checks pass: write permission, project type "2"
     * (snackbar), non-empty text or files (dialog otherwise), total attachment size, and no upload
     * in flight. replyItem chooses create or update; isEditMode is then cleared and the write
     * authority applied again.
     */
    private fun sendReply() {
        // Outside edit mode, non-managers are held back when the post restricts writing: with the
        // separate-authority switch through managerWriteCommentYn, without it through
        // managerWriteYn. Both return without a message.
        if (!isEditMode
            && !TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteCommentYn
        ) {
            return
        } else if (!isEditMode && TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteYn
        ) {
            return
        }
        if ("2" == postViewItem!!.colaboType) {
            UIUtils.showSnackBar(requireActivity().findViewById(android.R.id.content), getString(R.string.POSTDETAIL_A_038))
            return
        }
        val replyMessage = binding.replyEditor.getOnlyMentionFormatMessage()
        // trim ignores surrounding blanks, so "  " with no files counts as empty.
        if (TextUtils.isEmpty(replyMessage.trim()) && photoFiles.size == 0 && attachFiles.size == 0) {
            // show a please type some texts dialog for warning purpose
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.POSTDETAIL_A_085)
                .positiveText(R.string.ANOT_A_001)
                .show()
            return
        }
        // 첨부파일 용량 체크
        if (getAttachCount() != 0) {
            if (!UIUtils.isAttachSizeAllowed(requireContext(), attachLimitText, getTotalAttachSize(), fileSizeLimit)) {
                return  // 파일용량 초과
            }
        }
        // A save still in flight: nothing is sent.
        if (hasPendingUpload) {
            return
        }
        if (replyItem == null) {
            msgTrSend("COLABO2_REMARK_C101")
        } else {
            msgTrSend("COLABO2_REMARK_U101")
        }
        isEditMode = false
        updateWriteAuthority()
        val bundle = Bundle()
        GAUtils.addTypeParam(
            bundle,
            GAUtils.getPostViewType(postViewItem)
        )
        GAUtils.logScreenEventWithParams(
            requireContext(),
            "COMM_sendreply_click",
            bundle
        )
    }

    /**
     * Opens the attach panel only if uploads are not prevented, the same write checks as sendReply
     * pass and fileSaveDenied is true. UPLOAD_PREVENT shows a toast, the write checks return
     * without a message, and fileSaveDenied false opens the restriction screen.
     */
    private fun checkAttachPermission() {
        if (!TextUtils.isEmpty(deployList!!.UPLOAD_PREVENT)) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // 게시물 쓰기 권한이 없을 경우 첨부이미지 업로드 불가능.
        if (!isEditMode
            && !TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteCommentYn
        ) {
            return
        } else if (!isEditMode && TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE) && "N" == postViewItem!!.managerDescription && "Y" == postViewItem!!.managerWriteYn
        ) {
            return
        }
        if(!fileSaveDenied) {
            val intent = Intent(requireContext(),RestrictionActivity::class.java)
            intent.putExtra(
                "RESTRICTION_IMAGE",
                  R.drawable.img_floky_05
            )
            intent.putExtra("RESTRICTION_NAME",getString(R.string.UPGRADE_A_009))
            intent.putExtra("RESTRICTION_DESCRIPTION",
                UIUtils.makeColoredText(getString(R.string.UPGRADE_A_010),
                    getString(R.string.UPGRADE_A_011),"#216DD9"))


            startActivity(intent)
            return
        }

        binding.replyEditor.showAttachPanel()
    }

    /**
     * Refuses at maxPhotoCount (20) photos with a dialog; otherwise, after 300 ms, starts the
     * camera with a new temp URI whose path is kept in collaboSrno, which the 9998 result reads.
     */
    private fun takePhoto() {
        try {
            val length = photoFiles.size
            val maxPhoto = maxPhotoCount
            if (length >= maxPhoto) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            delayOnLifecycle(300L) {
                PictureUtil.doTakePhotoAction(
                    this,
                    createTempImageUri()
                )
                GAUtils.logScreenEvent(
                    requireContext(),
                    GAEventsConstants.POST_DETAIL.replyShowPictureEvent
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Refuses when attachFiles has reached maxPhotoCount (20); otherwise opens any openable
     * document, answering with RequestCode's base code.
     */
    private fun openFilePicker() {
        try {
            isImageAttach = false
            if (attachFiles.size >= maxPhotoCount) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            // ACTION_OPEN_DOCUMENT from KitKat on; older versions fall back to ACTION_GET_CONTENT.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent(Intent.ACTION_OPEN_DOCUMENT)
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
            }
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, RequestCode.getBaseCode())
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Same cap of 20 photos. After 300 ms opens the multiple-pick screen asking for the remaining
     * count, so 5 photos leave 15, and the result arrives under 9999.
     */
    private fun openGallery() {
        try {
            val length = photoFiles.size
            val maxPhoto = maxPhotoCount
            if (length >= maxPhoto) { // 갯수 초과
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_087)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
                return
            }
            delayOnLifecycle(300L) {
                val intent =
                    Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK")
                intent.putExtra(
                    "cnt",
                    maxPhotoCount - photoFiles.size
                )
                intent.putExtra(
                    "maxException",
                    getString(R.string.POSTDETAIL_A_087)
                )
                startActivityForResult(intent, 9999)
                GAUtils.logScreenEvent(
                    requireContext(),
                    GAEventsConstants.POST_DETAIL.replyShowPictureEvent
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reloads the post on its own ComTran, then the replies; used on refresh, pause and sub-task
     * changes. Errors and cancels only stop the refresh spinner. Unlike the msgTrSend path, it
     * passes isSwipeRefresh true to applyPostResponse.
     */
    private fun requestPostDetail() {
        try {
            val tx = TX_COLABO2_R104_REQ(requireActivity(), "COLABO2_R104")
            val pref = BizPref.Config.instance
            tx.setUserId(pref.getUserId(requireActivity()))
            tx.setRegistrationTime(pref.getRgsnDttm(requireActivity()))
            tx.setColaboSrno(extraPostDetailView!!.param.colaboSrno)
            tx.setColaboCommentSrno(extraPostDetailView!!.param.colaboPostSrno)
            tx.setPageNo("1")
            tx.setPagePerCount("1")
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrError(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                override fun msgTrCancel(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        applyPostResponse(tranCd, obj, true)
                        // Replies reload after any post answer, even one applyPostResponse left
                        // unapplied because it was empty.
                        sendRemarkRequest()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_R104", tx.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Registers both receivers on the activity as not exported, so broadcasts from other apps do
     * not reach them; onDestroyView unregisters them.
     */
    private fun registerDataReceivers() {
        var intentFilter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        ContextCompat.registerReceiver(requireActivity(), dataChangedPostReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        intentFilter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        ContextCompat.registerReceiver(requireActivity(), dataChangedReplyReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Asks for the file-save limit through comTran; the answer sets fileSaveDenied in msgTrRecv.
     */
    private fun requestFileSave() {
        try {
            val tx = TX_FLOW_FILE_SAVE_R001_REQ(requireActivity(), "FLOW_FILE_SAVE_R001")
            val pref = BizPref.Config.instance
            tx.setUserId(pref.getUserId(requireActivity()))
            tx.setRegistrationDateTime(pref.getRgsnDttm(requireActivity()))
            comTran?.sendRequest("FLOW_FILE_SAVE_R001", tx.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Adds a server photo: url as fileId, srno in thumbnailPath, the expiry flag in mimeType (read
     * by the tap handler) and the next orderIndex. Nothing shows until renderPhotoItems runs.
     */
    fun addPhotoFile(url : String, srno : String, expryYn : String) {
        val photoFileItem = PhotoFileItem()
        photoFileItem.fileId = url
        photoFileItem.isSelected = false
        photoFileItem.orderIndex = requestCounter.incrementAndGet()
        photoFileItem.thumbnailPath = srno
        photoFileItem.mimeType = expryYn
        photoFiles.add(photoFileItem)
    }

    fun updateAttachListVisibility() {
        // The list shows if there is at least one photo or attachment. When both are empty,
        // setSendEnabled(false) is skipped while the editor still holds text.
        if (photoFiles.size > 0 || attachFiles.size > 0) {
            binding.lvAttachList.visibility = View.VISIBLE
            binding.replyEditor.setSendEnabled(true)
        } else {
            binding.lvAttachList.visibility = View.GONE
            if (binding.replyEditor.getEditText().length() == 0) {
                binding.replyEditor.setSendEnabled(false)
            }
        }
    }

    /**
     * Shows the progress dialog and hands the request, both attachment lists and FLOW_UPLOAD_C001
     * to UploadTranFile together with comTran. This fragment is the upload listener, so
     * onServerError runs on failure. An update also passes the update JSON, which needs replyItem
     * set.
     */
    fun sendRemarkWithFiles(tranCd: String, reqMsg: Any) {
        replyDialog = UIUtils.ReplyDialog.create(requireActivity(), getDefaultMessage())
        replyDialog?.show()

        if (tranCd == "COLABO2_REMARK_C101") {
            val uploadTranFile = UploadTranFile(requireActivity(), replyDialog, this)
            uploadTranFile.startRemarkInsert(comTran, reqMsg as   TX_COLABO2_REMARK_C101_REQ, "FLOW_UPLOAD_C001", photoFiles, attachFiles)
        } else {
            val uploadTranFile = UploadTranFile(requireActivity(), replyDialog, this)
            uploadTranFile.startRemarkUpdate(comTran, reqMsg as TX_COLABO2_REMARK_U101_REQ, "FLOW_UPLOAD_C001", photoFiles, attachFiles, buildUpdateReplyJson(replyItem!!))
        }
    }

    /**
     * Opens the popup for the reply at position in replyItems. Edit and delete follow the reply's
     * flags; under the fastbox config a post whose managerDescription is "Y" also allows delete.
     */
    fun showReplyLongClickMenu(position: Int) {
        val context = requireActivity()
        val postViewReplyItem: PostViewReplyItem = replyItems!![position]
        val mention = UIUtils.Mention.applyMentionSpans(SpannableStringBuilder(postViewReplyItem.content))
        val replyLongClickPopupMenuDialog : ReplyLongClickPopupMenu = ReplyLongClickPopupMenu(context, mention, ReplyPopupMenuListener(this@PostDetailFragment, postViewReplyItem, context))
        val b = "Y" == postViewReplyItem!!.modifiable
        var d = "Y" == postViewReplyItem.deletable
        // managers may delete any reply
        if (CommonUtil.isFastboxConfig(requireContext()))
            if ("Y" == postViewItem?.managerDescription)
                d = true
        replyLongClickPopupMenuDialog.setPermissions(b, d, true)
        replyLongClickPopupMenuDialog.showMenu()
    }

    /**
     * Replaces detailIntent, which getResultIntent returns, without re-reading
     * extraPostDetailView.
     */
    fun setPendingIntent(detailIntent: Intent?) {
        this.detailIntent = detailIntent
    }

    /**
     * Records sub-task field focus and re-runs updateEditorVisibility.
     */
    override fun onFocusChanged(hasFocus: Boolean) {
        hasEditorFocus = hasFocus
        updateEditorVisibility()
    }

    /**
     * Sets the pair displayRemarkResponse reads to broadcast the changed reply after the next
     * load.
     */
    fun setBroadcastState(broadcast: Boolean, tranCd: String) {
        isBroadcast = broadcast
        broadcastTranCd = tranCd
    }

    fun setGoogleMap(googleMap: GoogleMap?) {
        this.googleMap = googleMap
    }

    /**
     * Marks the post pinned in the view and the item, clears the editor, and reloads replies from
     * "0" with clickEnabled so the list is replaced, without scrolling to the bottom.
     */
    fun pinPost(postViewItem: PostViewItem, view: View) {
        PrintLog.printSingleLog("devlog", "addPinasd")
        val myDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.btn_pin_on) as BitmapDrawable
        (view as ImageView).setImageDrawable(myDrawable)
        postViewItem.setPinYn("Y")
        binding.replyEditor.setText("");
        currentPage = "0"
        clickEnabled = true
        extraPostDetailView!!.param.stackFromBottom = false
        msgTrSend("COLABO2_REMARK_R101")
    }

    /**
     * Replaces the orderIndex counter; photos added afterwards take their indexes from it.
     */
    fun setPhotoSeq(requestCounter: AtomicInteger) {
        this.requestCounter = requestCounter
    }

    /**
     * Under the map-only config opens Google Maps directly; otherwise offers a chooser of map
     * apps, three when location is set and two without it. draftText is the query or title;
     * without coordinates the apps search by it.
     */
    fun openLocationInMap() {
        if (Conf.useGoogleMapOnly) {
            try {
                val intent: Intent
                if (location != null) {
                    // formatGoogleMapUrl builds the base from the coordinates, and the place name
                    // goes in q.
                    val uri = "${FormatUtil.formatGoogleMapUrl(location)}?q=$draftText"
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.`package` = getString(R.string.package_google_map)
                } else {
                    // geo:0,0 with a q query searches by name when no coordinates are known.
                    val uri = "geo:0,0?q=$draftText"
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.`package` = getString(R.string.package_google_map)
                }
                startActivity(intent)
                val m = Bundle()
                GAUtils.addExternalMapAppParam(m, 2)
                GAUtils.logScreenEventWithParams(requireActivity().applicationContext as Collabo, GAEventsConstants.POST_DETAIL.openMapAppEvent, m)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        } else {
            val items: MutableList<CharSequence>
            items = if (location != null) {
                listOf(getString(R.string.POSTDETAIL_A_071), getString(R.string.POSTDETAIL_A_072), getString(R.string.POSTDETAIL_A_073)).toMutableList()
            } else {
                arrayOf(getString(R.string.POSTDETAIL_A_072), getString(R.string.POSTDETAIL_A_073)).toMutableList()
            }
            val builder = AlertDialog.Builder(requireContext())
            builder.setItems(items.toTypedArray(),  object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, selectedItem: Int) {
                    if (location != null) {}
                    //네이버 지도
                    if (getString(R.string.POSTDETAIL_A_071).equals(items.get(selectedItem).toString())) {
                        try {
                            val uri = "navermaps://?menu=location&pinType=place&lat=" + FormatUtil.formatLatitude(location) + "&lng=" + FormatUtil.formatLongitude(location) + "&title=" +
                                    draftText
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 0)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.openMapAppEvent, m)
                        } catch (e: Exception) {
                            // Opening the first app failed: its store page opens instead.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_naver_map)))
                            startActivity(intent)
                        }
                    }
                    //다음 지도
                    else if (getString(R.string.POSTDETAIL_A_072).equals(items.get(selectedItem).toString())) {
                        try {
                            val intent: Intent
                            if (location != null) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://look?p=" + FormatUtil.formatLatitude(location) + "," + FormatUtil.formatLongitude(location)))
                            } else {
                                // Without coordinates the second app searches the place name,
                                // URL-encoded as UTF-8.
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://search?q=" + URLEncoder.encode(draftText, "UTF-8")))
                            }
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 1)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.openMapAppEvent, m)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                    //구글 지도
                    else if (getString(R.string.POSTDETAIL_A_073).equals(items.get(selectedItem).toString())) {
                        try {
                            val intent: Intent
                            if (location != null) {
                                val uri = "${FormatUtil.formatGoogleMapUrl(location)}?q=${draftText}"
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                intent.`package` = getString(R.string.package_google_map)
                            } else {
                                val uri = "geo:0,0?q=${draftText}"
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                intent.`package` = getString(R.string.package_google_map)
                            }
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 2)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.openMapAppEvent, m)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            })
            val dialog = builder.create()
            dialog.show()
        }
    }

    fun unpinPost(postViewItem: PostViewItem, view: View) {
        val myDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.btn_pin_off) as BitmapDrawable
        (view as ImageView).setImageDrawable(myDrawable)
        postViewItem.setPinYn("N")
    }

    /**
     * Logs the map select event and opens the map choices for the place name.
     */
    inner class PlaceNameClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val activity = requireActivity()
            GAUtils.logScreenEvent(activity.applicationContext, GAEventsConstants.POST_DETAIL.selectMapEvent)
            openLocationInMap()
        }
    }

    /**
     * Turns off the pending "stack from bottom" request once and scrolls to the end of the content.
     */
    fun checkStackFromBottom() {
        val extra = extraPostDetailView
        // Both flags must be true; after the more-replies button cleared the field, a reply load
        // no longer scrolls.
        if (extra != null && stackFromBottom) {
            if (extra.param.stackFromBottom) {
                extra.param.stackFromBottom = false
                stackFromBottom = false
                scrollToBottom()
            }
        }
    }

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    /**
     * The reply editor stays visible while the focused view is its text field.
     */
    fun updateEditorVisibility() {
        val currentFocus = requireActivity().currentFocus
        // A focused reply text field (text_editor) resets hasEditorFocus, so the editor hides only
        // while a sub-task field had focus and the keyboard is up.
        if (currentFocus != null && currentFocus is EditText && R.id.text_editor == currentFocus.id) {
            hasEditorFocus = false
        }
        binding.replyEditor.visibility = if (hasEditorFocus && isEditMode) View.GONE else View.VISIBLE
    }

    /**
     * From the first schedule item, sets the place name and its click listener. Coordinates with a
     * comma set location and load a new map fragment into googleMapView, which onMapReady draws.
     * Numbers that do not parse throw and are logged.
     */
    fun showScheduleLocation(item: PostViewItem) {
        try {
            if (item.scheduleItems != null && item.scheduleItems.size > 0) {
                val scheduleData: ScheduleData = item.scheduleItems[0]
                val coordinates = scheduleData.location
                draftText = scheduleData.place
                binding.postView.setPlaceNameClickListener(PlaceNameClickListener())
                // coordinates are stored as "latitude,longitude"
                if (coordinates != null && coordinates.indexOf(",") > -1) {
                    // Split at the first comma: "37.56,126.97" gives 37.56 and 126.97.
                    val latitude = coordinates.substring(0, coordinates.indexOf(",")).toDouble()
                    val longitude = coordinates.substring(coordinates.indexOf(",") + 1).toDouble()
                    location = LatLng(latitude, longitude)
                    val fragment = SupportMapFragment.newInstance()
                    fragment.getMapAsync(this)
                    binding.postView.setVisibilityGoogleMapLayout(View.VISIBLE)
                    childFragmentManager.beginTransaction().replace(R.id.googleMapView, fragment).commit()
                } else {
                    binding.postView.setVisibilityGoogleMapLayout(View.GONE)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onProgressChanged2(progress: String) {
        binding.postView.setProgress(progress)
    }

    /**
     * Opens the state dialog preset to stts; a value fromValue does not know gives null, and !!
     * throws.
     */
    override fun onStatusChanged(stts: String) {
        val dialog = WriteTaskSettingDialog(WriteTaskSettingType.STATE, this)
        dialog.setStatus(WriteTaskStateType.fromValue(stts)!!)
        dialog.show(childFragmentManager, dialog.tag)
    }

    fun getResultIntent(): Intent? {
        return detailIntent
    }

    /**
     * Hides the keyboard, posts the post as the result with requestCode and RESULT_OK through
     * mainViewModel, then pops the back stack at once.
     */
    fun closeWithResult() {
        ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)

        val intent = Intent()
        intent.putExtra(PostViewItem::class.java.simpleName, postViewItem)
        mainViewModel.setFragmentResult(FragmentResult(requestCode, Activity.RESULT_OK, intent))

        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    fun postTaskEvent(taskItem: TaskItem) {
        EventProvider.getBus().post(taskItem)
    }

    /**
     * Returns the counter object itself, so a caller that increments it also moves this screen's
     * next index.
     */
    fun getRequestCounter(): AtomicInteger {
        return requestCounter
    }

    fun requestEditorFocus() {
        setEditorFocus(true)
    }

    /**
     * Makes a timestamped image path, keeps it in collaboSrno for the camera result and returns a
     * URI for it.
     */
    fun createTempImageUri(): Uri? {
        collaboSrno = CommonUtil.createTimestampedImagePath(requireContext())
        return CommonUtil.getFileUri(requireContext().applicationContext, collaboSrno)
    }

    override fun onItemLongClick(position: Int) {
        showReplyLongClickMenu(position)
    }

    /**
     * Upload failure: closes the dialog and drops all pending photos, files and the typed text.
     */
    override fun onServerError() {
        replyDialog?.dismiss()
        contentLayout?.removeAllViews()
        photoFiles.clear()
        attachFiles.clear()
        replyAttachAdapter?.notifyDataSetChanged()
        updateAttachListVisibility()
        binding.replyEditor.setText("")
    }

    fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    /**
     * Hides the keyboard for whichever text field has focus when a sub-task is added.
     */
    override fun onAddSubTask() {
        try {
            val focus = requireActivity().getCurrentFocus()
            if (focus != null && focus is EditText) {
                ComUtil.softkeyboardHide(requireContext(), focus)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 카드에서 세부 업무를 지웠을 때: 게시물을 다시 읽어 카드와 세부 업무 수를 맞춘다
     */
    override fun onSubTaskDeleted() {
        // Reloads the post and replies after a sub-task is deleted.
        requestPostDetail()
    }

    /**
     * A request on comTran was cancelled: clears the in-flight flag, closes the dialog and refresh
     * spinner, then pops the back stack at once, leaving this screen.
     */
    override fun msgTrCancel(tranCd: String) {
        hasPendingUpload = false

        replyDialog?.dismiss()
        binding.refreshLayout.isRefreshing = false; requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    /**
     * A request on comTran failed: clears the in-flight flag and closes the dialog and refresh
     * spinner; the screen stays.
     */
    override fun msgTrError(tranCd: String) {
        hasPendingUpload = false

        replyDialog?.dismiss()
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Applies a post change. For this post, a delete rebinds a "U" sub-task with the received item
     * and otherwise closes; a to-do update is ignored; any other change carrying an item rebinds
     * and redraws the map. For other posts, while this shows a "Y" sub-task, a delete closes this
     * screen and an edit reloads it.
     */
    override fun onPostDataChanged(tranCd: String?, recvItem: PostViewItem?, collaboSrno: String?, postSrno: String?, isReload: Boolean) {
        try {
            // Change events are dropped while a reply save or edit is in flight, so a post change
            // that lands meanwhile is not applied here.
            if (hasPendingUpload) {
                return
            }

            val param = extraPostDetailView
            // Both the received post number and the parameters must be present before the ids are
            // compared.
            if (param != null && postSrno != null) {
                if (param.param?.colaboSrno != null && param.param?.colaboPostSrno != null) {
                    if (collaboSrno == extraPostDetailView?.param?.colaboSrno &&
                        postSrno == extraPostDetailView?.param?.colaboPostSrno) {
                        if (tranCd == "COLABO2_COMMT_D101") {
                            if ("U" == postViewItem?.subtaskYn &&
                                recvItem != null) {

                                postViewItem = recvItem
                                binding.postView.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, true)
                            } else {
                                closeWithResult()
                            }
                            return
                        }

                        if (tranCd == "COLABO2_TODO_U101") {
                            return
                        }
                        if (recvItem != null) {
                            postViewItem = recvItem
                            binding.postView.bindPostView(postViewItem!!, requireActivity().supportFragmentManager, subTaskDataProvider, true)
                            binding.postView.visibility = View.VISIBLE

                            showScheduleLocation(postViewItem!!)
                        }
                        return
                    }
                }
            }

            if ("Y" == postViewItem?.subtaskYn) {
                if (tranCd == "COLABO2_COMMT_D101") {
                    closeWithResult()
                } else if (tranCd == "COLABO2_COMMT_U101") {
                    subTaskDataProvider.clear()

                    requestPostDetail()
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun onStatusChanged2(status: String) {
        binding.postView.setStatus(status)
    }

    /**
     * Opens the priority dialog preset to the value; an unknown value gives null from fromValue
     * and !! throws.
     */
    override fun onPriorityChanged(priority: String) {
        val dialog =
            WriteTaskSettingDialog(
                WriteTaskSettingType.PRIORITY,
                this
            )
        dialog.setPriority(WriteTaskPriorityType.fromValue(priority)!!)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Applies reply changes for this post. A create only raises the count by 1 and returns; a
     * delete lowers it by 1 and removes the reply if it is loaded; an update copies the new
     * content into the loaded reply. Replies not in replyItems are left alone.
     */
    override fun onPostReplyDataChanged(tranCd: String?,
        recvItem: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        replySrno: String?
    ) {
        try {
            if (collaboSrno == extraPostDetailView?.param?.colaboSrno &&
                postSrno == extraPostDetailView?.param?.colaboPostSrno) {

                if (hasPendingUpload) {
                    return
                }
                if (tranCd == "COLABO2_REMARK_C101") {
                    binding.postView.updateRemarkCount(1)
                    return
                }
                if (tranCd == "COLABO2_REMARK_D101") {
                    binding.postView.updateRemarkCount(-1)
                }

                // A key item from the three ids; contains and indexOf use PostViewReplyItem's
                // equality.
                val item = PostViewReplyItem(collaboSrno, postSrno, replySrno)
                if (!replyItems!!.contains(item)) {
                    return
                }

                if (tranCd == "COLABO2_REMARK_D101") {
                    replyItems!!.remove(item)
                    displayedReplies.clear()
                    displayedReplies!!.addAll(replyItems!!)

                    // Deleting the last reply brings back the placeholder row.
                    if (replyItems!!.size == 0) {
                        addDraftReply()
                    }
                    replyAdapter?.setReplyItems(displayedReplies);
                } else if (tranCd == "COLABO2_REMARK_U101") {
                    val index = replyItems!!.indexOf(item)
                    if (index < 0) {
                        return
                    }

                    val item: PostViewReplyItem = replyItems!![index]
                    item.content = recvItem?.content

                    replyItems!![index] = item
                    replyAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다\n[onPostReplyDataChanged]", e);
        }
    }

    /**
     * After 300 ms smooth-scrolls to the bottom edge of the content layout.
     */
    fun scrollToBottom() {
        delayOnLifecycle(300L) {
            binding.scrollView.smoothScrollTo(0, binding.llScrollPostDetailContent.bottom);
        }
    }

    /**
     * Dispatches each comTran answer by transaction code after posting a badge refresh. Post and
     * reply loads go to their handlers; a save or edit resets the editor and attachments, reloads
     * replies from the start and arms the broadcast; member, membership and limit answers fill
     * fields the attach and mention code read. Exceptions show an error.
     */
    override fun msgTrRecv(tranCd: String, obj: Any)
    {
        //예외 처리.
        try {
            //배지카운트 갱신.
            BadgeCountEventBus.getInstance().postValue("com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.UPDATE_NOTIFICATION_BADGE_COUNT")

            if(tranCd == "COLABO2_R104") applyPostResponse(tranCd, obj)
            //리마크 조회
            else if(tranCd == "COLABO2_REMARK_R101") displayRemarkResponse(tranCd, obj)
            else if(tranCd == "COLABO2_SENDIENCE_R101"){
                val res = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)
                // sendienceCnt must be numeric; onQueryReceived switches to the delayed search
                // above 100.
                mentionCount = res.sendienceCnt.toInt()

                isTransferring = "Y" == res.nextYn

                sendienceRecord = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101").sendienceRec
                //멘션을 위한 작업
                mentionsLoader = MentionDataModel.MentionsLoader()
                mentionsLoader?.fillUsers(sendienceRecord, isTransferring)
                // Registered only now, so typing before the member list arrives gives no
                // suggestions from this fragment.
                binding.replyEditor.setQueryTokenReceiver(this)
            }//글 등록
            else if(tranCd == "COLABO2_REMARK_C101"){
                hasPendingUpload = false
                replyDialog!!.dismiss()
                binding.replyEditor.setText("")
                binding.replyEditor.editText.requestFocus()
                // "0" with clickEnabled makes the reload replace the list from the start, and the
                // stack flags scroll it to the new reply.
                currentPage = "0"
                resetAttachments()
                clickEnabled = true
                extraPostDetailView?.param?.stackFromBottom = true
                msgTrSend("COLABO2_REMARK_R101")
                //브로드 캐스트
                isBroadcast = true
                stackFromBottom = true
                broadcastTranCd = tranCd
                // The same C101 answer parser is also used for the edit's answer below.
                remarkC101Res = TX_COLABO2_REMARK_C101_RES(requireActivity(), obj, tranCd)
            }//수정 등록
            else if("COLABO2_REMARK_U101" == tranCd){
                hasPendingUpload = false
                replyDialog!!.dismiss()
                replyItem = null
                binding.replyEditor.setText("")
                resetAttachments()

                currentPage = "0"
                clickEnabled = true
                extraPostDetailView?.param?.stackFromBottom = true
                msgTrSend("COLABO2_REMARK_R101")
                //브로드 캐스트
                isBroadcast = true
                broadcastTranCd = tranCd
                remarkC101Res = TX_COLABO2_REMARK_C101_RES(requireActivity(), obj, tranCd)
                //잠시 후 키보드를 내린다.
                Handler(requireContext().mainLooper).postDelayed({
                    ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
                }, 200L)
            }
            else if(tranCd == "COLABO2_ALAM_U002"){
                msgTrSend("COLABO2_ALAM_L104")
            } else if(tranCd == "COLABO2_BUY_R001"){
                val res = TX_COLABO2_BUY_R001_RES(requireContext(), obj, tranCd)
                attachLimitText = res.buyYn
                deployList = CommonUtil.parseDeployList(res.funcDeployList)
                // Follow-up requests go out only for switches that are set; GET_JOIN_STATE also
                // needs the alternate build.
                if(!TextUtils.isEmpty(deployList?.FILE_EXTENSION_BLOCK)) msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001")
                if(!TextUtils.isEmpty(deployList?.aD_FILE_UPLOAD)) msgTrSend("COLABO2_FILESIZE_CONF_R001")
                if(!TextUtils.isEmpty(deployList?.kT_UPLOAD_LIMIT) && Conf.alternateBuild) msgTrSend("COLABO2_GET_JOIN_STATE")
            }
            else if("FLOW_FILE_SAVE_R001" == tranCd){
                // true exactly when fileSaveLimitYn is "N".
                fileSaveDenied = TX_FLOW_FILE_SAVE_R001_RES(requireActivity(), obj, tranCd).fileSaveLimitYn=="N"
            }
            else if(tranCd == "COLABO2_ALAM_L104"){
                val res = TX_COLABO2_ALAM_L104_RES(requireActivity(), obj, tranCd)
                // Passes -1 with the total count, then posts the answer and the project id on the
                // bus.
                requestBackgroundColorOrAlarmCount(requireActivity(), extraPostDetailView?.param?.colaboSrno, -1, res.totCnt.toInt())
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
                        // Appended to what is there; a repeated answer adds the same extensions
                        // again.
                        pendingTranCode += rec.extension +" "
                        rec.moveNext()
                    }
                }
            }
            else if(tranCd == "COLABO2_FILESIZE_CONF_R001"){
                val res = TX_COLABO2_FILESIZE_CONF_R001_RES(requireActivity(), obj, tranCd)
                // An empty size keeps the previous limit; text that is not a number throws to the
                // catch.
                if(TextUtils.isEmpty(res.mbProjSize)) return
                fileSizeLimit = res.mbProjSize.toLong()
            }
            else if(tranCd == "COLABO2_GET_JOIN_STATE"){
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

    /**
     * Builds each request from its code and sends it on comTran; unlisted codes send nothing. Most
     * carry the user id and registration time from preferences and the ids in extraPostDetailView.
     * A save or edit sets hasPendingUpload first, and an exception clears it.
     */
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
                reqMsg.setPageNo("1")
                reqMsg.setPagePerCount("1")

                // Only the post request passes true as the last flag; every other call here passes
                // false.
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
                // Order "P" with currentPage as the search point.
                reqMsg.setOrderType("P")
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
                reqMsg.setContent(binding.replyEditor.getOnlyMentionFormatMessage())

                // without attachments the remark is sent directly, otherwise the files are uploaded first
                var isSendDialogOpen = false
                // Without files: dialog here and a direct send; with files, sendRemarkWithFiles
                // shows its own dialog and uploads first.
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

            } else if (tranCd == "COLABO2_REMARK_U101") { // 댓글수정
                hasPendingUpload = true
                val reqMsg = TX_COLABO2_REMARK_U101_REQ(
                    requireActivity(),
                    "COLABO2_REMARK_U101"
                )

                val config = BizPref.Config
                // No stored RSA key: plain fields. With one, the fields go only inside the
                // encrypted token, marked "RSA".
                if (TextUtils.isEmpty(config.getRsaEncryptKey(requireActivity()))) {
                    reqMsg.setUserId(config.getUserId(requireActivity()))
                    reqMsg.setRgsnDttm(config.getRgsnDttm(requireActivity()))
                    reqMsg.setColaboSrno(replyItem!!.getColaboSrno())
                    reqMsg.setColaboCommtSrno(replyItem!!.getCommentSrno())
                    reqMsg.setColaboRemarkSrno(replyItem!!.getRemarkSrno())
                    reqMsg.setCntn(binding.replyEditor.getOnlyMentionFormatMessage())
                    reqMsg.setObjCntnNm("mobile")
                } else {
                    // A fresh AES key encrypts the payload; the stored RSA key string, passed to
                    // the payload builder, wraps it.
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
                // Remark number "-1" is sent with the post ids.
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
            hasPendingUpload = false
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Returns the filtered suggestions. The same result is also pushed to the editor. With
     * mentionsLoader null there is no list, and the !! below throws.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<MentionDataModel?>? {
        // A delayed search still waiting is cancelled first.
        if(pollTask != null)
            pollTask!!.cancel()

        val tokenString = queryToken.tokenString

        if (tokenString.startsWith("@")) {
            // with many members the search is delayed until typing pauses
            if (mentionCount > 100 && queryToken.keywords.length > 0) {
                binding.replyEditor.showProgressBar()
                pollTask = QueryReceivedTask(this@PostDetailFragment, queryToken)
                pollTimer?.cancel()
                pollTimer = Timer()
                pollTimer!!.schedule(pollTask,500)
                // The loader is emptied while the delayed search waits, so the immediate filter
                // below runs on an empty loader.
                mentionsLoader?.clear()
            } else {
                binding.replyEditor.hideProgressBar()
                // Short lists refill from the stored records on every query.
                mentionsLoader?.fillUsers(sendienceRecord, isTransferring)
            }
        }
        val list: List<MentionDataModel?>? = mentionsLoader?.filter(queryToken)

        //return suggestions
        val suggestions = SuggestionsResult(queryToken, list!!)
        binding.replyEditor.onReceiveSuggestionsResult(suggestions, collaboSrno2)
        return list
    }

    /**
     * Tablets without a back-press listener pop at once; otherwise a registered listener is
     * removed before popping, and with none nothing happens.
     */
    override fun onBackPressed2() {
        if (Collabo.isTablet && !hasBackPressListener()) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        } else {
            if (hasBackPressListener()) {
                removeBackPressListener()
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Handles results of the screens this one starts; non-OK results are ignored. 9999 is the
     * gallery, 9998 the camera, the base code the file picker, and the named codes sub-task
     * workers, reply refresh, attendance and project files. Any exception shows an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) return
        try {
            when (requestCode) {
                9999 -> {
                    if (data == null) return
                    try {
                        val selectList = data.getStringArrayExtra("all_path") ?: return
                        // Every path is checked before any is added: a missing file, a blocked
                        // extension or a size over the limit stops the whole selection.
                        for (selectedPath in selectList) {
                            val file = File(selectedPath)
                            if (!file.exists()) {
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.CHAT_A_026),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            val ext = FilenameUtils.getExtension(file.name)
                            if (UIUtils.checkExtension(ext, pendingTranCode)) {
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.DBFI_A_001),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            if (UIUtils.exceedsFileSizeLimit(requireContext(), file.length(), fileSizeLimit)) return
                        }
                        for (selectedPath in selectList) {
                            // Videos go through setFile as attachments of type "/mp4"; other picks
                            // become photos in the order returned.
                            if (UIUtils.isVideoFile(selectedPath)) {
                                val videoUri = Uri.parse("file://$selectedPath")
                                setFile(videoUri, "/mp4")
                            } else {
                                val photoItem = PhotoFileItem()
                                photoItem.fileId = "file://$selectedPath"
                                photoItem.ownerId = selectedPath
                                photoItem.isSelected = true
                                photoItem.orderIndex = requestCounter.incrementAndGet()
                                photoItem.setSizeText("")
                                photoItem.setCaption("")
                                photoItem.setFilePath(photoItem.fileId)
                                photoFiles.add((photoItem))
                            }
                        }
                        renderPhotoItems()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                9998 -> {
                    try {
                        // collaboSrno holds the camera file's path here.
                        val file = File(collaboSrno)
                        val ext = FilenameUtils.getExtension(file.name)
                        if (UIUtils.checkExtension(ext, pendingTranCode)) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DBFI_A_001),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        if (UIUtils.exceedsFileSizeLimit(requireContext(), file.length(), fileSizeLimit)) return

                        val photoItem = PhotoFileItem()
                        photoItem.fileId = "file://$collaboSrno"
                        photoItem.ownerId = collaboSrno
                        photoItem.isSelected = true
                        photoItem.orderIndex = requestCounter.incrementAndGet()
                        photoItem.setSizeText("")
                        photoItem.setCaption("")
                        photoItem.setFilePath(photoItem.fileId)
                        photoFiles.add((photoItem))
                        renderPhotoItems()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }

                RequestCode.getBaseCode() -> {
                    if (data == null) return
                    try {
                        data.data?.let { returnUri ->
                            getMimeType(returnUri)?.let { mimeType ->
                                PrintLog.printSingleLog("sds", "camera // file path >> ${returnUri.path} // mimeType >> $mimeType")

                                // ONLY_PDF lets through only types containing pdf or image:
                                // image/png passes, text/plain is refused.
                                if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && (!mimeType.contains(
                                        "pdf"
                                    ) && !mimeType.contains("image"))
                                ) {
                                    UIUtils.CollaboToast.makeText(
                                        requireContext(),
                                        getString(R.string.PRJDETAIL_A_127),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }

                                setFile(returnUri , mimeType)
                            } ?: run {
                                // No MIME type: WPOST_A_014 toast.
                                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
                            }
                        }
                    } catch (e: Exception){
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()

                    }
                }

                // The reserved codes and 0 (replyLimit) do nothing.
                requestCodeReserved1, requestCodeReserved2, requestCodeReserved3, replyLimit -> return

                PostViewLayout.REQUEST_SUB_TASK_CHARGER -> {
                    if (data != null) binding.postView.setSubTaskWorkers(data, subTaskDataProvider)
                }

                requestCodeRefresh -> {
                    sendRemarkRequest()
                    return
                }
                requestCodeAttendance -> {
                    if (data != null) {
                        // Added and removed participants become insert and delete records by user
                        // id for one attendance update.
                        val insertAtdRecList = ArrayList<INSERT_ATD_REC>()
                        val deleteAtdRecList = ArrayList<DELETE_ATD_REC>()
                        val insertList =
                            data.getParcelableArrayListExtra<Participant>("INSERT_LIST")
                                ?: arrayListOf()
                        val deleteList =
                            data.getParcelableArrayListExtra<Participant>("DELETE_LIST")
                                ?: arrayListOf()

                        insertList.forEach { participant: Participant ->
                            insertAtdRecList.add(INSERT_ATD_REC(participant.userId))
                        }
                        deleteList.forEach { participant: Participant ->
                            deleteAtdRecList.add(DELETE_ATD_REC(participant.userId))

                        }

                        val b = REQUEST_FLOW_SCHD_ATD_U001(
                            BizPref.Config.getUserId(requireActivity()),
                            BizPref.Config.getRgsnDttm(requireActivity()),
                            extraPostDetailView!!.param.colaboSrno,
                            extraPostDetailView!!.param.colaboPostSrno,
                            insertAtdRecList,
                            deleteAtdRecList
                        )

                        FlowApiUtils.requestFlowApi(
                            requireContext(),
                            b,
                            object : FlowListener {
                                override fun onSuccess(req: Any, res: Any) {
                                    try {
                                        // On success the post change is broadcast under the
                                        // request's API_KEY and replies reload; errors are
                                        // ignored.
                                        sendBroadcastPostDataChanged(
                                            requireActivity(),
                                            b.API_KEY,
                                            extraPostDetailView!!.param.colaboSrno,
                                            extraPostDetailView!!.param.colaboPostSrno,
                                            false
                                        )
                                        sendRemarkRequest()

                                    } catch (e: Exception) {
                                        PrintLog.printException(e)
                                    }
                                }

                                override fun onError(req: Any, msg: String) {

                                }

                            })


                    }
                    return
                }
                requestCodeProjectFiles -> {
                    if (data == null) return
                    val fileList =
                        data.getParcelableArrayListExtra<ProjectFileData>("FILE_LIST")
                            ?: arrayListOf()
                    fileList.forEach { projectFile: ProjectFileData ->
                        val attachFileItem = AttachFileItem()
                        attachFileItem.attachSource = projectFile.fileKey
                        attachFileItem.attachKey = projectFile.fileKey
                        attachFileItem.url = attachFileItem.attachKey
                        attachFileItem.fileName = projectFile.fileName
                        attachFileItem.fileSize = projectFile.filE_SIZE
                        // An empty size counts as 0 bytes; a non-number throws to the catch below.
                        attachFileItem.fileSizeBytes =
                            if (TextUtils.isEmpty(projectFile.filE_SIZE)) 0L else projectFile.filE_SIZE.toLong()
                        attachFileItem.fileIdentifier = projectFile.fileIdentifier
                        attachFileItem.selected = false
                        attachFileItem.serialNo = projectFile.serialNo
                        attachFileItem.drmYn = projectFile.drmYn
                        attachFileItem.drmMessage = projectFile.drmMessage
                        attachFiles.add(attachFileItem)

                    }

                    replyAttachAdapter!!.notifyDataSetChanged()
                    updateAttachListVisibility()
                    return
                }
                else -> return
            }
        } catch (e: Exception) {
            ErrorUtils.showError(
                requireActivity(),
                "오류가 발생하였습니다", e
            )
        }
    }

    /**
     * Removes the layout listener from the decor view, unregisters the receivers, releases the
     * resize helper, stops the timer and leaves the bus, before the view is destroyed.
     */
    override fun onDestroyView() {
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        unregisterReceivers()
        AdjustResizeHelper.release()
        pollTimer?.cancel()
        EventProvider.getBus().unregister(this)
        super.onDestroyView()
    }

    /**
     * A static preview without scroll or zoom controls; a tap opens the map choices. The camera
     * moves to location at zoom 15, and a marker titled with the place name is added when location
     * is set.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        googleMap?.setOnMapClickListener { openLocationInMap() }
        this.googleMap?.uiSettings?.isScrollGesturesEnabled = false
        this.googleMap?.uiSettings?.isZoomControlsEnabled = false
        this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        location?.let {
            this.googleMap?.addMarker(MarkerOptions().title(draftText).position(it))
        }
    }

    /**
     * An attachment row tap stores its tagged item and opens it when checkPermission returns
     * requestCodeAttach; onRequestPermissionsResult handles the same code.
     */
    override fun onClick(v: View) {
        try {
            when(v.id){
                R.id.ll_AttachFileItem, R.id.rl_replyFile -> {
                    if (v.tag !is AttachFileItem) return
                    selectedAttachFile = v.tag as AttachFileItem
                    if (checkPermission(
                        BaseActivity.PERMISSION_STORAGE,
                        requestCodeAttach
                        ) == requestCodeAttach
                        )
                    {
                        openAttachFile()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다" , e)
        }
    }

    /**
     * Registers the receivers before inflating; onDestroyView unregisters them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        registerDataReceivers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
        super.onPause()
    }

    /**
     * Continues the action that asked: camera then storage before takePhoto, storage before the
     * gallery, attachments and photos. A denial records the response in preferences. For
     * attachments an expired tapped file wins, then a pending file pick, then opening the tapped
     * file.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Camera granted still needs storage before takePhoto.
            if (requestCode == requestCodeWrite) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (checkPermission(BaseActivity.PERMISSION_STORAGE, photoRequestCode) == photoRequestCode) {
                        isActionDone = true
                        takePhoto()
                    }
                } else {
                    BizPref.Config.instance.setCameraPermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == requestCameraCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isActionDone = true
                    openGallery()
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == requestCodeAttach) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    when {
                        selectedAttachFile?.expiryYn.equals("Y") -> {
                            showUpgradeRestriction()
                        }

                        // 게시물 기능의 첨부파일
                        isFilePickerPending -> {
                            isActionDone = true
                            openFilePicker()
                        }

                        TextUtils.isEmpty(UIUtils.decodeAttachUrl(requireContext(), selectedAttachFile?.url)) -> {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DOWN_MSG_000),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {
                            val intent = Intent(requireContext(), BizBrowser::class.java).apply {
                                putExtra("URL", UIUtils.decodeAttachUrl(requireContext(), selectedAttachFile?.url))
                                putExtra("FID", selectedAttachFile?.serialNo)
                                putExtra("FILE_ITEM", selectedAttachFile as Parcelable)
                                putExtra("TITLE", selectedAttachFile?.fileName)

                                putExtra(PostViewItem::class.java.simpleName, postViewItem)
                            }

                            val newFileViewer: String? = deployList?.NEW_FILE_VIEWER

                            when {
                                !TextUtils.isEmpty(newFileViewer) -> {
                                    // 신 뷰어를 사용하는 경우
                                    selectedAttachFile?.let { fileItem ->
                                        fileViewerViewModel.loadFileViewer(
                                            fileItem.fileName,
                                            "",
                                            fileItem.serialNo,
                                            if (fileItem.attachDescription.isNullOrEmpty()) fileItem.fileIdentifier else fileItem.attachDescription,
                                            postViewItem?.colaboSrno ?: "",
                                            postViewItem?.colaboCommtSrno ?: "",
                                            "",
                                            "",
                                            CommonUtil.getFileTypeLabel(fileItem.fileName),
                                            fileItem.useInttId,
                                            fileItem.fileName,
                                            "",
                                            fileItem.fileName,
                                            intent
                                        )
                                    }
                                }
                                else -> {
                                    if (CommonUtil.canPreviewFile(selectedAttachFile?.fileName, selectedAttachFile?.serialNo, context)) {
                                        // 게시물 첨부파일을 뷰어를 통하여 출력
                                        if (FileExtensionFilter.canOpenWithDeployList(selectedAttachFile?.fileName, deployList)) {
                                            startActivity(intent)
                                        } else {
                                            UIUtils.CollaboToast.makeText(
                                                requireContext(),
                                                getString(R.string.FILES_A_013),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        // 게시물 첨부파일 다운로드만 가능한 확장자 파일 처리
                                        FileDownloadManager().handleAttachment(
                                            requireActivity(),
                                            selectedAttachFile
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            } else if (requestCode == photoRequestCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isActionDone = true
                    takePhoto()
                } else {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        requireContext(),
                        true
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Refocuses the editor once if the keyboard was up before a picker opened.
     */
    override fun onResume() {
        super.onResume()

        if (previousEditMode) {
            setEditorFocus(true)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)
            previousEditMode = false
        }
    }

    /**
     * Refreshes through mainViewModel on each start, except right after this screen opened a
     * picker or permission flow; the flag is cleared either way.
     */
    override fun onStart() {
        super.onStart()
        if (!isActionDone) {
            mainViewModel.refresh()
        }
        isActionDone = false
    }

    /**
     * View Click Event Process Listener
     * @param view 클릭 된 뷰 객체
     */
    fun onViewClick(view: View) {
        // Routes toolbar and header clicks by view id; other ids do nothing, and exceptions are
        // logged.
        try {
            when (view.id) {

                R.id.btn_Share ->
                    // 현재 게시물 페이지 공유 버튼 클릭
                    sharePost()

                R.id.llSubTaskTitleGroup ->
                    showPostDetailFragment()

                R.id.rl_Back ->
                    // 뒤로가기 버튼을 클릭 시 처리
                    if (Collabo.isTablet) {
                        // On tablets an empty back stack goes back through mainViewModel,
                        // otherwise the stack pops.
                        if (isBackStackEmpty()) {
                            mainViewModel.back()
                        } else {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    } else {
                        mainViewModel.back()
                    }

                R.id.tvMoreViewPreReply -> {
                    // 댓글 가져오기
                    stackFromBottom = false
                    msgTrSend("COLABO2_REMARK_R101")
                }

                R.id.tvMoveProject ->
                    // 워크 화면 이동
                    showDetailView()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Wires the editor buttons and attach choices, reads the intent and deploy list, creates
     * comTran, draws the passed post or requests it, then sends the member, membership, reply,
     * mention and alarm requests. observeFileCheck runs even when setup threw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdjustResizeHelper.assist(requireActivity())
        binding.replyEditor.setOnBtnSendClickListener(
            View.OnClickListener {
                sendReply()
            }
        )
        binding.replyEditor.setOnllAttachClickListener(
            View.OnClickListener {
                checkAttachPermission()
            }
        )
        binding.replyEditor.setOnItemClickListener(object : ReplyEditorView.OnItemClickListener {
            override fun onCameraClick() {
                handleCameraSelection()
            }

            override fun onProjectFileClick() {
                handleProjectFileSelection()
            }

            override fun onFileClick() {
                handleFileSelection()
            }

            override fun onPhotoClick() {
                handlePhotoSelection()
            }

        })


        try {
            // Same key as KEY_POST_DETAIL_VIEW_INTENT.
            detailIntent = arguments?.getParcelable("com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent")
            val deployListJson = BizPref.Config.getFuncDeployList(requireContext())
            deployList = CommonUtil.parseDeployList(deployListJson)
            EventProvider.getBus().register(this)

            /**
             * Theme of the title bar, its texts and the reply button
             */
            applyHeaderTheme(binding.projectLayout)
            applyTextViewTheme(binding.headerText)
            applyTextViewTheme(binding.projectNameText)
            applyViewTheme(
                binding.replyButton,
                R.drawable.menu_07,
                R.drawable.menu_07_bk,
            )


            /**
             * Binding instance; Service
             */
            comTran = ComTran(requireActivity(), this)

            extraPostDetailView = Extra_PostDetailView(
                requireContext(),
                detailIntent
            )

            // Class loaders set so PostViewItem unparcels from the extras.
            extraPostDetailView?.bundle?.classLoader = PostViewItem::class.java.classLoader
            detailIntent?.setExtrasClassLoader(PostViewItem::class.java.classLoader)
            if ("Y" == extraPostDetailView!!.param.subtaskOfTaskYn) {
                isSharedPost = true
                originalPostItem = detailIntent?.getParcelableExtra(PostViewItem::class.java.simpleName)
            }

            // Opened at a reply, or with stackFromBottom set: the first reply load scrolls to the
            // end.
            if (TextUtils.isEmpty(extraPostDetailView!!.param.colaboRemarkSrno)) {
                if (extraPostDetailView!!.param.stackFromBottom) {
                    stackFromBottom = true
                }
            } else {
                stackFromBottom = true
            }

            postViewItem = detailIntent?.getParcelableExtra(PostViewItem::class.java.simpleName)

            postViewItem?.isFlagged = false
            PrintLog.printSingleLog("dev_a", "postViewItem >>> ${postViewItem?.isFlagged}")

            binding.let { binding ->
                binding.fragment = this
                binding.postView.setOnClickListener(this)
                binding.postView.setOnAttachFileItemClickListener(this)
                binding.postView.setOnWriteTaskSettingListener(this)
                binding.postView.setOnSubTaskEventListener(this)
                binding.postView.setSubTaskFocusChangeListener(this)
                binding.postView.setFragment(this)
            }

            binding.refreshLayout.isEnabled = true
            binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
            binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    try {
                        (requireActivity().applicationContext as Collabo).clearPostNotificationByPost(
                            extraPostDetailView!!.param.colaboSrno,
                            extraPostDetailView!!.param.colaboPostSrno
                        )
                        subTaskDataProvider.clear()
                        requestPostDetail()
                    } catch (e: Exception) {
                        ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
                    }

                }
            })
            binding.replyEditor.setHint(this.getResources().getString(R.string.POSTDETAIL_A_085))
            if (deployList?.getMOBILE_COPY_PREVENT().isNullOrBlank().not()) {
                binding.replyEditor.editText.disableActionMode()
            }
            // Replies are limited to 4000 characters.
            binding.replyEditor.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4000)) // 최대 4000까지 가능
            binding.replyEditor.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSizePx(requireActivity()))

            binding.replyEditor.editText.setOnFocusChangeListener { v, hasFocus ->
                PrintLog.printSingleLog(
                    "dev_b",
                    "focustest // editor // setOnFocusChangeListener //" +
                            " hasFocus >> " + hasFocus + " // current focus >> " + requireActivity().currentFocus
                )
                if (v.id == R.id.text_editor && hasFocus) {
                    requestEditorFocus()
                    scrollToBottom()
                }
            }
            binding.replyEditor.editText.setOnClickListener(View.OnClickListener {
                scrollToBottom()
            })
            binding.replyEditor.editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Skipped while the editor cannot take focus. Send enables when the text,
                    // trimmed of characters with codes of 32 and below, is not empty or files are
                    // attached; "  " alone disables it.
                    if (binding.replyEditor.editText.isFocusable) {
                        var s = s.toString()
                        // Trims leading and trailing characters up to and including a space
                        var st = 0
                        var et = s.length - 1
                        var chk = false
                        while (st <= et) {
                            val index = if (chk) et else st
                            val asciiCode2 = s[index].code
                            if (!chk) {
                                if (asciiCode2 > 32) {
                                    chk = true
                                } else {
                                    st++
                                }
                            } else {
                                if (asciiCode2 > 32) break
                                et--
                            }
                        }
                        // " ab " gives st 1, et 2 and "ab"; all blanks leave st past et and an
                        // empty string.
                        val temp = s.subSequence(st, et + 1).toString()

                        if (temp.isEmpty() && photoFiles.size <= 0 && attachFiles.size <= 0) {
                            binding.replyEditor.setSendEnabled(false)
                        } else if(temp.isEmpty().not() || photoFiles.size > 0 || attachFiles.size > 0){
                            binding.replyEditor.setSendEnabled(true)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    rtActrt: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // The adapter gets replyItems as it is now, plus the intent post's project auth and
            // manager flag, empty when no post was passed.
            replyAdapter = PostDetailViewReplyAdapter(requireActivity(), replyItems, this, this, postViewItem?.projectAuth ?: "", postViewItem?.managerDescription ?: "")

            binding.rvReplyList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvReplyList.adapter = replyAdapter
            val view = View.inflate(requireContext(), R.layout.content_post_reply_image, null)
            anchorView = view
            contentLayout = view?.findViewById(R.id.ll_PhotoList)
            replyAttachAdapter = PostDetailViewReplyAttachAdapter(attachFiles) {
                updateAttachListVisibility()
            }
            binding.lvAttachList.adapter = replyAttachAdapter
            // The listener added here is removed in onDestroyView.
            requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            
            if (extraPostDetailView != null) {
                (requireActivity().applicationContext as Collabo).clearPostNotificationByPost(
                    extraPostDetailView!!.param.colaboSrno,
                    extraPostDetailView!!.param.colaboPostSrno
                )
            }

            if (postViewItem != null) {
                if (!isSharedPost) {
                    // A "U" sub-task post without sub-tasks is fetched before drawing; other posts
                    // draw from the intent at once and are refreshed with R104.
                    if(postViewItem?.subtaskYn == "U" && postViewItem?.subTaskItems?.size == 0) {
                        isPostRequested = true
                        PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
                        msgTrSend("COLABO2_R104")
                    } else {
                        PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> display")
                        binding.postView.bindPostView(
                            postViewItem!!,
                            requireActivity().supportFragmentManager,
                            subTaskDataProvider
                        )
                        updateProjectViews()
                        updateSubTaskTitle()
                        postViewItem?.let { showScheduleLocation(it) }

                        msgTrSend("COLABO2_R104")
                        
                        val extras = Bundle()
                        GAUtils.addTypeParam(extras, GAUtils.getPostViewType(postViewItem))
                        GAUtils.logScreenEventWithParams(
                            requireContext(),
                            GAEventsConstants.POST_DETAIL.screenName,
                            extras)
                    }
                } else {
                    isPostRequested = true
                    PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
                    msgTrSend("COLABO2_R104")
                }
            } else {
                isPostRequested = true
                PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
                msgTrSend("COLABO2_R104")
            }
            setupToolbar()
            requestFileSave()
            // These requests go out only after setupToolbar and requestFileSave, and only if
            // nothing above threw.
            msgTrSend("COLABO2_R103")
            msgTrSend("COLABO2_BUY_R001")
            msgTrSend("COLABO2_REMARK_R101")
            msgTrSend("COLABO2_SENDIENCE_R101")
            msgTrSend("COLABO2_ALAM_U002")
        } catch(e: Exception) {
            PrintLog.printSingleLog("dev_c", "post detail fragment error: ${e.message}")
            PrintLog.printException(e)
            ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
        }
        observeFileCheck()
    }

    /**
     * A new intent replaces the post and parameters, starts a new replyItems list, resets the
     * search point and reloads post, replies, members and mentions.
     */
    override fun onIntentReceived(intent: Intent) {
        detailIntent = intent
        postViewItem =
            intent.getParcelableExtra<PostViewItem>(PostViewItem::class.java.simpleName)
        extraPostDetailView = Extra_PostDetailView(requireContext(), intent)


        replyItems = mutableListOf<PostViewReplyItem>()
        currentPage = "0"

        msgTrSend("COLABO2_R104")
        msgTrSend("COLABO2_REMARK_R101")
        msgTrSend("COLABO2_R103")
        msgTrSend("COLABO2_SENDIENCE_R101")

    }

    /**
     * Reloads replies from the start on its own ComTran with progress; setPinUpdated makes
     * displayRemarkResponse replace the list, and every outcome stops the refresh spinner.
     */
    fun sendRemarkRequest() {
        try {

            currentPage = ""

            val req = TX_COLABO2_REMARK_R101_REQ(requireActivity(), "COLABO2_REMARK_R101")

            val businessPref = BizPref.Config.instance
            req.setUserId(businessPref.getUserId(requireActivity()))
            req.setRegDate(businessPref.getRgsnDttm(requireActivity()))
            req.setColaboSrno(extraPostDetailView!!.param.getColaboSrno())
            req.setColaboCommtSrno(extraPostDetailView!!.param.getColaboPostSrno())
            req.setOrderType("P")

            req.setSrchColaboRemarkSrno(currentPage)

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                @Throws(Exception::class)
                override fun msgTrError(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                override fun msgTrCancel(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        binding.refreshLayout.isRefreshing = false
                        setPinUpdated(this@PostDetailFragment, true)
                        displayRemarkResponse(tranCd, obj)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })

            comTran.requestTranWithProgress("COLABO2_REMARK_R101", req.getSendMessage(), false)

        } catch (e: Exception) {
            ErrorUtils.showError(
                requireActivity(),
                "오류가 발생하였습니다",
                e
            )
        }
    }

    /**
     * Clears editor focus, then after 300 ms scrolls to the comment layout's height plus the
     * sub-task height plus 124 px: 600 and 200 give 924.
     */
    override fun onSubTaskHeightChanged(
        commentLayout: View?,
        subTaskHeight: Int
    ) {

        clearEditorFocus()
        delayOnLifecycle(300){
            if (commentLayout !=null){
                binding.scrollView.smoothScrollTo(
                    0,commentLayout.getHeight() + subTaskHeight + 124)
            }

        }


    }

    /**
     * Opens the progress dialog preset to the value with the deploy list; an unknown value makes
     * fromValue null and !! throws.
     */
    override fun onProgressChanged(progress: String) {
        var dialog = WriteTaskSettingDialog(WriteTaskSettingType.PROGRESS,this)
        var resValue = WriteTaskProgressType.fromValue(progress)
        dialog.setProgressData(resValue!!,deployList)
        dialog.show(childFragmentManager,dialog.tag)
    }

    fun clearEditorFocus() {
        binding.replyEditor.clearFocus()
    }

    override fun onPriorityChanged2(priority: String) {
        binding.postView.setPriority(priority)
    }

    /**
     * 파일 선택 처리
     * */
    fun handleFileSelection() {
        // Repeat taps are ignored until enableClickButtonDelayed re-enables after 2000 ms.
        // isFilePickerPending is set before the permission check, so a later grant opens the
        // picker.
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            isFilePickerPending = true
            if (checkPermission(BaseActivity.PERMISSION_STORAGE, requestCodeAttach) == requestCodeAttach) {
                isActionDone = true
                previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
                openFilePicker()
            }
            enableClickButtonDelayed()
        }
    }

    /**
     * 사진첩에서 사진선택 처리여부
     */
    fun handlePhotoSelection() {
        // Needs camera and then storage permission; a missing one is asked for, and the permission
        // result continues.
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            if (checkPermission(BaseActivity.PERMISSION_CAMERA, requestCodeWrite) == requestCodeWrite) {
                if (checkPermission(BaseActivity.PERMISSION_STORAGE, photoRequestCode) == photoRequestCode) {
                    isActionDone = true
                    previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                    ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
                    takePhoto()
                }
            }
            enableClickButtonDelayed()
        }
    }

    /**
     * 프로젝트 파일선택 선택여부
     * */
    fun handleProjectFileSelection() {
        // Guests (business buy "N") under GUEST_LIMIT get a message; others open the project file
        // list with the current attachment count. isActionDone is set in both cases.
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            isFilePickerPending = true
            isActionDone = true
            previousEditMode = isEditMode // 이전 액션에서 editMode 설정
            if (BizPref.Config.instance.getBusinessBuyYn(requireContext()) == "N" &&  !TextUtils.isEmpty(deployList?.getGUEST_LIMIT())){

                UIUtils.showMessageDialog(requireContext(), getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088))
            }
            else {
                val intent = Intent()
                intent.putExtra("ISSHOW", "N")
                intent.putExtra("IS_UPLOAD", true) // 업로드
                intent.putExtra("FILE_COUNT", attachFiles.size)
                mainViewModel.setDisplayFragment(DisplayFragmentInfo("ProjectFileListFragment", intent))
            }
            ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
            enableClickButtonDelayed()
        }
    }

    /**
     * 카메라선택
     * */
    fun handleCameraSelection() {
        if (isAttachButtonEnabled) {
            isAttachButtonEnabled = false
            // Opens the gallery after storage permission under requestCameraCode.
            if (checkPermission(BaseActivity.PERMISSION_STORAGE, requestCameraCode) == requestCameraCode) {
                isActionDone = true
                previousEditMode = isEditMode // 이전 액션에서 editMode 설정
                ComUtil.softkeyboardHide(requireContext(), binding.replyEditor.editText)
                openGallery()
            }
            enableClickButtonDelayed()
        }
    }

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun getFragmentTag(): String {
        return "PostDetailFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.content_post_detail_view
    }

    override fun isIntentObserved(): Boolean {
        return true
    }
}
