/*
 * Wraps the REC record of the COLABO2_SET_R103 response, which describes a group: its organization
 * id, business name, description, admin name, member count, business number, representative name
 * and join-approval setting. The constructor registers these eight fields with static indices and
 * passes the context, record and third argument to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R103
//
//=================================================================

public class TX_COLABO2_SET_R103_RES_REC extends TxMessage
{
		private static int useInttIdFieldIndex;
		private static int bsnnNmFieldIndex;
		private static int useInttInrdFieldIndex;
		private static int adminNmFieldIndex;
		private static int userCntFieldIndex;
		private static int bsnnNoFieldIndex;
		private static int rpprNmFieldIndex;
		private static int jnngAthzDsncFieldIndex;

		/**
		 * When getRec builds this object, the third argument is the response's mTxNo.
		 */
		public TX_COLABO2_SET_R103_RES_REC( Context context , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SET_R103";
			mLayout = new TxRecord();
			
			useInttIdFieldIndex        = mLayout.addField( new TxField("USE_INTT_ID",	    "이용기관ID"));
			bsnnNmFieldIndex           = mLayout.addField( new TxField("BSNN_NM",	      "사업장명"));
			useInttInrdFieldIndex      = mLayout.addField( new TxField("USE_INTT_INRD",	  "그룹설명"));
			adminNmFieldIndex          = mLayout.addField( new TxField("ADMIN_NM",	      "관리자명"));
			userCntFieldIndex          = mLayout.addField( new TxField("USER_CNT",	      "가입사용자 수"));
			
			bsnnNoFieldIndex           = mLayout.addField( new TxField("BSNN_NO",	      "사업자번호"));
			rpprNmFieldIndex           = mLayout.addField( new TxField("RPPR_NM",	      "대표자명"));
			// JNNG_ATHZ_DSNC is registered last, and it is the field that getJnngAthzDsnc reads.
			jnngAthzDsncFieldIndex     = mLayout.addField( new TxField("JNNG_ATHZ_DSNC",	"가입승인설정여부"));
			
			super.initRecvMessage( context , object , sUrl );
		}
		
		
		// 가입승인설정여부
		public String getJnngAthzDsnc() throws JSONException, Exception
		{
			// Returns the join-approval setting as the raw string from the record.
			return getString( mLayout.getField( jnngAthzDsncFieldIndex ).getId() );
		}
}
