/*
 * Lists invitation entries by title, URL and connection time, each with a delete button. A delete
 * asks for confirmation in a MaterialDialog. On confirm it sends COLABO2_INVT_D001 with the user
 * id, the registration time, the collaboration serial given at construction and the entry's invite
 * id. When the reply arrives it asks the hosting InviteListActivity to reload the list. An empty
 * view, if set, shows while there are no entries and updates on full data changes.
 */
package com.brilalin.bizplay.collabo.participant.invite;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_D001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

public class InviteAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference and must not be null, since getItemCount reads its size; setInviteDataList
     * swaps it and refreshes all rows.
     */
    private ArrayList<InviteData> inviteDataList;
    private Activity activity;
    private View emptyView = null;
    /**
     * Collaboration serial sent with every delete request; it stays null when the two-argument
     * constructor is used.
     */
    private String inviteKey = null;

    /**
     * Reacts only to onChanged, which the notifyDataSetChanged in setInviteDataList triggers.
     */
    final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    public void updateEmptyView(){
        if(emptyView != null){
            this.emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * There is no guard here, and RecyclerView throws IllegalStateException when the same observer
     * is registered twice, so setEmptyView can be called once per adapter.
     */
    public void registerEmptyObserver(){
        registerAdapterDataObserver(emptyObserver);
    }

    public void setEmptyView(View emptyView){
        // A null argument is ignored and no observer is registered.
        if(emptyView != null){
            this.emptyView = emptyView;
            registerEmptyObserver();
        }
    }

    public InviteAdapter(Activity activity, ArrayList<InviteData> mInviteDataList) {
        this.activity = activity;
        this.inviteDataList = mInviteDataList;
    }

    /**
     * The invite key is the collaboration serial that delete requests send to the server.
     */
    public InviteAdapter(Activity activity, ArrayList<InviteData> mInviteDataList, String inviteKey) {

        this.activity = activity;
        this.inviteDataList = mInviteDataList;
        this.inviteKey = inviteKey;
    }

    public void setInviteDataList(ArrayList<InviteData> inviteDataList) {
        this.inviteDataList = inviteDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return inviteDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InviteData inviteData = inviteDataList.get(position);
        // The cast holds because onCreateViewHolder only ever creates InviteViewHolder.
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;

        inviteViewHolder.titleText.setText(inviteData.getTitle());
        inviteViewHolder.urlText.setText(inviteData.getUrl());
        // The connection time fills the placeholder in the string resource.
        inviteViewHolder.connTimeText.setText(String.format(activity.getString(R.string.text_use_invite_addres_conn_time), inviteData.getConnTime()));
        // Each bind sets a new listener that replaces the old one, so a recycled button always
        // deletes the inviteData of its current row.
        inviteViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.content(R.string.question_cancel_invite);
                builder.positiveText(R.string.ANOT_A_001);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog inviteCancel, @NonNull DialogAction which) {


                        try{

                            // A callback object for this request alone; only msgTrRecv acts, and
                            // it reloads the whole list from the server instead of removing the
                            // row locally.
                            ComTran comTran = new ComTran(activity, new BizInterface() {
                                @Override
                                public void msgTrSend(String trNo) {

                                }

                                @Override
                                public void msgTrRecv(String trNo, Object object) {
                                    ((InviteListActivity)activity).requestInviteList();
                                }

                                @Override
                                public void msgTrCancel(String trNo) {

                                }

                                @Override
                                public void msgTrError(String trNo) throws Exception {

                                }
                            });

                            // The same transaction code is given both to the request object and to
                            // requestTran.
                            TX_COLABO2_INVT_D001_REQ tx_colabo2_invt_d001_req = new TX_COLABO2_INVT_D001_REQ(activity, "COLABO2_INVT_D001");
                            tx_colabo2_invt_d001_req.setUserId(BizPref.Config.instance.getUserId(activity));
                            tx_colabo2_invt_d001_req.setRegisteredAt(BizPref.Config.instance.getRgsnDttm(activity));
                            tx_colabo2_invt_d001_req.setColaboSerialNo(inviteKey);
                            tx_colabo2_invt_d001_req.setInvitationKey(inviteData.getInviteId());
                            comTran.requestTran("COLABO2_INVT_D001", tx_colabo2_invt_d001_req.getSendMessage(), true);


                        }catch(Exception e){
                            // Any failure while building or sending the request is only logged,
                            // and the dialog shows no error.
                            PrintLog.printException(e);
                        }
                    }
                });

                builder.negativeText(R.string.ANOT_A_002);
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog inviteCancel,
                                        @NonNull DialogAction which) {
                        // Closes the dialog without sending any request.
                        inviteCancel.cancel();
                    }
                });
                builder.show();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invite_list_item, parent, false);

        return new InviteAdapter.InviteViewHolder(itemView);
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView titleText;
        public TextView urlText;
        public TextView connTimeText;
        public ImageView deleteButton;

        public InviteViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            titleText = (TextView) this.itemView.findViewById(R.id.tv_InviteTitle);
            urlText = (TextView) this.itemView.findViewById(R.id.tv_InviteUrl);
            connTimeText = (TextView) this.itemView.findViewById(R.id.tv_InviteConnTime);
            deleteButton = (ImageView) this.itemView.findViewById(R.id.iv_InviteDeleteBtn);
        }
    }


}
