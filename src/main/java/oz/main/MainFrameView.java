/*
 * Root frame of the viewer screen that pairs Android UI with native methods. It shows alerts,
 * two-button and error dialogs, a progress spinner on its own thread, and the open-file, page
 * setup, parameter and about dialogs. It also builds the ETC menu, whose four tabs are filled from
 * a shared menuItems list. It forwards location results, gathers history data for the history
 * dialog, launches files in other apps, and keeps an overlay layout above its children. The static
 * s_context set by the constructor is what the static helpers use to find the frame and build
 * dialogs.
 */
package oz.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import oz.client.shape.ui.ICEditWnd;
import oz.resource.OZAndroidResource;
import oz.util.OZLocationManager;
import oz.viewer.ui.dlg.OZAboutView;
import oz.viewer.ui.dlg.OZAlertMsgUI;
import oz.viewer.ui.dlg.OZCParameterView;
import oz.viewer.ui.dlg.OZErrorMsgUI;
import oz.viewer.ui.dlg.OZIDPasswordUI;
import oz.viewer.ui.dlg.OZPageSetupView;
import oz.viewer.ui.dlg.OZPasswordUI;
import oz.viewer.ui.dlg.OZUtilView;
import oz.viewer.ui.history.HistoryNavigationManager;
import oz.viewer.ui.main.overlay.ANativeController;
import oz.viewer.ui.main.overlay.OZOverlayLayout;

/**
 * 메인 프레임
 */
public class MainFrameView extends FrameLayout {

    /**
     * Fixed view ID given to the frame so that getMainFrameView can find it in the activity.
     */
    public static final int ID_MAINFRAME = 52520725;

    public static final int ID_NAVIGATORTOOLBAR = 1001;
    public static final int ID_STATUSVIEW = 3001;

    public static final int ID_TOOLBAR_HORI = 2001;
    public static final int ID_TOOLBAR_ETC = 2002;
    public static final int ID_ACOMMENTTOOLBAR = 4001;
    public static final int ID_ATOOLBARVIEW = 4002;
    public static final int ID_AMEMOTOOLBAR = 4003;

    public static final int OZMeasureSpec = 99999;
    /**
     * Static, so one manager is shared by every frame; addViewEditTextPrevNext sets it, and
     * initPrevNextLayout and removeAllObject clear it.
     */
    public static MainFrameView$EditTextPrevNextLayoutManager editTextPrevNextLayout;

    /**
     * 메인 프레임과 최외곽 프레임과의 여백
     */
    private int m_mainFrameLeft = 0;
    private int m_mainFrameTop = 0;
    /**
     * True until the cached margins are computed; onSizeChanged sets it again and zeroes the
     * totals.
     */
    boolean needsMarginRefresh = true;

    /**
     * Set by ProgressBarDialog and cleared when ProgressBarDialogShow(false) finds a progress
     * thread.
     */
    public static boolean isProgressShow = false;

    /**
     * Context of the most recently built frame; getAlertDialog and getMainFrameView depend on it,
     * and removeAllObject nulls it.
     */
    public static Context s_context = null;
    private OZOverlayLayout mOverlayLayout = null;

    public MainFrameView(Context context) {
        super(context);
        s_context = context;
        setId(ID_MAINFRAME);
        // The overlay is created with the frame, and addView keeps it as the topmost child.
        mOverlayLayout = new OZOverlayLayout(getContext(), this);
    }

    public void removeAllObject() {
        // Clears the static manager and context and closes any history dialog; the static alert
        // helpers need s_context set again after this.
        editTextPrevNextLayout = null;
        s_context = null;
        if (mHistoryDialog != null) {
            if (mHistoryDialog.isShowing()) {
                mHistoryDialog.dismiss();
            }
            mHistoryDialog = null;
        }
    }

    public int getWeightHeightSize(int size) {
        // Scales a size by OZStorage.getDensityDPI(); for 45 at density 2.0 it returns 90.
        return (int) (size * OZStorage.getDensityDPI());
    }

    public int getWeightTextSize(int size) {
        // Adds twice the density to the size and truncates to int: 10 at density 2.0 gives 14.
        return (int) (OZStorage.getDensityDPI() * 2.0F + size);
    }

    public static MainFrameView getMainFrameView() {
        MainFrameView mainFrame = null;
        // Returns null when s_context is null or not an Activity, or when no view with
        // ID_MAINFRAME is in its layout.
        if (s_context != null && s_context instanceof Activity) {
            mainFrame = (MainFrameView) (((Activity) s_context).findViewById(ID_MAINFRAME));
        }
        return mainFrame;
    }

    public int getColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // Swaps the red and blue channels and always sets alpha to 255: 0xFF112233 becomes
        // 0xFF332211.
        return Color.rgb(b, g, r);
    }

    protected void OnIDPasswordConfirmDialog() {
        // The title feature is removed before content is set, because requestWindowFeature must
        // come before setContentView.
        Dialog identity = new Dialog(getContext());
        identity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        identity.setContentView(new OZIDPasswordUI(getContext(), identity, this));
        identity.show();
    }

    protected void OnPasswordConfirmDialog() {
        Dialog password = new Dialog(getContext());
        password.requestWindowFeature(Window.FEATURE_NO_TITLE);
        password.setContentView(new OZPasswordUI(getContext(), password, this));
        password.show();
    }

    /**
     * 최외곽 프레임과의 여백에 왼쪽 여백값을 반환한다.
     *
     * @return 왼쪽 여백값
     */
    public int getParentLeftMargin() {
        // The first access walks the parent chain once and caches both totals until the next size
        // change.
        if (needsMarginRefresh) {
            getSelfParent(this);
            needsMarginRefresh = false;
        }
        return m_mainFrameLeft;
    }

    /**
     * 최외곽 프레임과의 여백에 위쪽 여백값을 반환한다.
     *
     * @return 위쪽 여백값
     */
    public int getParentTopMargin() {
        if (needsMarginRefresh) {
            getSelfParent(this);
            needsMarginRefresh = false;
        }
        return m_mainFrameTop;
    }

    /**
     * Adds this view's left and top, then recurses up through every parent that is a View, giving
     * the frame's offset from the outermost view. It adds into the fields, so they must be zero
     * beforehand; onSizeChanged resets them. Example: a frame at left 10 inside a parent at left
     * 20 under a root at 0 gives 30.
     */
    public void getSelfParent(View view) {
        if (view == null) {
            return;
        }
        m_mainFrameLeft += view.getLeft();
        m_mainFrameTop += view.getTop();
        if (view.getParent() != null) {
            if (view.getParent() instanceof View) {
                getSelfParent((View) view.getParent());
            }
        }
    }

    @Override
    public void addView(View child) {
        // Only the one-argument addView is overridden; after each add, the overlay layout is moved
        // back on top.
        super.addView(child);
        if(mOverlayLayout != null){
            bringChildToFront(mOverlayLayout);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change invalidates the cached margins, and the open-file dialog, if it is
        // showing, is resized to the new screen.
        needsMarginRefresh = true;
        m_mainFrameLeft = 0;
        m_mainFrameTop = 0;

        if (openDialog != null && openDialog.isShowing()) {
            dialogSizeSetting(openDialog);
        }
    }

    /**
     * Changes only the first entry with this action code, and only in the list menuItems holds at
     * the time; a null list is ignored.
     */
    public void setEnableEtcMenu(int actionCode, boolean enable) {
        if (menuItems != null) {
            for (int i = 0; i < menuItems.size(); i++) {
                MainFrameView$EtcMenuInfo info = (MainFrameView$EtcMenuInfo) menuItems.get(i);
                if (info.m_index == actionCode) {
                    info.m_isEnable = enable;
                    break;
                }
            }
        }
    }

    /**
     * Builds the dialog and every entry, then fills menuItems with all four tabs' entries without
     * clearing. This lets setEnableEtcMenu and removeEtcMenuData see every entry before the menu
     * is first shown.
     */
    public void EtcMenuInit() {
        etcMenuDialog = new Dialog(getContext());
        etcMenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuItems = new ArrayList<MainFrameView$EtcMenuInfo>();
        // initList reads the overlay's table state, so it relies on the overlay made in the
        // constructor.
        initList();
        setListFile(true);
        setListSearch(true);
        setListSetting(true);
        setListInfo(true);
    }

    public void EtcMenuShowDialog() {
        // The whole dialog content is rebuilt on every show: title, list, about container and tab
        // buttons.
        etcMenuLayout = new LinearLayout(getContext());
        // The very large minimum height makes the layout take as much height as the dialog allows.
        etcMenuLayout.setMinimumHeight(100000);
        etcMenuLayout.setOrientation(LinearLayout.VERTICAL);
        etcMenuLayout.addView(addTitleView(getContext(), OZAndroidResource.getResource("etc.tooltip"), etcMenuDialog), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        etcMenuList = new ListView(getContext());
        // Height 0 with weight 1 lets the list take the space left after the title and the button
        // row.
        etcMenuLayout.addView(etcMenuList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout infoContainer = new LinearLayout(getContext());
        infoContainer.setId(ID_ETC_ABOUT);
        infoContainer.setVisibility(View.GONE);
        // The about container shares the leftover space but starts GONE; only the info tab shows
        // it.
        etcMenuLayout.addView(infoContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        LinearLayout menuBtnLayout = new LinearLayout(getContext());
        menuBtnLayout.setBackgroundColor(Color.rgb(222, 222, 222));
        etcMenuLayout.addView(menuBtnLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Each setList call clears menuItems and refills it with one tab, and a nonempty result
        // marks that tab as having items; tabs without entries get hidden buttons below.
        setListFile(false);
        setListSearch(false);
        setListSetting(false);
        setListInfo(false);
        LinearLayout file = new LinearLayout(getContext());
        file.setId(ID_MENU_FILE);
        if (!hasFileItems) {
            file.setVisibility(View.GONE);
        }

        LinearLayout search = new LinearLayout(getContext());
        search.setId(ID_MENU_SEARCH);

        if (!hasSearchItems) {
            search.setVisibility(View.GONE);
        }

        LinearLayout setting = new LinearLayout(getContext());
        setting.setId(ID_MENU_SETTING);
        if (!hasSettingItems) {
            setting.setVisibility(View.GONE);
        }

        LinearLayout info = new LinearLayout(getContext());
        info.setId(ID_MENU_INFO);
        if (!hasInfoItems) {
            info.setVisibility(View.GONE);
        }
        addEtcMenuBtn(menuBtnLayout, file, "resource/etc_file@2x.png");
        addEtcMenuBtn(menuBtnLayout, search, "resource/etc_search@2x.png");
        addEtcMenuBtn(menuBtnLayout, setting, "resource/etc_setting@2x.png");
        addEtcMenuBtn(menuBtnLayout, info, "resource/etc_info@2x.png");
        etcMenuList.setBackgroundColor(Color.WHITE);
        etcMenuList.setScrollingCacheEnabled(false);
        ColorDrawable devideDraw = new ColorDrawable(Color.GRAY);
        etcMenuList.setDivider(devideDraw);
        etcMenuList.setDividerHeight(1);

        // The saved index picks the highlighted tab and loads its entries last, so the list opens
        // on that tab: 0 file, 1 search, 2 setting, 3 info. Any other value leaves the info
        // entries loaded with no tab highlighted.
        if (m_selectedMenuIndex == 0) {
            file.setBackgroundColor(Color.argb(90, 90, 90, 90));
            setListFile(false);
        } else if (m_selectedMenuIndex == 1) {
            search.setBackgroundColor(Color.argb(90, 90, 90, 90));
            setListSearch(false);
        } else if (m_selectedMenuIndex == 2) {
            setting.setBackgroundColor(Color.argb(90, 90, 90, 90));
            setListSetting(false);
        } else if (m_selectedMenuIndex == 3) {
            info.setBackgroundColor(Color.argb(90, 90, 90, 90));
            setListInfo(false);
        }

    // The adapter wraps menuItems itself, so later refills followed by notifyDataSetChanged update
    // the list.
    MainFrameView$EtcMenuInfoAdapter adapter = new MainFrameView$EtcMenuInfoAdapter(this, getContext(), android.R.layout.simple_list_item_1, menuItems);

        etcMenuList.setAdapter(adapter);

        etcMenuDialog.setContentView(etcMenuLayout);
        etcMenuDialog.show();

        etcMenuDialog.setOnDismissListener(new MainFrameView$10(this));
    }

    /**
     * Highlights the tab with the given ID in translucent gray and clears the other three; an
     * unknown ID changes nothing. The layout must contain all four tab IDs.
     */
    final void setBackground(int id, LinearLayout layout) {
        if (id == ID_MENU_FILE) {
            layout.findViewById(ID_MENU_FILE).setBackgroundColor(Color.argb(90, 90, 90, 90));
            layout.findViewById(ID_MENU_SEARCH).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SETTING).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_INFO).setBackgroundColor(Color.TRANSPARENT);
        } else if (id == ID_MENU_SEARCH) {
            layout.findViewById(ID_MENU_FILE).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SEARCH).setBackgroundColor(Color.argb(90, 90, 90, 90));
            layout.findViewById(ID_MENU_SETTING).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_INFO).setBackgroundColor(Color.TRANSPARENT);
        } else if (id == ID_MENU_SETTING) {
            layout.findViewById(ID_MENU_FILE).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SEARCH).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SETTING).setBackgroundColor(Color.argb(90, 90, 90, 90));
            layout.findViewById(ID_MENU_INFO).setBackgroundColor(Color.TRANSPARENT);
        } else if (id == ID_MENU_INFO) {
            layout.findViewById(ID_MENU_FILE).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SEARCH).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_SETTING).setBackgroundColor(Color.TRANSPARENT);
            layout.findViewById(ID_MENU_INFO).setBackgroundColor(Color.argb(90, 90, 90, 90));
        }
    }

    /**
     * With isInit false, the list is cleared first and hasFileItems is set if any entry is left.
     * With isInit true, entries are appended and no flag changes. Entries marked removed are
     * skipped, and the rest keep this fixed order.
     */
    final void setListFile(boolean isInit) {
        if (!isInit) {
            menuItems.clear();
        }
        if (!openMenuInfo.m_isRemoved)
            menuItems.add(openMenuInfo);
        if (!closeMenuInfo.m_isRemoved)
            menuItems.add(closeMenuInfo);
        if (!closeAllMenuInfo.m_isRemoved)
            menuItems.add(closeAllMenuInfo);
        if (!saveMenuInfo.m_isRemoved)
            menuItems.add(saveMenuInfo);
        if (!dataMenuInfo.m_isRemoved)
            menuItems.add(dataMenuInfo);
        if (!printMenuInfo.m_isRemoved)
            menuItems.add(printMenuInfo);
        if (!inputJsonMenuInfo.m_isRemoved)
            menuItems.add(inputJsonMenuInfo);
        if (!inputXmlMenuInfo.m_isRemoved)
            menuItems.add(inputXmlMenuInfo);
        if (!historyMenuInfo.m_isRemoved)
            menuItems.add(historyMenuInfo);

        if (!isInit && menuItems.size() > 0) {
            hasFileItems = true;
        }
    }

    /**
     * Same pattern as setListFile, for the search tab's four entries.
     */
    final void setListSearch(boolean isInit) {
        if (!isInit) {
            menuItems.clear();
        }

        if (!findMenuInfo.m_isRemoved)
            menuItems.add(findMenuInfo);
        if (!refreshMenuInfo.m_isRemoved)
            menuItems.add(refreshMenuInfo);
        if (!parameterMenuInfo.m_isRemoved)
            menuItems.add(parameterMenuInfo);
        if (!inputParameterMenuInfo.m_isRemoved)
            menuItems.add(inputParameterMenuInfo);
        if (!isInit && menuItems.size() > 0) {
            hasSearchItems = true;
        }
    }

    /**
     * Same pattern for the info tab, which holds the info and help entries.
     */
    private void setListInfo(boolean isInit) {
        if (!isInit) {
            menuItems.clear();
        }
        if (!infoMenuInfo.m_isRemoved)
            menuItems.add(infoMenuInfo);
        if (!helpMenuInfo.m_isRemoved)
            menuItems.add(helpMenuInfo);

        if (!isInit && menuItems.size() > 0) {
            hasInfoItems = true;
        }
    }

    /**
     * Same pattern for the setting tab's seven entries.
     */
    final void setListSetting(boolean isInit) {
        if (!isInit) {
            menuItems.clear();
        }

        if (!treeMenuInfo.m_isRemoved)
            menuItems.add(treeMenuInfo);
        if (!thumbnailMenuInfo.m_isRemoved)
            menuItems.add(thumbnailMenuInfo);
        if (!continuousMenuInfo.m_isRemoved)
            menuItems.add(continuousMenuInfo);
        if (!singleMenuInfo.m_isRemoved)
            menuItems.add(singleMenuInfo);
        if (!pageSetupMenuInfo.m_isRemoved)
            menuItems.add(pageSetupMenuInfo);
        if (!navigatorMenuInfo.m_isRemoved)
            menuItems.add(navigatorMenuInfo);
        if (!toHoriMenuInfo.m_isRemoved)
            menuItems.add(toHoriMenuInfo);
        if (!isInit && menuItems.size() > 0) {
            hasSettingItems = true;
        }
    }

    private void addEtcMenuBtn(LinearLayout totalLayout, LinearLayout layout, String path) {
        // Each tab container gets weight 1, so the visible tabs share the row equally.
        layout.setGravity(Gravity.CENTER);
        totalLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageButton imgBtn = new ImageButton(getContext());
        // Right and bottom padding copy the left and top values, making the padding symmetric.
        imgBtn.setPadding(imgBtn.getPaddingLeft(), imgBtn.getPaddingTop(), imgBtn.getPaddingLeft(), imgBtn.getPaddingTop());
        imgBtn.setBackgroundColor(Color.TRANSPARENT);
        // If the icon asset cannot be opened, the button is added without an image.
        try {
            Drawable drawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath(path)));
            imgBtn.setImageDrawable(drawable);
        } catch (Exception e) {
        }
        // The listener gets the whole button row, so setBackground can find every tab by its ID.
        imgBtn.setOnClickListener(new MainFrameView$11(this, path, totalLayout));
        layout.addView(imgBtn);
    }

    /**
     * 지정한 코드의 메뉴 항목을 ETC 메뉴 목록에서 제거한다.
     *
     * @param actionCode 메뉴 항목의 코드
     */
    public void removeEtcMenuData(int actionCode) {
        MainFrameView$EtcMenuInfo etcMenuInfoItem = null;
        boolean isContains = false;
        for (int i = 0; i < menuItems.size(); i++) {
            etcMenuInfoItem = (MainFrameView$EtcMenuInfo) menuItems.get(i);
            if (etcMenuInfoItem.m_index == actionCode) {
                isContains = true;
                break;
            }
        }
        // Marking m_isRemoved stops later setList calls from adding the entry back. An entry
        // absent from the current menuItems is neither marked nor removed.
        if (etcMenuInfoItem != null && isContains) {
            etcMenuInfoItem.m_isRemoved = true;
            menuItems.remove(etcMenuInfoItem);
        }
    }

    private void initList() {
        // Each entry pairs a resource label and an icon asset with the action code that the item
        // click handler or nativeOnEtcEvent receives.
        openMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("open.label"), "resource/etc_open@2x.png", 0);
        closeMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("close.label"), "resource/etc_close@2x.png", 23);
        closeAllMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("allClose.label"), "resource/etc_closeall@2x.png", 38);
        saveMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("save.label"), "resource/etc_save@2x.png", 1);
        dataMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("data.tooltip"), "resource/etc_data@2x.png", 7);
        printMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("print.label"), "resource/etc_print@2x.png", 2);
        inputJsonMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("etc.inputjson"), "resource/etc_inputjson@2x.png", 1001);
        inputXmlMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("etc.inputxml"), "resource/etc_inputxml@2x.png", 1002);
        historyMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("history.label"), "resource/etc_history@2x.png", 1003);
        findMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("find.tooltip"), "resource/etc_find@2x.png", 8);
        refreshMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("refresh.tooltip"), "resource/etc_refresh@2x.png", 4);
        parameterMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("etcmenu.parameter.toolbar"), "resource/etc_parameter@2x.png", 39);
        inputParameterMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("parameter.tooltip"), "resource/etc_inputparameter@2x.png", 5);
        // When the overlay's table is showing, the entry for its current mode (1 tree, 2
        // thumbnail) gets a trailing "V" after four non-breaking spaces.
        boolean isTreeMode = getOverlayLayout().getTable().isShowing();
        int treeModeType = getOverlayLayout().getTable().getMode();
        treeMenuInfo = new MainFrameView$EtcMenuInfo(this, (isTreeMode && treeModeType == 1 ? OZAndroidResource.getResource(32776) + "&nbsp;&nbsp;&nbsp;&nbsp;V" : OZAndroidResource.getResource(32776)), "resource/etc_tree@2x.png", 3);
        thumbnailMenuInfo = new MainFrameView$EtcMenuInfo(this, (isTreeMode && treeModeType == 2 ? OZAndroidResource.getResource(32777) + "&nbsp;&nbsp;&nbsp;&nbsp;V" : OZAndroidResource.getResource(32777)), "resource/etc_thumbnail@2x.png", 53);
        continuousMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("continuous_fittowidth.tooltip"), "resource/etc_continuous@2x.png", 48);
        singleMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("single_fittoframe.tooltip"), "resource/etc_single@2x.png", 49);
        pageSetupMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("page.label"), "resource/etc_pagesetup@2x.png", 42);
        navigatorMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("etcmenu.page.navigator"), "resource/etc_navigator@2x.png", 9);
        toHoriMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("tohori.tooltip"), "resource/etc_tohori@2x.png", 4041);
        infoMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("info.label"), null, 21);
        helpMenuInfo = new MainFrameView$EtcMenuInfo(this, OZAndroidResource.getResource("help.label"), "resource/etc_help@2x.png", 22);
    }

    public boolean isFromETCMenu() {
        return m_isFromETCMenu;
    }

    /**
     * ETC Menu를 통해 Dialog가 생성되었는지 설정한다.
     *
     * @param isfromEtcMenu ETC Menu를 통해 Dialog가 생성되었으면 true 아니면 false
     */
    public void setFromETCMenu(boolean isfromEtcMenu) {
        m_isFromETCMenu = isfromEtcMenu;
    }

    protected void OnOpenDialog() {
        openDialog = new Dialog(getContext());
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout openLayout = new LinearLayout(getContext());
        openLayout.setMinimumHeight(100000);
        openLayout.setOrientation(LinearLayout.VERTICAL);
        // The title's close button sets m_isCanceled, which MainFrameView$13 checks when this
        // dialog is dismissed.
        openLayout.addView(addTitleView(getContext(), OZAndroidResource.getResource("open.label"), openDialog), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The browser starts at the external storage root.
        OZFileBrowser dirView = new OZFileBrowser(getContext(), this, Environment.getExternalStorageDirectory().toString());
        openLayout.addView(dirView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        openDialog.setContentView(openLayout);
        // The size is set before show, and again from onSizeChanged while the dialog is open.
        dialogSizeSetting(openDialog);
        openDialog.show();

        openDialog.setOnDismissListener(new MainFrameView$13(this));
    }

    private void dialogSizeSetting(Dialog dialog) {
        if (dialog == null) return;

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is the shorter screen side minus 30, and height is the screen height minus 100; on
        // a 1080x1920 screen that gives 1050 by 1820 pixels.
        lp.width = Math.min(screenWidth, screenHeight) - 30;
        lp.height = screenHeight - 100;
        dialog.getWindow().setAttributes(lp);
    }

    public native void nativOnSetIDPassword(boolean isClick, String id, String pass);

    protected void OnOpenHelp() {
        String helpUrl = OZStorage.m_helpURL;

        // Does nothing when no help URL is set. Otherwise the page is the base URL, the lowercased
        // language and help.html: base "docs" with language "EN" gives "docs/en/help.html".
        if (helpUrl != null && !"".equals(helpUrl)) {
            String helpURI = helpUrl + "/"
                    + OZStorage.Language.toLowerCase() + "/help.html";

            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(helpURI));
            getContext().startActivity(myIntent);
        }
    }

    protected void addViewEditTextPrevNext() {
        // The manager attaches bars to the frame's grandparent, so the frame must already sit two
        // levels deep in the view tree.
        editTextPrevNextLayout = new MainFrameView$EditTextPrevNextLayoutManager(this, (ViewGroup) ((ViewGroup) this.getParent()).getParent());
    }

    protected void setEditTextPrevNextLayoutBringToFront() {
        if (editTextPrevNextLayout != null) {
            editTextPrevNextLayout.bringToFront();
        }
    }

    protected void initPrevNextLayout() {
        editTextPrevNextLayout = null;
    }

    public native boolean nativOnPasswordConfirm(int type, String pass);

    public native boolean nativOnPasswordOK(boolean okCancel);

    protected native void nativeAddViewEditTextPrevNext();

    protected native void nativeOnOpenFile(String filePath);

    public native void nativeOnEtcEvent(int actionCode);

    public native byte[] nativeGetSignImage(String userName, int SignWidth, int SignHeight, int guideWidth, int guideHeight, String savePath);

    protected void nativeOK(){
        // The single-button alert path passes isOK false with isAlert true, while the two-button
        // path passes isAlert false.
        nativeOKCancel(false, true);
    }

    protected void nativeOKCancel(boolean isOK){
        nativeOKCancel(isOK, false);
    }

    protected native void nativeOKCancel(boolean isOK, boolean isAlert);
    protected native String nativeOnConsole(int code);
    protected native void nativeOnSingleTap();

    public native void nativeSetInputValue(int row, int column, String value, String type);

    protected native String nativeOnCopyInputData(boolean isJson);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        nativeOnSingleTap();
        return false;
    }

    protected String getJsonString(){
        // jsonObject is set only by setJsonAttribute, which must run first.
        return jsonObject.toString();
    }

    protected void setJsonAttribute(String key, String value){
        // A new object is made on each call, so only the last key is kept: ("a","1") followed by
        // ("b","2") leaves {"b":"2"}.
        jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void ProgressBarDialogShow(boolean isShow) {
        // Hiding ends a running thread and drops it, because a finished Thread cannot be started
        // again. Showing starts a thread that was created but not yet started.
        if (!isShow) {
            if (progressThread != null) {
                if (progressThread.isAlive()) {
                    progressThread.end();
                }
                progressThread = null;
                isProgressShow = false;
            }
        } else {
            if (progressThread != null && !progressThread.isAlive()) {
                progressThread.start();
            }
        }
    }

    protected void ProgressBarDialog(String str, boolean isShow) {
        // The first call creates the thread and starts it only when isShow is true; later calls
        // only change the message of the existing thread.
        if (progressThread == null) {
            progressThread = new MainFrameView$ProgressThread(this, getContext(), str);
            if (isShow) {
                progressThread.start();
            }
        } else {
            progressThread.setMessage(str);
        }
        isProgressShow = true;
    }

    public static void AlertDialog(String title, String msg) {
        // UI 스레드가 아닐 경우 메인 스레드에서 다시 호출한다.
        if (OZStorage.isUIThread()) {
            Dialog alertDlg = getAlertDialog(title, msg, null);
            alertDlg.show();
        } else {
            Handler handler =  new Handler(Looper.getMainLooper());
            handler.post(new MainFrameView$3(title, msg));
        }
    }

    public static void AlertDialog(String title, String msg, View.OnClickListener listener){
        // UI 스레드가 아닐 경우 메인 스레드에서 다시 호출한다.
        if (OZStorage.isUIThread()) {
            Dialog alertDlg = getAlertDialog(title, msg, listener);
            alertDlg.show();
        } else {
        	Handler handler =  new Handler(Looper.getMainLooper());
        	handler.post(new MainFrameView$4(title, msg, listener));
        }
    }

    public static void AlertDialog(final String title, final String msg, final DialogInterface.OnDismissListener dismissListener) {
        // Same UI-thread check as the other overloads, but here the dismiss listener is attached
        // before the dialog is shown.
        if (OZStorage.isUIThread()) {
            Dialog alertDlg = getAlertDialog(title, msg, null);
            alertDlg.setOnDismissListener(dismissListener);
            alertDlg.show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    AlertDialog(title, msg, dismissListener);
                }
            });
        }
    }

    public void AlertDialog(String title, String msg, final boolean sendNext){
        // UI 스레드가 아닐 경우 메인 스레드에서 다시 호출한다.
        if (OZStorage.isUIThread()) {
            Dialog alertDlg = getAlertDialog(title, msg, null);
            // With sendNext set, the dismissal is reported to native code through nativeOK.
            if(sendNext)
                alertDlg.setOnDismissListener(new MainFrameView$5(this));
            alertDlg.show();
        } else {
            Handler handler =  new Handler(Looper.getMainLooper());
            handler.post(new MainFrameView$6(this, title, msg, sendNext));
        }
    }

    private static Dialog getAlertDialog(String title, String msg, View.OnClickListener listener){
        // Built on the static s_context, so it works only while a frame has set it; touches
        // outside the dialog do not close it.
        Dialog dlg = new Dialog(s_context);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(new OZAlertMsgUI(s_context, dlg, title, msg, listener));
        return dlg;
    }

    public ANativeController getNativeController(){
        return getOverlayLayout().getNativeController();
    }

    public OZOverlayLayout getOverlayLayout() {
        return mOverlayLayout;
    }

    final native void nativeLocationAddressNull();

    final native void nativeLocationAddressUpdate(String address, String countryName, String countryCode, String adminArea, String locality, String subLocality, String thoroughfare, String subThoroughfare);

    final native void nativeLocationCommit(boolean locationNotNull, boolean locationAddressNull);

    final native void nativeLocationFailed();


    final native void nativeLocationUpdate(double accuracy, double latitude, double logitude, double altitude, double bearing, double speed, double elapsedRealTimeNanos);

    // 위치 갱신을 요청하고, 결과는 MainFrameView$14에서 네이티브로 전달한다.
    private boolean requestLocation(boolean requestAddress, int timeout) {
        OZLocationManager locationManager = OZLocationManager.getInstance(getContext());
        // Returns false without requesting when the manager is missing or not loaded; otherwise it
        // returns the manager's own result.
        if (locationManager != null && locationManager.isLoaded()) {
            return locationManager.requestUpdate(requestAddress, timeout, new MainFrameView$14(this));
        }
        return false;
    }

    private void requestLocationCancel() {
        OZLocationManager locationManager = OZLocationManager.getInstance(getContext());
        if (locationManager != null && locationManager.isLoaded()) {
            locationManager.cancelUpdate();
        }
    }

    public void PageSetupDialog(final OZPageSetupView pageSetupView) {
        Dialog pageSetupDialog = new Dialog(getContext());
        pageSetupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pageSetupView.setDialog(pageSetupDialog);
        pageSetupDialog.setContentView(pageSetupView);
        pageSetupDialog.show();

        // The listener reads pageSetupView.m_isCanceled when the dialog closes.
        pageSetupDialog.setOnDismissListener(new MainFrameView$8(this, pageSetupView));
    }

    public void ParameterInputDialog(final OZCParameterView PV) {
        Dialog parameterDlg = new Dialog(getContext());
        parameterDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        parameterDlg.setOnDismissListener(new MainFrameView$9(this, PV));
        PV.setDialog(parameterDlg);
        // Width comes from OZStorage.getDialogSize, and height wraps the view.
        parameterDlg.setContentView(PV, new FrameLayout.LayoutParams(OZStorage.getDialogSize(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        parameterDlg.show();
    }

    protected void closeEditBarcode() {
        ICEditWnd.closeEditBarcode();
    }


    public int programRun(String path, boolean isShared) {
        // Returns -1 for a null path or for any exception while building or starting the intent,
        // and 0 once the chooser has been started.
        if (path == null)
            return -1;
        try {
            // Backslashes become slashes, then with isShared the extension from the last dot is
            // replaced by .zip, so "/data/out/report.pdf" becomes "/data/out/report.zip". A shared
            // path with no dot makes the replace throw, which gives -1.
            path = path.replace('\\', '/');
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK allows the start even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String mimeType = "";
            if (isShared) path = new StringBuffer(path).replace(
                    path.lastIndexOf("."), path.length(), ".zip").toString();

            // Extensions are matched case-insensitively in this order; an unknown extension leaves
            // the type empty.
            if (path.toLowerCase().endsWith(".zip") ) {
                mimeType = "application/zip";
            } else if(path.toLowerCase().endsWith(".pdf")) {
                mimeType = "application/pdf";
            } else if(path.toLowerCase().endsWith(".xls")){
                mimeType = "application/vnd.ms-excel";
            } else if(path.toLowerCase().endsWith(".xlsx")){
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            } else if(path.toLowerCase().endsWith(".doc")){
                mimeType = "application/msword";
            } else if(path.toLowerCase().endsWith(".ppt")){
                mimeType = "application/vnd.ms-powerpoint";
            } else if(path.toLowerCase().endsWith(".html")){
                mimeType = "text/html";
            } else if(path.toLowerCase().endsWith(".csv")){
                mimeType = "text/csv";
            } else if(path.toLowerCase().endsWith(".txt")){
                mimeType = "text/plain";
            } else if (path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg")){
                mimeType = "image/*";
                // JPEG and TIFF paths gain a "/mnt" prefix unless they already start with it.
                if(!path.startsWith("/mnt"))
                    path = "/mnt" + path;
            } else if (path.toLowerCase().endsWith(".tif") || path.toLowerCase().endsWith(".tiff")){
                mimeType = "image/tiff";
                if(!path.startsWith("/mnt"))
                    path = "/mnt" + path;
            } else if (path.toLowerCase().endsWith(".svg")){
                mimeType = "image/svg+xml";
            } else if (path.toLowerCase().endsWith(".hwp") || path.toLowerCase().endsWith(".hml")){
                mimeType = "application/x-hwp";
            } else if (path.toLowerCase().endsWith(".mht")){
                mimeType = "message/rfc822";
            }

            Log.d("OZViewer", "path = " + path);
            intent.setDataAndType(Uri.parse("file://" + path), mimeType);

            getContext().startActivity(Intent.createChooser(intent, "Application Run:"));
        } catch (Exception e) {
            return -1;
        }
        return 0;
    }


    /**
     * Builds a dark gray title bar with the title text and a close button that dismisses dlg
     * through MainFrameView$12. The OK button is hidden and the text size is scaled by density.
     */
    private View addTitleView(Context context, String title, final Dialog dlg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(90, 90, 90));
        OZUtilView.TitleViewOption option = new OZUtilView.TitleViewOption(layout, title, new MainFrameView$12(this, dlg), null);
        option.visibleOkBtn = false;
        option.titleTextSize = getWeightTextSize(18);
        option.titleTextSize_jp = option.titleTextSize;
        OZUtilView.addTitleView(option);
        return (View) layout;
    }


    MainFrameView$EtcMenuInfo openMenuInfo;
    MainFrameView$EtcMenuInfo closeMenuInfo, closeAllMenuInfo, saveMenuInfo, dataMenuInfo, navigatorMenuInfo, toHoriMenuInfo;
    MainFrameView$EtcMenuInfo printMenuInfo, inputJsonMenuInfo, inputXmlMenuInfo, pageSetupMenuInfo, singleMenuInfo, continuousMenuInfo;
    MainFrameView$EtcMenuInfo refreshMenuInfo, parameterMenuInfo, inputParameterMenuInfo, treeMenuInfo, thumbnailMenuInfo, findMenuInfo;
    MainFrameView$EtcMenuInfo infoMenuInfo;
    MainFrameView$EtcMenuInfo helpMenuInfo;
    MainFrameView$EtcMenuInfo historyMenuInfo;

    public void controlPageNavigator() {
        // Flips the navigator's enabled flag and then shows or hides it to match.
        getOverlayLayout().getNavigator().setEnable(!getOverlayLayout().getNavigator().isEnable());
        showPageNavigator(getOverlayLayout().getNavigator().isEnable());
    }

    public void showPageNavigator(boolean isShow) {
        // Comment mode always hides the navigator, even when isShow is true.
        if(!getOverlayLayout().getScreenToolController().isCommentMode() && isShow) {
            getOverlayLayout().getNavigator().show();
        } else {
            getOverlayLayout().getNavigator().hide();
        }
    }

    private int m_imagePickerCompWidth;
    private int m_imagePickerCompHeight;
    private boolean m_isImagePickerEditMode;
    /**
     * Tab selected when the ETC menu opens: 0 file, 1 search, 2 setting, 3 info.
     */
    public int m_selectedMenuIndex;
    private HistoryNavigationManager mTempHistoryManager;
    public HistoryNavigationManager getHistoryManager() {
        // After the native call, this returns whatever mTempHistoryManager holds and clears the
        // field, so the next call starts empty. It returns null if nothing was created.
        nativeMakeHistoryNavigatorData();
        HistoryNavigationManager history = mTempHistoryManager;
        mTempHistoryManager = null;
        return history;
    }

    // 히스토리 항목을 임시 관리자에 추가한다.
    private void HistoryNavigatorAddComp(int itemId, int itemType, int x, int y, int width, int height, String title, String text, String extra, boolean flag) {
        // Needs a manager that already exists, as HistoryNavigatorAddRevision ensures; this method
        // does not create one.
        mTempHistoryManager.addItem(itemId, itemType, x, y, width, height, title, text, extra, flag);
    }

    // 리비전 정보를 임시 관리자에 추가한다. 관리자가 없으면 새로 만든다.
    private void HistoryNavigatorAddRevision(String name, String user, long start, long end, String description) {
        checkHistoryNavigationManager();
        mTempHistoryManager.addRevision(name, user, start, end, description);
    }

    private void checkHistoryNavigationManager() {
        if (mTempHistoryManager == null) {
            initHistoryNavigationManager();
        }
    }

    private void initHistoryNavigationManager() {
        mTempHistoryManager = new HistoryNavigationManager(this);;
    }

    public native void nativeAddImage(Bitmap bitmap, boolean isPNG);

    private native void nativeMakeHistoryNavigatorData();

    Dialog mHistoryDialog;

    public OZPageSetupView getPageSetupView() {
        return new OZPageSetupView(getContext());
    }

    public OZCParameterView getParameterInputView() {
        return new OZCParameterView(getContext());
    }

    public void setOpenKeyboardFirst() {
        // The flag starts true, and this method only ever sets it to false.
        mIsOpenKeyboardFirst = false;
    }

    public boolean isOpenKeyboardFirst() {
        return mIsOpenKeyboardFirst;
    }

    private boolean mIsOpenKeyboardFirst = true;

    /**
     * Set by the setList methods when a tab has entries; EtcMenuShowDialog hides the button of any
     * tab whose flag is false.
     */
    boolean hasFileItems, hasSearchItems, hasSettingItems, hasInfoItems;
    ListView etcMenuList;

    Dialog etcMenuDialog = null;
    /**
     * Shared list behind the ETC menu adapter. It holds one tab's entries while the dialog is
     * shown, and every tab's entries after EtcMenuInit.
     */
    ArrayList menuItems = null;
    LinearLayout etcMenuLayout;
    /**
     * View IDs of the four tab button containers, which setBackground uses to highlight one.
     */
    final int ID_MENU_FILE = 1111;
    final int ID_MENU_SEARCH = 1112;
    final int ID_MENU_SETTING = 1113;
    final int ID_MENU_INFO = 1114;
    /**
     * View ID of the container that holds aboutView on the info tab.
     */
    final int ID_ETC_ABOUT = 2111;
    Dialog openDialog = null;
    /**
     * Built once by AboutDialog and reused until the title bar's close button clears it.
     */
    OZAboutView aboutView;

    /**
     * Set by the title close button and read by the open-file dismiss listener; the ETC menu and
     * open-file dismiss listeners clear it.
     */
    public boolean m_isCanceled;
    public boolean m_isFromETCMenu;

    JSONObject jsonObject;
    MainFrameView$ProgressThread progressThread = null;

    public boolean m_isPng;

    protected void AboutDialog(String title, String version, String copyright, Bitmap ozIcon) {
        final Dialog aboutDialog = new Dialog(getContext());
        aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        String license = OZAndroidResource.getResource(61052);
        // aboutView is built on first use and kept; the close button clears it, so the next call
        // builds it again.
        if (aboutView == null) {
            aboutView = new OZAboutView(getContext(), aboutDialog, license, title, version, copyright, ozIcon, this);
        }

        // When the call comes from the ETC info tab, the view is shown inside that menu, so no
        // separate dialog is made; the flag is cleared either way.
        if (!isFromETCMenu()) {
            final Dialog identity = new Dialog(getContext());
            identity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout aboutLayout = new LinearLayout(getContext());
            aboutLayout.setMinimumHeight(100000);
            aboutLayout.setOrientation(LinearLayout.VERTICAL);
            etcMenuList = new ListView(getContext());
            aboutLayout.addView(addTitleView(getContext(), OZAndroidResource.getResource("info.label"), identity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            LinearLayout aboutView_ = new LinearLayout(getContext());
            aboutLayout.addView(aboutView_, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            aboutView_.addView(aboutView);

            identity.setContentView(aboutLayout);
            identity.show();
        }
        setFromETCMenu(false);

    }




    protected void ErrorDialog(String errorTitle, String errorMsg, String errorTrace) {
        // Compares the caller with the view's looper thread. A view with no handler, as when it is
        // not attached, shows the dialog on the calling thread without waiting.
        if (getHandler() != null && Thread.currentThread() != getHandler().getLooper().getThread()) {

            // errorDialog가 창을 닫을 때까지 기다리기 위하여 object를 만들고,
            // DialogInterface onDismiss에서 이 object의 notifyAll을 호출하면,
            // 이 object의 wait가 끝나게 된다.
            final Object lock = new Object();

            post(new MainFrameView$1(this, errorTitle, errorMsg, errorTrace, lock));

            try {
                synchronized (lock) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                Log.e("OZViewer", "ErrorDialog wait error : " + e.getLocalizedMessage(), e);
            }
        } else {
            ErrorMsg(errorTitle, errorMsg, errorTrace, null);
        }
    }

    final void ErrorMsg(String errorTitle, String errorMsg, String errorTrace, Object lock) {
        final Dialog errorDialog = new Dialog(getContext());
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setCanceledOnTouchOutside(false);
        OZErrorMsgUI errorMsgUI = new OZErrorMsgUI(getContext(), errorDialog);
        errorMsgUI.setComponentText(1, errorTitle);
        errorMsgUI.setComponentText(2, errorMsg);
        errorMsgUI.setComponentText(3, errorTrace);
        errorMsgUI.init();
        // When lock is not null, this listener releases the caller waiting in ErrorDialog.
        errorDialog.setOnDismissListener(new MainFrameView$2(this, lock));
        errorDialog.setContentView(errorMsgUI);
        errorDialog.show();
    }

    String alertTitle, alertMessage;
    int positiveButtonTextId, negativeButtonTextId, iconMask = 0;
    Drawable iconDrawable;
    /**
     * Stores the texts, picks button labels and an icon from option, then posts MainFrameView$7 to
     * show the dialog on the view's thread. Bit 0x01 is checked before 0x04, and if neither is set
     * the button IDs keep their previous values. The icon comes from option minus the button bit:
     * 0x21 gives 0x20, the question icon.
     */
    public void AlertDialogOKCancel(String title, String message, int option) {
        alertTitle = title;
        alertMessage = message;

        if((option & 0x01) == 0x01) {
            positiveButtonTextId = 60015;
            negativeButtonTextId = 60014;
            iconMask = 0x01;
        } else if((option & 0x04) == 0x04){
            positiveButtonTextId = 60020;
            negativeButtonTextId = 60019;
            iconMask = 0x04;
        } else {
            iconMask = 0;
        }

        iconDrawable = null;
        try {
            // Values 0x10, 0x20, 0x30 and 0x40 select the stop, question, warning and information
            // icons; any other value, or a failed asset read, leaves no icon.
            if((option - iconMask) == 0x10){
                iconDrawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath("resource/icon_stop@2x.png")));
            }else if((option - iconMask) == 0x20){
                iconDrawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath("resource/icon_question@2x.png")));
            }else if((option - iconMask) == 0x30){
                iconDrawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath("resource/icon_warning@2x.png")));
            }else if((option - iconMask) == 0x40){
                iconDrawable = OZStorage.getDrawable(getResources().getAssets().open(OZStorage.getImagePath("resource/icon_information@2x.png")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog reads these fields only when the posted task runs, so a second call before
        // then replaces them.
        post(new MainFrameView$7(this));
    }

}
