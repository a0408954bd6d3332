/*
 * Holds one collaboration join request for display and carries it between screens as a Parcelable.
 * populateList walks a server result cursor from its first record until isEOR, copies each record
 * into a new item and appends it to the caller's list. writeToParcel and the Parcel constructor
 * are a matched pair that rebuild an item field by field. CREATOR is what Android uses to call
 * that constructor when an Intent extra is read back.
 */
package com.brilalin.bizplay.collabo.invitation.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R002_RES_INVT_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * 협업 프로젝트 참여 요청 정보
 */
public class ApprovalItem implements Parcelable {
    private String projectNo;
    private String manager;
    private String code;
    private String content;
    private String inviteId;
    private String status;
    private String info;
    private String title;

    public ApprovalItem() {
    }

    /**
     * 협업/招待メッセージ 目録取得サーバコール TX_FLOW_JOIN_REQ_R002_RES_INVT_REC データ反映
     *
     * @param items       Adapterに表示するArrayList
     * @param tx_invt_rec 招待メッセージ目録TX
     */
    public static void populateList(ArrayList<ApprovalItem> items, TX_FLOW_JOIN_REQ_R002_RES_INVT_REC tx_invt_rec) {
        try {
            tx_invt_rec.moveFirst();
            while (!tx_invt_rec.isEOR()) {
                ApprovalItem item = new ApprovalItem();
                item.setProjectNo(tx_invt_rec.getPtlId());
                item.setCode(tx_invt_rec.getChnlId());
                item.setManager(tx_invt_rec.getAdminNm());
                item.setContent(tx_invt_rec.getCntn());
                item.setInviteId(tx_invt_rec.getColaboSrno());
                item.setStatus(tx_invt_rec.getCoverImgUrl());
                // info takes getSendienceCnt's value, which ApprovalAdapter shows with a suffix
                // string appended.
                item.setInfo(tx_invt_rec.getSendienceCnt());
                item.setTitle(tx_invt_rec.getTtl());
                // The cursor advances before the add, so if moveNext throws, the item just built
                // is lost and earlier items stay in the list. Any exception ends the loop and is
                // only logged.
                tx_invt_rec.moveNext();

                items.add(item);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    public String getManager() {
        return manager;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getStatus() {
        return status;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, and that order differs
        // from the field declarations. Reordering one side only moves each string into the wrong
        // field without any error.
        dest.writeString(projectNo);
        dest.writeString(code);
        dest.writeString(inviteId);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(info);
        dest.writeString(manager);
    }

    protected ApprovalItem(Parcel in) {
        projectNo = in.readString();
        code = in.readString();
        inviteId = in.readString();
        status = in.readString();
        title = in.readString();
        content = in.readString();
        info = in.readString();
        manager = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the item. Without it,
     * reading APPROVAL_ITEM from an Intent fails.
     */
    public static final Creator<ApprovalItem> CREATOR = new Creator<ApprovalItem>() {
        @Override
        public ApprovalItem createFromParcel(Parcel in) {
            return new ApprovalItem(in);
        }

        @Override
        public ApprovalItem[] newArray(int size) {
            return new ApprovalItem[size];
        }
    };
}
