/*
 * Holds the main screen's shared state and one-shot events, and starts one network request. Setter
 * methods assign a MutableLiveData, fire methods call dispatchEmpty on a SingleLiveEvent, and
 * readers observe the read-only LiveData getters. All of these must be called on the main thread,
 * as LiveData.setValue requires. UiManager holds the panel and menu flags, and MainListVisibility
 * and FoldState wrap that same UiManager instance, so a change through either shows up through
 * uiManager. loadSecurityPledgeInfo makes its call on the io scheduler, publishes the result on
 * the main thread and registers the subscription through addDisposable.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.RequestFlowSecurityPledgeApi
import com.brilalin.bizplay.collabo.ResponseFlowSecurityPledgeApi
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlRemoteDataSourceImpl
import com.brilalin.bizplay.collabo.eventbus.posturl.RequestActPostByTinyUrl
import com.brilalin.bizplay.collabo.eventbus.posturl.ResponseActPostByTinyUrl
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.debug.PrintLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 전체 화면의 view model
 */
class MainViewModel : BaseViewModel() {

    /**************************************
     * Event
     **************************************/

    //종료 Event
    val exitEvent = SingleLiveEvent<Unit>()

    //화면 state
    private val _visibleState = MutableLiveData(true)
    /**
     * This is the only LiveData here created with a value: it reads true until setVisibleState
     * runs, while the others hold null until first set.
     */
    val visibleState: LiveData<Boolean> get() = _visibleState

    //전체 화면 UI관점 상태 관리 객체
    val uiManager = UiManager()

    //컨텐츠 화면 변환 이벤트
    private val _displayFragment = SingleLiveEvent<DisplayFragmentInfo>()
    /**
     * Typed as LiveData but still a SingleLiveEvent, so observe goes through its one-shot wrapper.
     * Each switch is delivered at most once in total and is not replayed to observers registered
     * after that.
     */
    val displayFragment: LiveData<DisplayFragmentInfo> get() = _displayFragment

    //화면 refresh Event
    val refreshEvent = SingleLiveEvent<Unit>()

    //화면 닫기 Event
    val closeEvent = SingleLiveEvent<Unit>()

    /**************************************
     * Live data
     **************************************/

    //타이틀 탭 인디케이터 index
    private val _tabIndex = MutableLiveData<Int>()
    val tabIndex: LiveData<Int> get() = _tabIndex

    //타이틀의 텍스트
    private val _titleAndVisibility = MutableLiveData<Pair<String, Boolean>>()
    val titleAndVisibility: LiveData<Pair<String, Boolean>> get() = _titleAndVisibility


    //갱신용 데이터
    private val _newIntent = MutableLiveData<Intent>()
    /**
     * newIntent and fragmentResult are plain LiveData, unlike the events. The last value stays
     * stored and is delivered again to any observer that subscribes later, so observers must
     * tolerate seeing the same value twice.
     */
    val newIntent: LiveData<Intent> get() = _newIntent

    private val _fragmentResult = MutableLiveData<FragmentResult>()
    val fragmentResult: LiveData<FragmentResult> get() = _fragmentResult

    //화면 refresh Event
    val reloadEvent = SingleLiveEvent<Unit>()

    //화면 top scroll event
    val scrollTopEvent = SingleLiveEvent<Unit>()

    //키보드 hide event
    val hideKeyboardEvent = SingleLiveEvent<Unit>()

    private val _srnoLive = MutableLiveData<String>()
    val srnoLive: LiveData<String> get() = _srnoLive
    private val _navigateEvent = SingleLiveEvent<Unit>()
    val navigateEvent: LiveData<Unit> get() = _navigateEvent
    private val _reloadLive = MutableLiveData<Unit>()
    val reloadLive: LiveData<Unit> get() = _reloadLive
    private val _deployList = MutableLiveData<FUNC_DEPLOY_LIST>()
    val deployList: LiveData<FUNC_DEPLOY_LIST> get() = _deployList

    fun isLeftMenuFolded(): Boolean {
        return uiManager.isLeftMenuFolded()
    }

    fun isAddFloatingMenuOpen(): Boolean {
        return uiManager.isAddFloatingMenuOpen()
    }

    fun setDisplayFragment(value: DisplayFragmentInfo?) {
        // The !! turns a null argument into a NullPointerException before anything is dispatched.
        // The displayFragment and showFragment methods below route here too.
        _displayFragment.value = value!!
    }

    // The screen switch and events under the names callers use.
    fun displayFragment(value: DisplayFragmentInfo?) = setDisplayFragment(value)
    fun showFragment(value: DisplayFragmentInfo?) = setDisplayFragment(value)
    fun fireRefreshEvent() = refresh()
    fun fireCloseEvent() = closeScreen()
    fun back() = closeScreen()
    /**
     * Returns the same object as tabIndex, not a copy, so both getters observe one value.
     */
    val selectedTabIndex: LiveData<Int> get() = tabIndex
    fun setSelectedTabIndex(index: Int) = setTabIndex(index)
    fun setCurrentTab(index: Int) = setTabIndex(index)

    /** A project's favourite mark changed: (project key, favourite). */
    private val _favoriteChanged = MutableLiveData<Pair<String, Boolean>>()
    val favoriteChanged: LiveData<Pair<String, Boolean>> get() = _favoriteChanged
    /**
     * Observers that are inactive when several changes land receive only the latest pair, so
     * earlier project changes are lost to them.
     */
    fun setFavoriteChanged(value: Pair<String, Boolean>) {
        _favoriteChanged.value = value
    }

    /** The main (project) list on the left of a tablet screen. */
    val mainListVisibility = MainListVisibility(uiManager)

    /**
     * Only writes leftMenuVisible on the shared UiManager; reading it back goes through
     * uiManager.leftMenuVisible.
     */
    class MainListVisibility(private val uiManager: UiManager) {
        fun setVisible(visible: Boolean) = uiManager.setLeftMenuVisible(visible)
    }

    /**
     * The content pane's fold: opened means the content takes the whole width, with the left menu
     * folded away.
     */
    private val foldHolder = FoldState(uiManager)
    /**
     * foldState() and getFold() return the same FoldState instance.
     */
    fun foldState() = foldHolder
    fun getFold() = foldHolder

    /**
     * Opened is the same flag as UiManager's left-menu fold. Starting from null, isOpened() is
     * false, one toggle() makes it true and a second makes it false again. Both LiveData getters
     * return uiManager.leftMenuFold itself.
     */
    class FoldState(private val uiManager: UiManager) {
        fun toggle() = uiManager.toggleLeftMenuFold()
        fun isOpened(): Boolean = uiManager.isLeftMenuFolded()
        fun openedLiveData(): LiveData<Boolean> = uiManager.leftMenuFold
        fun getOpenedState(): LiveData<Boolean> = uiManager.leftMenuFold
    }

    fun setVisibleState(isVisible: Boolean) {
        _visibleState.value = isVisible
    }

    fun setTitleAndVisibility(value: Pair<String, Boolean>) {
        _titleAndVisibility.value = value
    }

    fun setDeployList(funcDeployList: FUNC_DEPLOY_LIST) {
        _deployList.value = funcDeployList
    }

    fun setNewIntent(newIntent: Intent) {
        _newIntent.value = newIntent
    }

    fun setFragmentResult(value: FragmentResult) {
        _fragmentResult.value = value
    }

    fun setSrno(srno: String) {
        _srnoLive.value = srno
    }

    fun setTabIndex(index: Int) {
        _tabIndex.value = index
    }

    fun exit() {
        exitEvent.dispatchEmpty()
    }

    fun navigate() {
        _navigateEvent.dispatchEmpty()
    }

    fun hideKeyboard() {
        hideKeyboardEvent.dispatchEmpty()
    }

    fun reload() {
        reloadEvent.dispatchEmpty()
    }

    fun refresh() {
        refreshEvent.dispatchEmpty()
    }

    fun closeScreen() {
        closeEvent.dispatchEmpty()
    }

    fun scrollTop() {
        scrollTopEvent.dispatchEmpty()
    }

    /**
     * Each call sets Unit again, and LiveData still notifies on an equal value. Unlike
     * reloadEvent, the stored Unit is also delivered to observers that subscribe later.
     */
    fun reloadData() {
        _reloadLive.value = Unit
    }

    /**************************************
     * 전체 화면 UI관점 상태 관리 객체 (State Object)
     **************************************/
    class UiManager {
        //Left Menu Visible = LiveData
        private val _leftMenuVisible = MutableLiveData<Boolean>()
        val leftMenuVisible: LiveData<Boolean> get() = _leftMenuVisible
        fun setLeftMenuVisible(visible: Boolean) {
            _leftMenuVisible.value = visible
        }

        //Left Menu 접혀있는지 여부  = LiveData
        private val _leftMenuFold = MutableLiveData<Boolean>()
        val leftMenuFold: LiveData<Boolean> get() = _leftMenuFold
        fun isLeftMenuFolded(): Boolean {
            // A null value before any toggle counts as not folded.
            return leftMenuFold.value ?: false
        }

        //전체 화면 title, app bar Visible  = LiveData
        private val _topBarVisible = MutableLiveData<Boolean>()
        val topBarVisible: LiveData<Boolean> get() = _topBarVisible
        fun setTopBarVisible(visible: Boolean) {
            _topBarVisible.value = visible
        }

        //하단 메세지 창 Visible
        private val _bottomBarVisible = MutableLiveData<Boolean>()
        val bottomBarVisible: LiveData<Boolean> get() = _bottomBarVisible
        fun setBottomBarVisible(visible: Boolean) {
            _bottomBarVisible.value = visible
        }

        //전체 화면 floating 메뉴 버튼 visible  = LiveData
        private val _floatingMenuVisible = MutableLiveData<Boolean>()
        val floatingMenuVisible: LiveData<Boolean> get() = _floatingMenuVisible
        fun setFloatingMenuVisible(visible: Boolean) {
            _floatingMenuVisible.value = visible
        }


        //전체 화면 floating 메뉴  = LiveData
        private val _openAddFloatingMenu = MutableLiveData<Boolean>()
        val openAddFloatingMenu: LiveData<Boolean> get() = _openAddFloatingMenu
        fun isAddFloatingMenuOpen(): Boolean {
            // A null value before the first setAddFloatingMenuOpen counts as closed.
            return openAddFloatingMenu.value ?: false
        }

        fun setAddFloatingMenuOpen(opened: Boolean) {
            _openAddFloatingMenu.value = opened
        }

        //전체 화면을 덮는 배경 (팝업, 추가 메뉴) Visible = LiveData
        private val _overlayVisible = MutableLiveData<Boolean>()
        val overlayVisible: LiveData<Boolean> get() = _overlayVisible
        fun setOverlayVisible(visible: Boolean) {
            _overlayVisible.value = visible
        }

        fun toggleLeftMenuFold() {
            // Reads the current value and writes its negation, treating null as false, so the
            // first call stores true. Observers of leftMenuFold are notified of each flip.
            _leftMenuFold.value = !(leftMenuFold.value ?: false)
        }
    }


    /**************************************
     * utils
     **************************************/
    //단축url 요청
    private val postUrlDataSource = PostUrlRemoteDataSourceImpl()

    /**
     * Adds no schedulers and does not subscribe. The caller subscribes and keeps the returned
     * Disposable, which is not registered through addDisposable here.
     */
    fun requestTinyUrl(
        userId: String,
        rgsnDttm: String,
        linkUrl: String
    ): Single<ResponseActPostByTinyUrl> {
        return postUrlDataSource.postTinyUrl(
            RequestActPostByTinyUrl(
                userId,
                rgsnDttm,
                linkUrl
            )
        )
    }

    private val _securityPledgeResult = MutableLiveData<String>()
    val securityPledgeResult: LiveData<String> get() = _securityPledgeResult

    fun loadSecurityPledgeInfo() {
        // Request fields come from stored preferences in BizPref.Config, each read with
        // Collabo.getInstance() as the argument, plus the fixed "R" argument.
        val bizPref = BizPref.Config.instance
        val api = RequestFlowSecurityPledgeApi(
            bizPref.getUserId(Collabo.getInstance()),
            bizPref.getUseInttId(Collabo.getInstance()),
            "R"
        )


        // A service is created on every call through FlowRetrofit.
        val apiService = FlowRetrofit.getInstance().createService(FlowApiService::class.java,Collabo.getInstance())

        val disposable = apiService.requestSecurityPledge(
            FlowApiUtils.buildJsonDataMap(
                Collabo.getInstance(),
                api,
                api.apiName
            )
        )
            .subscribeOn(
                Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .map { res: ResponseFlowSecurityPledgeApi -> //if check hasError
                if (res.respData.isEmpty()) throw Throwable("Error occur :" + res.resultMsg)
                // Runs on the main thread because it follows observeOn. An empty respData throws
                // and sends the chain to the error handler, which only logs. Otherwise only the
                // first element's resultValue is passed on; for example, two elements yield the
                // first one's value.
                return@map res.respData.first().resultValue
            }
            .subscribe({ s: String ->
                PrintLog.printSingleLog("jsh", "data >>> $s")
                // A result equal to "N" is logged but not published, so securityPledgeResult keeps
                // its previous value; any other string replaces it.
                if (s != "N") _securityPledgeResult.value = s
            }) { e: Throwable ->
                PrintLog.printSingleLog("sjk", "SECURITY PLEDGE ERROR :" + e.message)
            }
        // Each call starts its own request and registers its own Disposable through addDisposable.
        addDisposable(disposable)
    }

}
