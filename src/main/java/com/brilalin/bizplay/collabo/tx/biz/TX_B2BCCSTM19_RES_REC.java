/*
 * Reads one nested record of the b2bccstm19 response, the one that
 * TX_B2BCCSTM19_RES.getRecWithJoin builds from the REC_WITH_JOIN part. Seven string fields are
 * registered in a new TxRecord, their handles are kept in static ints, and initRecvMessage
 * receives the object to read. Each getter resolves its handle to a field id and returns getString
 * for it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 함께 아는 사람 반복부 : 최대 2명 
public class TX_B2BCCSTM19_RES_REC extends TxMessage
{
	/**
	 * Shared by all instances. Every construction, including each getRecWithJoin call, overwrites
	 * these handles, and later getters on any instance use the latest values.
	 */
	private static int dvsnNmField			;
	private static int	jbclNmField				;
	private static int	userIdField				;
	private static int	cmnmField				;
	private static int	anmField				;
	private static int	indvCnplSrnoField		;
	private static int	flnmField				;
	
    /**
     * The txNo argument arrives as the parent's mTxNo, while mTxNo here is set to the same literal
     * on its own.
     */
    public TX_B2BCCSTM19_RES_REC(Context context, Object object, String txNo) throws Exception 
    {
        mTxNo               = "b2bccstm19"    ;
        mLayout             = new TxRecord()           ;
                                                                        
        dvsnNmField = mLayout.addField( new TxField("DVSN_NM"        		,"부서명"            ) )   ;
        jbclNmField = mLayout.addField( new TxField("JBCL_NM"    			,"직급명"            ) )   ;
        userIdField = mLayout.addField( new TxField("USER_ID"    			,"사용자아이디 "            ) )   ;
        cmnmField = mLayout.addField( new TxField("CMNM"    					,"회사명 "            ) )   ;
        anmField = mLayout.addField( new TxField("ANM"    					,"별칭"            ) )   ;
        indvCnplSrnoField = mLayout.addField( new TxField("INDV_CNPL_SRNO"    ,"개인연락처 식별번호"            ) )   ;
        flnmField = mLayout.addField( new TxField("FLNM"    				,"성명"            ) )   ;
        
        // Runs after all seven fields are registered. The object passed in is whatever getRecord
        // returned, and it is not checked here.
        super.initRecvMessage(context, object, txNo);
    }

	/**
	 * @return the anm
	 */
	public String getAnm() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( anmField ).getId() )	;
	}

	/**
	 * @return the cmnm
	 */
	public String getCmnm() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( cmnmField ).getId() )	;
	}

	/**
	 * @return the dvsnNm
	 */
	public String getDvsnNm() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( dvsnNmField ).getId() )	;
	}

	/**
	 * @return the flnm
	 */
	public String getFlnm() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( flnmField ).getId() )	;
	}

	/**
	 * @return the indvCnplSrno
	 */
	public String getIndvCnplSrno() 	throws JSONException, Exception
	{
		// INDV_CNPL_SRNO is read as a string like every other field, with no numeric conversion.
		return getString( mLayout.getField( indvCnplSrnoField ).getId() )	;
	}

	/**
	 * @return the jbclNm
	 */
	public String getJbclNm() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( jbclNmField ).getId() )	;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() 	throws JSONException, Exception
	{
		return getString( mLayout.getField( userIdField ).getId() )	;
	}

}
