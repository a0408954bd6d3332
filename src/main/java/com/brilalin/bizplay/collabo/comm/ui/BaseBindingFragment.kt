/*
 * Base class for data-binding fragments: it inflates the subclass layout, binds it to the content
 * fragment, and can forward intents from the shared MainViewModel to onIntentReceived. Subclasses
 * marked with HasPostViewLayout also subscribe to the Rx event bus while their view exists. Only
 * the fragment currently shown in containerId handles bus events, and each packet is routed to a
 * navigation, pin, swipe, map or remark action. The remaining members are shared helpers for
 * back-press callbacks, view-scoped delays, keyed activity-result launchers and a progress dialog.
 * They also send change broadcasts, and sendBroadcastPostDataChanged may first fetch the post from
 * the server.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_Notification
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.MethodName
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.PostViewLayoutParam
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.DetailViewFragment
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel
import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * VDB is the generated binding type for the layout returned by getLayoutResId; onCreateView must
 * run before binding, getBinding or rootView are used.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding> : BaseFragment() {
    abstract fun getFragmentTag(): String

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Called three times in onCreateView (binding variable, lifecycle owner) and again in
     * removeContentFragment, so it should return the same instance each time.
     */
    abstract fun getContentFragment(): Fragment

    /**
     * When true, onCreateView routes every mainViewModel.newIntent value to onIntentReceived for
     * as long as the view exists.
     */
    abstract fun isIntentObserved(): Boolean

    /**
     * Assigned only for subclasses annotated with HasPostViewLayout; each onCreateView replaces
     * it, and onDestroyView disposes it.
     */
    private var postViewDisposable: Disposable? = null

    /**
     * Lets a subclass choose whether sendBroadcastPostDataChanged may call the server before
     * broadcasting.
     */
    protected open fun setTransactionEnabled(flag: Boolean) {
        this.transactionEnabled = flag
    }

    /**
     * Defaults to true, so the COLABO2_R104 lookup path is taken unless a subclass turns it off.
     */
    private var transactionEnabled: Boolean = true

    /**
     * Callback contract for a collabo-level change; every argument is nullable, so implementations
     * must accept a missing item or serial number.
     */
    interface CollaboDataChangedListener {
        fun onCollaboDataChanged(
            tranCd: String?,
            collaboDetailViewItem: CollaboDetailViewItem?,
            collaboSrno: String?
        )
    }

    /**
     * Reply-level counterpart of CollaboDataChangedListener; the collabo, post and reply serials
     * identify the reply and may each be null.
     */
    interface PostReplyDataChangedListener {
        fun onPostReplyDataChanged(
            tranCd: String?,
            replyItem: PostViewReplyItem?,
            collaboSrno: String?,
            postSrno: String?,
            replySrno: String?
        )
    }

    /**
     * Post-level change callback; isReload is the only argument that is never null.
     */
    interface PostDataChangedListener {
        fun onPostDataChanged(
            tranCd: String?,
            postViewItem: PostViewItem?,
            collaboSrno: String?,
            postSrno: String?,
            isReload: Boolean
        )
    }

    /**
     * Uses requireContext, so it throws if called while the fragment is not attached.
     */
    protected fun showToast(text: String, duration: Int = Toast.LENGTH_LONG) {
        UIUtils.CollaboToast.makeText(this.requireContext(), text, duration).show()
    }

    /**
     * The JvmName renames the generated getter so it does not clash with the explicit getBinding()
     * below; reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    @get:JvmName("bindingOrThrow") protected lateinit var binding: VDB

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // data binding variable id of the content fragment
        binding!!.setVariable(9, getContentFragment())
        // LiveData in the layout follows the content fragment's lifecycle, not viewLifecycleOwner.
        binding!!.lifecycleOwner = getContentFragment()
        // rootView is inherited from BaseFragment and is set here so BaseFragment code can reach
        // the inflated views.
        rootView = binding!!.root

        PrintLog.printSingleLog("sjk", "fragment onCreateView: ${this@BaseBindingFragment::class.java.simpleName}")

        if (isIntentObserved()) {
            // Tied to viewLifecycleOwner, so the observer ends with the view; because LiveData
            // delivers its current value to a new observer, a recreated view receives the last
            // intent again.
            mainViewModel.newIntent.observe(viewLifecycleOwner) {
                onIntentReceived(it)
            }
        }

        // The annotation is checked on the runtime subclass, so annotating BaseBindingFragment's
        // subclass is what turns on bus handling.
        if (this::class.java.isAnnotationPresent(HasPostViewLayout::class.java)) {
            postViewDisposable = RxEventBusHelper.getInstance().observe()
                .subscribe(
                    { o: Any? ->
                        PrintLog.printSingleLog(
                            "sjk",
                            "BaseBindingFragment::onResume >> this: ${this@BaseBindingFragment::class.java.simpleName}"
                        )
                        // The bus is shared, so every subscribed fragment sees each event; this
                        // lookup lets only the fragment now in containerId act, e.g. a fragment
                        // hidden under another on the back stack returns here.
                        val fragment =
                            requireActivity().supportFragmentManager.findFragmentById(containerId)
                        if (this@BaseBindingFragment != fragment) {
                            return@subscribe
                        }
                        // Other event types on the same bus are ignored.
                        if (o is PostViewLayoutRxEventBus.PostViewLayoutEvent) {
                            dispatchEventPackets(o)
                        }
                    }
                ) { throwable: Throwable ->
                    PrintLog.printSingleLog("jsh", "RxError: $throwable")
                }
        }

        return binding!!.root
    }

    protected open fun onIntentReceived(intent: Intent) {}

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onDestroyView() {
        PrintLog.printSingleLog("sjk", "fragment onDestroyView: ${this@BaseBindingFragment::class.java.simpleName}")
        // Stops bus callbacks from reaching a fragment whose view no longer exists.
        postViewDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Handles the packets in list order, one runPostViewLayoutMethod call per packet.
     */
    private fun dispatchEventPackets(event: PostViewLayoutRxEventBus.PostViewLayoutEvent) {
        val events = event.events
        for (packet in events) {
            val param = packet.param
            val exclusionSubscriberList = packet.exclusionSubscriberList
            val methodName = packet.methodName

            // 특정 클래스는 제외 처리
            if (exclusionSubscriberList != null && exclusionSubscriberList.contains(this::class.java)) {
                // The check uses the exact runtime class, so a subclass of a listed class still
                // receives the packet; skipping moves on to the next packet rather than ending the
                // loop.
                continue
            }

            runPostViewLayoutMethod(methodName, param)
        }
    }

    /**
     * Several branches act only when this is a particular fragment type, so other subscribers fall
     * through silently; unhandled names reach the empty else.
     */
    private fun runPostViewLayoutMethod(
        methodName: PostViewLayoutRxEventBus.MethodName,
        param: PostViewLayoutParam
    ) {
        when (methodName) {
            MethodName.MoveMentionedPostList -> {
                // The mention list is added to the back stack (true), while the chatting room
                // below is not.
                mainViewModel.setDisplayFragment(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", param.intent, true))
            }
            MethodName.MoveChattingRoom -> {
                mainViewModel.setDisplayFragment(DisplayFragmentInfo("ChattingRoomFragment", param.intent, false))
            }
            MethodName.MovePostDetailView -> {
                // Goes through openPostDetail, so its visibility check and listener rule apply to
                // bus events too.
                openPostDetail(param.intent, param.itemClickListener)
            }
            MethodName.AddPin -> {
                // #### postItem : 표시할 본문 정보
                // #### view : item View
                val postViewItem = param.postViewItem ?: return
                // A missing item or view returns from this method only, so just this packet is
                // dropped and the loop in dispatchEventPackets carries on.
                val view = param.v ?: return

                // Smart casts give access to the pinPost defined in each fragment type; other
                // fragments ignore AddPin.
                when (this) {
                    is DetailViewFragment -> {
                        pinPost(postViewItem, view)
                    }
                    is PostDetailFragment -> {
                        pinPost(postViewItem, view)
                    }
                }
            }
            MethodName.DeletePin -> {
                // #### postItem : 표시할 본문 정보
                // #### view : item View
                val postViewItem = param.postViewItem ?: return
                // Same null rule as AddPin: a packet without an item or view is skipped.
                val view = param.v ?: return

                when (this) {
                    is DetailViewFragment -> {
                        unpinPost(postViewItem, view)
                    }
                    is PostDetailFragment -> {
                        unpinPost(postViewItem, view)
                    }
                }
            }

            MethodName.Swipe -> {
                // The flag is passed on unchanged: true enables the swipe-to-refresh layout and
                // false disables it.
                val setEnabled = param.isLockOnHorizontalAxis

                when (this) {
                    is PostDetailFragment -> {
                        // Only PostDetailFragment reacts; the view is looked up in the root stored
                        // during onCreateView.
                        val swipeRefreshLayout = findRootViewById(R.id.swipeRefreshLayout)
                        swipeRefreshLayout.isEnabled = setEnabled
                    }
                }
            }

            MethodName.DisplayGoogleMap -> {
                // May be null; the map is then still created, but without camera move or marker.
                val obj = param.modifyPostEditItem

                when (this) {
                    is PostDetailFragment -> {
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        val mapFragment = SupportMapFragment.newInstance()
                        // commit() is asynchronous, so the map is not usable yet; all setup waits
                        // for onMapReady.
                        supportFragmentManager.beginTransaction().replace(R.id.fl_googleMap, mapFragment).commit()

                        mapFragment?.getMapAsync(object : OnMapReadyCallback {
                            override fun onMapReady(googleMap: GoogleMap?) {
                                // Stored on the fragment so the later calls and the click listener
                                // read it through getGoogleMap().
                                setGoogleMap(googleMap)

                                getGoogleMap()!!.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                                    override fun onMapClick(latLng: LatLng) {
                                        openLocationInMap()
                                    }
                                })
                                // With scrolling and zoom controls off, the map cannot be moved in
                                // place; a tap calls openLocationInMap instead.
                                getGoogleMap()!!.getUiSettings().setScrollGesturesEnabled(false)
                                getGoogleMap()!!.getUiSettings().setZoomControlsEnabled(false)
                                // Only latitude is checked, so longitude must be non-null whenever
                                // latitude is, or the !! below throws.
                                if (obj?.getLatitude() != null) {
                                    val sydney = LatLng(
                                        obj.getLatitude()!!,
                                        obj.getLongitude()!!
                                    )
                                    // Centres the camera on the location at zoom level 15 before
                                    // the marker is added at the same point.
                                    getGoogleMap()!!.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            sydney,
                                            15.0f
                                        )
                                    )
                                    getGoogleMap()!!.addMarker(
                                        MarkerOptions()
                                            .title(obj.getTitle())
                                            .snippet(obj.getSubtitle())
                                            .position(sydney)
                                    )
                                }
                            }
                        })
                    }
                }
            }
            MethodName.RefreshCOLABO2_REMARK_R101 -> {
                when (this) {
                    is PostDetailFragment -> {
                        // Only PostDetailFragment handles this name.
                        sendRemarkRequest()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Does no fragment transaction here; it posts a DisplayFragmentInfo to the shared
     * MainViewModel, and the code observing it performs the change. requestCode defaults to -1.
     */
    open fun startFragment(
        fragmentTag: String,
        intent: Intent? = null,
        addToBackStack: Boolean = false,
        requestCode: Int = -1
    ) {
        mainViewModel.setDisplayFragment(DisplayFragmentInfo(fragmentTag, intent, addToBackStack, requestCode))
    }

    /**
     * activityViewModels gives every fragment of the same activity one shared instance; it is
     * resolved lazily and needs an attached activity on first use.
     */
    protected val mainViewModel by activityViewModels<MainViewModel>()

    protected val chattingListViewModel by activityViewModels<ChattingListViewModel>()

    // back press logic
    protected open fun onBackPressed2() {
        // override
    }

    /**
     * Casts the host to BaseActivity, so it throws ClassCastException under any other activity.
     */
    protected fun checkPermission(permissionType: Int, requestCode: Int): Int =
        (requireActivity() as BaseActivity).checkPermission(permissionType, requestCode)

    fun getBinding(): VDB {
        return binding!!
    }

    @ColorInt
    protected fun getColorCompat(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    /**
     * Looks in R.id.container, which is a different id from the containerId used to filter bus
     * events.
     */
    fun getCurrentFragment(): Fragment? =
        requireActivity().supportFragmentManager.findFragmentById(R.id.container)

    protected fun getBackPressedCallback() = backPressedCallback
    /**
     * Created enabled, so once registered it takes every back press and calls onBackPressed2,
     * which does nothing unless overridden.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed2()
            }
        }

    fun addBackPressListener() {
        PrintLog.printSingleLog("jsh", "addBackPressListener")
        // Registered with this fragment as LifecycleOwner, so the dispatcher uses it only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        backPressListenerAdded = true
    }

    fun removeBackPressListener() {
        PrintLog.printSingleLog("jsh", "removeBackPressListener")
        // Unregisters the callback; calling remove when it is not registered has no effect.
        backPressedCallback.remove()
        backPressListenerAdded = false
    }

    /**
     * True from addBackPressListener until removeBackPressListener.
     */
    fun hasBackPressListener() = backPressListenerAdded

    private var backPressListenerAdded = false

    /**
     * Runs block after time milliseconds on the given dispatcher, e.g. delayOnLifecycle(300) { … }
     * runs 300 ms later on the main thread; the job is cancelled if the view is destroyed first.
     */
    fun delayOnLifecycle(
        time: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ) {
        // viewLifecycleOwner throws if no view exists, so this may only be called between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
            delay(time)
            block()
        }
    }

    protected fun putActivityResultLauncher(
        key: String,
        onActivityResult: (ActivityResult) -> Unit
    ) {
        // AndroidX requires registerForActivityResult during the fragment's creation path, so keys
        // must be registered early; reusing a key replaces the map entry.
        activityResultLaunchers[key] =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResult(result)
            }
    }

    /**
     * Returns null for a key that was never registered.
     */
    protected fun getActivityResultLauncher(key: String) = activityResultLaunchers[key]

    private val activityResultLaunchers = mutableMapOf<String, ActivityResultLauncher<Intent>>()

    /**
     * POP_BACK_STACK_INCLUSIVE also pops the named entry, e.g. with stack A, B, C, popping to "B"
     * leaves only A.
     */
    protected fun popBackStackTo(fragment: String) {
        requireActivity().supportFragmentManager.popBackStack(
            fragment,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    protected fun popBackStackAll() {
        // Pops only the top back stack entry, asynchronously.
        requireActivity().supportFragmentManager.popBackStack()
    }

    protected fun removeContentFragment() {
        // Removes the instance returned by getContentFragment from the activity's FragmentManager.
        requireActivity().supportFragmentManager.beginTransaction().remove(getContentFragment()).commit()
    }

    open fun hideKeyboard(context: Context, view: View) {
        UIUtils.hideKeyboard(context, view)
    }

    // ############################
// Progress Start
// ############################
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Chosen once, when the fragment is constructed, from Collabo.isTablet.
     */
    private val containerId = if (Collabo.isTablet) R.id.fl_container else R.id.fl_container_phone

    open fun showProgress() {
        // Posting to the UI thread lets callers on background threads show the dialog.
        requireActivity().runOnUiThread(showProgressRunnable)
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; a finishing activity is skipped so
     * no dialog is attached to it.
     */
    private val showProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            val activity: Activity = requireActivity()
            if (activity.isFinishing) {
                return
            }

            if (progressDialog == null) {
                progressDialog = CustomProgressDialog(requireActivity())
                progressDialog!!.setCancelable(true)
            }
            if (progressDialog != null) {
                progressDialog!!.showProgress("")
            }
        }
    }

    open fun hideProgress() {
        // Runs on the caller's thread, not posted; it does nothing if showProgress never created a
        // dialog.
        if (progressDialog != null) progressDialog!!.dismissProgress("")
    }

// ############################
// Progress End
// ############################
    /**
     * 게시물 상세보기 페이지로 이동
     *
     * @param intent
     * @param itemClickListener - if given, it handles the click and the app does not move
     */
    @JvmOverloads
    fun openPostDetail(intent: Intent?, itemClickListener: ((Intent) -> Unit)? = null) {
        // A detached or invisible fragment drops the request without any navigation.
        if (context == null || !isVisible) {
            return
        }

        if (this@BaseBindingFragment is PostDetailFragment) {
            // intent must be non-null here; a non-sub-task intent reuses the current post detail
            // view instead of opening a new one.
            val isSubTask: Boolean = intent!!.getBooleanExtra("IS_SUB_TASK", false)
            if (!isSubTask) {
                (this@BaseBindingFragment as PostDetailFragment).showPostDetailFragment()
                return
            }
        }

        // let returns Unit when a listener exists, which is non-null, so any listener both
        // receives the intent and stops navigation.
        if (itemClickListener?.let { it(intent!!) } != null) {
            return
        }

        mainViewModel.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * Packs the read state into an Extra_Notification bundle and sends it as a broadcast through
     * the given activity.
     */
    fun sendBroadcastNotificationReadUpdate(
        atvt: Activity,
        colaboSrno: String?,
        postSrno: String?,
        replySrnoList: ArrayList<String>?,
        isPostAllRead: Boolean
    ) {
        val extra = Extra_Notification(atvt)
        extra.param.setColaboSrno(colaboSrno)
        extra.param.setColaboPostSrno(postSrno)
        extra.param.setColaboRemarkSrno(replySrnoList)
        extra.param.setPostAllRead(isPostAllRead)
        val intent = Intent()
        intent.action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.NOTIFICATION_READ_UPDATE"
        intent.putExtras(extra.bundle)
        atvt.sendBroadcast(intent)
    }

    /**
     * The reply serial travels as commitSrno, next to the reply item, in an
     * Extra_DataChangedReceiver bundle.
     */
    fun sendDataChangedReply(
        atvt: Activity,
        replyItem: PostViewReplyItem?,
        tranCd: String,
        colaboSrno: String,
        postSrno: String,
        replySrno: String
    ) {
        val intent = Intent()
        val extra = Extra_DataChangedReceiver(atvt)
        extra.param.tranCd = tranCd
        extra.param.collaboSrno = colaboSrno
        extra.param.postSrno = postSrno
        extra.param.commitSrno = replySrno
        extra.param.objectPostReplyItem = replyItem
        intent.action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY"
        intent.putExtras(extra.bundle)
        atvt.sendBroadcast(intent)
    }

    /**
     * Three paths: COLABO2_COMMT_D101 without refresh broadcasts at once without an item;
     * otherwise, if transactionEnabled, fetches the post first; otherwise broadcasts without an
     * item.
     */
    fun sendBroadcastPostDataChanged(
        atvt: Activity,
        recvTranCd: String,
        colaboSrno: String?,
        postSrno: String?,
        isDetailViewRefresh: Boolean
    ) {
        try {
            if (recvTranCd == "COLABO2_COMMT_D101" && !isDetailViewRefresh) {
                val intent = Intent()
                val extra = Extra_DataChangedReceiver(atvt)
                extra.param.tranCd = recvTranCd
                extra.param.collaboSrno = colaboSrno
                extra.param.postSrno = postSrno
                extra.param.setIsReloadList(isDetailViewRefresh)
                intent.action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                intent.putExtras(extra.bundle)
                atvt.sendBroadcast(intent)
            } else if (transactionEnabled) {
                val comTran =
                    ComTran(requireActivity(), object : BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String, obj: Any) {
                            try {
                                // Any cast or parse failure is caught below, so a bad response
                                // only logs and sends nothing.
                                val data = COLABO2_R104_RES(obj as JSONArray).comments
                                // An empty result sends no broadcast; otherwise the first entry
                                // becomes objectPostItem.
                                if (data.size > 0) {
                                    val intent = Intent()
                                    val extra = Extra_DataChangedReceiver(atvt)
                                    extra.param.tranCd = recvTranCd
                                    extra.param.collaboSrno = colaboSrno
                                    extra.param.postSrno = postSrno
                                    extra.param.objectPostItem = data[0] as PostViewItem
                                    extra.param.setIsReloadList(isDetailViewRefresh)
                                    intent.action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                                    intent.putExtras(extra.bundle)
                                    atvt.sendBroadcast(intent)
                                }
                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                        }
                    })

                val tranBizReq = TX_COLABO2_R104_REQ(atvt, "COLABO2_R104")
                val config = BizPref.Config
                tranBizReq.userId = config.getUserId(atvt)
                tranBizReq.registrationTime = config.getRgsnDttm(atvt)
                tranBizReq.colaboSrno = colaboSrno
                tranBizReq.colaboCommentSrno = postSrno
                // Page 1 with one entry per page, so at most the single requested post comes back.
                tranBizReq.pageNo = "1"
                tranBizReq.pagePerCount = "1"

                // With the common exception dialog off, a failed request shows nothing and no
                // broadcast follows.
                comTran.setUseCommonExceptionDialog(false)
                comTran.sendTran("COLABO2_R104", tranBizReq.getSendMessage(), false)
            } else {
                val intent = Intent()
                val extra = Extra_DataChangedReceiver(atvt)
                extra.param.tranCd = recvTranCd
                extra.param.collaboSrno = colaboSrno
                extra.param.postSrno = postSrno
                extra.param.setIsReloadList(isDetailViewRefresh)
                intent.action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"
                intent.putExtras(extra.bundle)
                atvt.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            // Catches failures on all three paths, including requireActivity throwing while the
            // fragment is detached.
            PrintLog.printException(e)
        }
    }

}
