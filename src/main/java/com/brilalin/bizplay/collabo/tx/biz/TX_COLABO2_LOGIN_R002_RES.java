/*
 * Wraps the received login response. The constructor builds a TxRecord layout of twenty-three
 * fields: user and organisation details, result code and message, manager name, list view code,
 * RESULT_ADDR, CLPH_NO_SYNC_YN, TOKEN and LINK_URL. It then passes the received data to
 * initRecvMessage. Each getter maps its stored index back to a field id through the layout and
 * reads that key with the base class getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 로그인 요청에 대한 응답
 */
public class TX_COLABO2_LOGIN_R002_RES extends TxMessage {

	/**
	 * These static indexes are shared by all instances and overwritten by every construction. The
	 * four indexes declared after rsltCdIndex through listViewCdIndex are instance fields instead.
	 */
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int lnggDsncIndex;
	private static int useInttIdIndex;
	private static int bsnnNmIndex;
	private static int bsnnNoIndex;
	private static int userIdIndex;
	private static int userNmIndex;
	private static int userDsncIndex;
	private static int sttsIndex;
	private static int clphNoIndex;
	private static int emlIndex;
	private static int dvsnNmIndex;
	private static int prflPhtgIndex;
	private static int rgsnDttmIndex;
	private static int rsltCdIndex; // 결과코드.
	private static int rsltMsgIndex; // 결과메시지.
	private static int rsprNmIndex; // 관리자명
	private static int listViewCdIndex; // 리스트뷰 코드
	/**
	 * These are per-instance indexes, assigned once in the constructor, so the getters that use
	 * them read only this object's layout.
	 */
	private int resultAddrIndex;
	private int tokenIndex;
	private int linkUrlIndex;
	private int clphNoSyncYnIndex;

	/**
	 * Every field is added before initRecvMessage runs, so the layout is complete when the
	 * received data is handled. An exception from either step reaches the caller.
	 */
	public TX_COLABO2_LOGIN_R002_RES(Activity context, Object recvData,
									 String recvFieldMsgKey) throws Exception {
		mTxNo = "COLABO2_LOGIN_R001";
		mLayout = new TxRecord();
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
		lnggDsncIndex = mLayout.addField(new TxField("LNGG_DSNC", "언어구분"));
		useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
		bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", "사업장명"));
		bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", "사업자번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
		userDsncIndex = mLayout.addField(new TxField("USER_DSNC", "사용자구분"));
		sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
		clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "핸드폰번호"));
		emlIndex = mLayout.addField(new TxField("EML", "이메일"));
		dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "IMGURL"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시 "));
		rsltCdIndex = mLayout.addField(new TxField("RSLT_CD", "응답코드"));
		rsltMsgIndex = mLayout.addField(new TxField("RSLT_MSG", "응답메시지"));
		rsprNmIndex = mLayout.addField(new TxField("RSPR_NM", "관리자명"));
		listViewCdIndex = mLayout.addField(new TxField("LIST_VIEW_CD", "리스트뷰 코드"));
		// These four fields are registered in the order RESULT_ADDR, CLPH_NO_SYNC_YN, TOKEN,
		// LINK_URL, which differs from their declaration order. The getters look up by the
		// returned index, so declaration order has no effect.
		resultAddrIndex = mLayout.addField(new TxField("RESULT_ADDR", "회원 등록 주소"));
		clphNoSyncYnIndex = mLayout.addField(new TxField("CLPH_NO_SYNC_YN", "주소록 자동 동기화 설정"));
		tokenIndex = mLayout.addField(new TxField("TOKEN", "암호화 데이터"));
		linkUrlIndex = mLayout.addField(new TxField("LINK_URL", "이동 주소"));

		super.initRecvMessage(context, recvData, recvFieldMsgKey);
	}

	public String getBsnnNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(bsnnNmIndex).getId());
	}


	public String getBsnnNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(bsnnNoIndex).getId());
	}

	/**
	 * Returns TOKEN as the received string. Nothing in this class decodes or decrypts it.
	 */
	public String getToken() throws JSONException, Exception {
		return super.getString(mLayout.getField(tokenIndex).getId());
	}

	public String getLinkUrl() throws JSONException, Exception {
		return super.getString(mLayout.getField(linkUrlIndex).getId());
	}


	public String getChnlId() throws JSONException, Exception {
		return super.getString(mLayout.getField(chnlIdIndex).getId());
	}

	public String getClphNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(clphNoIndex).getId());
	}

	/**
	 * Returns the raw CLPH_NO_SYNC_YN string. Callers must compare it themselves, because nothing
	 * here turns it into a boolean.
	 */
	public String getClphNoSyncYn() throws JSONException, Exception {
		return super.getString(mLayout.getField(clphNoSyncYnIndex).getId());
	}

	public String getDvsnNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(dvsnNmIndex).getId());
	}

	public String getEml() throws JSONException, Exception {
		return super.getString(mLayout.getField(emlIndex).getId());
	}

	/**
	 * Returns LIST_VIEW_CD unparsed, as a string.
	 */
	public String getListViewCd() throws JSONException, Exception {
		return super.getString(mLayout.getField(listViewCdIndex).getId());
	}

	public String getLnggDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(lnggDsncIndex).getId());
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}
	/**
	 * Reads the PTL_ID key through ptlIdIndex.
	 */
	public String getPtlIdValue() throws JSONException, Exception {
		return super.getString(mLayout.getField(ptlIdIndex).getId());
	}

	public String getResultAddr() throws JSONException, Exception {
		return super.getString(mLayout.getField(resultAddrIndex).getId());
	}


	public String getRgsnDttm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rgsnDttmIndex).getId());
	}
	public String getStts() throws JSONException, Exception {
		return super.getString(mLayout.getField(sttsIndex).getId());
	}
	public String getUseInttId() throws JSONException, Exception {
		return super.getString(mLayout.getField(useInttIdIndex).getId());
	}
	public String getUserDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(userDsncIndex).getId());
	}
	public String getUserId() throws JSONException, Exception {
		return super.getString(mLayout.getField(userIdIndex).getId());
	}
	public String getUserNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(userNmIndex).getId());
	}
	/**
	 * The result code comes back as a string. This class has no isSuccess helper, so callers test
	 * the code themselves.
	 */
	public String getRsltCd() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsltCdIndex).getId());
	}
	public String getRsltMsg() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsltMsgIndex).getId());
	}
	public String getRsprNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rsprNmIndex).getId());
	}
}
