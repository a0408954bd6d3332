package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.sws.comm.extras.Extras;

import java.util.ArrayList;

public class Extra_ModifyPost extends Extras {

    /**
     * CONTENT 의 키
     */
    private static final String contentKey = "CONTENT";
    private static final String colaboCommtSrnoKey = "COLABO_COMMT_SRNO";
    /**
     * OFFICIAL_YN is also the key in Extra_PostDetailView, so a bundle passed between the two
     * screens carries the value under the same name.
     */
    private static final String officialYnKey = "OFFICIAL_YN";
    private static final String photoFileKey = "PHOTO_FILE";
    /**
     * COLABO_SRNO 의 키
     */
    private static final String colaboSrnoKey = "COLABO_SRNO";
    /**
     * COLABO_NAME 의 키
     */
    private static final String colaboNameKey = "COLABO_NAME";
    private static final String salesSupportYnKey = "SALES_SUPPORT_YN";

    /**
     * Bundle 을 쉽게 사용하기 위해서 만들어진 Param 클래스
     */
    public class _Param {

        /**
         * 현재의 Bundle에서 COLABO_COMMT_SRNO 를 가져오는 메소드
         */
        public String getColaboCommtSrno(){
            return getString(colaboCommtSrnoKey);
        }

        /**
         * 현재의 Bundle에서 COLABO_SRNO 를 가져오는 메소드
         */
        public String getColaboSrno(){
            return getString(colaboSrnoKey);
        }

        /**
         * 현재의 Bundle에서 CONTENT 를 가져오는 메소드
         */
        public String getContent(){
            return getString(contentKey);
        }

        public String getOfficialYn(){
            return getString(officialYnKey);
        }

        /**
         * 현재의 Bundle에서 PHOTO_FILE 를 가져오는 메소드
         * 만약 해당 Bundle에 PHOTO_FILE이 없는 경우 null을 return함
         */
        public ArrayList<PhotoFileItem> getPhotoFile(){
            // The presence check makes an absent PHOTO_FILE return null; callers must test for
            // null before iterating.
            if (mBundle.containsKey(photoFileKey) == false) {
                return null;
            }
            return mBundle.getParcelableArrayList(photoFileKey);
        }

        /**
         * 현재의 Bundle에서 COLABO_NAME 를 가져오는 메소드
         */
        public String getColaboName(){
            return getString(colaboNameKey);
        }

        public String getSalesSupportYn(){
            return getString(salesSupportYnKey);
        }

        /**
         * 현재의 Bundle에 COLABO_COMMT_SRNO을 설정하는 메소드
         */
        public void setColaboCommtSrno(String colaboCommtSrno){
            setString(colaboCommtSrnoKey, colaboCommtSrno);
        }

        /**
         * 현재의 Bundle에 COLABO_SRNO을 설정하는 메소드
         */
        public void setColaboSrno(String colaboSrno){
            setString(colaboSrnoKey, colaboSrno);
        }

        /**
         * 현재의 Bundle에 CONTENT을 설정하는 메소드
         */
        public void setContent(String content){
            setString(contentKey, content);
        }

        public void setOfficialYn(String offiaclYn){
            setString(officialYnKey, offiaclYn);
        }

        /**
         * 현재의 Bundle에 PHOTO_FILE을 설정하는 메소드
         */
        public void setPhotoFile(ArrayList<PhotoFileItem> photoFileItem){
            // Written straight to mBundle instead of through a typed helper.
            // putParcelableArrayList accepts the list only because PhotoFileItem implements
            // Parcelable. Storing null still creates the key, so the getter then returns the null
            // held in the bundle.
            mBundle.putParcelableArrayList(photoFileKey, photoFileItem);
        }

        /**
         * 현재의 Bundle에 COLABO_NAME을 설정하는 메소드
         */
        public void setColaboName(String colaboName){
            setString(colaboNameKey, colaboName);
        }
    }

    public Extra_ModifyPost(Context context) {
        super(context);
    }

    public Extra_ModifyPost(Context context, Intent intent) {
        super(context, intent);
    }

    public Extra_ModifyPost(Context context, Bundle bundle) {
        super(context, bundle);
    }

    public _Param param = new _Param();

}
