/*
 * Displays and edits one chat room's settings: its name, its push alert switch, and leaving the
 * room. The room number, name, alert flag, room kind and member list come from the launch Intent
 * through Extra_Chat. A socket.io connection opened in onCreate keeps the screen in sync. Incoming
 * receiveMessage events update the title and switch, and each local change is emitted as one or
 * more sendMessage events. Alert changes and leaving are also sent to the server through ComTran
 * and msgTrSend. For a leave, the reply arrives in msgTrRecv, which notifies the socket, returns
 * ROOM_CHAT_SRNO to the caller and closes the screen.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CharacterWrapUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.common.HttpsUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_D001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_U001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 채팅 설정 Activity
 */
public class ChatSettingActivity extends BaseActivity implements View.OnClickListener, BizInterface {

    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;             // : 타이틀바
    @BindView(R.id.tv_Title)
    TextView tv_Title;                      // : 타이틀
    @BindView(R.id.iv_Back)
    ImageView iv_Back;                      // : 백버튼
    @BindView(R.id.tv_chatRoomTitle)
    TextView tv_chatRoomTitle;              // : 채팅방명_설정
    @BindView(R.id.tbtn_Alarm)
    ToggleButton tbtn_Alarm;                // : 채팅 알림 온오프 스위치
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;                 // : 백버튼 레이아웃
    @BindView(R.id.rl_chatTitle)
    RelativeLayout rl_chatTitle;            // : 채팅방 이름 변경 레이아웃
    @BindView(R.id.rl_chatExit)
    RelativeLayout rl_chatExit;             // : 채팅방 나가기 레이아웃
    @BindView(R.id.iv_horizontal_line5)
    ImageView iv_horizontal_line5;          // : 채팅 나가기 버튼 하단 선
    @BindView(R.id.iv_chatRoomTitle)
    ImageView iv_chatRoomTitle;             // : 채팅 방 이름 이미지
    @BindView(R.id.iv_horizontal_line4)
    ImageView iv_horizontal_line4;          // : 채팅 방 이름 버튼 아래 선

    /**
     * Created in connectSocket, which onCreate calls. Every emit in this class goes through it,
     * and onDestroy disconnects it and removes the three listeners.
     */
    private Socket socket;                  // : 소켓 클래스

    private ComTran comTran;                // : ComTran 클래스

    private Extra_Chat extraChat;           // : Extra_Chat 클래스

    /**
     * Read once from the Intent in onCreate. It is the ROOM_SRNO of every room-level socket
     * message and server request sent from this screen.
     */
    private String roomSrno;                // : 채팅방 고유번호

    /**
     * Unwrapped room name. It starts as the Intent value, is replaced by the rename callback and
     * by incoming CHAT0004 messages, and seeds the rename dialog.
     */
    private String roomTitle;               // : 채팅방 이름

    private Emitter.Listener connectedListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

        }
    };

    private Emitter.Listener completeMatchListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

        }
    };

    /**
     * Only two codes change the screen: CHAT0004 updates the title and CHAT0005 updates the alert
     * switch. Any other code, or a message meant for another user, is ignored.
     */
    private Emitter.Listener receiveMessageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket callbacks arrive off the main thread, so the view updates are posted to the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject object = (JSONObject) args[0];

                        // The event must carry the current user's id in IN_RCVR_USER_ID. An event
                        // that lacks CHAT_CODE, IN_RCVR_USER_ID or ROOM_NM makes getString throw,
                        // and the exception is only logged.
                        if (object.getString("CHAT_CODE").equals("CHAT0004") &&
                                object.getString("IN_RCVR_USER_ID").equals(BizPref.Config.instance.getUserId(ChatSettingActivity.this))) {
                            tv_chatRoomTitle.setText(CharacterWrapUtils.wrapText(tv_chatRoomTitle, object.getString("ROOM_NM"),
                                    getResources().getDimension(R.dimen.chat_setting_room_name_max_width)));

                            // roomTitle holds the raw ROOM_NM rather than the wrapped text. The
                            // rename dialog is later seeded with this value.
                            roomTitle = object.getString("ROOM_NM");
                        } else if (object.getString("CHAT_CODE").equals("CHAT0005") &&
                                object.getString("IN_RCVR_USER_ID").equals(BizPref.Config.instance.getUserId(ChatSettingActivity.this))) {
                            // A PUSH_ALAM_YN of "Y" checks the switch and any other value clears
                            // it. setChecked does not run the OnClickListener, so syncing from the
                            // socket does not emit another CHAT0005.
                            tbtn_Alarm.setChecked(object.getString("PUSH_ALAM_YN").equals("Y") ? true : false);
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_setting_activity);

        // Must run after setContentView, because the bindings look up views in the inflated
        // layout.
        ButterKnife.bind(ChatSettingActivity.this);

        setThemeTitlebar(rl_titleBar);
        setThemeBackIconView(iv_Back);
        applyTextViewTheme(tv_Title);

        // : ComTran 클래스 생성
        comTran = new ComTran(this, this);

        // : Extra 정보 Get
        extraChat = new Extra_Chat(this, getIntent());

        // : 채팅방 고유번호 Set.
        roomSrno = extraChat.param.getRoomSrno();

        // : 채팅방 이름 TextView 에 값을 세팅한다.
        roomTitle = extraChat.param.getRoomNm();
        // The same wrap call, with the same max-width dimension, is used here, for incoming
        // renames and after the rename dialog, so the label looks the same on every path.
        tv_chatRoomTitle.setText(CharacterWrapUtils.wrapText(tv_chatRoomTitle, roomTitle,
                getResources().getDimension(R.dimen.chat_setting_room_name_max_width)));

        // : 채팅 방 설정시 설정해놓은 알람 ON/OFF 값을 가져와 설정한다.
        tbtn_Alarm.setChecked(extraChat.param.getRoomPushYn().equals("Y") ? true : false);

        // : 백버튼
        rl_back.setOnClickListener(this);

        // : 채팅방 이름 변경 레이아웃
        rl_chatTitle.setOnClickListener(this);

        // : 채팅 알림 ON/OFF
        tbtn_Alarm.setOnClickListener(this);

        // : 채팅방 나가기 레이아웃
        if (extraChat.param.getRoomGb().equals("3")) {
            // When the room group is "3", the exit row and the line under it are hidden and no
            // click listener is attached, so rl_chatExit never reaches onClick.
            rl_chatExit.setVisibility(View.GONE);
            iv_horizontal_line5.setVisibility(View.GONE);
        } else {
            rl_chatExit.setVisibility(View.VISIBLE);
            iv_horizontal_line5.setVisibility(View.VISIBLE);
            rl_chatExit.setOnClickListener(this);
        }

        // Room kind "A" hides the title icon and line. onClick separately ignores taps on the
        // title row for this kind.
        if (extraChat.param.getRoomKind().equals("A")) {
            iv_chatRoomTitle.setVisibility(View.GONE);
            iv_horizontal_line4.setVisibility(View.GONE);
        }

        // Called last, because connectSocket sends roomSrno in its first emit.
        connectSocket();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disconnects first, then removes the three handlers so none of them runs after the
        // Activity is destroyed.
        socket.disconnect();
        socket.off("connected", connectedListener);
        socket.off("completeMatch", completeMatchListener);
        socket.off("receiveMessage", receiveMessageListener);
    }

    @Override
    public void onClick(View view) {
        // Receives clicks from rl_back, rl_chatTitle, tbtn_Alarm and, unless hidden, rl_chatExit.
        switch (view.getId()) {
            case R.id.rl_back:

                // : googleAnalytics
                GAUtils.logScreenEvent(this, GAEventsConstants.CHAT_ROOM_MORE.inviteMemberEvent);

                finish();
                break;
            case R.id.rl_chatTitle:

                // : 'A' 인 채팅방은 이름변경 막음.
                if (extraChat.param.getRoomKind().equals("A"))
                    return;

                // The dialog is given the unwrapped roomTitle. It reports its own server result
                // through OnTrRecvListener.
                ChatRoomTilteEditDialog dialog = new ChatRoomTilteEditDialog(ChatSettingActivity.this,
                        roomSrno, roomTitle);

                // : ChatRoomTilteEditDialog.OnTrRecvListener
                dialog.setOnTrRecvListener(new ChatRoomTilteEditDialog.OnTrRecvListener() {
                    @Override
                    public void onTrReceived(final String trCode, Object obj, final String roomNm, final boolean flag) {

                        // : googleAnalytics
                        GAUtils.logScreenEvent(ChatSettingActivity.this, GAEventsConstants.CHAT_ROOM_MORE.quitRoomEvent);

                        // The label and roomTitle change as soon as the dialog reports. This
                        // happens before the follow-up MSG_R001 request, so they stay updated even
                        // if that request fails.
                        tv_chatRoomTitle.setText(CharacterWrapUtils.wrapText(tv_chatRoomTitle, roomNm,
                                getResources().getDimension(R.dimen.chat_setting_room_name_max_width)));

                        roomTitle = roomNm;

                        try {
                            // The rename reply supplies the room chat number used to fetch the
                            // matching message in MSG_R001.
                            TX_COLABO2_CHAT_U001_RES renameRes = new TX_COLABO2_CHAT_U001_RES(ChatSettingActivity.this, obj, trCode);

                            TX_COLABO2_CHAT_MSG_R001_REQ messageReq = new TX_COLABO2_CHAT_MSG_R001_REQ(ChatSettingActivity.this, "COLABO2_CHAT_MSG_R001");
                            messageReq.setUserId(BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                            messageReq.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(ChatSettingActivity.this));
                            messageReq.setRoomSrno(roomSrno);
                            messageReq.setRoomChatSrno(renameRes.getRoomChatSrno());
                            messageReq.setChatSrchGb("E");

                            // This local ComTran shadows the field. Its MSG_R001 reply goes to
                            // this adapter, not to the Activity's msgTrRecv.
                            ComTran comTran = new ComTran(ChatSettingActivity.this, new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String trCode, Object obj) {
                                    super.msgTrRecv(trCode, obj);
                                    try {
                                        JSONObject object = new JSONObject();
                                        // When flag is true, three kinds of message go out:
                                        // CHAT0001 with the fetched message records, CHAT0004 with
                                        // the new name, and one USER0002 per member. When it is
                                        // false, only CHAT0013 and a single USER0002 for the
                                        // current user are sent.
                                        if (flag) {
                                            object.put("CHAT_CODE", "CHAT0001");
                                            object.put("ROOM_SRNO", roomSrno);
                                            // Assumes the reply is a JSONArray whose first element
                                            // holds MSG_REC. Any other shape throws and is logged,
                                            // and the loop below is skipped.
                                            object.put("MSG_REC", ((JSONArray) obj).getJSONObject(0).getJSONArray("MSG_REC"));
                                            socket.emit("sendMessage", object);

                                            object = new JSONObject();
                                            object.put("CHAT_CODE", "CHAT0004");
                                            object.put("ROOM_SRNO", roomSrno);
                                            object.put("IN_RCVR_USER_ID", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                                            object.put("ROOM_NM", roomNm);
                                            socket.emit("sendMessage", object);

                                            // In USER0002, ROOM_SRNO carries a member's user id
                                            // and the chat room number goes in CHATTING_ROOM_SRNO.
                                            // For example, three ids in the list give three emits.
                                            for (int i = 0; i < extraChat.param.getUserIdList().size(); i++) {
                                                object = new JSONObject();
                                                object.put("CHAT_CODE", "USER0002");
                                                object.put("ROOM_SRNO", extraChat.param.getUserIdList().get(i));
                                                object.put("CHATTING_ROOM_SRNO", roomSrno);
                                                object.put("ROOM_NM", roomNm);
                                                socket.emit("sendMessage", object);
                                            }
                                        } else {
                                            object.put("CHAT_CODE", "CHAT0013");
                                            object.put("ROOM_SRNO", roomSrno);
                                            object.put("IN_RCVR_USER_ID", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                                            object.put("ROOM_NM", roomNm);
                                            socket.emit("sendMessage", object);

                                            object = new JSONObject();
                                            object.put("CHAT_CODE", "USER0002");
                                            object.put("ROOM_SRNO", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                                            object.put("CHATTING_ROOM_SRNO", roomSrno);
                                            object.put("ROOM_NM", roomNm);
                                            socket.emit("sendMessage", object);
                                        }
                                    } catch (Exception e) {
                                        PrintLog.printException(e);
                                    }
                                }
                            });
                            comTran.sendTran("COLABO2_CHAT_MSG_R001", messageReq.getSendMessage(), false);
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });
                dialog.showDialog();
                break;
            case R.id.rl_chatExit:

                // The leave runs only from the positive button. The negative button just closes
                // the dialog.
                new MaterialDialog.Builder(ChatSettingActivity.this)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.CHAT_A_025)
                        .positiveText(R.string.PRJATTENDEE_A_012)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                msgTrSend("COLABO2_CHAT_SENDIENCE_D001");

                                // : googleAnalytics
                                GAUtils.logScreenEvent(ChatSettingActivity.this, GAEventsConstants.CHAT_ROOM_MORE.notiOnEvent);
                            }
                        })
                        .negativeText(R.string.ANOT_A_002)
                        .show();
                break;
            case R.id.tbtn_Alarm:

                try {
                    // : googleAnalytics
                    GAUtils.logScreenEvent(this, GAEventsConstants.CHAT_ROOM_MORE.rejectRoomEvent);

                    // A ToggleButton flips its state before the click listener runs, so
                    // isChecked() here is the new state. Turning the switch on sends "Y".
                    JSONObject object = new JSONObject();
                    object.put("CHAT_CODE", "CHAT0005");
                    object.put("ROOM_SRNO", roomSrno);
                    object.put("IN_RCVR_USER_ID", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                    object.put("PUSH_ALAM_YN", tbtn_Alarm.isChecked() ? "Y" : "N");
                    socket.emit("sendMessage", object);

                    // A second copy of the change is keyed by the user id in ROOM_SRNO, in the
                    // same layout as USER0002.
                    object = new JSONObject();
                    object.put("CHAT_CODE", "USER0003");
                    object.put("ROOM_SRNO", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                    object.put("CHATTING_ROOM_SRNO", roomSrno);
                    object.put("PUSH_ALAM_YN", tbtn_Alarm.isChecked() ? "Y" : "N");
                    socket.emit("sendMessage", object);

                    // Saves the same flag on the server. msgTrRecv acts only on D001, so this
                    // reply causes no screen change.
                    msgTrSend("COLABO2_CHAT_SENDIENCE_U001");
                } catch (Exception e) {
                    PrintLog.printException(e);
                }
                break;
        }
    }

    /**
     * 소켓 연결
     */
    private void connectSocket() {
        // Socket setup fails only through the two caught exceptions. On JSONException, socket is
        // already assigned and connecting. On URISyntaxException, socket stays null.
        try {
            // : https
            OkHttpClient okHttpClient = HttpsUtils.getInstance().getOkHttpClient();

            // : Socket init
            IO.Options options = new IO.Options();
            // One OkHttpClient serves both HTTP polling and the websocket, so both use the HTTPS
            // settings from HttpsUtils.
            options.callFactory = okHttpClient;
            options.webSocketFactory = okHttpClient;

            // : transport 설정
            if (Conf.boraBuild) {
                // When Conf.boraBuild is set, the connection uses websocket only and skips the
                // default transports.
                options.transports = new String[]{"websocket"};
            }

            // : socket io 경로 설정 및 연결
            socket = IO.socket(BizPref.Config.instance.getChattingSocketUrl(this), options);

            // Handlers are attached before connect() so that events arriving right after the
            // connection are not lost.
            socket.on("connected", connectedListener);
            socket.on("completeMatch", completeMatchListener);
            socket.on("receiveMessage", receiveMessageListener);

            socket.connect();

            JSONObject object = new JSONObject();
            object.put("ROOM_SRNO", roomSrno);

            // Sent straight after connect(). The socket.io client holds emits made before the
            // connection opens and sends them once it does.
            socket.emit("requestRandomChat", object);

        } catch (JSONException | URISyntaxException e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String trCode, Object obj) {
        try {
            // Only the leave reply is handled. For it, two socket messages are sent, the caller
            // gets a result, and the screen closes.
            if (trCode.equals("COLABO2_CHAT_SENDIENCE_D001")) {
                TX_COLABO2_CHAT_SENDIENCE_D001_RES leaveRes = new TX_COLABO2_CHAT_SENDIENCE_D001_RES(ChatSettingActivity.this, obj, trCode);

                JSONObject object = new JSONObject();
                // USER0004 is keyed by user id in ROOM_SRNO, like USER0002 and USER0003. The chat
                // room goes in CHATTING_ROOM_SRNO.
                object.put("CHAT_CODE", "USER0004");
                object.put("ROOM_SRNO", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                object.put("CHATTING_ROOM_SRNO", extraChat.param.getRoomSrno());
                socket.emit("sendMessage", object);
                PrintLog.printSingleLog("sds", "sendSocketUSER_0004 // sendMessage >> " + object);

                object = new JSONObject();
                object.put("CHAT_CODE", "CHAT0003");
                object.put("ROOM_SRNO", roomSrno);
                object.put("ANDROID_ID", BizPref.Config.instance.getFcmToken(ChatSettingActivity.this));


                JSONArray jsonArray = new JSONArray();
                JSONObject object1 = new JSONObject();
                object1.put("USER_ID", BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                // put returns the same array and getJSONObject(0) returns object1, so DEL_USER_REC
                // holds a single object with USER_ID, not an array.
                object.put("DEL_USER_REC", jsonArray.put(object1).getJSONObject(0));
                socket.emit("sendMessage", object);

                // ROOM_CHAT_SRNO from the leave reply is returned to the Activity that started
                // this one, with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("ROOM_CHAT_SRNO", leaveRes.getRoomChatSrno());
                setResult(RESULT_OK, intent);

                finish();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String trCode) {
        // Builds a request from the user id, the registration time and roomSrno, then sends it
        // through the shared comTran. Any trCode other than the two handled is ignored.
        try {
            if (trCode.equals("COLABO2_CHAT_SENDIENCE_U001")) {
                TX_COLABO2_CHAT_SENDIENCE_U001_REQ alarmReq = new TX_COLABO2_CHAT_SENDIENCE_U001_REQ(ChatSettingActivity.this, trCode);
                alarmReq.setUserId(BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                alarmReq.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(ChatSettingActivity.this));
                alarmReq.setRoomSrno(roomSrno);
                // Reads the switch at send time. Called from onClick, this is the state the user
                // just chose.
                alarmReq.setPushAlamYn(tbtn_Alarm.isChecked() ? "Y" : "N");

                comTran.sendTran(trCode, alarmReq.getSendMessage(), false);
            } else if (trCode.equals("COLABO2_CHAT_SENDIENCE_D001")) {
                TX_COLABO2_CHAT_SENDIENCE_D001_REQ leaveReq = new TX_COLABO2_CHAT_SENDIENCE_D001_REQ(ChatSettingActivity.this, trCode);
                leaveReq.setUserId(BizPref.Config.instance.getUserId(ChatSettingActivity.this));
                leaveReq.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(ChatSettingActivity.this));
                leaveReq.setRoomSrno(roomSrno);
                // The leaving receiver is the current user, so the user id is sent both as the
                // requester and as IN_RCVR_USER_ID.
                leaveReq.setInRcvrUserId(BizPref.Config.instance.getUserId(ChatSettingActivity.this));

                comTran.sendTran(trCode, leaveReq.getSendMessage(), false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String trCode) {

    }

    @Override
    public void msgTrError(String trCode) throws Exception {

    }
}
