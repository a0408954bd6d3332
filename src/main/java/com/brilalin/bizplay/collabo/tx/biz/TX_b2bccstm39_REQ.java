/*
 * Builds the outgoing request for transaction b2bccstm39. Besides the four common fields and
 * RGSN_DTTM, it carries an image upload as three string fields: the file itself, a new image name
 * and the existing image name. The constructor registers the eight fields and calls
 * initSendMessage. Each setter stores one string in mSendMessage under its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm39_REQ extends TxMessage 
{
	/**
	 * Static index fields, shared by all instances and reassigned on each construction with the
	 * values addField returned.
	 */
	private static int chnlIdIndex;
	private static int ptlIdIndex;
	private static int useInttIdIndex;
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int imgFileIndex;
	private static int imgNmIndex;
	private static int orgImgNmIndex;
	public static final String txCode = "b2bccstm39";
	
	public TX_b2bccstm39_REQ( Activity activity, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm39";
  
		mLayout = new TxRecord();
		chnlIdIndex = mLayout.addField( new TxField("CHNL_ID", "채널ID") );
		ptlIdIndex = mLayout.addField( new TxField("PTL_ID", "포탈ID") );
		useInttIdIndex = mLayout.addField( new TxField("USE_INTT_ID", "이용기관ID") );
		userIdIndex = mLayout.addField( new TxField("USER_ID", "사용자ID") );
		rgsnDttmIndex = mLayout.addField( new TxField("RGSN_DTTM", "계정생성일") );
		// setImgFile takes a String, so the image content must already be in string form before it
		// goes into mSendMessage.
		imgFileIndex = mLayout.addField( new TxField("IMG_FILE", "업로드 이미지 파일") );
		imgNmIndex = mLayout.addField( new TxField("IMG_NM", "업로드 이미지 명칭") );
		// Travels alongside IMG_NM, so the request can carry both the new image name and the
		// existing one.
		orgImgNmIndex = mLayout.addField( new TxField("ORG_IMG_NM", "기존 이미지 명칭") );
		
		// The layout must be complete before this call; add new fields above it.
		super.initSendMessage( activity, apiUrl );
	}

    public void setChnlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), value);
    }

    public void setImgFile(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(imgFileIndex).getId(), value);
    }

    public void setImgNm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(imgNmIndex).getId(), value);
    }

    public void setOrgImgNm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(orgImgNmIndex).getId(), value);
    }

    public void setPtlId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(ptlIdIndex).getId(), value);
    }

    public void setRgsnDttm(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
    }

    public void setUseInttId(String value) throws JSONException, Exception {
        mSendMessage.put(mLayout.getField(useInttIdIndex).getId(), value);
    }
}
