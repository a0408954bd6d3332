/*
 * Wraps the response of COLABO2_SET_R101, which carries per-user settings such as alert flags,
 * do-not-disturb times and list display options. The constructor registers nineteen fields on a
 * new layout, saving the index that addField returns for each, and then calls initRecvMessage with
 * the activity, received object and URL. Each getter looks up its field through the saved index
 * and returns getString for that field's id, so the getters only rely on the constructor having
 * run. Here every index is an instance field rather than static, so each response object keeps its
 * own.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//=================================================================
//
//	Tx 번호		:COLABO2_SET_R101
//
//=================================================================

public class TX_COLABO2_SET_R101_RES extends TxMessage
{
		private int userIdFieldIndex;
		private int commtAlamFieldIndex;
		private int notdisturbAlamFieldIndex;
		private int notdisturbEtimeFieldIndex;
		private int notdisturbStimeFieldIndex;
		private int desktopAlamFieldIndex;
		private int sortDescFieldIndex;
		private int listViewCdFieldIndex;
		private int pjtFilterFieldIndex;
		private int randomColorYnFieldIndex;
		private int chatAlamYnFieldIndex;
		private int alamSttsFieldIndex;
		private int soundAlamYnFieldIndex;           // 사운드 알람
		private int vibeAlamYnFieldIndex;            // 진동 알람
		/**
		 * This index, the next three and notdisturbDayFieldIndex are public rather than private,
		 * so code outside the class can reach them; the constructor fills them from this
		 * instance's layout.
		 */
		public int flowAlamYnFieldIndex;             // 플로우 알림여부
		public int boardAlamYnFieldIndex;            // 게시판 알림여부
		public int mailAlamYnFieldIndex;             // 메일 알림여부
		public int imptUseYnFieldIndex;              // 중요사용여부
		
		public int notdisturbDayFieldIndex;
		
		public TX_COLABO2_SET_R101_RES( Activity activity , Object object , String sUrl ) throws Exception
		{
			mTxNo = "COLABO2_SET_R101";
			mLayout = new TxRecord();

			
				
			// The sequence of addField calls fixes the layout order, and the saved indices tie
			// each getter to its field. A new field therefore needs both an addField line here and
			// a getter that uses its index.
			userIdFieldIndex              = mLayout.addField( new TxField("USER_ID",	              "사용자ID"));
			commtAlamFieldIndex           = mLayout.addField( new TxField("COMMT_ALAM",	          "알림 수신 여부"));
			notdisturbAlamFieldIndex      = mLayout.addField( new TxField("NOTDISTURB_ALAM",	  "방해금지 모드 사용여부"));
			// The end time is registered before the start time. This order does not change what
			// getNotdisturbEtime or getNotdisturbStime return, because each getter uses its own
			// saved index.
			notdisturbEtimeFieldIndex     = mLayout.addField( new TxField("NOTDISTURB_ETIME",     "방해금지 종료 시간"));
			notdisturbStimeFieldIndex     = mLayout.addField( new TxField("NOTDISTURB_STIME",     "방해금지 시작 시간"));
			desktopAlamFieldIndex         = mLayout.addField( new TxField("DESKTOP_ALAM",	      "데스크탑알림"));
			
			sortDescFieldIndex            = mLayout.addField( new TxField("SORT_DESC",	          "정렬 구분"));
			listViewCdFieldIndex          = mLayout.addField( new TxField("LIST_VIEW_CD",	      "리스트 뷰 코드"));
			pjtFilterFieldIndex           = mLayout.addField( new TxField("PJT_FILTER",	          "프로젝트 필터"));
			randomColorYnFieldIndex       = mLayout.addField( new TxField("RANDOM_COLOR_YN",	  "랜덤 색상사용 여부"));
			
			chatAlamYnFieldIndex          = mLayout.addField( new TxField("CHAT_ALAM_YN",	      "채팅 알림 여부"));
			// ALAM_STTS is read back as a plain string like the others; this class gives its
			// values no meaning.
			alamSttsFieldIndex            = mLayout.addField( new TxField("ALAM_STTS",	          "알림 상태"));
			soundAlamYnFieldIndex         = mLayout.addField( new TxField("SOUND_ALAM_YN",	      "사운드 알림"));
			vibeAlamYnFieldIndex          = mLayout.addField( new TxField("VIBE_ALAM_YN",	      "진동 알림"));
		
			// These three alert flags and IMPT_USE_YN are stored in the public indices declared
			// above.
			flowAlamYnFieldIndex          = mLayout.addField( new TxField("FLOW_ALAM_YN",	      "플로우 알림"));
			boardAlamYnFieldIndex         = mLayout.addField( new TxField("BOARD_ALAM_YN",	      "게시판 알림"));
			mailAlamYnFieldIndex          = mLayout.addField( new TxField("MAIL_ALAM_YN",	      "메일 알림"));
			imptUseYnFieldIndex           = mLayout.addField( new TxField("IMPT_USE_YN",	      "IMPT_USE_YN"));
			notdisturbDayFieldIndex       = mLayout.addField( new TxField("NOTDISTURB_DAY",	  "방해금지 요일 필터"));
			
			// Called only after all nineteen fields are added, so the layout the superclass
			// receives is complete.
			super.initRecvMessage( activity , object , sUrl );
		}
		
		
		// 플로우 알림여부
		public String getFlowAlamYn() throws JSONException, Exception
		{
			// Like every getter below, this returns the raw string from the message. The YN-named
			// fields are not turned into booleans, so callers compare the text themselves.
			return getString( mLayout.getField( flowAlamYnFieldIndex ).getId() );
		}
		// 게시판 알림여부
		public String getBoardAlamYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( boardAlamYnFieldIndex ).getId() );
		}
		// 메일 알림여부
		public String getMailAlamYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( mailAlamYnFieldIndex ).getId() );
		}
		
		// 사운드 알림
		public String getSoundAlamYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( soundAlamYnFieldIndex ).getId() );
		}
		
		// 진동 알림
		public String getVibeAlamYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( vibeAlamYnFieldIndex ).getId() );
		}

		// 랜덤 색상사용 여부
		public String getRandomColorYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( randomColorYnFieldIndex ).getId() );
		}
		
		
		// 사용자ID
		public String getUserId() throws JSONException, Exception
		{
			return getString( mLayout.getField( userIdFieldIndex ).getId() );
		}
		
		// 중요사용여부
		public String getImptUseYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( imptUseYnFieldIndex ).getId() );
		}
		
		// 알림 수신 여부
		public String getCommtAlam() throws JSONException, Exception
		{
			return getString( mLayout.getField( commtAlamFieldIndex ).getId() );
		}
		// 방해금지 모드 사용여부
		public String getNotdisturbAlam() throws JSONException, Exception
		{
			return getString( mLayout.getField( notdisturbAlamFieldIndex ).getId() );
		}
		// 방해금지 종료 시간
		public String getNotdisturbEtime() throws JSONException, Exception
		{
			return getString( mLayout.getField( notdisturbEtimeFieldIndex ).getId() );
		}
		// 방해금지 시작 시간
		public String getNotdisturbStime() throws JSONException, Exception
		{
			return getString( mLayout.getField( notdisturbStimeFieldIndex ).getId() );
		}
		// 데스크탑 알림
		public String getDesktopAlam() throws JSONException, Exception
		{
			return getString( mLayout.getField( desktopAlamFieldIndex ).getId() );
		}
		
		// 정렬 구분
		public String getSortDesc() throws JSONException, Exception
		{
			return getString( mLayout.getField( sortDescFieldIndex ).getId() );
		}
		// 리스트 뷰 코드
		public String getListViewCd() throws JSONException, Exception
		{
			return getString( mLayout.getField( listViewCdFieldIndex ).getId() );
		}
		// 프로젝트 필터
		public String getPjtFilter() throws JSONException, Exception
		{
			return getString( mLayout.getField( pjtFilterFieldIndex ).getId() );
		}
		
		// 채팅 알림 여부
		public String getChatAlamYn() throws JSONException, Exception
		{
			return getString( mLayout.getField( chatAlamYnFieldIndex ).getId() );
		}
		// 알림 상태
		public String getAlamStts() throws JSONException, Exception
		{
			return getString( mLayout.getField( alamSttsFieldIndex ).getId() );
		}
		// 방해금지 요일 필터
		public String getNotdisturbDay() throws JSONException, Exception
		{
			// NOTDISTURB_DAY is the last field registered; its getter works the same way as the
			// rest.
			return getString( mLayout.getField( notdisturbDayFieldIndex ).getId() );
		}
	}
