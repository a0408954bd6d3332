package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 연락처 동기화 레코드
 *
 */
public class TX_COLABO_CNPL_INFM_L101_RES_CNPL_REC extends TxMessage {
	// 레코드 필드 인덱스 
	private static int cnplSrnoIndex;
	/**
	 * Declared in a different order than they are registered. Each index comes from the addField
	 * order in the constructor, not from this list.
	 */
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int useInttIdIndex;
	private static int bsnnNoIndex;
	private static int clphNtlCdIndex;
	private static int clphNoIndex;
	private static int flnmIndex;
	private static int gndrIndex;
	private static int cmnmIndex;
	private static int cmpnBsnnNoIndex;
	private static int dvsnNmIndex;
	private static int exnmNtlCdIndex;
	private static int exnmNoIndex;
	private static int emlIndex;
	private static int prflPhtgIndex;
	private static int userIdIndex;
	private static int sttsIndex;
	private static int pcsnDsncIndex;
	private static int pcsnDttmIndex;

	/**
	 * One contact entry from CNPL_REC, with twenty fields, built by getCnplRec from the raw record
	 * object.
	 */
	public TX_COLABO_CNPL_INFM_L101_RES_CNPL_REC( Context context, Object respMessage, String mocaYn ) throws Exception {
		mTxNo   = "CNPL_INFM_L101";
		
		mLayout	= new TxRecord();
		
		// Inserting or moving a call here shifts the index of every later field. Because the
		// indexes are static, instances already built see the new values too.
		cnplSrnoIndex      = mLayout.addField( new TxField( "CNPL_SRNO",      "" ) );
		// USER_ID is registered second, even though its index is declared near the end.
		userIdIndex        = mLayout.addField( new TxField( "USER_ID",        "" ) );
		ptlIdIndex         = mLayout.addField( new TxField( "PTL_ID",         "" ) );
		chnlIdIndex        = mLayout.addField( new TxField( "CHNL_ID",        "" ) );
		useInttIdIndex     = mLayout.addField( new TxField( "USE_INTT_ID",    "" ) );
		cmnmIndex          = mLayout.addField( new TxField( "CMNM",           "" ) );
		bsnnNoIndex        = mLayout.addField( new TxField( "BSNN_NO",        "" ) );
		cmpnBsnnNoIndex    = mLayout.addField( new TxField( "CMPN_BSNN_NO",   "" ) );
		clphNtlCdIndex     = mLayout.addField( new TxField( "CLPH_NTL_CD",    "" ) );
		clphNoIndex        = mLayout.addField( new TxField( "CLPH_NO",        "" ) );
		flnmIndex          = mLayout.addField( new TxField( "FLNM",           "" ) );
		gndrIndex          = mLayout.addField( new TxField( "GNDR",           "" ) );
		dvsnNmIndex        = mLayout.addField( new TxField( "DVSN_NM",        "" ) );
		exnmNtlCdIndex     = mLayout.addField( new TxField( "EXNM_NTL_CD",    "" ) );
		exnmNoIndex        = mLayout.addField( new TxField( "EXNM_NO",        "" ) );
		emlIndex           = mLayout.addField( new TxField( "EML",            "" ) );
		prflPhtgIndex      = mLayout.addField( new TxField( "PRFL_PHTG",      "" ) );
		sttsIndex          = mLayout.addField( new TxField( "STTS",           "" ) );
		pcsnDsncIndex      = mLayout.addField( new TxField( "PCSN_DSNC",      "" ) );
		pcsnDttmIndex      = mLayout.addField( new TxField( "PCSN_DTTM",      "" ) );

		// Runs after all twenty fields are registered.
		super.initRecvMessage( context, respMessage, mocaYn );
	}
	
	/**
	 *  사업자번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getBsnnNo() throws JSONException, Exception{
		return getString( mLayout.getField( bsnnNoIndex ).getId() );
	}

	/**
	 * 채널ID를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getChnlId() throws JSONException, Exception{
		return getString( mLayout.getField( chnlIdIndex ).getId() );
	}

	/**
	 * 휴대전화번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getClphNo() throws JSONException, Exception{
		// Holds only the number. The country code is a separate field read by getClphNtlCd, so a
		// caller needing the full number must join the two.
		return getString( mLayout.getField( clphNoIndex ).getId() );
	}

	/**
	 * 휴대전화국가코드를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getClphNtlCd() throws JSONException, Exception{
		return getString( mLayout.getField( clphNtlCdIndex ).getId() );
	}

	/**
	 * 회사명을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getCmnm() throws JSONException, Exception{
		return getString( mLayout.getField( cmnmIndex ).getId() );
	}

	/**
	 * 회사사업자번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getCmpnBsnnNo() throws JSONException, Exception{
		return getString( mLayout.getField( cmpnBsnnNoIndex ).getId() );
	}

	/**
	 * 연락처일련번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getCnplSrno() throws JSONException, Exception{
		return getString( mLayout.getField( cnplSrnoIndex ).getId() );
	}
	
	/**
	 * 부서명을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getDvsnNm() throws JSONException, Exception{
		return getString( mLayout.getField( dvsnNmIndex ).getId() );
	}

	/**
	 * 이메일을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getEml() throws JSONException, Exception{
		return getString( mLayout.getField( emlIndex ).getId() );
	}

	/**
	 * 전화번호를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getExnmNo() throws JSONException, Exception{
		// Same split as the mobile number: the country code comes from getExnmNtlCd.
		return getString( mLayout.getField( exnmNoIndex ).getId() );
	}

	/**
	 * 전화번호국가코드를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getExnmNtlCd() throws JSONException, Exception{
		return getString( mLayout.getField( exnmNtlCdIndex ).getId() );
	}

	/**
	 * 성명을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getFlnm() throws JSONException, Exception{
		return getString( mLayout.getField( flnmIndex ).getId() );
	}

	/**
	 * 성별을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getGndr() throws JSONException, Exception{
		return getString( mLayout.getField( gndrIndex ).getId() );
	}

	/**
	 * 처리구분을 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPcsnDsnc() throws JSONException, Exception{
		return getString( mLayout.getField( pcsnDsncIndex ).getId() );
	}

	/**
	 * 처리일시를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPcsnDttm() throws JSONException, Exception{
		return getString( mLayout.getField( pcsnDttmIndex ).getId() );
	}
	
	/**
	 *  프로필 주소를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPrflPhtg() throws JSONException, Exception{
		// Returned as stored text, with no URL handling here.
		return getString( mLayout.getField( prflPhtgIndex ).getId() );
	}

	/**
	 * 포털ID를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getPtlId() throws JSONException, Exception{
		return getString( mLayout.getField( ptlIdIndex ).getId() );
	}

	/**
	 * 상태를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getStts() throws JSONException, Exception{
		// Returned as raw text. Status values are not interpreted in this record.
		return getString( mLayout.getField( sttsIndex ).getId() );
	}

	/**
	 * 사용자ID를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getUserId() throws JSONException, Exception{
		return getString( mLayout.getField( userIdIndex ).getId() );
	}

	/**
	 * 사용기관ID를 가져오기
	 * @return String 
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public String getUseInttId() throws JSONException, Exception{
		return getString( mLayout.getField( useInttIdIndex ).getId() );
	}
}
