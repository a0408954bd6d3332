/*
 * Shows another user's name card (or the caller's own) as a full-window popup that slides up from
 * the bottom. After construction, a caller either calls requestServerTime, which chains a key
 * request and a profile request and then calls showAtAnchor and populateProfile, or calls
 * setDefaultValue and then showWithDefaults to show caller-supplied values with no server call.
 * showAtAnchor assigns the shared contentView, so it must run before any method that binds fields
 * or buttons. While the popup is up, the host window is full screen; the dismiss listener clears
 * that again, and every close path goes through dismissWithFade. The chat button asks the server
 * for a chat room, then posts event-bus packets and may finish the host activity.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.custom.library.ui.SwipeBack.SwipeBackCallbackInterface;
import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.data.ProfilePopupData;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.listener.OnSwipeTouchListener;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants.PROFILE_VIEW;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.util.Convert;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 참여자 목록 명함보기 팝업뷰
 */
public class ParticipantNameCardPopup extends PopupWindow {

    /**
     * Host activity: used to inflate the layout, start intents, read preferences and, in
     * startChat, to set a result and finish.
     */
    Activity activity;
    /**
     * Holds the identifiers of the card's subject. Its target user id is sent in the profile
     * request and decides whether the card is treated as the viewer's own.
     */
    Extra_NameCard nameCard;
    /**
     * Assigned only in showAtAnchor. populateProfile, bindDefaultValue, updateButtonVisibility and
     * animateIn dereference it directly, so they depend on showAtAnchor having run first.
     * dismissWithFade reaches it only while the popup is showing.
     */
    private View contentView;
    /**
     * Parsed once, when the popup is created, from the stored deploy list. Each HIDE_/SHOW_ getter
     * below counts as "on" whenever its string is non-empty, whatever the string contains.
     */
    private FUNC_DEPLOY_LIST deployConfig = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(Collabo.getInstance()));
    /**
     * When non-null, showAtAnchor skips its empty-identifier check, and bindDefaultValue reads the
     * text from it.
     */
    private NameCardDefaultValue defaultValue = null;
    /**
     * When true, startChat also posts a remove-organization-chart packet after the move-chat-room
     * packet.
     */
    private boolean postChatEvent = false;
    /** false hides the add-contact button on another user's card. */
    private boolean availableContactAddButton = true;

    /**
     * Picks the identifier field from the item's address code. "E" stores getUserId2 as the email,
     * "C" stores it as the cell phone, and any other value, null included, stores it as the target
     * user id.
     */
    public ParticipantNameCardPopup(Activity activity, ParticipantListItem participantListItem) {
        super(activity);

        this.activity = activity;

        Extra_NameCard nameCard = new Extra_NameCard(activity);
        if ("E".equals(participantListItem.getAddress())) {
            nameCard.param.setEmail(participantListItem.getUserId2());
        }else if ("C".equals(participantListItem.getAddress())) {
            nameCard.param.setCellPhone(participantListItem.getUserId2());
        }else {
            nameCard.param.setTargetUserId(participantListItem.getUserId2());
        }

        // The department code is copied only when non-empty, so an empty value never overwrites
        // what Extra_NameCard starts with.
        if (!TextUtils.isEmpty(participantListItem.getDeptCode())) {
            nameCard.param.setDeptCode(participantListItem.getDeptCode());
        }

        this.nameCard = nameCard;

        // Builds the view hidden; nothing is shown until requestServerTime or showWithDefaults
        // runs.
        initPopup();
    }

    /**
     * Uses a card already filled by the caller; the nested click listener below builds one with
     * only a target user id.
     */
    public ParticipantNameCardPopup(Activity activity, Extra_NameCard nameCard) {
        super(activity);

        this.activity = activity;
        this.nameCard = nameCard;

        initPopup();
    }

    /**
     * Undoes enterFullScreen on the host window. It is called from the dismiss listener and from
     * the early return in showAtAnchor.
     */
    private void exitFullScreen() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Makes the main frame visible (initPopup hid it) and slides it up. Both binders call it last,
     * so the card appears only after its fields are set.
     */
    private void animateIn() {
        contentView.findViewById(R.id.fl_MainFrameLayout).setVisibility(View.VISIBLE);
        AnimationUtils anim = new AnimationUtils();
        Animation slideAnimation = anim.loadAnimation(activity, R.anim
                .slide_bottom_up);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        contentView.findViewById(R.id.fl_MainFrameLayout).startAnimation(slideAnimation);
    }

    /**
     * Opens the dialer with the number pre-filled; ACTION_DIAL does not place the call. The number
     * is first passed through Convert.getNumber, and nothing happens when the result has fewer
     * than 9 characters, for example an 8-character result. Any exception is logged, so a bad
     * number never breaks the click.
     */
    private void dialPhone(String phoneNumber) {

        try {
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = Convert.getNumber(phoneNumber);

                if (phoneNumber.length() >= 9) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Puts the viewer's user id, registration date-time and the target user id into JSON, then
     * hands it to RSAUtil.encryptJsonPayload with the AES key and the key string from the time
     * response. On any exception it returns null, and that null becomes the request token.
     */
    final String buildEncryptedBody(SecretKey key, String exponent) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("USER_ID", BizPref.Config.instance.getUserId(activity));
            jobj.put("RGSN_DTTM", BizPref.Config.instance.getRgsnDttm(activity));
            jobj.put("SRCH_USER_ID", nameCard.param.getTargetUserId());
            return RSAUtil.encryptJsonPayload(jobj, key, exponent);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets the full-screen flag on the host window; showAtAnchor calls it first.
     */
    private void enterFullScreen() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Converts the profile response, fills every text row, applies build and deploy visibility
     * rules, wires the row and button clicks, queues the photo load, and slides the card in. If
     * any step throws while the popup is showing, it dismisses at once with a toast and logs the
     * error; if the popup is not showing, the error is dropped.
     */
    final void populateProfile(TX_COLABO2_USER_PRFL_R002_RES response) {
        try {

            // Final so that the click listeners below capture this one snapshot of the profile.
            final ProfilePopupData profile = ProfilePopupData.Companion.fromResponse(response);

            final ImageView photoImageView = (ImageView) contentView.findViewById(R.id.iv_UserPhoto);
            // The photo opens in the full viewer only when a profile URL exists; otherwise a tap
            // does nothing.
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!TextUtils.isEmpty(profile.getProfileUrl())) {
                            Intent intent = new Intent(activity, ProfilePhotoViewer.class);
                            intent.putExtra("PRFL_PHTG", profile.getProfileUrl());
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            ((TextView) contentView.findViewById(R.id.tv_UserName)).setText(profile.getUserName());
            ((TextView) contentView.findViewById(R.id.tv_UserPosition)).setText(TextUtils.isEmpty(profile.getPosition()) ? "" : profile.getPosition());
            ((TextView) contentView.findViewById(R.id.tv_UserCompany)).setText(TextUtils.isEmpty(profile.getCompanyName()) ? "-" : profile.getCompanyName());
            ((TextView) contentView.findViewById(R.id.tv_UserCompanyDepartment)).setText(TextUtils.isEmpty(profile.getDepartment()) ? "" : profile.getDepartment());
            // Hides the separator when there is no department, so no divider trails after the
            // company name.
            contentView.findViewById(R.id.verticalDivider).setVisibility(TextUtils.isEmpty(profile.getDepartment()) ? View.GONE : View.VISIBLE);

            final LinearLayout emailLL = (LinearLayout) contentView.findViewById(R.id.ll_Email);
            ((TextView) contentView.findViewById(R.id.tv_Email)).setText(TextUtils.isEmpty(profile.getEmail()) ? "-" : profile.getEmail());
            // Hidden when the build hides contacts or the deploy flag is non-empty. sendEmail also
            // returns early on an empty address, so a "-" row does nothing when tapped.
            emailLL.setVisibility(Conf.hideContactBuild || !TextUtils.isEmpty(deployConfig.getHIDE_PRFL_EML()) ? View.GONE : View.VISIBLE);
            emailLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sendEmail(profile.getEmail());
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            final LinearLayout phoneNumberLL = (LinearLayout) contentView.findViewById(R.id.ll_CellPhone);
            ((TextView) contentView.findViewById(R.id.tv_PhoneNumber)).setText(FormatUtil.formatPhoneNumber(profile.getCellPhoneNo(), profile.getCellPhoneNtnlCd()));
            // Three switches can each hide the mobile row: the cell-phone build flag, the contact
            // build flag, and a non-empty deploy flag.
            phoneNumberLL.setVisibility(Conf.hideCellPhoneBuild || Conf.hideContactBuild || !TextUtils.isEmpty(deployConfig.getHIDE_PRFL_CLPH_NO()) ? View.GONE : View.VISIBLE);
            phoneNumberLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialPhone(profile.getCellPhoneNo());

                        GAUtils.logScreenEvent(activity, PROFILE_VIEW.cellphoneCallEvent);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            final LinearLayout companyNumberLL = (LinearLayout) contentView.findViewById(R.id.ll_CompanyNumber);
            ((TextView) contentView.findViewById(R.id.tv_CompanyNumber)).setText(FormatUtil.formatPhoneNumber(profile.getCompanyNumber(), profile.getCompanyNumNtnlCd()));
            // The company-number row ignores the cell-phone build flag; only the contact build
            // flag and its own deploy flag hide it.
            companyNumberLL.setVisibility(Conf.hideContactBuild || !TextUtils.isEmpty(deployConfig.getHIDE_PRFL_CMPN_TLPH_NO()) ? View.GONE : View.VISIBLE);
            companyNumberLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialPhone(profile.getCompanyNumber());

                        GAUtils.logScreenEvent(activity, PROFILE_VIEW.companyCallEvent);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            final TextView extensionNumberTV = (TextView) contentView.findViewById(R.id.tvExtnNo);
            // An empty extension shows "-"; otherwise it is formatted with an empty country code.
            if (TextUtils.isEmpty(profile.getExtnsNo())) {
                extensionNumberTV.setText("-");
            }else {
                extensionNumberTV.setText(FormatUtil.formatPhoneNumber(profile.getExtnsNo(), ""));
            }

            final TextView sloganTV = (TextView) contentView.findViewById(R.id.tvSlogan);
            if (TextUtils.isEmpty(profile.getSlogan())) {
                sloganTV.setText("-");
            }else {
                sloganTV.setText(profile.getSlogan());
            }

            // Checked in order. The extra-info build shows both rows. Failing that, the slogan
            // config shows only the slogan. Failing that, a contact-hiding build hides the
            // extension and leaves the slogan as it is. Otherwise each deploy flag can reveal its
            // own row. Any row not touched keeps its layout's default visibility.
            if (Conf.showExtraInfoBuild) {
                getContentView().findViewById(R.id.llExtnNo).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.llSlogan).setVisibility(View.VISIBLE);
            }else if (CommonUtil.isSloganConfig(activity)) {
                getContentView().findViewById(R.id.llSlogan).setVisibility(View.VISIBLE);
            }else {
                if (Conf.hideContactBuild) {
                    getContentView().findViewById(R.id.llExtnNo).setVisibility(View.GONE);
                }else {
                    if (!TextUtils.isEmpty(deployConfig.getSHOW_SLOGAN())) {
                        getContentView().findViewById(R.id.llSlogan).setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(deployConfig.getSHOW_INNER_NUMBER())) {
                        getContentView().findViewById(R.id.llExtnNo).setVisibility(View.VISIBLE);
                    }
                }
            }

            Button chatButton = (Button) contentView.findViewById(R.id.btn_Chatting);
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("StringFormatInvalid")
                public void onClick(View view) {
                    try {
                        // A chat flag of "N" blocks the chat and shows a toast whose text depends
                        // on the cell-phone build flag. Any other value, null included, starts the
                        // chat.
                        if ("N".equals(nameCard.param.getChatYn())) {
                            if (Conf.hideCellPhoneBuild) {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.DBFI_A_019), Toast.LENGTH_SHORT).show();
                            }else {
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.TOAST_A_003, activity.getString(Conf.getAppNameResId())), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Plain dismiss with no fade, so the dismiss listener restores the
                            // window before startChat navigates away.
                            dismiss();

                            startChat(profile.getUserId());

                            GAUtils.logScreenEvent(activity, PROFILE_VIEW.chatEvent);
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            // Only visible on the viewer's own card (see updateButtonVisibility). The editor is
            // started before the fade-out begins.
            Button profileButton = (Button) contentView.findViewById(R.id.btn_Profile);
            profileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, MyProfileActivity.class));

                    GAUtils.logScreenEvent(activity, PROFILE_VIEW.profileEditEvent);

                    dismissWithFade();
                }
            });

            // Pre-fills the system insert-contact screen. The mobile number goes in as the primary
            // (mobile) phone, the company number as a secondary work phone, and the email as a
            // work address.
            Button addNumberButton = (Button) contentView.findViewById(R.id.btn_AddPhoneNumber);
            addNumberButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                        intent.putExtra(ContactsContract.Intents.Insert.NAME, profile.getUserName());
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, FormatUtil.formatPhoneNumber(profile.getCellPhoneNo(), profile.getCellPhoneNtnlCd()));
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, FormatUtil.formatPhoneNumber(profile.getCompanyNumber(), profile.getCompanyNumNtnlCd()));
                        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, TextUtils.isEmpty(profile.getEmail()) ? "" : profile.getEmail());
                        intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);

                        // A department is appended only when there is a company name. For example,
                        // company "Alpha" with department "Sales" gives "Alpha | Sales", while a
                        // department with no company gives "".
                        String company = TextUtils.isEmpty(profile.getCompanyName()) ? "" : profile.getCompanyName();
                        if (!company.isEmpty()) {   // 회사명이 있으면
                            company += TextUtils.isEmpty(profile.getDepartment()) ? "" : " | " + profile.getDepartment();
                        }

                        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);

                        String position = TextUtils.isEmpty(profile.getPosition()) ? "" : profile.getPosition();
                        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, position);

                        activity.startActivity(intent);

                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });

            // Handles touches that reach the card frame without being taken by a child's click
            // handler. It consumes every event and closes the card on ACTION_UP, so a tap on the
            // card's empty area dismisses it.
            contentView.findViewById(R.id.fl_MainFrameLayout).setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            dismissWithFade();
                            break;

                        default:
                            break;
                    }
                    return true;
                }
            });

            // Glide loads the photo 100 ms later on the current thread's looper. An empty or
            // failing URL falls back to the default profile drawable.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        Glide
                                .with(activity)
                                .load(profile.getProfileUrl())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.bg_profile)
                                .error(R.drawable.bg_profile)
                                .into(photoImageView);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 100);

            // Runs last so the card slides in already filled; if anything above throws, the catch
            // block runs instead.
            animateIn();

        }catch (Exception e) {
            // The isShowing guard matters because showAtAnchor may have returned early, leaving
            // the popup unshown.
            if (isShowing()) {
                dismiss();
                UIUtils.CollaboToast.makeText(activity, "오류가 발생하였습니다", Toast.LENGTH_SHORT).show();
                ErrorUtils.logException(e);
            }
        }
    }

    /**
     * Must run before populateProfile or bindDefaultValue, because it assigns contentView. It
     * shows the popup at the bottom of the anchor's window, sets the button visibility, and wires
     * the close button, swipe-down and the dismiss listener.
     */
    final void showAtAnchor(View view) {

        // The full-screen flag set here is cleared by the dismiss listener registered below, or
        // directly when the empty-card check below returns early.
        enterFullScreen();

        // Aborts when no default values were given and the target user id, email and cell phone
        // are all empty. The flag is cleared by hand here because the dismiss listener that would
        // clear it is not registered yet.
        if (defaultValue == null && hasNoUserInfo()) {
            UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PROFILE_A_000), Toast.LENGTH_LONG).show();
            dismissWithFade();
            exitFullScreen();
            return;
        }

        contentView = getContentView();

        // -1 selects PopupWindow's default window animation; the visible slide-up comes from
        // animateIn on the inner frame.
        setAnimationStyle(-1);

        // With a navigation bar detected, the popup is lifted 160 px off the bottom; otherwise it
        // sits flush against it.
        if (hasNavigationBar()) {
            showAtLocation(view, Gravity.BOTTOM, 0, 160);
        }else {
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

        // Called only now, because it needs contentView, which was assigned just above.
        updateButtonVisibility();

        contentView.findViewById(R.id.btn_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithFade();
            }
        });

        // A swipe down anywhere on the content closes the card through the same fade path.
        contentView.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeDown() {
                dismissWithFade();
            }
        });

        /**
         * 팝업이 닫혔을 시 전체 스크린 제거
         */
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                exitFullScreen();
            }
        });

        // Logged on every successful show, whether the data came from the server or from defaults.
        GAUtils.logScreenEvent(activity, "COMM_show_namecard_popup");
    }

    /**
     * Sets the popup to match the parent in both directions, focusable and with the keyboard
     * hidden. On phones the swipe layout fills the screen; on tablets it is a centered 400 x 600
     * dp box. A swipe-back callback closes the card with the fade.
     */
    private void initPopup() {

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(LayoutInflater.from(activity).inflate(R.layout.participant_namecard_popup, null));

        // -1 is LayoutParams.MATCH_PARENT for both the height and the width set below.
        setHeight(-1);

        setWidth(-1);

        // The background drawable's colour fills the area around the card, which shows on tablets
        // where the card is only 400 x 600 dp.
        setBackgroundDrawable(new ColorDrawable((activity.getResources().getColor(R.color.select_type_circle_frame_not_select_color))));

        setFocusable(true);

        // 핸드폰은 꽉차게, 태블릿에서는 중앙에 일정 사이즈로 표시
        FrameLayout.LayoutParams layoutParams = (Collabo.isPhone)
                ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(Convert.getDipToPixel(activity, 400), Convert.getDipToPixel(activity, 600), Gravity.CENTER);
        ((SwipeBackLayout) getContentView().findViewById(R.id.swipe_layout)).setLayoutParams(layoutParams);

        // fling으로 화면 이동 되는 것을 막기 위함
        ((SwipeBackLayout) getContentView().findViewById(R.id.swipe_layout)).setEnableFlingBack(false);

        ((SwipeBackLayout) getContentView().findViewById(R.id.swipe_layout)).setSwipeBackCallbackListener(
                new SwipeBackCallbackInterface() {
            @Override
            public void onCallback() {
                dismissWithFade();
            }
        });

        // Kept hidden until animateIn, so a popup shown before its data arrives shows no
        // half-empty card.
        getContentView().findViewById(R.id.fl_MainFrameLayout).setVisibility(View.GONE);

        // Called once per popup instance, at construction, before any data or show.
        GAUtils.logScreenEventStub(activity, PROFILE_VIEW.screenName);
    }

    /**
     * True only when all three identifiers are empty; any one of them is enough to proceed.
     */
    private boolean hasNoUserInfo() {
        return TextUtils.isEmpty(nameCard.param.getTargetUserId()) && TextUtils.isEmpty(nameCard.param.getEmail()) && TextUtils.isEmpty(nameCard.param.getCellPhone());
    }

    /**
     * Compares the full physical display with the size available to the app; any positive gap in
     * width or height counts as a navigation bar. For example, 1080x2400 real against 1080x2280
     * usable leaves a 120-pixel gap, so it returns true. Any exception returns false.
     */
    private boolean hasNavigationBar() {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        }catch (Exception e) {
            PrintLog.printException(e);
            return false;
        }
    }

    /**
     * Does nothing for an empty address. Otherwise it opens a chooser for ACTION_SENDTO with a
     * mailto URI, with the address URI-encoded so characters such as '+' or spaces are kept.
     */
    private void sendEmail(String email) {
        if (TextUtils.isEmpty(email)) return;

        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + Uri.encode(email)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.PROFILE_A_001)));
    }

    /**
     * Reads contentView, so it is only called from showAtAnchor after that field is assigned.
     */
    private void updateButtonVisibility() {
        BizPref.Config config = BizPref.Config.instance;

        // Own card: show profile editing and never offer to save yourself as a contact. Anyone
        // else's card: hide editing and show saving unless the caller, a build or a deploy flag hides it.
        if (config.getUserId(activity).equals(nameCard.param.getTargetUserId())) {
            contentView.findViewById(R.id.btn_Profile).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.btn_AddPhoneNumber).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.btn_Profile).setVisibility(View.GONE);
            // Four switches can each hide the add-contact button: the caller's setter, the
            // cell-phone build flag, the contact build flag, and a non-empty deploy flag.
            contentView.findViewById(R.id.btn_AddPhoneNumber).setVisibility((!availableContactAddButton || Conf.hideCellPhoneBuild || Conf.hideContactBuild || !TextUtils.isEmpty(deployConfig.getHIDE_MOBILE_CONTACT_SAVE_BTN())) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fills the card from the caller-supplied defaults with no server call. The email and phone
     * rows obey only the build flags, not the deploy flags. The phone is shown unformatted, and
     * the company number always shows "-".
     */
    private void bindDefaultValue() {
        ((TextView) contentView.findViewById(R.id.tv_UserName)).setText(defaultValue.name);
        ((TextView) contentView.findViewById(R.id.tv_UserCompany)).setText(TextUtils.isEmpty(defaultValue.company) ? "-" : defaultValue.company);
        contentView.findViewById(R.id.verticalDivider).setVisibility(View.GONE);

        final LinearLayout emailLL = (LinearLayout) contentView.findViewById(R.id.ll_Email);
        ((TextView) contentView.findViewById(R.id.tv_Email)).setText(TextUtils.isEmpty(defaultValue.email) ? "-" : defaultValue.email);
        emailLL.setVisibility(Conf.hideContactBuild ? View.GONE : View.VISIBLE);
        emailLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads defaultValue when tapped, not when bound, so a later setDefaultValue
                // changes which address is used.
                sendEmail(defaultValue.email);
            }
        });

        final LinearLayout phoneNumberLL = (LinearLayout) contentView.findViewById(R.id.ll_CellPhone);
        ((TextView) contentView.findViewById(R.id.tv_PhoneNumber)).setText(TextUtils.isEmpty(defaultValue.phone) ? "-" : defaultValue.phone);
        // Same build-flag rule as the mobile row in populateProfile, but with no deploy flag.
        phoneNumberLL.setVisibility(Conf.hideCellPhoneBuild || Conf.hideContactBuild ? View.GONE : View.VISIBLE);
        phoneNumberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialPhone(defaultValue.phone);
            }
        });

        final LinearLayout companyNumberLL = (LinearLayout) contentView.findViewById(R.id.ll_CompanyNumber);
        ((TextView) contentView.findViewById(R.id.tv_CompanyNumber)).setText("-");
        companyNumberLL.setVisibility(Conf.hideContactBuild ? View.GONE : View.VISIBLE);

        // Overrides what updateButtonVisibility set in showAtAnchor: a card built from defaults
        // never offers chat, profile editing or saving a contact.
        contentView.findViewById(R.id.btn_Chatting).setVisibility(View.GONE);
        contentView.findViewById(R.id.btn_Profile).setVisibility(View.GONE);
        contentView.findViewById(R.id.btn_AddPhoneNumber).setVisibility(View.GONE);

        animateIn();
    }

    /**
     * Runs two server transactions in sequence. The first returns a key. If the key is empty, the
     * profile request carries the ids in plain fields; otherwise it is marked "RSA" and carries
     * only the token from buildEncryptedBody. The popup is shown only when the profile reply
     * arrives, so a failure leaves nothing on screen. A profile error shows the server message as
     * a toast, while errors in the first step are only printed.
     */
    public void requestServerTime(View view) {

        try {
            final TxMessage txMessage = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");

            new ComTran(activity, new BizInterfaceAdapter() {
                public void msgTrRecv(String trcode, Object rdata) {
                    super.msgTrRecv(trcode, rdata);
                    try {
                        TX_FLOW_CUR_TIME_R001_RES timeRES = new TX_FLOW_CUR_TIME_R001_RES(activity, rdata, "FLOW_CUR_TIME_R001");
                        TX_COLABO2_USER_PRFL_R002_REQ profileRequest = new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");

                        if (TextUtils.isEmpty(timeRES.getKey())) {
                            profileRequest.setUserId(BizPref.Config.instance.getUserId(activity));
                            profileRequest.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                            profileRequest.setSrchUserId(nameCard.param.getTargetUserId());
                        } else {
                            // The same key string both derives the AES secret key and is passed to
                            // buildEncryptedBody as its second argument.
                            SecretKey secretKey = AES256Util.createSecretKey(timeRES.getKey());

                            profileRequest.setEncryptYn("RSA");
                            profileRequest.setToken(buildEncryptedBody(secretKey, timeRES.getKey()));
                        }

                        new ComTran(activity, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trcode, Object rdata) {
                                super.msgTrRecv(trcode, rdata);
                                try {
                                    TX_COLABO2_USER_PRFL_R002_RES response = new TX_COLABO2_USER_PRFL_R002_RES(activity, rdata, trcode);
                                    // Show comes first because populateProfile needs the
                                    // contentView that showAtAnchor assigns; if the
                                    // empty-identifier check aborts, populateProfile then fails
                                    // quietly in its guarded catch.
                                    showAtAnchor(view);
                                    populateProfile(response);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void msgTrError(String message) {
                                try {
                                    UIUtils.CollaboToast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }).msgTrSend("COLABO2_USER_PRFL_R002", profileRequest.getSendMessage(), false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).msgTrSend("FLOW_CUR_TIME_R001", txMessage.getSendMessage(), false);

        }catch (Exception e) {
            PrintLog.printException(e);

            // dismissWithFade acts only while the popup is showing, so this changes nothing when
            // the failure comes before anything is shown.
            dismissWithFade();
        }
    }

    /**
     * Expects setDefaultValue to have been called first, both to skip the empty-identifier check
     * and to give bindDefaultValue its text.
     */
    public void showWithDefaults(View view, boolean unregister) {
        showAtAnchor(view);
        bindDefaultValue();
    }

    /**
     * Fades the card out, then dismisses the popup when the animation ends, which fires the
     * dismiss listener that leaves full screen. When the popup is not showing, the call does
     * nothing.
     */
    public void dismissWithFade() {
        if (isShowing()) {
            AnimationUtils anim = new AnimationUtils();
            Animation animation = anim.loadAnimation(activity, android.R.anim.fade_out);
            contentView.findViewById(R.id.fl_MainFrameLayout).startAnimation(animation);

            // The listener is attached right after startAnimation, on the same thread and before
            // the animation's first frame, so onAnimationEnd still fires.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Asks the server to create or find a chat room with one recipient. On reply it posts a
     * move-chat-room packet carrying the room serial, type and chat serial. It may also post a
     * remove-organization-chart packet, and when the host is not the main slide-menu activity it
     * finishes the host with RESULT_OK. Failures are only logged.
     */
    public void startChat(String receiveUserId) {
        try {
            TX_COLABO2_CHAT_C001_REQ chatRequest = new TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001");
            chatRequest.setUserId(BizPref.Config.instance.getUserId(activity));
            chatRequest.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
            // Empty collabo and room serials, so the server is given only the viewer and the
            // single recipient below.
            chatRequest.setColaboSrno("");
            chatRequest.setRoomSrno("");
            // The recipient list holds exactly one entry, keyed IN_RCVR_USER_ID.
            JSONArray sendReceArray = new JSONArray();
            JSONObject sendReceObj = new JSONObject();
            sendReceObj.put("IN_RCVR_USER_ID", receiveUserId);
            sendReceArray.put(sendReceObj);
            chatRequest.setSendienceRec(sendReceArray);

            new ComTran(activity, new BizInterfaceAdapter(){
                public void msgTrRecv(String trcode, Object rdata){
                    try{
                        TX_COLABO2_CHAT_C001_RES response = new TX_COLABO2_CHAT_C001_RES(activity, rdata, trcode);

                        Extra_Chat extra = new Extra_Chat(activity);

                        extra.param.setRoomSrno(response.getRoomSrno());
                        extra.param.setRoomGb(response.getRoomGb());
                        extra.param.setRoomChatSrno(response.getRoomChatSrno());

                        Intent intent = new Intent();
                        intent.putExtras(extra.getBundle());
                        MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createMoveChatRoomPacket(intent));
                        if (postChatEvent) MainRxEventBus.INSTANCE.postRxEvent(MainRxEventBus.INSTANCE.createRemoveOrganizationChartPacket());

                        // A host other than the main activity finishes with REMOVE_ORGANIZATION
                        // set to true, so its caller receives the result while the event bus
                        // carries the chat-room move.
                        if (!(activity instanceof MaterialSlideMenuActivity)) {
                            Intent returnValue = new Intent();
                            returnValue.putExtra("REMOVE_ORGANIZATION", true);
                            activity.setResult(Activity.RESULT_OK, returnValue);
                            activity.finish();
                        }

                    }catch(Exception e){
                        PrintLog.printException(e);
                    }
                }
            }).msgTrSend("COLABO2_CHAT_C001", chatRequest.getSendMessage(), true);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Must be set before the chat reply arrives; the callback reads the field at that time.
     */
    public void setPostChatEvent(boolean postChatEvent) {
        this.postChatEvent = postChatEvent;
    }

    /**
     * Call before showWithDefaults; a non-null value also bypasses the empty-identifier check in
     * showAtAnchor.
     */
    public void setDefaultValue(NameCardDefaultValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Takes effect at the next showAtAnchor, when updateButtonVisibility reads it.
     */
    public void setAvailableContactAddButton(boolean availableContactAddButton) {
        this.availableContactAddButton = availableContactAddButton;
    }

    /**
     * A reusable click listener that opens a server-backed name card for one fixed user id. The
     * Extra_NameCard is built once and shared by every click, while each accepted click creates a
     * new popup.
     */
    public static class showNameCardViewByOnClick implements View.OnClickListener {

        /**
         * Per-listener timestamp in elapsedRealtime milliseconds, starting at 0.
         */
        private long lastClickTime = 0;
        private Activity activity;
        private Extra_NameCard nameCard;

        public showNameCardViewByOnClick(Activity activity, String userId) {
            this.activity = activity;

            nameCard = new Extra_NameCard(activity);
            nameCard.param.setTargetUserId(userId);   // 사용자 ID
        }

        @Override
        public void onClick(View view) {
            try {
                // Ignores clicks less than 500 ms after the last accepted one, without updating
                // the timestamp. For example, with clicks at 1000, 1300 and 1600 ms, 1000 is
                // accepted, 1300 is dropped (300 < 500), and 1600 is accepted (600 since 1000).
                if (SystemClock.elapsedRealtime() - lastClickTime < 500){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                ParticipantNameCardPopup popup = new ParticipantNameCardPopup(activity, nameCard);
                // The clicked view becomes the anchor. The popup appears only after both server
                // replies, so a slow network shows nothing until then.
                popup.requestServerTime(view);

                GAUtils.logScreenEvent(activity, "COMM_userprofile_click");
            }catch(Exception e){
                ErrorUtils.logException(e);
            }
        }
    }
}
