/*
 * One FLOW_JOIN_REQ_R002 request loads the signed-in user's invitations into a RecyclerView, and
 * onCreate wires the adapter to the shared items list before firing the first load. The request
 * always asks for page 1 with 50 rows and an empty search word, so each load replaces the list
 * rather than extending it. The response callback clears items, refills it from the invitation
 * record and hands it to the adapter. Failures while building the request or reading the response
 * are only logged.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.databinding.InvitationApprovalListActivityBinding;
import com.brilalin.bizplay.collabo.invitation.adapter.ApprovalAdapter;
import com.brilalin.bizplay.collabo.invitation.item.ApprovalItem;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES;

import java.util.ArrayList;

/**
 * 받은 초대 목록(FLOW_JOIN_REQ_R002). 항목을 누르면 ApprovalAdapter 가 InvitationActivity 를 연다.
 * 당겨서 새로고침하면 처음부터 다시 받는다.
 */
public class InvitationApprovalListActivity extends BaseActivity {

    private InvitationApprovalListActivityBinding binding;
    /**
     * This is the same list instance the adapter is built with; the response handler clears and
     * refills it in place.
     */
    private final ArrayList<ApprovalItem> items = new ArrayList<>();
    private ApprovalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InvitationApprovalListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter shares the items list, and setItems is still called after each load so it
        // redraws.
        adapter = new ApprovalAdapter(this, items);
        binding.rvInviteList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInviteList.setAdapter(adapter);
        // A pull sends the same first-page request again.
        binding.swipeRefresh.setOnRefreshListener(this::requestInvitations);
        requestInvitations();
    }

    private void requestInvitations() {
        try {
            TX_FLOW_JOIN_REQ_R002_REQ req = new TX_FLOW_JOIN_REQ_R002_REQ(this, TX_FLOW_JOIN_REQ_R002_REQ.TX_NO);
            req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
            req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
            // Always page 1 with 50 rows and no search word, so at most the first 50 invitations
            // are listed.
            req.setPgNo("1");
            req.setPgPerCnt("50");
            req.setSrchWord("");
            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object objMsg) {
                    // Stops the spinner before parsing, so it stops even when reading the response
                    // throws.
                    binding.swipeRefresh.setRefreshing(false);
                    try {
                        TX_FLOW_JOIN_REQ_R002_RES res = new TX_FLOW_JOIN_REQ_R002_RES(InvitationApprovalListActivity.this, objMsg, trcode);
                        // Cleared first so a reload replaces the rows instead of appending to
                        // them.
                        items.clear();
                        ApprovalItem.populateList(items, res.getInvtRec());
                        adapter.setItems(items);
                    } catch (Exception e) {
                        ErrorUtils.logException(e);
                    }
                }
            }).sendTranWithFlag(TX_FLOW_JOIN_REQ_R002_REQ.TX_NO, req.getSendMessage(), true);
        } catch (Exception e) {
            // Only logged, so the list keeps what it last showed.
            ErrorUtils.logException(e);
        }
    }
}
