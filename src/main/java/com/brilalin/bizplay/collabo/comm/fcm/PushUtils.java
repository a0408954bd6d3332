/*
 * Turns a received push into navigation to the screen it refers to. handlePushParams splits the
 * "_c" extra on "|" into exactly three parts and uses the first part as a remark tag to choose
 * dispatchPush, openChatPush or the main screen. handleRoomIntent uses a room serial to open a
 * chat. dispatchPush and dispatchPushWithRemark pass through to routeByType, which hands detail
 * screens to MainRxEventBus and starts participant, invitation and manager screens directly.
 * Empty, malformed, unmatched or failing input falls back to startMainActivity.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Manager;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.config.ManagerSetting;
import com.brilalin.bizplay.collabo.content.join.JoinListActivity;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.Arrays;

public class PushUtils {
    private  ErrorUtils errorUtils = new ErrorUtils();
    /**
     * Remark tags are compared with equals, so spelling and case must match exactly.
     */
    private final String colaboDetailTag = "COLABO_DTL";
    private final String postDetailTag = "POST_DTL";
    private final String joinDetailTag = "JOIN_DTL";
    private final String inviteDetailTag = "INVT_DTL";
    private final String chatDetailTag = "CHAT_DTL";
    private final String managerDetailTag = "MNGR_DTL";
    private final String mailTag = "MAIL";
    private final String webMoveTag = "WEBMOVE";

    /**
     * "_c" must split into exactly this many parts; for example "POST_DTL|12|34" gives 3 and is
     * accepted.
     */
    public final static int PARAMETER_LENGTH = 3;

    /**
     * Passes a null remark serial, so a post push always takes the non-notification branch of
     * routeByType.
     */
    public void dispatchPush(@NonNull Context p_context, @NonNull String p_remark, @NonNull String p_type, String p_srno){
        dispatchPushWithRemark(p_context, p_remark, p_type, p_srno, null);
    }

    public void dispatchPushWithRemark(@NonNull Context p_context, @NonNull String p_remark, @NonNull String p_type, String p_srno, @Nullable String p_remark_srno) {
        // The fixed "N" reaches setPreSelected only in the post-detail branch; the other branches
        // ignore p_move.
        routeByType(p_context, p_remark, p_type, p_srno, p_remark_srno, "N");
    }

    /**
     * p_type carries the main serial (colabo or post) and p_srno the secondary one. A remark that
     * matches no tag does nothing here.
     */
    public void routeByType(@NonNull Context p_context, @NonNull String p_remark, @NonNull String p_type, String p_srno, @Nullable String p_remark_srno, String p_move) {
        if(colaboDetailTag.equals(p_remark)){
        	//콜라보 상세보기
        	Extra_DetailView l_wPacket = new Extra_DetailView(p_context);
        	l_wPacket.param.setColaboSrno(p_type);
        	
        	Intent l_WIntent = new Intent();
        	l_WIntent.putExtras(l_wPacket.getBundle());
        	
            // Navigation is handed to MainRxEventBus as a detail-view packet instead of starting
            // an activity here.
            MainRxEventBus.INSTANCE.postPushEvent(MainRxEventBus.INSTANCE.createMoveDetailViewPacket(l_WIntent));
        }else if(postDetailTag.equals(p_remark)){
        	//게시판 상세보기
            PrintLog.printSingleLog("sds", "PUSH REMARK SRNO : " + p_remark_srno);
            // p_remark_srno only chooses the branch and is never put into the packet. For null, ""
            // or "-1", isPushToPostDetail is false; any other value sets it true.
            if(TextUtils.isEmpty(p_remark_srno) || p_remark_srno.equals("-1")){
                Extra_PostDetailView l_wPacket = new Extra_PostDetailView(p_context);

                l_wPacket.param.setRemark("N");
                l_wPacket.param.setRemarkCommentSrno("Y");
                l_wPacket.param.setIsPushToPostDetail(false);
                l_wPacket.param.setColaboPostSrno(p_type);           // 포스트 srno
                l_wPacket.param.setColaboRemarkSrno(p_srno);         // 댓글 srno

                l_wPacket.param.setPreSelected(p_move);

                Intent l_WIntent = new Intent();
                l_WIntent.putExtras(l_wPacket.getBundle());

                MainRxEventBus.INSTANCE.postPushEvent(MainRxEventBus.INSTANCE.createMovePostDetailViewPacket(l_WIntent));
            }else{	//알림게시판상세
                Extra_PostDetailView l_wPacket = new Extra_PostDetailView(p_context);
                l_wPacket.param.setRemark("N");
                l_wPacket.param.setRemarkCommentSrno("Y");
                l_wPacket.param.setIsPushToPostDetail(true);
                l_wPacket.param.setColaboPostSrno(p_type);           // 포스트 srno
                l_wPacket.param.setColaboRemarkSrno(p_srno);         // 댓글 srno
                l_wPacket.param.setPreSelected(p_move);
                Intent l_WIntent = new Intent();
                l_WIntent.putExtras(l_wPacket.getBundle());
                PrintLog.printSingleLog("devlog", "In PushUtils, here, NotificationAllList 에서 아이템 클릭 시 호출되던 부분.");
                MainRxEventBus.INSTANCE.postPushEvent(MainRxEventBus.INSTANCE.createMovePostDetailViewPacket(l_WIntent));
            }
        }else if(joinDetailTag.equals(p_remark)){
        	//참여자 목록 보기
        	Extra_ParticipantList l_wPacket = new Extra_ParticipantList(p_context);
        	l_wPacket.param.setColaboSrno(p_type);
        	// Participant list, invitation and manager screens are started directly on p_context
        	// instead of going through the event bus.
        	Intent l_WIntent = new Intent(p_context, JoinListActivity.class);
        	l_WIntent.putExtras(l_wPacket.getBundle());
        	p_context.startActivity(l_WIntent);
        }else if(inviteDetailTag.equals(p_remark)){
        	//초대페이지
        	Extra_Invite l_wPacket = new Extra_Invite(p_context);
            l_wPacket.param.setColaboSrno(p_type);
            // Invitation always opens in mode "0".
            l_wPacket.param.setInviteMode("0");
        	Intent l_WIntent = new Intent(p_context, InvitationActivity.class);
        	l_WIntent.putExtras(l_wPacket.getBundle());
        	p_context.startActivity(l_WIntent);
        }else if(managerDetailTag.equals(p_remark)){
        	//관리페이지
        	Extra_Manager l_wPacket = new Extra_Manager(p_context);
        	l_wPacket.param.setColaboSrno(p_type);
            // The secondary serial becomes the detail serial of the manager screen.
            l_wPacket.param.setDetailSrno(p_srno);
        	Intent l_WIntent = new Intent(p_context, ManagerSetting.class);
        	l_WIntent.putExtras(l_wPacket.getBundle());
        	p_context.startActivity(l_WIntent);
        }
    }

    public void openChatPush(@NonNull Context p_context, @NonNull String p_type, @Nullable  String p_remark){
        Extra_Chat l_wPacketChat = new Extra_Chat(p_context);
        // p_type is used as the chat room serial.
        l_wPacketChat.param.setRoomSrno(p_type);

        // Only a non-empty remark starting with "MSG_API" sets the API flag, so "MSG_API_X" gives
        // "T" while null or "" leaves it unset.
        if(!TextUtils.isEmpty(p_remark)&&p_remark.startsWith("MSG_API")){
            l_wPacketChat.param.setApiFlag("T");
        }

        Intent l_IntentChat = new Intent();
        l_IntentChat.putExtras(l_wPacketChat.getBundle());
        // Asks the system to bring an already open chat activity forward rather than stack a new
        // one.
        l_IntentChat.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        MainRxEventBus.INSTANCE.postPushEvent(MainRxEventBus.INSTANCE.createMoveChatRoomPacket(l_IntentChat));
    }

    //일반푸시 인텐츠 처리
    public void handleRoomIntent(Context p_context, Intent p_intent){
        PrintLog.printSingleLog("sds", "input param:" + p_intent.toString());
        // "_room_srno" picks the room and "_c" is passed on as the chat remark.
        String l_sParam =  p_intent.getStringExtra("_room_srno");
        String l_sRemark =  p_intent.getStringExtra("_c");

        PrintLog.printSingleLog("sds", "input param(string):" + l_sParam);
        if(TextUtils.isEmpty(l_sParam)){
            // The push flag is stored before the main screen opens; the whole original intent's
            // extras are forwarded.
            BizPref.Config.INSTANCE.setPushFlag(p_context, true);
            startMainActivity(p_context, p_intent);
        }else{
            try {
                openChatPush(p_context, l_sParam, l_sRemark);
            }catch (Exception ex){
                // If opening the chat throws, the main screen is shown with the original extras
                // instead.
                startMainActivity(p_context, p_intent);
            }
        }
    }

    // "_c" 값(remark|srno|srno)에 따라 화면 이동, 처리할 수 없으면 메인으로 이동
    public void handlePushParams(Context p_context, Intent p_intent) {
        PrintLog.printSingleLog("sds", "input param:" + p_intent.toString());
        String l_sParam =  p_intent.getStringExtra("_c");
        String moveUrl = "";
        String item_id = "";
        // Both values stay "" unless the intent carries the matching extra.
        if(p_intent.hasExtra("_move_url")){
            moveUrl = p_intent.getStringExtra("_move_url");
        }
        if(p_intent.hasExtra("PUSH_ITEM_ID")){
            item_id = p_intent.getStringExtra("PUSH_ITEM_ID");
        }

        PrintLog.printSingleLog("sds", "input param(string):" + l_sParam);

        // An empty "_c" sets the push flag, logs, and opens the main screen with no forwarded
        // extras.
        if(TextUtils.isEmpty(l_sParam)){
            // 메인으로
            BizPref.Config.INSTANCE.setPushFlag(p_context, true);
            ErrorUtils.logError("PushUtils >> param is empty >> param: "+l_sParam);

            startMainActivity(p_context, null);

        }else{
            try {

                // split takes a regex, so the pipe must be escaped. Trailing empty parts are
                // dropped, so "POST_DTL|12|" yields 2 parts and goes to the main screen.
                String[] paramArray = l_sParam.split("\\|");

                if(paramArray.length != PARAMETER_LENGTH){
                    ErrorUtils.logError("PushUtils >> paramArray.length != PARAMETER_LENGTH >> param : "+l_sParam+" paramArray : "+Arrays.toString(paramArray));

                    startMainActivity(p_context, null);
                }else{
                    // For post detail, part 1 becomes the post serial (p_type) and part 2 the
                    // comment serial.
                    if(paramArray[0].equals(postDetailTag)){
                        /* 게시판 상세보기
                         * paramArray[0] : remark
                         * paramArray[1] : remark_srno
                         * paramArray[2] : remark_comment_srno
                         */
                        dispatchPush(p_context, paramArray[0], paramArray[1], paramArray[2]);
                    }else if(paramArray[0].equals(colaboDetailTag)||paramArray[0].equals(joinDetailTag)||paramArray[0].equals(inviteDetailTag)) {
                        /**
                         * paramArray[0] : remark
                         * paramArray[1] : remark_srno
                         */
                        dispatchPush(p_context, paramArray[0], paramArray[1], "");
                    }else if(paramArray[0].equals(chatDetailTag)){
                        // The chat remark is "", so the API flag is never set from this path.
                        openChatPush(p_context, paramArray[1], "");
                    }else if(paramArray[0].equals(managerDetailTag)){
                        /**
                         * 관리 페이지 이동
                         */
                        dispatchPush(p_context, paramArray[0], paramArray[1], paramArray[2]);
                    }else {
                        // Any tag without a branch, including MAIL and WEBMOVE, ends here and
                        // opens the main screen.
                        ErrorUtils.logError("PushUtils >> else case >> param : "+l_sParam+" paramArray : "+Arrays.toString(paramArray));
                        startMainActivity(p_context, null);
                    }
                }

            }catch (Exception e){
                // Any exception thrown while routing is logged with the raw parameter, and the
                // user is sent to the main screen.
                ErrorUtils.logExceptionWithMessage(e, "PushUtils >> Exception >> param : "+l_sParam);

                startMainActivity(p_context, null);
            }
        }
    }

    // 메인 화면으로 이동
    public void startMainActivity(Context p_context, Intent p_Intent){
        // Copies the given intent's extras when it is non-null; with null, the main screen opens
        // without push data.
        Intent l_Intent = new Intent(p_context, MaterialSlideMenuActivity.class);

        if (p_Intent != null)
        {
            l_Intent.putExtras(p_Intent);
        }

        // setFlags replaces any existing flags first. NEW_TASK with CLEAR_TASK then clears the
        // current task, so the main screen starts as its only activity, even from a non-activity
        // context.
        l_Intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        l_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        p_context.startActivity(l_Intent);
    }

}
