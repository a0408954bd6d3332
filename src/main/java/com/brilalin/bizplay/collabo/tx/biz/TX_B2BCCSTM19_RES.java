/*
 * Reads the response to b2bccstm19. It holds a flat set of string fields for one contact, plus a
 * nested REC_WITH_JOIN record whose label marks it as a repeated part of at most two mutually
 * known contacts. The constructor registers nineteen fields in a new TxRecord, keeps each returned
 * handle in a static int, and calls initRecvMessage with the received object last. Each string
 * getter resolves its handle to the field id and returns getString for that id. getRecWithJoin
 * instead fetches the raw record and wraps it in TX_B2BCCSTM19_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_B2BCCSTM19_RES extends TxMessage
{
	/**
	 * Static handles are shared by all instances and overwritten on every construction, so a
	 * getter on any instance uses the handle stored by the most recent construction of this class.
	 */
	private static int clphNoField				;
    private static int clphNtnlCdField			;
    private static int cmnmField				;
    private static int flnmField				;
    private static int dvsnNmField				;
    private static int jbclNmField				;
    private static int exnmNoField				;
    private static int exnmNoNtnlCdField		;
    private static int fxnoField				;
    private static int fxnoNtnlCdField			;
    private static int emlField					;
    private static int dtplZpcdField			;
    private static int dtplPostAdrsField		;
    private static int dtplDtlAdrsField			;
    private static int prflPhtgField	;
    private static int userIdField	;
    private static int withJoinCntField	;
    private static int slgnField	;
    private static int recWithJoinField	;
    
    /**
     * Unlike the request classes, this takes the object already received and forwards it, together
     * with txNo, to initRecvMessage. mTxNo stays fixed at b2bccstm19 whatever txNo holds.
     */
    public TX_B2BCCSTM19_RES(Context context, Object object, String txNo) throws Exception 
    {
        mTxNo               = "b2bccstm19"    ;
        mLayout             = new TxRecord()           ;
                                                                        
        // The order of these addField calls decides the handle values. The second TxField argument
        // is descriptive text that the getters shown here never read.
        clphNoField        = mLayout.addField( new TxField("CLPH_NO"                   ,"휴대폰번호"          ) )   ;
        clphNtnlCdField    = mLayout.addField( new TxField("CLPH_NTNL_CD"              ,"휴대폰 국가코드 "    ) )   ;
        cmnmField        = mLayout.addField( new TxField("CMNM"                      ,"회사명 "            ) )   ;
        flnmField        = mLayout.addField( new TxField("FLNM"                      ,"성명 "              ) )   ;
        dvsnNmField        = mLayout.addField( new TxField("DVSN_NM"                   ,"부서명 "            ) )   ;
        jbclNmField        = mLayout.addField( new TxField("JBCL_NM"                   ,"직위명"             ) )   ;
        exnmNoField        = mLayout.addField( new TxField("EXNM_NO"                   ,"내선번호(회사번호)"     ) )   ;
        exnmNoNtnlCdField  = mLayout.addField( new TxField("EXNM_NO_NTNL_CD"      ,"내선번호국가코드(회사번호)") )   ;
        fxnoField        = mLayout.addField( new TxField("FXNO"                      ,"팩스번호"            ) )   ;
        fxnoNtnlCdField    = mLayout.addField( new TxField("FXNO_NTNL_CD"            ,"팩스번호 국가코드"     ) )   ;
        emlField        = mLayout.addField( new TxField("EML"                       ,"이메일"             ) )   ;
        dtplZpcdField    = mLayout.addField( new TxField("DTPL_ZPCD"                 ,"근무지 우편번호"      ) )   ;
        dtplPostAdrsField= mLayout.addField( new TxField("DTPL_POST_ADRS"         ,"근무지 우편주소"      ) )   ;
        dtplDtlAdrsField= mLayout.addField( new TxField("DTPL_DTL_ADRS"          ,"근무지 상세주소"       ) )   ;
        prflPhtgField= mLayout.addField( new TxField("PRFL_PHTG"          ,"프로필 사진"       ) )   ;
        userIdField= mLayout.addField( new TxField("USER_ID"          ,"USER_ID"       ) )   ;
        // SLGN is registered before WITH_JOIN_CNT, the reverse of their declaration order. Only
        // the order of addField calls affects the handles; the order of the declarations does not.
        slgnField= mLayout.addField( new TxField("SLGN"          ,"SLGN"       ) )   ;
        // WITH_JOIN_CNT comes back from getWithJoinCnt as a String, so a caller that needs a
        // number has to parse it.
        withJoinCntField= mLayout.addField( new TxField("WITH_JOIN_CNT"          ,"함께 아는 사람 연락처 수 "       ) )   ;
        recWithJoinField= mLayout.addField( new TxField("REC_WITH_JOIN"          ,"함께 아는 사람 연락처 반복부 (최대 2명) "       ) )   ;
        super.initRecvMessage(context, object, txNo);
    }

	/**
	 * @return the clphNo
	 */
	public String getClphNo() 	throws JSONException
	{
		// Returns getString for the CLPH_NO id. Every string getter below follows this same lookup
		// and differs only in the handle it uses.
		return getString( mLayout.getField( clphNoField ).getId() )	;
	}

	/**
	 * @return the clphNtnlCd
	 */
	public String getClphNtnlCd() 	throws JSONException
	{
		return getString( mLayout.getField( clphNtnlCdField ).getId() )	;
	}

	/**
	 * @return the cmnm
	 */
	public String getCmnm() 	throws JSONException
	{
		return getString( mLayout.getField( cmnmField ).getId() )	;
	}

	/**
	 * @return the dtplDtlAdrs
	 */
	public String getDtplDtlAdrs() 	throws JSONException
	{
		return getString( mLayout.getField( dtplDtlAdrsField ).getId() )	;
	}

	/**
	 * @return the dtplPostAdrs
	 */
	public String getDtplPostAdrs() 	throws JSONException
	{
		return getString( mLayout.getField( dtplPostAdrsField ).getId() )	;
	}

	/**
	 * @return the dtplZpcd
	 */
	public String getDtplZpcd() 	throws JSONException
	{
		return getString( mLayout.getField( dtplZpcdField ).getId() )	;
	}

	/**
	 * @return the dvsnNm
	 */
	public String getDvsnNm() 	throws JSONException
	{
		return getString( mLayout.getField( dvsnNmField ).getId() )	;
	}

	/**
	 * @return the eml
	 */
	public String getEml() 	throws JSONException
	{
		return getString( mLayout.getField( emlField ).getId() )	;
	}

	/**
	 * @return the exnmNo
	 */
	public String getExnmNo() 	throws JSONException
	{
		return getString( mLayout.getField( exnmNoField ).getId() )	;
	}

	/**
	 * @return the exnmNoNtnlCd
	 */
	public String getExnmNoNtnlCd() 	throws JSONException
	{
		return getString( mLayout.getField( exnmNoNtnlCdField ).getId() )	;
	}

	/**
	 * @return the flnm
	 */
	public String getFlnm() 	throws JSONException
	{
		return getString( mLayout.getField( flnmField ).getId() )	;
	}

	/**
	 * @return the fxno
	 */
	public String getFxno() 	throws JSONException
	{
		return getString( mLayout.getField( fxnoField ).getId() )	;
	}

	/**
	 * @return the fxnoNtnlCd
	 */
	public String getFxnoNtnlCd() 	throws JSONException
	{
		return getString( mLayout.getField( fxnoNtnlCdField ).getId() )	;
	}

	/**
	 * @return the jbclNm
	 */
	public String getJbclNm() 	throws JSONException
	{
		return getString( mLayout.getField( jbclNmField ).getId() )	;
	}

	/**
	 * @return the prflPhtg
	 */
	public String getPrflPhtg() 	throws JSONException
	{
		return getString( mLayout.getField( prflPhtgField ).getId() )	;
	}

	/**
	 * @return the slgn
	 */
	public String getSlgn() 	throws JSONException
	{
		return getString( mLayout.getField( slgnField ).getId() )	;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() 	throws JSONException
	{
		return getString( mLayout.getField( userIdField ).getId() )	;
	}

	/**
	 * @return the withJoinCnt
	 */
	public String getWithJoinCnt() 	throws JSONException
	{
		// This count is read separately from the nested REC_WITH_JOIN record and is not compared
		// with it here.
		return getString( mLayout.getField( withJoinCntField ).getId() )	;
	}

	/**
	 * @return the recWithJoin
	 */
	public TX_B2BCCSTM19_RES_REC getRecWithJoin() 	throws JSONException, Exception
	{
		// Fetches REC_WITH_JOIN as an untyped object and passes it to a new TX_B2BCCSTM19_RES_REC,
		// together with the inherited mContext and the fixed mTxNo rather than the constructor's
		// txNo argument. Each call builds a fresh wrapper and so reassigns that class's static
		// handles.
		Object object = getRecord( mLayout.getField( recWithJoinField ).getId() );
		return new TX_B2BCCSTM19_RES_REC( mContext, object, mTxNo );
	}




}
