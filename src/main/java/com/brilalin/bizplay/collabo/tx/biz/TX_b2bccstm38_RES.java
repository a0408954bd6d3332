/*
 * Reads a received b2bccstm38 response made of seventeen string fields. Ten of them concern the
 * person: name, mobile number and its country code, profile image, email, company, department, two
 * title fields and a slogan. Seven concern the workplace address and the company phone and fax.
 * The constructor registers all of them and hands the raw txMessage to initRecvMessage. Each
 * getter then reads its value by field id through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm38_RES extends TxMessage
{
	/**
	 * Static, so every instance shares these indexes, and each constructor call overwrites them
	 * with the values addField returns.
	 */
	private static int flnmIndex;
	private static int clphNoIndex;
	private static int clphNtnlCdIndex;
	private static int prflPhtgIndex;
	private static int emlIndex;
	private static int cmnmIndex;
	private static int dvsnNmIndex;
	private static int jbclNmIndex;
	private static int rsptNmIndex;
	private static int slgnIndex;

	/**
	 * The second group holds workplace address parts and company contact numbers, registered after
	 * the personal fields.
	 */
	private static int dtplPostAdrsIndex;
	private static int dtplNtnlCdIndex;
	private static int dtplDtlAdrsIndex;
	private static int cmpnTlphNoIndex;
	private static int cmpnTlphNtnlCdIndex;
	private static int fxnoIndex;
	private static int fxnoNtnlCdIndex;
	
	/**
	 * Takes an Activity rather than a Context and passes it straight on to initRecvMessage.
	 */
	public TX_b2bccstm38_RES( Activity activity, Object txMessage, String apiUrl ) throws Exception 
	{
		mTxNo = "b2bccstm38";

		mLayout = new TxRecord();
		flnmIndex = mLayout.addField( new TxField("FLNM", "성명") );
		clphNoIndex = mLayout.addField( new TxField("CLPH_NO", "휴대폰번호") );
		clphNtnlCdIndex = mLayout.addField( new TxField("CLPH_NTNL_CD", "휴대폰 국가코드") );
		prflPhtgIndex = mLayout.addField( new TxField("PRFL_PHTG", "프로필이미지") );
		emlIndex = mLayout.addField( new TxField("EML", "이메일") );
		cmnmIndex = mLayout.addField( new TxField("CMNM", "회사명") );
		dvsnNmIndex = mLayout.addField( new TxField("DVSN_NM", "부서명") );
		jbclNmIndex = mLayout.addField( new TxField("JBCL_NM", "직위명") );
		rsptNmIndex = mLayout.addField( new TxField("RSPT_NM", "직책명") );
		slgnIndex = mLayout.addField( new TxField("SLGN", "슬로건") );
		
		dtplPostAdrsIndex = mLayout.addField( new TxField("DTPL_POST_ADRS", "주소") );
		dtplNtnlCdIndex = mLayout.addField( new TxField("DTPL_NTNL_CD", "근무지 국가코드") );
		dtplDtlAdrsIndex = mLayout.addField( new TxField("DTPL_DTL_ADRS", "근무지 상세주소") );
		cmpnTlphNoIndex = mLayout.addField( new TxField("CMPN_TLPH_NO", "회사 전화번호") );
		cmpnTlphNtnlCdIndex = mLayout.addField( new TxField("CMPN_TLPH_NTNL_CD", "회사전화 국가코드") );
		fxnoIndex = mLayout.addField( new TxField("FXNO", "팩스번호") );
		fxnoNtnlCdIndex = mLayout.addField( new TxField("FXNO_NTNL_CD", "팩스 국가코드") );
		
		// All seventeen fields are registered before this call, so the layout is ready when it
		// runs.
		super.initRecvMessage( activity, txMessage, apiUrl );
	}
	
	/**
	 * Returns CLPH_NO as a string. Its country code is a separate field read by getClphNtnlCd, so
	 * a caller that formats the full number needs both.
	 */
	public String getClphNo() throws JSONException, Exception {
		return this.getString(mLayout.getField(clphNoIndex).getId());
	}
	public String getClphNtnlCd() throws JSONException, Exception {
		return this.getString(mLayout.getField(clphNtnlCdIndex).getId());
	}
	public String getCmnm() throws JSONException, Exception {
		return this.getString(mLayout.getField(cmnmIndex).getId());
	}
	
	/**
	 * Company phone number; its country code comes from getCmpnTlphNtnlCd, in the same pairing as
	 * the mobile and fax numbers.
	 */
	public String getCmpnTlphNo() throws JSONException, Exception {
		return this.getString(mLayout.getField(cmpnTlphNoIndex).getId());
	}
	public String getCmpnTlphNtnlCd() throws JSONException, Exception {
		return this.getString(mLayout.getField(cmpnTlphNtnlCdIndex).getId());
	}
	/**
	 * The workplace address is split across DTPL_POST_ADRS, DTPL_DTL_ADRS and DTPL_NTNL_CD, each
	 * read through its own getter.
	 */
	public String getDtplDtlAdrs() throws JSONException, Exception {
		return this.getString(mLayout.getField(dtplDtlAdrsIndex).getId());
	}
	public String getDtplNtnlCd() throws JSONException, Exception {
		return this.getString(mLayout.getField(dtplNtnlCdIndex).getId());
	}
	public String getDtplPostAdrs() throws JSONException, Exception {
		return this.getString(mLayout.getField(dtplPostAdrsIndex).getId());
	}
	public String getDvsnNm() throws JSONException, Exception {
		return this.getString(mLayout.getField(dvsnNmIndex).getId());
	}
	public String getEml() throws JSONException, Exception {
		return this.getString(mLayout.getField(emlIndex).getId());
	}
	public String getFlnm() throws JSONException, Exception {
		return this.getString(mLayout.getField(flnmIndex).getId());
	}
	/**
	 * Fax number, paired with the country code from getFxnoNtnlCd.
	 */
	public String getFxno() throws JSONException, Exception {
		return this.getString(mLayout.getField(fxnoIndex).getId());
	}
	public String getFxnoNtnlCd() throws JSONException, Exception {
		return this.getString(mLayout.getField(fxnoNtnlCdIndex).getId());
	}
	public String getJbclNm() throws JSONException, Exception {
		return this.getString(mLayout.getField(jbclNmIndex).getId());
	}
	public String getPrflPhtg() throws JSONException, Exception {
		return this.getString(mLayout.getField(prflPhtgIndex).getId());
	}
	public String getRsptNm() throws JSONException, Exception {
		return this.getString(mLayout.getField(rsptNmIndex).getId());
	}
	public String getSlgn() throws JSONException, Exception {
		return this.getString(mLayout.getField(slgnIndex).getId());
	}

}
