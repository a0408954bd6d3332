/*
 * Holds one file, or one folder cell of a file box, as a flat set of string fields plus two UI
 * flags. It is filled from a JSONObject row, from a MYREC gallery row, or from a Parcel, and it is
 * written back to a Parcel so it can pass between screens. Most fields have several getters, and
 * some have several setters, that all read or write the same field. A value set under a screen
 * name is therefore what the server-name getter returns. The Parcel constructor and writeToParcel
 * must list the fields in exactly the same order.
 */
package com.brilalin.bizplay.collabo.content.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.retrofit.flow.data.MYREC;

import org.json.JSONObject;

/**
 * 프로젝트/채팅의 파일 한 건(또는 파일함 폴더 한 칸). 서버 행(ATCH_REC, MY_REC, FLD_REC)에서 만들고, 화면마다
 * 서버 필드 이름(getFILE_STRG_PATH)과 화면 이름(getUrl, getFileName)으로 읽는다.
 */
public class ProjectFileData implements Parcelable {

    /**
     * Every string field starts as "", so a field that no constructor fills reads as an empty
     * string. It becomes null only through a setter given null or a Parcel that carried null.
     */
    private String atchSrno = ""; // 첨부 일련번호
    /**
     * Neither server-row constructor fills this field, nor orgFileName, originFileSize,
     * errorMessage, gubun, itemType or searchType; they get values only from their setters or from
     * a Parcel.
     */
    private String orgAtchSrno = ""; // 복사 원본의 첨부 일련번호
    private String atchUrl = ""; // 내려받기 주소
    private String fileName = ""; // 원본 파일명
    private String orgFileName = "";
    /**
     * Kept as the text the row sent, so any size arithmetic needs a parse first, and an absent key
     * leaves "", which does not parse as a number.
     */
    private String fileSize = ""; // 바이트
    private String originFileSize = "";
    private String fileStrgPath = ""; // 이미지 저장 경로(주소)
    private String thumbnailUrl = ""; // 썸네일 주소
    private String imgUrl = "";
    private String contentType = "";
    private String colaboSrno = ""; // 프로젝트 일련번호
    private String colaboCommtSrno = ""; // 게시물 일련번호
    private String title = ""; // 게시물 제목
    private String roomChatSrno = ""; // 채팅 일련번호
    private String randKey = ""; // 파일 키
    private String fileSrno = "";
    private String fileId = "";
    private String fileType = "";
    private String attachDescription = ""; // 구분: 클라우드 파일이면 DROPBOX, GOOGLEDRIVE ...
    /**
     * The Yn fields keep the server's text as is; nothing in this class turns them into booleans,
     * so callers compare the string values themselves.
     */
    private String cloudYn = "";
    private String drmYn = "";
    private String drmMsg = "";
    private String expryYn = ""; // 보관기간 만료
    private String delYn = "";
    private String downYn = "";
    private String viewYn = "";
    private String limitYn = ""; // 다운로드 제한
    private String restrictedYn = "";
    private String secretYn = ""; // 비밀 게시물
    private String readYn = "";
    private String rgsrId = ""; // 등록자
    private String rgsrNm = "";
    private String rgsrDvsnNm = "";
    private String rgsnDttm = ""; // 등록일시
    private String fldSrno = ""; // 폴더 일련번호 (있으면 폴더 행)
    private String fldNm = "";
    private String parentFldSrno = "";
    private String parentFldNm = "";
    private String groupType = ""; // G 이면 묶음
    private String dataGb = "";
    private String msgGb = "";
    private String nextYn = "";
    private String prevYn = "";
    private String errorMessage = "";
    private String gubun = "";
    private String itemType = "";
    private String searchType = "";
    /**
     * checked and selected are screen state only: no server row sets them, they default to false,
     * and each crosses a Parcel as one byte.
     */
    private boolean checked;
    private boolean selected;

    public ProjectFileData() {
    }

    /** 서버 행: 없는 키는 "" */
    public ProjectFileData(JSONObject row) {
        // ATCH_SRNO is read before FILE_SRNO because the FILE_SRNO fallback takes whatever
        // atchSrno holds at that moment; if it were read later, the fallback would be "". Example:
        // a row with ATCH_SRNO 120 and no FILE_SRNO gives fileSrno 120.
        atchSrno = row.optString("ATCH_SRNO");
        atchUrl = row.optString("ATCH_URL");
        fileName = row.optString("ORCP_FILE_NM");
        fileSize = row.optString("FILE_SIZE");
        fileStrgPath = row.optString("FILE_STRG_PATH");
        thumbnailUrl = row.optString("THUM_IMG_PATH");
        imgUrl = row.optString("IMG_URL");
        contentType = row.optString("CONTENT_TYPE");
        colaboSrno = row.optString("COLABO_SRNO");
        colaboCommtSrno = row.optString("COLABO_COMMT_SRNO");
        title = row.optString("TTL");
        roomChatSrno = row.optString("ROOM_CHAT_SRNO");
        randKey = row.optString("RAND_KEY");
        // A file's number: FILE_SRNO, else its attachment number (as the chat viewer takes it).
        fileSrno = row.optString("FILE_SRNO", atchSrno);
        fileId = row.optString("FILE_ID");
        fileType = row.optString("FILE_TYPE");
        // The server's TYPE key lands in attachDescription, not in fileType, which comes from
        // FILE_TYPE.
        attachDescription = row.optString("TYPE");
        cloudYn = row.optString("CLOUD_YN");
        drmYn = row.optString("DRM_YN");
        drmMsg = row.optString("DRM_MSG");
        expryYn = row.optString("EXPRY_YN");
        delYn = row.optString("DEL_YN");
        downYn = row.optString("DOWN_YN");
        viewYn = row.optString("VIEW_YN");
        limitYn = row.optString("LIMIT_YN");
        // The key is RESTRICTION_YN while the field is restrictedYn; getRestrictedYn and
        // getRestrictionYn both read it.
        restrictedYn = row.optString("RESTRICTION_YN");
        secretYn = row.optString("SECRET_YN");
        readYn = row.optString("READ_YN");
        rgsrId = row.optString("RGSR_ID");
        rgsrNm = row.optString("RGSR_NM");
        rgsrDvsnNm = row.optString("RGSR_DVSN_NM");
        rgsnDttm = row.optString("RGSN_DTTM");
        fldSrno = row.optString("FLD_SRNO");
        fldNm = row.optString("FLD_NM");
        // Parent folder number and name come from the UP_ keys, not from FLD_ keys.
        parentFldSrno = row.optString("UP_FLD_SRNO");
        parentFldNm = row.optString("UP_FLD_NM");
        groupType = row.optString("GROUP_TYPE");
        dataGb = row.optString("DATA_GB");
        msgGb = row.optString("MSG_GB");
        nextYn = row.optString("NEXT_YN");
        prevYn = row.optString("PREV_YN");
    }

    /** 갤러리 목록(COLABO2_ATCH_L101, Retrofit) 행 */
    public ProjectFileData(MYREC row) {
        // Only the fields read from the gallery row are set here. imgUrl, contentType,
        // roomChatSrno, fileId, fileType, rgsrDvsnNm, the folder fields, nextYn, prevYn and every
        // flag except CLOUD_YN, DRM_YN and EXPRY_YN keep their "" starting values.
        atchSrno = row.getATCH_SRNO();
        // fileSrno copies atchSrno, so getFileSrno and getAtchSrno agree for gallery rows, as they
        // do for a JSON row without FILE_SRNO.
        fileSrno = atchSrno;
        atchUrl = row.getATCH_URL();
        fileName = row.getORCP_FILE_NM();
        fileSize = row.getFILE_SIZE();
        fileStrgPath = row.getFILE_STRG_PATH();
        thumbnailUrl = row.getTHUM_IMG_PATH();
        colaboSrno = row.getCOLABO_SRNO();
        colaboCommtSrno = row.getCOLABO_COMMT_SRNO();
        title = row.getTTL();
        randKey = row.getRAND_KEY();
        attachDescription = row.getTYPE();
        cloudYn = row.getCLOUD_YN();
        drmYn = row.getDRM_YN();
        drmMsg = row.getDRM_MSG();
        expryYn = row.getEXPRY_YN();
        rgsrId = row.getRGSR_ID();
        rgsrNm = row.getRGSR_NM();
        rgsnDttm = row.getRGSN_DTTM();
    }

    /**
     * Rebuilds the object by reading 48 strings and then two bytes, in the order writeToParcel
     * wrote them; a field added to one method and not the other shifts every later read.
     */
    protected ProjectFileData(Parcel in) {
        atchSrno = in.readString();
        orgAtchSrno = in.readString();
        atchUrl = in.readString();
        fileName = in.readString();
        orgFileName = in.readString();
        fileSize = in.readString();
        originFileSize = in.readString();
        fileStrgPath = in.readString();
        thumbnailUrl = in.readString();
        imgUrl = in.readString();
        contentType = in.readString();
        colaboSrno = in.readString();
        colaboCommtSrno = in.readString();
        title = in.readString();
        roomChatSrno = in.readString();
        randKey = in.readString();
        fileSrno = in.readString();
        fileId = in.readString();
        fileType = in.readString();
        attachDescription = in.readString();
        cloudYn = in.readString();
        drmYn = in.readString();
        drmMsg = in.readString();
        expryYn = in.readString();
        delYn = in.readString();
        downYn = in.readString();
        viewYn = in.readString();
        limitYn = in.readString();
        restrictedYn = in.readString();
        secretYn = in.readString();
        readYn = in.readString();
        rgsrId = in.readString();
        rgsrNm = in.readString();
        rgsrDvsnNm = in.readString();
        rgsnDttm = in.readString();
        fldSrno = in.readString();
        fldNm = in.readString();
        parentFldSrno = in.readString();
        parentFldNm = in.readString();
        groupType = in.readString();
        dataGb = in.readString();
        msgGb = in.readString();
        nextYn = in.readString();
        prevYn = in.readString();
        errorMessage = in.readString();
        gubun = in.readString();
        itemType = in.readString();
        searchType = in.readString();
        // Any byte other than 0 reads as true, matching the 1 or 0 that writeToParcel writes.
        checked = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null, so a field set to null stays
        // null after unparceling instead of returning to "".
        dest.writeString(atchSrno);
        dest.writeString(orgAtchSrno);
        dest.writeString(atchUrl);
        dest.writeString(fileName);
        dest.writeString(orgFileName);
        dest.writeString(fileSize);
        dest.writeString(originFileSize);
        dest.writeString(fileStrgPath);
        dest.writeString(thumbnailUrl);
        dest.writeString(imgUrl);
        dest.writeString(contentType);
        dest.writeString(colaboSrno);
        dest.writeString(colaboCommtSrno);
        dest.writeString(title);
        dest.writeString(roomChatSrno);
        dest.writeString(randKey);
        dest.writeString(fileSrno);
        dest.writeString(fileId);
        dest.writeString(fileType);
        dest.writeString(attachDescription);
        dest.writeString(cloudYn);
        dest.writeString(drmYn);
        dest.writeString(drmMsg);
        dest.writeString(expryYn);
        dest.writeString(delYn);
        dest.writeString(downYn);
        dest.writeString(viewYn);
        dest.writeString(limitYn);
        dest.writeString(restrictedYn);
        dest.writeString(secretYn);
        dest.writeString(readYn);
        dest.writeString(rgsrId);
        dest.writeString(rgsrNm);
        dest.writeString(rgsrDvsnNm);
        dest.writeString(rgsnDttm);
        dest.writeString(fldSrno);
        dest.writeString(fldNm);
        dest.writeString(parentFldSrno);
        dest.writeString(parentFldNm);
        dest.writeString(groupType);
        dest.writeString(dataGb);
        dest.writeString(msgGb);
        dest.writeString(nextYn);
        dest.writeString(prevYn);
        dest.writeString(errorMessage);
        dest.writeString(gubun);
        dest.writeString(itemType);
        dest.writeString(searchType);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android uses this static CREATOR to unparcel the class, either as one object or as a typed
     * array.
     */
    public static final Creator<ProjectFileData> CREATOR = new Creator<ProjectFileData>() {
        @Override
        public ProjectFileData createFromParcel(Parcel in) {
            return new ProjectFileData(in);
        }

        @Override
        public ProjectFileData[] newArray(int size) {
            return new ProjectFileData[size];
        }
    };

    /**
     * getAtchSrno, getAttachSrno, getSerialNo and getATCH_SRNO all return atchSrno, and the three
     * setters below write it, so a change made through one name shows through every other.
     */
    public String getAtchSrno() { return atchSrno; }
    public String getAttachSrno() { return atchSrno; }
    public String getSerialNo() { return atchSrno; }
    public String getATCH_SRNO() { return atchSrno; }
    public void setAtchSrno(String value) { atchSrno = value; }
    public void setSerialNo(String value) { atchSrno = value; }
    public void setATCH_SRNO(String value) { atchSrno = value; }
    /**
     * orgAtchSrno is a separate field from atchSrno; setting either one never changes the other.
     */
    public String getOrgAtchSrno() { return orgAtchSrno; }
    public String getOriginAtchSrno() { return orgAtchSrno; }
    public void setOrgAtchSrno(String value) { orgAtchSrno = value; }
    public void setOriginAtchSrno(String value) { orgAtchSrno = value; }
    public String getAtchUrl() { return atchUrl; }
    /**
     * getUrl, getFileUrl and getFileDownUrl are screen names for atchUrl and return the ATCH_URL
     * value, not imgUrl or fileStrgPath.
     */
    public String getUrl() { return atchUrl; }
    public String getFileUrl() { return atchUrl; }
    public String getFileDownUrl() { return atchUrl; }
    public String getATCH_URL() { return atchUrl; }
    public void setAtchUrl(String value) { atchUrl = value; }
    public void setUrl(String value) { atchUrl = value; }
    public void setFileUrl(String value) { atchUrl = value; }
    public void setATCH_URL(String value) { atchUrl = value; }
    public String getFileName() { return fileName; }
    public String getORCP_FILE_NM() { return fileName; }
    public void setFileName(String value) { fileName = value; }
    public void setORCP_FILE_NM(String value) { fileName = value; }
    /**
     * orgFileName is separate from fileName: getFileName returns ORCP_FILE_NM from a server row,
     * while orgFileName stays "" unless a setter or a Parcel fills it.
     */
    public String getOrgFileName() { return orgFileName; }
    public String getOriginalFileName() { return orgFileName; }
    public void setOrgFileName(String value) { orgFileName = value; }
    public void setOriginalFileName(String value) { orgFileName = value; }
    public String getFileSize() { return fileSize; }
    public String getFILE_SIZE() { return fileSize; }
    public void setFileSize(String value) { fileSize = value; }
    public void setFILE_SIZE(String value) { fileSize = value; }
    public String getOriginFileSize() { return originFileSize; }
    public void setOriginFileSize(String value) { originFileSize = value; }
    public String getFILE_STRG_PATH() { return fileStrgPath; }
    /**
     * getFilePath is another name for the FILE_STRG_PATH value.
     */
    public String getFilePath() { return fileStrgPath; }
    public void setFILE_STRG_PATH(String value) { fileStrgPath = value; }
    public void setFilePath(String value) { fileStrgPath = value; }
    /**
     * getTHUMB_IMG_URL and getTHUM_IMG_PATH differ in spelling but read the same field, which
     * server rows fill from THUM_IMG_PATH.
     */
    public String getTHUMB_IMG_URL() { return thumbnailUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public String getThumbnailPath() { return thumbnailUrl; }
    public String getTHUM_IMG_PATH() { return thumbnailUrl; }
    public void setTHUMB_IMG_URL(String value) { thumbnailUrl = value; }
    public void setThumbnailPath(String value) { thumbnailUrl = value; }
    public void setTHUM_IMG_PATH(String value) { thumbnailUrl = value; }
    /**
     * Only the JSON constructor fills imgUrl; a gallery row leaves it "".
     */
    public String getIMG_URL() { return imgUrl; }
    public String getImageUrl() { return imgUrl; }
    public void setIMG_URL(String value) { imgUrl = value; }
    public String getCONTENT_TYPE() { return contentType; }
    public void setCONTENT_TYPE(String value) { contentType = value; }
    public String getColaboSrno() { return colaboSrno; }
    /**
     * getColaboSrno, getProjectSrno and getPROJECT_SRNO all return COLABO_SRNO, and only
     * setColaboSrno writes it.
     */
    public String getProjectSrno() { return colaboSrno; }
    public String getPROJECT_SRNO() { return colaboSrno; }
    public void setColaboSrno(String value) { colaboSrno = value; }
    public String getColaboCommtSrno() { return colaboCommtSrno; }
    /**
     * Four names return colaboCommtSrno: getColaboCommtSrno, getPostSrno, getPOST_SRNO and
     * getPostId.
     */
    public String getPostSrno() { return colaboCommtSrno; }
    public String getPOST_SRNO() { return colaboCommtSrno; }
    public String getPostId() { return colaboCommtSrno; }
    public void setColaboCommtSrno(String value) { colaboCommtSrno = value; }
    public String getTitle() { return title; }
    public String getPostTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getROOM_CHAT_SRNO() { return roomChatSrno; }
    public String getRoomChatSrno() { return roomChatSrno; }
    public void setROOM_CHAT_SRNO(String value) { roomChatSrno = value; }
    public void setRoomChatSrno(String value) { roomChatSrno = value; }
    public String getRandKey() { return randKey; }
    /**
     * getFileKey and getFileIdentifier return randKey, while getFileId and getFid below return
     * fileId, a different field.
     */
    public String getFileKey() { return randKey; }
    public String getFileIdentifier() { return randKey; }
    public void setRandKey(String value) { randKey = value; }
    public String getFileSrno() { return fileSrno; }
    public String getFILE_SRNO() { return fileSrno; }
    public void setFileSrno(String value) { fileSrno = value; }
    public String getFileId() { return fileId; }
    public String getFid() { return fileId; }
    public void setFileId(String value) { fileId = value; }
    public String getFileType() { return fileType; }
    public void setFileType(String value) { fileType = value; }
    public String getAttachDescription() { return attachDescription; }
    public void setAttachDescription(String value) { attachDescription = value; }
    public String getCloudYn() { return cloudYn; }
    public void setCloudYn(String value) { cloudYn = value; }
    public String getDrmYn() { return drmYn; }
    public void setDrmYn(String value) { drmYn = value; }
    public String getDrmMessage() { return drmMsg; }
    public String getDrmMsg() { return drmMsg; }
    public void setDrmMsg(String value) { drmMsg = value; }
    public void setDrmMessage(String value) { drmMsg = value; }
    public String getExpryYn() { return expryYn; }
    public String getExpiryYn() { return expryYn; }
    public String getEXPRY_YN() { return expryYn; }
    public void setExpryYn(String value) { expryYn = value; }
    public void setExpiryYn(String value) { expryYn = value; }
    public void setEXPRY_YN(String value) { expryYn = value; }
    public String getDelYn() { return delYn; }
    public String getDEL_YN() { return delYn; }
    public void setDelYn(String value) { delYn = value; }
    public String getDOWN_YN() { return downYn; }
    /**
     * downYn can be set only through setDownYn, and viewYn only through setViewYn.
     */
    public String getDownloadYn() { return downYn; }
    public void setDownYn(String value) { downYn = value; }
    public String getVIEW_YN() { return viewYn; }
    public void setViewYn(String value) { viewYn = value; }
    public String getLimitYn() { return limitYn; }
    public String getLIMIT_YN() { return limitYn; }
    public void setLimitYn(String value) { limitYn = value; }
    public String getRestrictedYn() { return restrictedYn; }
    public String getRestrictionYn() { return restrictedYn; }
    public void setRestrictedYn(String value) { restrictedYn = value; }
    public String getSecretYn() { return secretYn; }
    public void setSecretYn(String value) { secretYn = value; }
    public String getReadYn() { return readYn; }
    public void setReadYn(String value) { readYn = value; }
    public String getRgsrId() { return rgsrId; }
    public String getOwnerId() { return rgsrId; }
    public void setRgsrId(String value) { rgsrId = value; }
    public String getRgsrNm() { return rgsrNm; }
    /**
     * getInfoText returns the registrant name and nothing else.
     */
    public String getInfoText() { return rgsrNm; }
    public void setRgsrNm(String value) { rgsrNm = value; }
    public String getRgsrDvsnNm() { return rgsrDvsnNm; }
    public void setRgsrDvsnNm(String value) { rgsrDvsnNm = value; }
    public String getRgsnDttm() { return rgsnDttm; }
    /**
     * getFileDate and getFolderDate both return the registration date-time, for file rows and
     * folder rows alike.
     */
    public String getFileDate() { return rgsnDttm; }
    public String getFolderDate() { return rgsnDttm; }
    public void setRgsnDttm(String value) { rgsnDttm = value; }
    public String getFldSrno() { return fldSrno; }
    public String getFolderId() { return fldSrno; }
    public void setFldSrno(String value) { fldSrno = value; }
    public String getFldNm() { return fldNm; }
    public String getFolderName() { return fldNm; }
    public void setFldNm(String value) { fldNm = value; }
    public String getParentFldSrno() { return parentFldSrno; }
    public void setParentFldSrno(String value) { parentFldSrno = value; }
    /**
     * parentFldNm has no setter; it gets a value only from UP_FLD_NM in a JSON row or from a
     * Parcel.
     */
    public String getParentFolderName() { return parentFldNm; }
    public String getGROUP_TYPE() { return groupType; }
    public void setGROUP_TYPE(String value) { groupType = value; }
    public String getDATA_GB() { return dataGb; }
    public void setDATA_GB(String value) { dataGb = value; }
    public String getMsgGb() { return msgGb; }
    public void setMsgGb(String value) { msgGb = value; }
    public String getNextYn() { return nextYn; }
    public void setNextYn(String value) { nextYn = value; }
    public String getPrevYn() { return prevYn; }
    public void setPrevYn(String value) { prevYn = value; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String value) { errorMessage = value; }
    public String getGubun() { return gubun; }
    public void setGubun(String value) { gubun = value; }
    public String getItemType() { return itemType; }
    public void setItemType(String value) { itemType = value; }
    public String getSearchType() { return searchType; }
    public void setSearchType(String value) { searchType = value; }
    /**
     * The two flags are independent: setting checked leaves selected unchanged.
     */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean value) { checked = value; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean value) { selected = value; }
}
