/*
 * Reads the user profile record nested in a COLABO2_USER_PRFL_R001 reply. The constructor
 * registers thirty-three named fields in a TxRecord and hands the received data to
 * initRecvMessage. Each getter resolves its int handle to a field id and reads that value with
 * getString, so a getter works only after construction has set up the layout. Instances are made
 * by TX_COLABO2_USER_PRFL_R001_RES.getProfileRecord, which passes in the USER_PRFL sub-record.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_R001_RES_PRFL_REC extends TxMessage {
	/**
	 * Each int is the handle that addField returns in the constructor, not a profile value. The
	 * values themselves stay in the received message and are fetched by id when a getter is
	 * called.
	 */
	private int emplIdntId;
	private int userId;
	private int clphNtnlCd;
	private int clphNo;
	private int flnm;
	private int cmnm;
	private int dvsnNm;
	private int jbclNm;
	private int rsptNm;
	private int eml;
	private int cmpnTlphNtnlCd;
	private int cmpnTlphNo;
	private int fxnoNtnlCd;
	private int fxno;
	private int dtplZpcd;
	private int dtplPostAdrs;
	private int dtplDtlAdrs;
	private int dtplNtnlCd;
	private int prmrBswr;
	private int holdTchn;
	private int rgsnDttm;
	private int rgsrId;
	private int amnmDttm;
	private int edtrId;
	private int slgn;
	private int clphOppbRng;
	private int prflPhtg;
	private int stts;
	private int ptlId;
	private int chnlId;
	private int cctnChnlId;
	private int useInttId;
	private int flowUserYn;
	

	/**
	 * Every getter follows the same pattern, getString on the field id, so each one returns a
	 * String; what it returns for a key missing from the received data depends on the inherited
	 * getString.
	 */
	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsnDttm).getId());
	}
	public String getRgsrId() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrId).getId());
	}
	public String getRsptNm() throws JSONException, Exception {
		return getString(mLayout.getField(rsptNm).getId());
	}
	public String getSlgn() throws JSONException, Exception {
		return getString(mLayout.getField(slgn).getId());
	}
	public String getStts() throws JSONException, Exception {
		return getString(mLayout.getField(stts).getId());
	}
	/**
	 * Reads USER_ID from the profile record, which is separate from the USER_ID sent in the
	 * request.
	 */
	public String getUserId() throws JSONException, Exception {
		return getString(mLayout.getField(userId).getId());
	}
	public String getUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(useInttId).getId());
	}
	public String getAmnmDttm() throws JSONException, Exception {
		return getString(mLayout.getField(amnmDttm).getId());
	}
	public String getCctnChnlId() throws JSONException, Exception {
		return getString(mLayout.getField(cctnChnlId).getId());
	}
	public String getChnlId() throws JSONException, Exception {
		return getString(mLayout.getField(chnlId).getId());
	}
	public String getClphNo() throws JSONException, Exception {
		return getString(mLayout.getField(clphNo).getId());
	}
	public String getClphNtnlCd() throws JSONException, Exception {
		return getString(mLayout.getField(clphNtnlCd).getId());
	}
	public String getClphOppbRng() throws JSONException, Exception {
		return getString(mLayout.getField(clphOppbRng).getId());
	}
	public String getCmnm() throws JSONException, Exception {
		return getString(mLayout.getField(cmnm).getId());
	}
	public String getCmpnTlphNo() throws JSONException, Exception {
		return getString(mLayout.getField(cmpnTlphNo).getId());
	}
	public String getCmpnTlphNtnlCd() throws JSONException, Exception {
		return getString(mLayout.getField(cmpnTlphNtnlCd).getId());
	}
	public String getDtplDtlAdrs() throws JSONException, Exception {
		return getString(mLayout.getField(dtplDtlAdrs).getId());
	}
	public String getDtplNtnlCd() throws JSONException, Exception {
		return getString(mLayout.getField(dtplNtnlCd).getId());
	}
	public String getDtplPostAdrs() throws JSONException, Exception {
		return getString(mLayout.getField(dtplPostAdrs).getId());
	}
	public String getDtplZpcd() throws JSONException, Exception {
		return getString(mLayout.getField(dtplZpcd).getId());
	}
	public String getDvsnNm() throws JSONException, Exception {
		return getString(mLayout.getField(dvsnNm).getId());
	}
	public String getEdtrId() throws JSONException, Exception {
		return getString(mLayout.getField(edtrId).getId());
	}
	public String getEml() throws JSONException, Exception {
		return getString(mLayout.getField(eml).getId());
	}
	public String getEmplIdntId() throws JSONException, Exception {
		return getString(mLayout.getField(emplIdntId).getId());
	}
	public String getFlnm() throws JSONException, Exception {
		return getString(mLayout.getField(flnm).getId());
	}
	/**
	 * FLOW_USER_YN is read as a String like every other field; the class does not turn it into a
	 * boolean.
	 */
	public String getFlowUserYn() throws JSONException, Exception {
		return getString(mLayout.getField(flowUserYn).getId());
	}
	public String getFxno() throws JSONException, Exception {
		return getString(mLayout.getField(fxno).getId());
	}
	public String getFxnoNtnlCd() throws JSONException, Exception {
		return getString(mLayout.getField(fxnoNtnlCd).getId());
	}
	public String getHoldTchn() throws JSONException, Exception {
		return getString(mLayout.getField(holdTchn).getId());
	}
	public String getJbclNm() throws JSONException, Exception {
		return getString(mLayout.getField(jbclNm).getId());
	}
	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(prflPhtg).getId());
	}
	public String getPrmrBswr() throws JSONException, Exception {
		return getString(mLayout.getField(prmrBswr).getId());
	}
	public String getPtlId() throws JSONException, Exception {
		return getString(mLayout.getField(ptlId).getId());
	} 

/**
 * The txno argument is passed to initRecvMessage unchanged, while mTxNo is hard-set to
 * COLABO2_USER_PRFL_R001. getProfileRecord passes that same value, so in that path the two agree.
 */
public TX_COLABO2_USER_PRFL_R001_RES_PRFL_REC(Context ctx, Object format, String txno) throws Exception {

		// Fixed here whatever txno the caller passes in.
		mTxNo = "COLABO2_USER_PRFL_R001";

		mLayout = new TxRecord();

		// The handles are assigned in declaration order, and each getter depends on its own
		// handle, so a field added here needs both a new handle field and a new getter to be
		// readable.
		emplIdntId = mLayout.addField( new TxField("EMPL_IDNT_ID", "직원키") );
		userId = mLayout.addField( new TxField("USER_ID", "사용자ID") );
		clphNtnlCd = mLayout.addField( new TxField("CLPH_NTNL_CD", "국제전화코드") );
		clphNo = mLayout.addField( new TxField("CLPH_NO", "휴대폰 번호") );
		flnm = mLayout.addField( new TxField("FLNM", "이름") );
		cmnm = mLayout.addField( new TxField("CMNM", "회사명") );
		dvsnNm = mLayout.addField( new TxField("DVSN_NM", "부서명") );
		jbclNm = mLayout.addField( new TxField("JBCL_NM", "직책명") );
		rsptNm = mLayout.addField( new TxField("RSPT_NM", "응답자명") );
		eml = mLayout.addField( new TxField("EML", "이메일") );
		// Several fields use their own key as the description, because they have no separate
		// label.
		cmpnTlphNtnlCd = mLayout.addField( new TxField("CMPN_TLPH_NTNL_CD", "CMPN_TLPH_NTNL_CD") );
		cmpnTlphNo = mLayout.addField( new TxField("CMPN_TLPH_NO", "CMPN_TLPH_NO") );
		fxnoNtnlCd = mLayout.addField( new TxField("FXNO_NTNL_CD", "팩스 번호 국제 코드") );
		fxno = mLayout.addField( new TxField("FXNO", "팩스번호") );
		dtplZpcd = mLayout.addField( new TxField("DTPL_ZPCD", "근무지 우편번호") );
		dtplPostAdrs = mLayout.addField( new TxField("DTPL_POST_ADRS", "근무지 우편주소") );
		dtplDtlAdrs = mLayout.addField( new TxField("DTPL_DTL_ADRS", "근무지 상세주소") );
		dtplNtnlCd = mLayout.addField( new TxField("DTPL_NTNL_CD", "회사 번호 국제 코드") );
		prmrBswr = mLayout.addField( new TxField("PRMR_BSWR", "PRMR_BSWR") );
		holdTchn = mLayout.addField( new TxField("HOLD_TCHN", "HOLD_TCHN") );
		rgsnDttm = mLayout.addField( new TxField("RGSN_DTTM", "등록일시") );
		rgsrId = mLayout.addField( new TxField("RGSR_ID", "등록자 ID") );
		amnmDttm = mLayout.addField( new TxField("AMNM_DTTM", "수정일시") );
		edtrId = mLayout.addField( new TxField("EDTR_ID", "수정자ID") );
		slgn = mLayout.addField( new TxField("SLGN", "SLGN") );
		clphOppbRng = mLayout.addField( new TxField("CLPH_OPPB_RNG", "CLPH_OPPB_RNG") );
		prflPhtg = mLayout.addField( new TxField("PRFL_PHTG", "프로필 사진") );
		stts = mLayout.addField( new TxField("STTS", "상태") );
		ptlId = mLayout.addField( new TxField("PTL_ID", "포탈 ID") );
		chnlId = mLayout.addField( new TxField("CHNL_ID", "채널 ID") );
		cctnChnlId = mLayout.addField( new TxField("CCTN_CHNL_ID", "접속 채널 ID") );
		useInttId = mLayout.addField( new TxField("USE_INTT_ID", "이용기관 ID") );
		flowUserYn = mLayout.addField( new TxField("FLOW_USER_YN", "플로우 사용자 여부") );

		// Called last, once all thirty-three fields are registered, so that the received data is
		// read against the complete layout.
		initRecvMessage(ctx, format, txno);
	}
	

}
