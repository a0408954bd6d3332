/*
 * Screen that lists the invitation addresses of one collaboration, loads them from the server and
 * returns the list to the caller when it closes. onCreate takes a starting list from the
 * "INVITE_DATA_LIST" extra and builds the adapter with the collaboration serial from
 * Extra_DetailView. It also creates the ComTran client. requestInviteList sends COLABO2_INVT_R002
 * through msgTrSend. The reply arrives in msgTrRecv, which turns the records into InviteData,
 * hands them to the adapter and updates the total count.
 */
package com.brilalin.bizplay.collabo.participant.invite;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R002_RES_INVT_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

public class InviteListActivity extends BaseActivity implements BizInterface{

    private RecyclerView recyclerView;
    private InviteAdapter adapter;
    private Pagination pagination;
    /**
     * Replaced by the Intent extra in onCreate and by loadInviteRecords; the adapter gets each new
     * list through setInviteDataList.
     */
    private ArrayList<InviteData> inviteList = new ArrayList<InviteData>();
    private LinearLayout emptyView;
    private TextView totalCountText;

    /**
     * Created at the end of onCreate, so requestInviteList can only run after it.
     */
    private ComTran tranClient;
    private Extra_DetailView detailView;

    /**
     * Also called by InviteAdapter after a delete reply, which makes the screen reload from the
     * server.
     */
    public void requestInviteList() {


        msgTrSend("COLABO2_INVT_R002");
    }


    private void setLoading(boolean isLoading) throws Exception {
    }

    public void updateTotalCount(){
        // Uses the list size, so three entries put "3" into the format string.
        totalCountText.setText(String.format(getString(R.string.text_total_invite_address_count), Integer.toString(inviteList.size())));
    }

    @Override
    public void finish() {

        // Every exit through finish returns the current list with RESULT_OK, even if it is
        // unchanged or empty.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("INVITE_DATA_LIST", inviteList);
        this.setResult(RESULT_OK, intent);

        super.finish();
    }

    @Override
    public void msgTrSend(String trNo) {

        try {

            // Only this transaction code builds a request; any other code is ignored.
            if(trNo.equals("COLABO2_INVT_R002")) {

                TX_COLABO2_INVT_R002_REQ tx_colabo2_invt_r002_req = new TX_COLABO2_INVT_R002_REQ(InviteListActivity.this, trNo);
                tx_colabo2_invt_r002_req.setUserId(BizPref.Config.instance.getUserId(this));
                tx_colabo2_invt_r002_req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                // The serial comes from detailView, which onCreate builds before tranClient
                // exists.
                tx_colabo2_invt_r002_req.setColaboSrno(detailView.param.getColaboSrno());

                tranClient.requestTran("COLABO2_INVT_R002", tx_colabo2_invt_r002_req.getSendMessage(), true);

            }

        } catch (Exception e) {
            // Errors are shown to the user instead of being passed on to the caller.
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrRecv(String trNo, Object object) {
        try {

            if(trNo.equals("COLABO2_INVT_R002")) {

                TX_COLABO2_INVT_R002_RES tx_colabo2_invt_r002_res = new TX_COLABO2_INVT_R002_RES(InviteListActivity.this, object, trNo);
                tx_colabo2_invt_r002_res.getInvtRec();
                loadInviteRecords(tx_colabo2_invt_r002_res.getInvtRec());

                PrintLog.printSingleLog("sds", "after  mInviteDataList >> " + inviteList.size());


            }



        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }


    //==============================================================================================
    // override
    //==============================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.invite_list_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_use_invite_address);

        totalCountText = (TextView) findViewById(R.id.tv_total_invite_address_count);
        recyclerView = (RecyclerView) findViewById(R.id.invite_list_recyclerView);
        emptyView = (LinearLayout) findViewById(R.id.ll_EmptyView);

        if (getIntent().hasExtra("INVITE_DATA_LIST")) {
            // The extra replaces the default empty list, so the screen first shows what the caller
            // passed in.
            inviteList = getIntent().getParcelableArrayListExtra("INVITE_DATA_LIST");
        }

        // The count first reflects the Intent list, before any server reply.
        updateTotalCount();

        // Must be built before the adapter, since its collaboration serial becomes the adapter's
        // invite key for deletes.
        detailView = new Extra_DetailView(InviteListActivity.this, getIntent());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new InviteAdapter(this, inviteList, detailView.param.getColaboSrno());
        // Registers the adapter's empty observer, so the empty view's visibility first changes on
        // a full data change such as the one loadInviteRecords causes.
        adapter.setEmptyView(emptyView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The activity is its own BizInterface, so replies to list requests come back to
        // msgTrRecv.
        tranClient = new ComTran(InviteListActivity.this, this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void loadInviteRecords(TX_COLABO2_INVT_R002_RES_INVT_REC tx_colabo2_invt_r002_res_invt_rec){

        try {
            // A new list is built instead of clearing the old one, so the list taken from the
            // Intent is not changed.
            inviteList = new ArrayList<>();

            // Works like a cursor: moveFirst, then read until isEOR, with moveNext at the end of
            // each pass; without moveNext the loop would never end.
            tx_colabo2_invt_r002_res_invt_rec.moveFirst();
            while (tx_colabo2_invt_r002_res_invt_rec.isEOR() == false){
                InviteData inviteData = new InviteData();
                inviteData.setTitle(tx_colabo2_invt_r002_res_invt_rec.getInvtTtl());
                inviteData.setInviteId(tx_colabo2_invt_r002_res_invt_rec.getInvtKey());
                inviteData.setUrl(tx_colabo2_invt_r002_res_invt_rec.getInvtUrl());
                inviteData.setConnTime(tx_colabo2_invt_r002_res_invt_rec.getConnTime());
                inviteData.setOwner(tx_colabo2_invt_r002_res_invt_rec.getDelYn());
                inviteList.add(inviteData);
                tx_colabo2_invt_r002_res_invt_rec.moveNext();
            }

            // notifyDataSetChanged inside setInviteDataList also triggers the empty observer.
            adapter.setInviteDataList(inviteList);
            updateTotalCount();
        } catch (Exception e) {
            // If reading fails partway, inviteList keeps the records read so far while the adapter
            // still shows the previous list.
            PrintLog.printException(e);
        }
    }

    /**
     * A cancelled or failed request leaves the current list and count as they are.
     */
    @Override
    public void msgTrCancel(String trNo) {

    }

    @Override
    public void msgTrError(String trNo) throws Exception {

    }
}
