/*
 * Dialog that shows one of five business-status panels from the business_total_popup layout and
 * forwards panel button clicks to its hosting activity. The constructor sets the layout and lets
 * ButterKnife fill the annotated fields and attach the click handlers, so showStatusPopup or
 * showPopupByIndex may only be called after construction. Each show method makes one panel visible
 * and then shows the dialog. The click handlers either cancel the dialog or call
 * onCloseBusinessPopup or onCheckPayment on the activity, which must be a
 * MaterialSlideMenuActivity.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001;
import com.brilalin.sws.comm.debug.PrintLog;

public class BusinessPopup extends Dialog {

    @BindView(R.id.fl_BusinessTotalPopup)
    FrameLayout fl_BusinessTotalPopup;
    @BindView(R.id.ll_BusinessTotalPopup1)
    LinearLayout ll_BusinessTotalPopup1;
    @BindView(R.id.ll_BusinessTotalPopup2)
    LinearLayout ll_BusinessTotalPopup2;
    @BindView(R.id.ll_BusinessTotalPopup3)
    LinearLayout ll_BusinessTotalPopup3;
    @BindView(R.id.ll_BusinessTotalPopup4)
    LinearLayout ll_BusinessTotalPopup4;
    @BindView(R.id.ll_BusinessTotalPopup5)
    LinearLayout ll_BusinessTotalPopup5;

    @BindView(R.id.fl_PopupClose1)
    FrameLayout fl_PopupClose1;
    @BindView(R.id.btn_NotiCheck)
    Button btn_NotiCheck;
    @BindView(R.id.tv_FinishDay)
    TextView tv_FinishDay;
    @BindView(R.id.tv_NotifyPayment)
    TextView tv_NotifyPayment;

    @BindView(R.id.fl_PopupClose2)
    FrameLayout fl_PopupClose2;
    @BindView(R.id.btn_CheckPayment)
    Button btn_CheckPayment;

    @BindView(R.id.btn_QusetionTeamAdmin)
    Button btn_QusetionTeamAdmin;

    @BindView(R.id.fl_PopupClose4)
    FrameLayout fl_PopupClose4;
    @BindView(R.id.btn_NotiCheckMore)
    Button btn_NotiCheckMore;
    @BindView(R.id.tv_NotifyPayment4)
    TextView tv_NotifyPayment4;

    @BindView(R.id.fl_PopupClose5)
    FrameLayout fl_PopupClose5;

    @BindView(R.id.btn_QusetionTeamAdmin5)
    Button btn_QusetionTeamAdmin5;

    /**
     * Set from the constructor's context, so a non-Activity context fails construction with
     * ClassCastException; the click and back handlers further cast it to
     * MaterialSlideMenuActivity.
     */
    private Activity activity;


    // 생성자
    public BusinessPopup(@NonNull Context context) {
        // Translucent, title-less theme so the popup layout draws over the activity.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.business_total_popup);


        // Must follow setContentView, because the binding searches the window decor view, which
        // holds these ids only once content is set.
        ButterKnife.bind(this);

        AnimationUtils.loadAnimation(context, R.anim.slide_bottom_up);
        activity = (Activity) context;
    }

    // 첫번째 뷰 클릭
    @OnClick({R.id.fl_PopupClose1, R.id.btn_NotiCheck,R.id.tv_NotifyPayment})
    public void OnFirstViewClick(View view) {

        // The close frame defers closing to the activity rather than dismissing here, while
        // btn_NotiCheck cancels the dialog directly and tv_NotifyPayment opens payment checking.
        switch (view.getId()){

            case R.id.fl_PopupClose1:{
                ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
            }
            break;

            case R.id.btn_NotiCheck:{
                this.cancel();
            }
            break;

            case R.id.tv_NotifyPayment:{
                ((MaterialSlideMenuActivity) activity).onCheckPayment();
            }
            break;



        }

    }

    // 두번째 뷰 클릭
    @OnClick({R.id.fl_PopupClose2,R.id.btn_CheckPayment})
    public void  OnSecondViewClick(View view){

        // Both actions on the second panel go through the activity; nothing here dismisses the
        // dialog itself.
        switch (view.getId()){

            case R.id.fl_PopupClose2:{
                ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
            }
            break;

            case R.id.btn_CheckPayment:{
                ((MaterialSlideMenuActivity) activity).onCheckPayment();
            }
            break;

        }

    }

     // 세번째 뷰 클릭
    @OnClick({R.id.fl_PopupClose3})
    public void OnThirdViewClick(View view){
        // fl_PopupClose3 has no field on this class; only its click is bound.
        switch (view.getId()){

            case R.id.fl_PopupClose3:{
                ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
            }
            break;

        }
    }

    // 네번째 뷰 클릭
    @OnClick({R.id.fl_PopupClose4,R.id.btn_NotiCheckMore,R.id.tv_NotifyPayment4})
    public void OnFourthViewClick(View view){
        switch (view.getId()){

            // Same pattern as the first panel: the 'more' button cancels, the notice text opens
            // payment checking and the close frame defers to the activity.
            case R.id.btn_NotiCheckMore:{
                this.cancel();
            }
            break;

            case R.id.tv_NotifyPayment4:{
                ((MaterialSlideMenuActivity) activity).onCheckPayment();
            }
            break;

            case R.id.fl_PopupClose4:{
                ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
            }
            break;

        }
    }

    // 다섯번째 뷰 클릭
    @OnClick({R.id.fl_PopupClose5})
    public void OnFifthViewClick(View view){
        switch (view.getId()){

            case R.id.fl_PopupClose5:{
                ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
            }
            break;

        }
    }


    /**
     * 응답의 상태값(STTS, USE_YN)에 따라 해당 팝업을 표시한다.
     */
    public void showStatusPopup(RESPONSE_COLABO2_BUY_R001 colabo2_buy_r001){


        // An exception before show(), such as a NullPointerException from a null response or a
        // null STTS, is caught and logged, and the dialog stays unshown.
        try {

            String stts = colabo2_buy_r001.getSTTS();
            String useYN = colabo2_buy_r001.getUSE_YN();
            String grc_dt = colabo2_buy_r001.getGRC_DT();

            // Status codes map to panels: P1 to panel 1 with GRC_DT formatted into the HOME_A_056
            // string, E2 to panel 2, E3 to 3 and E1 to 4. Panels are only made visible here, never
            // hidden.
            if( stts.equals("P1") ){
                tv_FinishDay.setText(String.format(activity.getString(R.string.HOME_A_056),grc_dt));
                ll_BusinessTotalPopup1.setVisibility(View.VISIBLE);
            }else if( stts.equals("E2")){
                ll_BusinessTotalPopup2.setVisibility(View.VISIBLE);
            }else if(stts.equals("E3")){
                ll_BusinessTotalPopup3.setVisibility(View.VISIBLE);
            }else if( stts.equals("E1")){
                ll_BusinessTotalPopup4.setVisibility(View.VISIBLE);
            }else{

                // Any other status falls to USE_YN: "N" shows panel 5, and any other value cancels
                // the dialog and returns before show(). For example, an unlisted STTS with USE_YN
                // "Y" displays nothing.
                if(useYN.equals("N"))
                    ll_BusinessTotalPopup5.setVisibility(View.VISIBLE);
                else{
                    this.cancel();
                    return;
                }

            }
            // Reached for the four listed statuses and for USE_YN "N".
            this.show();
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * 번호(1~5)에 해당하는 팝업을 표시한다.
     */
    public void showPopupByIndex(int Index){

        try {

            // Index 1 formats the literal "1" into the string panel 1 uses in place of a date. An
            // index outside 1 to 5, such as 0, makes no panel visible, yet show() still runs.
            switch (Index){

                case 1:{

                    tv_FinishDay.setText(String.format(activity.getString(R.string.HOME_A_056),"1"));
                    ll_BusinessTotalPopup1.setVisibility(View.VISIBLE);
                }
                break;

                case 2:{
                    ll_BusinessTotalPopup2.setVisibility(View.VISIBLE);
                }
                break;

                case 3:{
                    ll_BusinessTotalPopup3.setVisibility(View.VISIBLE);
                }
                break;

                case 4:{
                    ll_BusinessTotalPopup4.setVisibility(View.VISIBLE);
                }
                break;

                case 5:{
                    ll_BusinessTotalPopup5.setVisibility(View.VISIBLE);

                }
                break;
            }
            this.show();
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Back is handed to the activity instead of the Dialog default, so the dialog closes only if
     * onCloseBusinessPopup closes it.
     */
    @Override
    public void onBackPressed() {
        ((MaterialSlideMenuActivity) activity).onCloseBusinessPopup();
    }
}
