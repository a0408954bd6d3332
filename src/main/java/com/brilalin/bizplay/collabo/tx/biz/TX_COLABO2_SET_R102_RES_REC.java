/*
 * Wraps one REC record from the COLABO2_SET_R102 response. The record holds a member's id, name,
 * type, status, phone country code and number, email, application and approval dates, profile
 * photo and organization name. The constructor registers these eleven fields, saves their indices
 * in static fields, and passes the context, record object and third argument to initRecvMessage.
 * Each getter returns getString for its field's id and declares only JSONException, while the
 * other response classes' getters also declare Exception.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R102
//
//=================================================================

public class TX_COLABO2_SET_R102_RES_REC extends TxMessage
{
		/**
		 * These indices are static, so each new record wrapper reassigns them from its own fresh
		 * layout.
		 */
		private static int userIdFieldIndex;
		private static int userNmFieldIndex;
		private static int userDsncFieldIndex;
		private static int sttsFieldIndex;
		private static int clphNtnlCdFieldIndex;
		private static int clphNoFieldIndex;
		private static int emlFieldIndex;
		private static int aplcDtFieldIndex;
		private static int athzDtFieldIndex;
		private static int prflPhtgFieldIndex;
		private static int useInttNmFieldIndex;
		
		/**
		 * When getRec builds this object, the third argument is the response's mTxNo.
		 */
		public TX_COLABO2_SET_R102_RES_REC( Context context , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SET_R102";
			mLayout = new TxRecord();
			
			userIdFieldIndex        = mLayout.addField( new TxField("USER_ID",	"사용자ID"));
			userNmFieldIndex        = mLayout.addField( new TxField("USER_NM",	"사용자명"));
			userDsncFieldIndex      = mLayout.addField( new TxField("USER_DSNC",	"사용자구분"));
			sttsFieldIndex          = mLayout.addField( new TxField("STTS",	    "상태"));
			clphNtnlCdFieldIndex    = mLayout.addField( new TxField("CLPH_NTNL_CD",	"국제전화코드"));
			clphNoFieldIndex        = mLayout.addField( new TxField("CLPH_NO",	"휴대폰번호"));
			
			emlFieldIndex           = mLayout.addField( new TxField("EML",	    "이메일"));
			aplcDtFieldIndex        = mLayout.addField( new TxField("APLC_DT",	"신청일자"));
			athzDtFieldIndex        = mLayout.addField( new TxField("ATHZ_DT",	"승인일자"));
			prflPhtgFieldIndex      = mLayout.addField( new TxField("PRFL_PHTG",	"프로필사진"));
			useInttNmFieldIndex     = mLayout.addField( new TxField("USE_INTT_NM",	"이용기관명"));
			
			// Takes a Context rather than an Activity, matching the mContext that getRec passes
			// in.
			super.initRecvMessage( context , object , sUrl );
		}
		

		// 국제전화코드
		public String getClphNtnlCd() throws JSONException
		{
			// The country code is returned separately from the number that getClphNo returns, so a
			// caller wanting a full phone number has to join the two.
			return getString( mLayout.getField( clphNtnlCdFieldIndex ).getId() );
		}
		// 휴대폰번호
		public String getClphNo() throws JSONException
		{
			return getString( mLayout.getField( clphNoFieldIndex ).getId() );
		}
		// 이메일
		public String getEml() throws JSONException
		{
			return getString( mLayout.getField( emlFieldIndex ).getId() );
		}
		// 신청일자
		public String getAplcDt() throws JSONException
		{
			return getString( mLayout.getField( aplcDtFieldIndex ).getId() );
		}
		// 승인일자
		public String getAthzDt() throws JSONException
		{
			return getString( mLayout.getField( athzDtFieldIndex ).getId() );
		}
		// 프로필사진
		public String getPrflPhtg() throws JSONException
		{
			// Returns the stored string as it is; this class does no further handling of the photo
			// value.
			return getString( mLayout.getField( prflPhtgFieldIndex ).getId() );
		}
		// 사용자ID
		public String getUserId() throws JSONException
		{
			return getString( mLayout.getField( userIdFieldIndex ).getId() );
		}
		// 사용자명
		public String getUserNm() throws JSONException
		{
			return getString( mLayout.getField( userNmFieldIndex ).getId() );
		}
		// 사용자구분
		public String getUserDsnc() throws JSONException
		{
			return getString( mLayout.getField( userDsncFieldIndex ).getId() );
		}
		// 상태
		public String getStts() throws JSONException
		{
			return getString( mLayout.getField( sttsFieldIndex ).getId() );
		}
		// 이용기관명
		public String getUseInttNm() throws JSONException
		{
			return getString( mLayout.getField( useInttNmFieldIndex ).getId() );
		}
		
	}
