/*
 * Holds one entry of the join list shown by JoinAdapter and carries it between components as a
 * Parcelable. parseJoinList builds the entries from a response record set by moving to its first
 * record and reading each record until the end marker. writeToParcel and readFromParcel must keep
 * the same field order for a parceled entry to come back intact.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_RES_JOIN_REC;

import java.util.ArrayList;

/**
 * 프로젝트 초대 데이터
 */
public class JoinData implements Parcelable {

    private String userCode = "";  // 초대자의 고유아이디

    private String userName = ""; // 초대자의 이름
    private String userPosition = ""; // 초대자의 직위
    private String photoUrl = "";  // 프로필 사진의 경로
    private int viewType = 1; // 레이아웃 아이템 타입
    // 0 타이틀 , 1 프로젝트 초대

    public static final Creator<JoinData> CREATOR = new Creator<JoinData>() {
        @Override
        public JoinData createFromParcel(Parcel parcel) {
            return new JoinData(parcel);
        }
        @Override
        public JoinData[] newArray(int size) {
            return new JoinData[size];
        }
    };
    /**
     * 프로젝트 초대 리스트 파싱하여 리스트에 저장
     * @param msgTr 수신되어진 데이터
     * @return 파싱데이터
     */
    public static ArrayList<JoinData> parseJoinList(TX_COLABO2_INVT_R003_RES_JOIN_REC msgTr) throws Exception {
        ArrayList<JoinData> dataList = new ArrayList<>();
        // Resetting to the first record makes the parse start from the top even if the record set
        // was read before; an empty set yields an empty list.
        msgTr.moveFirst();
        while (msgTr.isEOR() == false) {
            JoinData data = new JoinData();
            data.setUserCode( msgTr.getUserId() );
            // userPosition is filled from the record's RgsnDttm value.
            data.setUserPosition( msgTr.getRgsnDttm() );
            data.setUserName( msgTr.getUserNm() );
            data.setPhotoUrl( msgTr.getPrflPhtg() );
            // Every parsed entry becomes a join row, so JoinAdapter binds it with the photo, the
            // name and both buttons.
            data.setViewType( 1 );

            dataList.add(data);
            msgTr.moveNext();
        }
        return dataList;
    }

    protected JoinData(Parcel p) {
        readFromParcel(p);
    }

    /**
     * Reads in the order writeToParcel writes: four strings, then the view type int.
     */
    private void readFromParcel(Parcel p) {

        userCode = p.readString();
        userName = p.readString();
        userPosition = p.readString();
        photoUrl = p.readString();
        viewType = p.readInt();
    }


    public void setViewType(int pViewType) { viewType = pViewType; }
    public int getViewType() { return viewType; }

    public JoinData(){

    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setPhotoUrl(String userPhot) {
        this.photoUrl = userPhot;
    }

    public void setUserPosition(String userSubHead) {
        this.userPosition = userSubHead;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString( userCode );
        parcel.writeString( userName );
        parcel.writeString( userPosition );
        parcel.writeString( photoUrl );
        parcel.writeInt( viewType );
    }
}
