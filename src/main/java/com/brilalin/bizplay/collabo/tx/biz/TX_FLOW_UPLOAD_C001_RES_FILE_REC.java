/*
 * Reads one file record from a FLOW_UPLOAD_C001 response: type, name, size, random key, storage
 * path, thumbnail and download URLs, attachment serial number, and image width and height. The
 * constructor registers ten fields and hands the raw record to initRecvMessage. Each getter then
 * looks up its field id through the stored index and reads the value as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 파일 업로드 응답 파일 레코드
 */
public class TX_FLOW_UPLOAD_C001_RES_FILE_REC extends TxMessage {
    private int fileSizeIndex;
    private int atchSrnoIndex;
    private int fileTypeIndex;
    private int fileDownUrlIndex;
    private int fileNmIndex;
    private int imgPathIndex;
    private int heightIndex;
    private int widthIndex;
    private int randKeyIndex;
    private int thumImgPathIndex;

    /**
     * Unlike the top-level messages, this class takes its transaction number from options_id. For
     * example, when TX_FLOW_UPLOAD_C001_RES.getFileRec builds this object it passes
     * "FLOW_UPLOAD_C001", so mTxNo and the options_id given to initRecvMessage are both that
     * string.
     */
    public TX_FLOW_UPLOAD_C001_RES_FILE_REC(Context context, Object msg, String options_id) throws Exception {
        mTxNo = options_id;
        mLayout = new TxRecord();

        fileTypeIndex = mLayout.addField(new TxField("FILE_TYPE", "파일 타입"));
        fileNmIndex = mLayout.addField(new TxField("FILE_NM", "파일 이름"));
        fileSizeIndex = mLayout.addField(new TxField("FILE_SIZE", "파일 사이즈"));
        randKeyIndex = mLayout.addField(new TxField("RAND_KEY", "랜덤키"));
        imgPathIndex = mLayout.addField(new TxField("IMG_PATH", "저장위치"));
        thumImgPathIndex = mLayout.addField(new TxField("THUM_IMG_PATH", "썸네일 이미지 url"));
        fileDownUrlIndex = mLayout.addField(new TxField("FILE_DOWN_URL", "파일 다운 url"));
        atchSrnoIndex = mLayout.addField(new TxField("ATCH_SRNO", "첨부 일련번호"));
        widthIndex = mLayout.addField(new TxField("WIDTH", "너비"));
        heightIndex = mLayout.addField(new TxField("HEIGHT", "높이"));

        super.initRecvMessage(context, msg, options_id);
    }

    public String getAtchSrno() throws JSONException, Exception {
        return getString(mLayout.getField(atchSrnoIndex).getId());
    }

    public String getFileDownUrl() throws JSONException, Exception {
        return getString(mLayout.getField(fileDownUrlIndex).getId());
    }

    public String getFileNm() throws JSONException, Exception {
        return getString(mLayout.getField(fileNmIndex).getId());
    }

    /**
     * Size, width and height all come back as strings, so callers must convert them before doing
     * any arithmetic.
     */
    public String getFileSize() throws JSONException, Exception {
        return getString(mLayout.getField(fileSizeIndex).getId());
    }

    public String getFileType() throws JSONException, Exception {
        return getString(mLayout.getField(fileTypeIndex).getId());
    }

    public String getHeight() throws JSONException, Exception {
        return getString(mLayout.getField(heightIndex).getId());
    }

    public String getImgPath() throws JSONException, Exception {
        return getString(mLayout.getField(imgPathIndex).getId());
    }

    public String getRandKey() throws JSONException, Exception {
        return getString(mLayout.getField(randKeyIndex).getId());
    }

    public String getThumImgPath() throws JSONException, Exception {
        return getString(mLayout.getField(thumImgPathIndex).getId());
    }

    public String getWidth() throws JSONException, Exception {
        return getString(mLayout.getField(widthIndex).getId());
    }
}
