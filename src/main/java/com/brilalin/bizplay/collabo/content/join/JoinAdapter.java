/*
 * Shows a project's join request entries in a RecyclerView and lets the user approve or delete
 * each one. Every JoinData carries its own view type, which picks a title, join row or explanation
 * layout. Only join rows get data bound: a round profile photo, the name and two buttons. Each
 * button opens a confirmation dialog. Confirming sends COLABO2_INVT_U001 with the project code,
 * the entry's user code and a status, then on reply shows a toast and asks the hosting
 * JoinListActivity to reload. An optional empty view is shown or hidden by a data observer
 * whenever the whole data set changes.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_U001_REQ;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

/**
 * 프로젝트 구성원 초대 어댑터
 */
public class JoinAdapter extends RecyclerView.Adapter {

    /**
     * Status codes sent as stts in COLABO2_INVT_U001. approvalType is sent for the titleType action
     * (approve button) and deleteType for the joinType action (delete button).
     */
    private final String deleteType = "5";
    private final String approvalType = "6";

    /**
     * These view types match JoinData.viewType values, and any value other than titleType or
     * joinType falls to the explanation layout. titleType and joinType are also reused as action
     * codes in handleJoinAction.
     */
    private final int titleType   = 0;
    private final int joinType    = 1;
    private final int explanType  = 2;

    /**
     * Must be a JoinListActivity, since a successful reply casts it to call requestJoinList.
     */
    private Activity activity;
    /**
     * Must be non-null before the adapter is attached, because getItemCount and binding read it
     * directly.
     */
    private ArrayList<JoinData> joinList;
    private String projectCode;
    /**
     * Null until setEmptyView receives a non-null view; while it is null, updateEmptyView does
     * nothing.
     */
    private View emptyView;

    // 프로젝트 초대 데이터 변경 감지
    final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        // Only onChanged is overridden, so the empty view follows notifyDataSetChanged calls such
        // as setJoinList, but not item range insert, remove or change notifications.
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    public void updateEmptyView() {
        if( emptyView != null ) {
            // For example, an empty joinList shows the empty view, and a list of 2 entries hides
            // it with GONE so it takes no space.
            emptyView.setVisibility( getItemCount() == 0 ? View.VISIBLE : View.GONE );
        }
    }

    public void registerDataObserver() {
        // Registering the same observer a second time makes RecyclerView throw
        // IllegalStateException, so this must run at most once per adapter.
        registerAdapterDataObserver( dataObserver );
    }

    public void setJoinList( ArrayList<JoinData> joinList ) {
        this.joinList = joinList;
        // The full-change notification also fires the observer, so the empty view is refreshed
        // with the new count.
        notifyDataSetChanged();
    }

    public void setEmptyView(@Nullable View emptyView) {
        // A null view is ignored and leaves any earlier empty view in place. A non-null one
        // registers the observer, so pass a non-null view at most once. Visibility is not set here
        // and waits for the next full data change.
        if( emptyView != null ) {
            this.emptyView = emptyView;
            registerDataObserver();
        }
    }


    public class JoinExplanViewHolder extends RecyclerView.ViewHolder {
        public JoinExplanViewHolder(View v) {
            super(v);

        }
    }
    public class JoinTitleViewHolder extends RecyclerView.ViewHolder {
        public JoinTitleViewHolder(View v) {
            super(v);

        }
    }

    /**
     * 뷰에 필요한 데이터 가져오는 클래스
     */
    public class JoinViewHolder extends RecyclerView.ViewHolder {
        public View rootView;                  // 뷰 전체
        public ImageView userPhoto;            // 프로필 사진
        public TextView userName;              // 초대자 이름
        public TextView inviteDeleteButton;   // 프로젝트 초대삭제
        public TextView inviteApprovalButton;  // 프로젝트 승인

        /**
         * Looks up all four child views once per holder, so binding only sets data and listeners.
         */
        public JoinViewHolder(View v) {
            super(v);
            rootView = v;
            userPhoto = (ImageView) rootView.findViewById(R.id.iv_UserPhoto);
            userName = (TextView) rootView.findViewById(R.id.tv_UserName);
            inviteDeleteButton = (TextView) rootView.findViewById(R.id.tv_ProjectInviteDelete);
            inviteApprovalButton = (TextView) rootView.findViewById(R.id.tv_ProjectInviteApproval);
        }
    }

    /**
     * 클래스 생성자
     */
    public JoinAdapter(Activity activity, ArrayList<JoinData> joinList, String projectCode) {
        this.activity = activity;
        this.joinList = joinList;
        this.projectCode = projectCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout using the parent for layout params without attaching
        // it, leaving RecyclerView to add the view itself.
        if (viewType == titleType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_participant_list_project_title_item, parent, false);
            return new JoinTitleViewHolder(v);
        }else if(joinType == viewType){
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_participant_list_join_item, parent, false);
            return new JoinViewHolder(v);
        }else{
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_participant_list_project_explan_item, parent, false);
            return new JoinExplanViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is read for every type, but title and explanation rows get no data bound.
        final JoinData joinData = joinList.get(position);

        if(getItemViewType(position) == titleType){

        }else if(getItemViewType(position) == joinType){
            final JoinViewHolder joinViewHolder = (JoinViewHolder) holder;

            // The circle transform crops the photo round, and the same person icon shows while
            // loading and when loading fails.
            Glide.with(activity)
                    .load(joinData.getPhotoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform( activity ) )
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(joinViewHolder.userPhoto);

            joinViewHolder.userName.setText(joinList.get(position).getUserName());

            // Listeners are replaced on each bind and capture this position's entry, so a recycled
            // row acts on the entry it now shows.
            joinViewHolder.inviteDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleJoinAction( joinData , joinType );
                }
            });

            joinViewHolder.inviteApprovalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleJoinAction( joinData , titleType );
                }
            });
        }else{

        }
    }



    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so the list's own order decides where title and
        // explanation rows appear.
        return joinList.get(position).getViewType() ;
    }

    /**
     * @param joinData : 프로젝트 초대 데이터
     * @param actionType : 액션 타입 titleType 승인 버튼, joinType 삭제 버튼
     */
    private void handleJoinAction(final JoinData joinData, final int actionType ){
        // actionType reuses the view type constants as action codes. titleType sends approvalType
        // and joinType sends deleteType. Any other value shows no dialog, and clickMoreEvent at
        // the end is logged on every call, before the user picks anything.
        if( actionType == titleType ){
            // The approval dialog sends a request only when its positive button is pressed; the
            // negative button just cancels the dialog.
            MaterialDialog.Builder builder = new MaterialDialog.Builder( activity );
            builder.content( R.string.PRJATTENDEE_A_051 );
            builder.positiveText( R.string.ANOT_A_001 );
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    try {
                        // User id and registration time come from stored preferences, the project
                        // code comes from the constructor, and the receiver is the tapped entry's
                        // user code.
                        TX_COLABO2_INVT_U001_REQ req = new TX_COLABO2_INVT_U001_REQ(activity , "COLABO2_INVT_U001");
                        req.setUserId( BizPref.Config.instance.getUserId(activity) );
                        req.setRgsnDttm( BizPref.Config.instance.getRgsnDttm(activity) );
                        req.setColaboSrno( projectCode );
                        req.setStts( approvalType );
                        req.setInRcvrUserId( joinData.getUserCode() );

                        // On a reply the list is reloaded through the host activity rather than
                        // this adapter changing the row itself. The send, cancel and error
                        // callbacks are empty, so no toast or reload follows those outcomes.
                        new ComTran(activity, new BizInterface() {
                            @Override
                            public void msgTrRecv(String s, Object o) {

                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJATTENDEE_A_052)
                                        ,Toast.LENGTH_SHORT).show();
                                ((JoinListActivity) activity).requestJoinList();
                            }

                            @Override
                            public void msgTrSend(String s) {

                            }

                            @Override
                            public void msgTrCancel(String s) {

                            }

                            @Override
                            public void msgTrError(String s) throws Exception {

                            }
                        }).requestData("COLABO2_INVT_U001", req.getSendMessage(),true);

                        // -----------------------------------------------
                        // GA 프로젝트 참가 요청내역 프로젝트 구성원 초대관리 허용
                        // -----------------------------------------------
                        GAUtils.logScreenEvent(activity, GAEventsConstants.REQUEST_PARTCIPTS.clickAllowEvent);
                        // -----------------------------------------------


                    }catch (Exception e){
                        // Exceptions while building or sending the request are shown to the user
                        // with the cause. The allow event is logged right after the send call,
                        // before any reply, and is skipped if building or sending throws.
                        ErrorUtils.showError( activity , "오류가 발생하였습니다" , e );
                    }

                }
            });
            builder.negativeText(R.string.ANOT_A_002 );
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.cancel();
                }
            } );
            builder.show();
        }else if( actionType == joinType ){
            // The delete dialog mirrors the approval one, differing only in its message, the
            // status sent, the toast on reply and the GA event.
            MaterialDialog.Builder builder = new MaterialDialog.Builder( activity );
            builder.content( R.string.PRJATTENDEE_A_054 );
            builder.positiveText( R.string.ANOT_A_001 );
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    try {
                        TX_COLABO2_INVT_U001_REQ req = new TX_COLABO2_INVT_U001_REQ(activity , "COLABO2_INVT_U001");
                        req.setUserId( BizPref.Config.instance.getUserId(activity) );
                        req.setRgsnDttm( BizPref.Config.instance.getRgsnDttm(activity) );
                        req.setColaboSrno( projectCode );
                        // This status value is the only request field that differs from the
                        // approval request.
                        req.setStts( deleteType );
                        req.setInRcvrUserId( joinData.getUserCode() );

                        new ComTran(activity, new BizInterface() {
                            @Override
                            public void msgTrRecv(String s, Object o) {

                                // Takes the same reload path as approval, so after either action
                                // the list shows whatever requestJoinList next brings back.
                                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.PRJATTENDEE_A_053)
                                        ,Toast.LENGTH_SHORT).show();
                                ((JoinListActivity) activity).requestJoinList();
                            }

                            @Override
                            public void msgTrSend(String s) {

                            }

                            @Override
                            public void msgTrCancel(String s) {

                            }

                            @Override
                            public void msgTrError(String s) throws Exception {

                            }
                        }).requestData("COLABO2_INVT_U001", req.getSendMessage(),true);

                        // -----------------------------------------------
                        // GA 프로젝트 참가 요청내역 프로젝트 구성원 초대 거절
                        // -----------------------------------------------
                        GAUtils.logScreenEvent(activity, GAEventsConstants.REQUEST_PARTCIPTS.clickRejectEvent);
                        // -----------------------------------------------

                    }catch (Exception e){
                        // As with approval, the reject event is logged only when the send call
                        // returns without throwing.
                        ErrorUtils.showError( activity , "오류가 발생하였습니다" , e );
                    }
                }
            });
            builder.negativeText(R.string.ANOT_A_002 );
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.cancel();
                }
            } );
            builder.show();
        }

        // -----------------------------------------------
        // GA 프로젝트 참가 요청내역 프로젝트 구성원 초대 더보기
        // -----------------------------------------------
        GAUtils.logScreenEvent(activity, GAEventsConstants.REQUEST_PARTCIPTS.clickMoreEvent);
        // -----------------------------------------------
    }



    @Override
    public int getItemCount() {
        // A null joinList would throw here, so the constructor or setJoinList must supply a list.
        return joinList.size();
    }


}
