/*
 * Dialog builder for renaming a chat room. A toggle chooses between two server transactions. When
 * checked, COLABO2_CHAT_U001 is sent after a confirmation dialog. When unchecked,
 * COLABO2_CHAT_SENDIENCE_U002 is sent at once. showDialog inflates the layout once, binds the
 * views, wires the listeners and creates the AlertDialog on its first call. Both request paths
 * pass the reply, the edited title and the toggle state to the registered OnTrRecvListener.
 * editableFlag "Y" shows the rename button layout; any other value shows the substitute space
 * layout.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_U002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_U001_REQ;
import com.brilalin.sws.comm.util.ComUtil;

public class ChatRoomTilteEditDialog extends AlertDialog.Builder {
    private Activity activity;
    private String roomId, originalTitle, editableFlag; // 채팅방 id, 채팅방 제목, 이름 변경 버튼 레이아웃 표시 여부
    private FrameLayout changeSpaceLayout; // 이름 변경 버튼 레이아웃 대신 표시되는 레이아웃
    private OnTrRecvListener trRecvListener; // 서버에서 받은 결과 전달 리스너
    private View dialogView = null; // layout 내용 담아두는 view
    private AlertDialog dialog = null; // Dialog
    private RelativeLayout buttonLayout; // 채팅방 이름 변경 관련 버튼 포함 레이아웃
    private ImageView closeButton; // 창 닫기 버튼
    private Button confirmButton; // 텍스트 입력창으로부터 수정된 채팅방 이름을 적용하는 버튼
    private EditText titleEdit; // 수정될 채팅방 제목
    private ToggleButton optionToggle; // 채팅방 이름 변경 방식 선택 토글 버튼

    /**
     * editableFlag stays null here, so showDialog hides the button layout and shows the substitute
     * space.
     */
    public ChatRoomTilteEditDialog(@NonNull Activity context, String roomId, String originalTitle) {
        super(context);
        this.activity = context;
        this.roomId = roomId;
        this.originalTitle = originalTitle;
    }

    public ChatRoomTilteEditDialog(@NonNull Activity context, String roomId, String originalTitle, String editableFlag) {
        super(context);
        this.activity = context;
        this.roomId = roomId;
        this.originalTitle = originalTitle;
        this.editableFlag = editableFlag;
    }

    /**
     * The field is read only when a reply arrives. If it is null at that moment, the reply is not
     * forwarded.
     */
    public void setOnTrRecvListener(OnTrRecvListener listener) {
        this.trRecvListener = listener;
    }

    // 서버 결과 수신 리스너 인터페이스 정의
    public interface OnTrRecvListener {
        /**
         * modifiedTitle and isSendience are read from the text field and the toggle when the reply
         * arrives, not when the request is sent.
         */
        void onTrReceived(String trId, Object result, String modifiedTitle, boolean isSendience);
    }

    // 서버 전달용 함수
    private void sendRoomTitleChange() {
        // Sends the field's current text as the new name for roomId. Any exception is logged and
        // shown to the user, and the listener is not called in that case.
        try {
            // The id given here is the same one passed to sendTran below.
            TX_COLABO2_CHAT_U001_REQ tx_colabo2_chat_u001_req = new TX_COLABO2_CHAT_U001_REQ(activity, "COLABO2_CHAT_U001");

            tx_colabo2_chat_u001_req.setUserId(BizPref.Config.instance.getUserId(activity));
            tx_colabo2_chat_u001_req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
            tx_colabo2_chat_u001_req.setRoomSrno(roomId);
            // Reads titleEdit, so showDialog must already have bound the views.
            tx_colabo2_chat_u001_req.setRoomNm(titleEdit.getText().toString());

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trid, Object tx) {
                    super.msgTrRecv(trid, tx);

                    // 서버에서 받은 결과를 activity단에서 사용할 수 있도록 전송
                    if (trRecvListener != null) {
                        // By this point the edit dialog is already dismissed, but the view objects
                        // still hold the text and the toggle state.
                        trRecvListener.onTrReceived(trid, tx, titleEdit.getText().toString(), optionToggle.isChecked());
                    }
                }
            });

            comTran.sendTran("COLABO2_CHAT_U001", tx_colabo2_chat_u001_req.getSendMessage(), Boolean.FALSE);
        } catch (Exception e) {
            ErrorUtils.handleError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Must run before any request can be sent, because it binds titleEdit, optionToggle and the
     * buttons that the senders use. Later calls reuse the inflated view and the created dialog.
     */
    public void showDialog() {

        // 다이얼로그안에 있는 view                         // 다이얼로그 등록
        if (dialogView == null) {
            // Inflated with no parent, because the dialog supplies the window the view is placed
            // in.
            dialogView = activity.getLayoutInflater().inflate(R.layout.chat_room_title_edit_dialog, null);
        }
        // setView only affects a dialog built by create(), which happens just once below.
        setView(dialogView);

        // view 내 요소 선언
        titleEdit = (EditText) dialogView.findViewById(R.id.et_ChatRoomTitle);
        confirmButton = (Button) dialogView.findViewById(R.id.btn_EditChatTitle);
        closeButton = (ImageView) dialogView.findViewById(R.id.iv_Close);

        optionToggle = (ToggleButton) dialogView.findViewById(R.id.tb_ChattingRoomNameEditOption);

        buttonLayout = (RelativeLayout) dialogView.findViewById(R.id.rlChattingRoomNameButton);
        changeSpaceLayout = (FrameLayout) dialogView.findViewById(R.id.flChangeRoomNameSpace);

        titleEdit.setText(originalTitle);
        // Puts the cursor after the last character of the prefilled title.
        titleEdit.setSelection(titleEdit.length());

        // The check does not trim, so a title of only spaces enables the button here until the
        // watcher runs. An empty title leaves the button in its layout state.
        if (titleEdit.length() > 0) {
            confirmButton.setEnabled(true);
        }

        // Only the exact string "Y" shows the rename buttons; null and every other value hide
        // them.
        if ("Y".equals(editableFlag)) {
            buttonLayout.setVisibility(View.VISIBLE);
            changeSpaceLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.GONE);
            changeSpaceLayout.setVisibility(View.VISIBLE);
        }

        // '입력 값 체크' 리스너 등록
        titleEdit.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (titleEdit.isFocusable()) {

                    // Example: "  " trims to empty, so the button is disabled. "a " enables it.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        confirmButton.setEnabled(false);
                    } else {
                        confirmButton.setEnabled(true);
                    }
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 창닫기 버튼 리스너 등록
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned by the first showDialog call before the view can be clicked.
                dialog.cancel();
            }
        });

        // 적용 버튼 리스너 등록
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The checked path asks for confirmation before sending U001. The unchecked
                    // path sends U002 directly.
                    if (optionToggle.isChecked()) {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.CHAT_A_057)
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Runs only on the positive button. The titleEdit text is
                                        // read at this moment.
                                        sendRoomTitleChange();
                                        // This dialog is the callback parameter, which shadows the
                                        // field, so only the confirmation dialog closes here.
                                        dialog.dismiss();
                                    }
                                })
                                .negativeText(R.string.ANOT_A_002)
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Declining sends nothing and does not call the listener.
                                        dialog.cancel();
                                    }
                                })
                                .show();
                    } else {
                        // Carries the same user id, registration time, room id and title as the
                        // U001 request.
                        TX_COLABO2_CHAT_SENDIENCE_U002_REQ tx_colabo2_chat_sendience_u002_req = new TX_COLABO2_CHAT_SENDIENCE_U002_REQ(activity, "COLABO2_CHAT_SENDIENCE_U002");

                        tx_colabo2_chat_sendience_u002_req.setUserId(BizPref.Config.instance.getUserId(activity));
                        tx_colabo2_chat_sendience_u002_req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                        tx_colabo2_chat_sendience_u002_req.setRoomSrno(roomId);
                        tx_colabo2_chat_sendience_u002_req.setRoomNm(titleEdit.getText().toString());

                        ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trid, Object tx) {
                                super.msgTrRecv(trid, tx);

                                // 서버에서 받은 결과를 activity단에서 사용할 수 있도록 전송
                                if (trRecvListener != null) {
                                    trRecvListener.onTrReceived(trid, tx, titleEdit.getText().toString(), optionToggle.isChecked());
                                }
                            }
                        });

                        comTran.sendTran("COLABO2_CHAT_SENDIENCE_U002", tx_colabo2_chat_sendience_u002_req.getSendMessage(), Boolean.FALSE);
                    }
                } catch (Exception e) {
                    // When this path runs, no request is sent and the listener is not called.
                    ErrorUtils.handleError(activity, "오류가 발생하였습니다", e);
                } finally {
                    // Closes the edit dialog on every path. In the checked case this happens while
                    // the confirmation dialog is still open.
                    dialog.dismiss();
                }
            }
        });

        // Created only once, so the listeners and outside-touch setting below are attached a
        // single time.
        if (dialog == null) {
            dialog = create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Asks ComUtil to show the soft keyboard for titleEdit once the dialog window
                    // is displayed.
                    ComUtil.softkeyboardShow(activity, titleEdit);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
        }

        dialog.show();

    }

}
