/*
 * Abstract base for the app's fragments. It provides two broadcast receivers that pass project
 * (collabo) and post data-change intents to listeners set by subclasses, and the matching senders,
 * which either broadcast at once or first fetch fresh data through ComTran. It also has theme
 * helpers that read the current theme from BizPref and pass views to UIUtils, helpers for fragment
 * transactions in R.id.fl_Container, and a request flow for each permission. Senders and receivers
 * are tied only by the intent action strings and the Extra_DataChangedReceiver bundle, so both
 * sides must agree on the actions and on which param fields are filled. getCollabo returns null
 * until onViewCreated has copied the value from the hosting BaseActivity.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.EmptyStringToNullDeserializer;
import com.brilalin.bizplay.collabo.comm.util.NullToEmptyStringAdapterFactory;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Subclasses opt in to change events through setCollaboDataChangedListener and
 * setPostDataChangedListener. Each receiver drops every intent while its listener is null.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Used as the fragment tag in transactions. When it is null or empty, getTagName falls back to
     * the simple class name.
     */
    protected String tagName;
    /**
     * Never assigned in this class. A subclass must set it, or findRootViewById always returns
     * null.
     */
    protected View rootView;
    /**
     * Null until onViewCreated reads it from the hosting BaseActivity.
     */
    protected Collabo collabo;
    private BaseActivity.CollaboDataChangedListener collaboDataChangedListener;
    private PostDataChangedListener postDataChangedListener;
    /**
     * Created in onViewCreated and used there to log a screen event.
     */
    private FirebaseAnalytics analytics;

    /**
     * Receives the project data-change broadcast. It ignores intents with no extras, rebuilds the
     * param object from the intent, and passes the tran code, the detail item and the project
     * serial number to the listener.
     */
    private final BroadcastReceiver collaboDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(collaboDataChangedListener == null || intent.getExtras()==null)
                return;

            // The action string must match the one set in sendCollaboDataChanged. Otherwise the
            // receiver silently ignores the broadcast.
            if("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO".equals(intent.getAction())) {
                Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(context, intent);
                collaboDataChangedListener.onCollaboDataChanged(extra_dataChangedReceiver.param.getTranCd(),extra_dataChangedReceiver.param.getObjectCollaboDetailViewItem(), extra_dataChangedReceiver.param.getCollaboSrno());
            }
        }
    };

    /**
     * Has two paths. For COLABO_D101 and COLABO2_SENDIENCE_D001 it broadcasts at once with only
     * the tran code and serial number, and no detail item is set. Any other code first fetches the
     * project through COLABO2_R103 and broadcasts only when the reply arrives, with a
     * CollaboDetailViewItem built from that reply. A null tranCd throws NullPointerException,
     * which the outer catch logs, so nothing is sent.
     */
    public void sendCollaboDataChanged(Activity activity, String tranCd, String collaboSrno){
        try {
            if(tranCd.equals("COLABO_D101") || tranCd.equals("COLABO2_SENDIENCE_D001")) {
                // 조회 없이 바로 변경을 알린다
                Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(activity);
                extra_dataChangedReceiver.param.setTranCd(tranCd);
                extra_dataChangedReceiver.param.setCollaboSrno(collaboSrno);

                Intent intent = new Intent();
                intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO");
                // Restricts delivery to receivers in this app's own package.
                intent.setPackage(activity.getPackageName());
                intent.putExtras(extra_dataChangedReceiver.getBundle());

                activity.sendBroadcast(intent);
            }
            else{
                // The fetch path needs a serial number. When it is null or empty, the method
                // returns without sending a request or a broadcast.
                if (TextUtils.isEmpty(collaboSrno))
                    return;
                // Runs when the COLABO2_R103 reply arrives, after this method has already
                // returned. If parsing or building the item fails, the error is logged and no
                // broadcast is sent.
                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trCode, Object msg) {
                        try {
                            TX_COLABO2_R103_RES tx_colabo2_r103_res = new TX_COLABO2_R103_RES(activity, msg, trCode);

                            CollaboDetailViewItem collaboDetailViewItem = new CollaboDetailViewItem();
                            // buildFromResponse's return value is the item that gets broadcast, so
                            // the result must be assigned back.
                            collaboDetailViewItem = collaboDetailViewItem.buildFromResponse(tx_colabo2_r103_res);

                            Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(activity);
                            extra_dataChangedReceiver.param.setTranCd(tranCd);
                            extra_dataChangedReceiver.param.setCollaboSrno(collaboSrno);
                            extra_dataChangedReceiver.param.setObjectCollaboDetailViewItem(collaboDetailViewItem);

                            Intent intent = new Intent();
                            intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO");
                            intent.setPackage(activity.getPackageName());
                            intent.putExtras(extra_dataChangedReceiver.getBundle());

                            activity.sendBroadcast(intent);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });

                // The request carries the user id and registration time stored in BizPref, plus
                // the project serial number to look up.
                TX_COLABO2_R103_REQ requestMessage = new TX_COLABO2_R103_REQ(activity, "COLABO2_R103");
                requestMessage.setUserId(BizPref.Config.instance.getUserId(activity));
                requestMessage.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                requestMessage.setColaboSrno(collaboSrno);
                comTran.setUseCommonExceptionDialog(false);
                comTran.sendTran("COLABO2_R103", requestMessage.getSendMessage(), false);
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Callback for post and comment changes. The item is the first comment from a COLABO2_R104
     * reply. On the direct delete path no item is set and isReload is false.
     */
    public interface PostDataChangedListener{
        public void onPostDataChanged(String tranCd, PostViewItem item, String collaboSrno, String colaboCommentSrno, boolean isReload);
    }

    /**
     * Same pattern as collaboDataReceiver, but for the DATA_CHANGED_POST action. It also passes
     * the comment serial number and the reload flag.
     */
    private BroadcastReceiver postDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(postDataChangedListener == null || intent.getExtras()==null)
                return;

            if("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST".equals(intent.getAction())) {
                Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(context, intent);
                postDataChangedListener.onPostDataChanged(extra_dataChangedReceiver.param.getTranCd(),extra_dataChangedReceiver.param.getObjectPostItem(), extra_dataChangedReceiver.param.getCollaboSrno(),  extra_dataChangedReceiver.param.getCommitSrno(), extra_dataChangedReceiver.param.getIsReloadList());
            }
        }
    };

    /**
     * Always passes isReload false. A COLABO2_COMMT_D101 code is therefore broadcast directly, and
     * any other code triggers a fetch.
     */
    public void sendCommentDataChanged(Activity activity, String tranCd, String collaboSrno, String colaboCommentSrno){
        sendPostDataChanged(activity,tranCd,collaboSrno,colaboCommentSrno,false);
    }

    public void sendPostDataChanged(Activity activity, String tranCd, String collaboSrno, String colaboCommentSrno,boolean isReload){
        try {
            if(tranCd.equals("COLABO2_COMMT_D101") && !isReload){
                // 조회 없이 바로 변경을 알린다
                Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(activity);
                extra_dataChangedReceiver.param.setTranCd(tranCd);
                extra_dataChangedReceiver.param.setCollaboSrno(collaboSrno);
                extra_dataChangedReceiver.param.setCommitSrno(colaboCommentSrno);
                extra_dataChangedReceiver.param.setIsReloadList(isReload);

                Intent intent = new Intent();
                intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST");
                // Unlike the project broadcast, no package is set here, so delivery depends on the
                // action alone.
                intent.putExtras(extra_dataChangedReceiver.getBundle());

                activity.sendBroadcast(intent);
            }
            else{
                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trCode, Object msg) {
                        try {
                            // Expects msg to be a JSONArray. Any other type throws
                            // ClassCastException, which is caught and logged below.
                            COLABO2_R104_RES colaboDetailRes = new COLABO2_R104_RES((JSONArray)msg);

                            // If the reply has no comments, nothing is broadcast, so listeners get
                            // no event at all for that change.
                            if (colaboDetailRes.getComments().size() > 0) {
                                Extra_DataChangedReceiver extra_dataChangedReceiver = new Extra_DataChangedReceiver(activity);
                                extra_dataChangedReceiver.param.setTranCd(tranCd);
                                extra_dataChangedReceiver.param.setCollaboSrno(collaboSrno);
                                extra_dataChangedReceiver.param.setCommitSrno(colaboCommentSrno);
                                extra_dataChangedReceiver.param.setObjectPostItem(colaboDetailRes.getComments().get(0));
                                extra_dataChangedReceiver.param.setIsReloadList(isReload);

                                Intent intent = new Intent();
                                intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST");
                                intent.putExtras(extra_dataChangedReceiver.getBundle());

                                activity.sendBroadcast(intent);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });

                TX_COLABO2_R104_REQ requestMessage = new TX_COLABO2_R104_REQ(activity, "COLABO2_R104");
                requestMessage.setUserId(BizPref.Config.instance.getUserId(activity));
                requestMessage.setRegistrationTime(BizPref.Config.instance.getRgsnDttm(activity));
                requestMessage.setColaboSrno(collaboSrno);
                requestMessage.setColaboCommentSrno(colaboCommentSrno);
                // Page 1 with one entry per page, so at most one entry is expected, and only index
                // 0 is used above.
                requestMessage.setPageNo("1");
                requestMessage.setPagePerCount("1");
                comTran.setUseCommonExceptionDialog(false);
                comTran.sendTran("COLABO2_R104", requestMessage.getSendMessage(), false);
            }
        }catch(Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Sends the serial number, colour and alarm count under the list_collabo_* extra keys.
     * Receivers must read these same keys.
     */
    public void requestBackgroundColorOrAlarmCount(Activity activity, String collaboSrno, int backgroundColor, int alarmCount){
        Intent intent = new Intent();
        intent.putExtra("list_collabo_srno",collaboSrno);
        intent.putExtra("list_collabo_color",backgroundColor);
        intent.putExtra("list_collabo_alarm_count",alarmCount);
        intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_LIST_BACKGROUND_COLOR_OR_ALARM_COUNT_CHANGE");
        activity.sendBroadcast(intent);
    }

    /**
     * A bare broadcast with no extras. It only signals that the picture list should refresh.
     */
    public void requestProjectPictureListUpdate(Activity activity){
        Intent intent = new Intent();
        intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_PROJECT_PICTURE_LIST_UPDATE");
        activity.sendBroadcast(intent);
    }

    protected void setCollaboDataChangedListener(BaseActivity.CollaboDataChangedListener collaboDataChangedListener){
        this.collaboDataChangedListener = collaboDataChangedListener;
    }

    protected void setTagName(String tagName) {
        this.tagName = tagName;
    }

    protected void setPostDataChangedListener(PostDataChangedListener postDataChangedListener){
        this.postDataChangedListener = postDataChangedListener;
    }

    /**
     * Chooses between the menu_05 and menu_05_bk drawables for the current theme.
     */
    public void applyMenuIconTheme(View view){
        UIUtils.applyViewTheme(view,R.drawable.menu_05, R.drawable.menu_05_bk,BizPref.Config.instance.getTheme(getActivity()));
    }

    /**
     * On API 21 and above, loads the drawable with the target view's theme so theme attributes
     * inside it resolve. Older versions use the overload without a theme.
     */
    public void setImageResourceCompat(ImageView target, int resId){
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
            Drawable image = getResources().getDrawable(resId, target.getContext().getTheme());
            target.setImageDrawable(image);
        }else{
            target.setImageDrawable(getResources().getDrawable(resId));
        }
    }

    /**
     * Like the other theme helpers, this reads the theme from BizPref on every call, so a theme
     * change takes effect the next time a helper runs.
     */
    public void applyEditTextTheme(EditText editText){
        UIUtils.setEditTextTheme(editText,BizPref.Config.instance.getTheme(getActivity()));
    }

    public void hideSoftKeyboard(Activity activity, View view){
        UIUtils.hideSoftKeyboard(activity,view);
    }
    /**
     * view 에 theme 에 맞는 Drawable 을 셋팅
     *
     * @param view view 멤버 객체
     * @param normalId 디폴트 Drawable 리소스 id
     * @param whiteId 화이트 Drawable 리소스 id
     */
    public void applyViewTheme(View view, int normalId, int whiteId ){
        UIUtils.applyViewTheme(view,normalId, whiteId, BizPref.Config.instance.getTheme(getActivity()));
    }

    /** TextView font_color theme 에 맞게셋팅
     *
     * @param tv : TexView
     */
    public void applyTextViewTheme(TextView tv)
    {
        UIUtils.setTextViewTheme(tv,BizPref.Config.instance.getTheme(getActivity()));
    }

    /**
     * parent layout 에 theme 를 셋팅
     *
     * @param parentLayout -parent layout
     */
    public void applyHeaderTheme(View parentLayout)
    {
        // Only the layout is themed here. No header text is touched.
        String theme = BizPref.Config.instance.getTheme(getActivity());

        UIUtils.setLayoutTheme(getActivity(),parentLayout, theme);
    }

    public void applyThemeToViews(View parentLayout,TextView headerContent)
    {
        // Passes null as the header text. What happens to the header's text is then up to
        // UIUtils.setHeaderTextTheme.
        applyThemeToViewsWithText(parentLayout,headerContent,null);
    }

    /**
     * parent layout 과 header TextView 에 theme 를 셋팅
     *
     * @param parentLayout -parent layout
     * @param headerContent header 에 표시되는 TextView
     * @param text headerContent 에 표시할 텍스트
     */
    public void applyThemeToViewsWithText(View parentLayout, TextView headerContent, String text)
    {

        String theme = BizPref.Config.instance.getTheme(getActivity());

        UIUtils.setLayoutTheme(getActivity(),parentLayout, theme);

        UIUtils.setHeaderTextTheme(headerContent,text,theme);

    }

    public void applyToolbarTheme(Toolbar toolbar)
    {
        String theme = BizPref.Config.instance.getTheme(getActivity());

        UIUtils.setToolbarTheme(getActivity(), toolbar, theme);
        // Title and subtitle get the same theme text colour, applied after the toolbar background
        // is themed.
        toolbar.setTitleTextColor(UIUtils.getThemeTextColor(theme));
        toolbar.setSubtitleTextColor(UIUtils.getThemeTextColor(theme));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the view is recreated. Each run logs a
        // SELECT_CONTENT event that uses the hosting activity's screen name as both content type
        // and item id.
        analytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle bundle  = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(getActivity()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, GAUtils.getActivityScreenName(getActivity()));
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // requireActivity throws IllegalStateException if the fragment is not attached. The cast
        // throws ClassCastException if the host is not a BaseActivity.
        collabo = ((BaseActivity)requireActivity()).getCollabo();
    }

    /**
     * Fragment 의 root view 에서 view id 로 view 를 찾는다.
     *
     * @param viewId view id
     * @return view
     */
    protected View findRootViewById(int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        }

        return null;
    }

    /**
     * ViewModel 을 생성한다.
     *
     * @return ViewModel
     */
    protected ChattingListViewModel createChattingListViewModel() {
        // Scoped to the activity, so all fragments in one activity share a single
        // ChattingListViewModel. The factory runs only when the activity's store does not hold one
        // yet.
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass and always builds a ChattingListViewModel. The
                // unchecked cast is sound only because get is called with that class.
                return (T) new ChattingListViewModel();
            }
        }).get(ChattingListViewModel.class);
    }

    public Collabo getCollabo() {
        return collabo;
    }
    public String getTagName() {
        // tagName 변수가 설정되어져 있으면 tagName 을 반환하고,
        // 설정되어져 있지 않으면 현재 클래스명을 반환한다.
        if (TextUtils.isEmpty(tagName)) {
            return getClass().getSimpleName();
        }
        return tagName;
    }

    /**
     * Builds a new Gson on each call. It writes null fields out (serializeNulls), applies
     * NullToEmptyStringAdapterFactory to all types, and routes raw ArrayList values through
     * EmptyStringToNullDeserializer.
     */
    public <T> Gson createGson(Class<T> clazz) {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullToEmptyStringAdapterFactory<>())
                .registerTypeAdapter(ArrayList.class, new EmptyStringToNullDeserializer<>())
                .create();
    }

    /**
     * Delegates to CommonUtil, which decides how malformed or empty JSON is handled.
     */
    public FUNC_DEPLOY_LIST parseDeployList(String json) {
        return CommonUtil.parseDeployList(json);
    }

    /**
     * BackStack 에 항목이 있는지 여부를 알아온다
     *
     * @return boolean
     */
    protected boolean isBackStackEmpty() {
        // Checks the activity's fragment manager, not this fragment's child manager.
        // requireActivity throws if the fragment is detached.
        return requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Fragment 를 fl_Container 에 넣는다.
     *
     * @param fragment 넣을 Fragment
     * @param isAddBackStack true 이면 BackStack 에 등록된다.
     * @return id
     */
    public int replaceFragment(FragmentActivity fragmentActivity, BaseFragment fragment, boolean isAddBackStack) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (isAddBackStack) {
            // The tag comes from getTagName, so findFragmentByTag can look the fragment up by its
            // tagName or by its class name.
            fragmentTransaction.add(R.id.fl_Container, fragment, fragment.getTagName());
            fragmentTransaction.addToBackStack(null);
        } else {
            fragmentTransaction.replace(R.id.fl_Container, fragment, fragment.getTagName());
        }
        return fragmentTransaction.commit();
    }

    /**
     * addToBackStack 를 false 로 하고  fragment 를 추가한다.
     *
     * @param fragmentActivity activity
     * @param fragment         add 할 fragment
     * @return 번호
     */
    public int addFragment(FragmentActivity fragmentActivity, BaseFragment fragment) {
        // No back-stack entry is made, so the returned value is negative.
        return addFragmentWithOptions(fragmentActivity, fragment, false);
    }

    /**
     * Fragment 를 fl_Container 에 넣는다.
     *
     * @param fragmentActivity Activity
     * @param fragment Fragment
     * @param isBackStack BackStack 에 추가할지 여부
     * @return id
     */
    public int addFragmentWithOptions(FragmentActivity fragmentActivity, BaseFragment fragment, boolean isBackStack) {
        // Always replaces what the container holds. Only whether a back-stack entry is recorded
        // depends on isBackStack.
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_Container, fragment, fragment.getTagName());
        if (isBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        return fragmentTransaction.commit();
    }

    /**
     * code 에 해당하는 권한 상태를 체크하고, 권한이 없으면 요청하거나 앱 설정 화면을 연다.
     *
     * @param code permission code
     * @param requestPermissionCode 요청 코드
     * @return 권한이 있으면 요청 코드, 없으면 -1 (code 6 및 알 수 없는 code 는 0)
     */
    public int handlePermissionResult(int code, int requestPermissionCode) {
        // Stays 0 for unknown codes, and also for case 6 when storage is not granted, because that
        // branch never sets -1.
        int requestCode = 0;

        // Maps codes to permissions: 1 contacts, 2 write storage, 3 camera, 4 phone state, 5
        // camera plus storage, 6 storage.
        switch (code) {
            case 1:
                // If granted, returns requestPermissionCode and clears the stored flag. If not,
                // returns -1 and then does one of three things: when a rationale is due, it asks
                // again. When no rationale is due and the flag is already set, it opens app
                // settings. When no rationale is due and the flag is unset, it asks for the first
                // time and sets the flag. The flag is what tells apart "never asked" from "asked
                // and denied with don't ask again", since both report no rationale.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    requestCode = requestPermissionCode;
                    // 권한설정 거부 상태 값 초기화
                    BizPref.Config.instance.setReadContactsPermissionResponse(requireContext(), false);
                } else {
                    requestCode = -1;
                    // 사용자가 연락처 기능 사용 거부 하였을 때
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
                        // 연락처 다시 보지 않기 안 누름
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestPermissionCode);
                        BizPref.Config.instance.setReadContactsPermissionResponse(requireContext(), true);
                    } else {
                        boolean isContactsPermissionResponse = BizPref.Config.instance.getReadContactsPermissionResponse(requireContext());
                        if (isContactsPermissionResponse) {
                            // 연락처 다시 보지 않기 누름
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            // Sends the user to this app's settings page. The result comes back to
                            // onActivityResult with request code 0, and the permission has to be
                            // granted there by hand.
                            startActivityForResult(intent, 0);
                        } else {
                            // 첫 연락처 사용 시
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestPermissionCode);
                            BizPref.Config.instance.setReadContactsPermissionResponse(requireActivity(), true);
                        }
                    }
                }
                break;

            case 2:
                // Same flow as case 1, but for WRITE_EXTERNAL_STORAGE and its own stored flag.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    requestCode = requestPermissionCode;
                    // 권한설정 거부 상태 값 초기화
                    BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), false);
                } else {
                    requestCode = -1;
                    // 사용자가 외부 저장소 기능 사용 거부 하였을 때
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // 외부 저장소 사용 다시 보지 않기 안 누름
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                        BizPref.Config.instance.setWriteStoragePermissionResponse(requireActivity(), true);
                    } else {
                        boolean isStoragePermissionResponse = BizPref.Config.instance.getWriteStoragePermissionResponse(requireContext());
                        if (isStoragePermissionResponse) {
                            // 외부 저장소 버튼 다시 보지 않기 누름
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 0);
                        } else {
                            // 외부 저장소 첫 사용시
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                            BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true);
                        }
                    }
                }
                break;

            case 3:
                // Same flow as case 1, but for CAMERA and its own stored flag.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    requestCode = requestPermissionCode;
                    // 권한설정 거부 상태 값 초기화
                    BizPref.Config.instance.setCameraPermissionResponse(requireContext(), false);
                } else {
                    requestCode = -1;
                    // 사용자가 카메라 기능 사용 거부 하였을 때
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // 카메라 기능 다시 보지 않기 안 누름
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, requestPermissionCode);
                        BizPref.Config.instance.setCameraPermissionResponse(requireContext(), true);
                    } else {
                        boolean isCameraPermissionResponse = BizPref.Config.instance.getCameraPermissionResponse(requireContext());
                        if (isCameraPermissionResponse) {
                            // 카메라 버튼 다시 보지 않기 누름
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 0);
                        } else {
                            // 카메라 첫 사용시
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestPermissionCode);
                            BizPref.Config.instance.setCameraPermissionResponse(requireActivity(), true);
                        }
                    }
                }
                break;

            case 4:
                // Same flow as case 1, but for READ_PHONE_STATE and its own stored flag.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    requestCode = requestPermissionCode;
                    BizPref.Config.instance.setPhoneStatePermissionResponse(requireContext(), false);
                } else {
                    requestCode = -1;
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, requestPermissionCode);
                        BizPref.Config.instance.setPhoneStatePermissionResponse(requireContext(), true);
                    } else {
                        boolean isPhoneStatePermissionResponse = BizPref.Config.instance.getPhoneStatePermissionResponse(requireContext());
                        if (isPhoneStatePermissionResponse) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 0);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, requestPermissionCode);
                            BizPref.Config.instance.setPhoneStatePermissionResponse(requireContext(), true);
                        }
                    }
                }
                break;

            case 5:
                // Counts as granted only when both camera and storage are granted. In that case
                // both stored flags are cleared.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    requestCode = requestPermissionCode;
                    BizPref.Config.instance.setCameraPermissionResponse(requireContext(), false);
                    BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), false);
                } else {
                    requestCode = -1;
                    boolean isCameraPermissionResponse = BizPref.Config.instance.getCameraPermissionResponse(requireContext());
                    boolean isWritePermissionResponse = isCameraPermissionResponse && BizPref.Config.instance.getWriteStoragePermissionResponse(requireContext());
                    if (isCameraPermissionResponse && isWritePermissionResponse) {
                        // Both flags are already set. If either permission still allows a
                        // rationale, both are requested again. Otherwise app settings are opened.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 0);
                        }
                    } else {
                        // At least one flag is unset. Both branches request both permissions and
                        // set both flags, so the result does not depend on the rationale check.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                            BizPref.Config.instance.setCameraPermissionResponse(requireContext(), true);
                            BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                            BizPref.Config.instance.setCameraPermissionResponse(requireContext(), true);
                            BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true);
                        }
                    }
                }
                break;

            case 6:
                // Same flow as case 2, except that a denial returns 0 rather than -1. Example:
                // storage not granted with no rationale and the flag unset → permission is
                // requested, flag is set, method returns 0.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), false);
                    requestCode = requestPermissionCode;
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                        BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true);
                    } else {
                        boolean isStoragePermissionResponse = BizPref.Config.instance.getWriteStoragePermissionResponse(requireContext());
                        if (isStoragePermissionResponse) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 0);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionCode);
                            BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return requestCode;
    }
}
