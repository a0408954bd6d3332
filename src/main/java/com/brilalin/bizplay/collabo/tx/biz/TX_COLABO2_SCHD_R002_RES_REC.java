package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One schedule entry of the monthly list. Each getter returns the value as getString yields it,
 * and this class does no conversion.
 */
public class TX_COLABO2_SCHD_R002_RES_REC extends TxMessage
{

	/*
	 * GB: 구분 COLABO_SRNO : 플로우 일련번호
	 * COLABO_COMMT_SRNO : 플로우 포스트 일련번호 TTL : 제목 ALL_DAY_YN : 종일여부 STTG_DTTM
	 * : 시작일시 FNSH_DTTM : 종료일시 PLACE : 장소 LOCATION : 좌표
	 * MEMO : 메모 PRE_ALAM : 예약알림 STTS : 상태
	 */

	private static int gbIdx; // 구분
	private static int colaboSrnoIdx; // 플로우 일련번호
	private static int colaboCommtSrnoIdx; // 플로우 포스트 일련번호
	private static int ttlIdx; // 제목
	private static int allDayYnIdx; // 종일여부
	private static int sttgDttmIdx; // 시작일시
	private static int fnshDttmIdx; // 종료일시
	private static int placeIdx; // 장소
	private static int locationIdx; // 좌표
	private static int memoIdx; // 메모
	private static int preAlamIdx; // 예약알림
	private static int sttsIdx; // 상태

	/**
	 * @param context
	 *            : 호출 컨텍스트
	 * @param rcvMessage
	 *            : 응답전문
	 * @param txNo
	 *            : 전문번호
	 */
	public TX_COLABO2_SCHD_R002_RES_REC(Context context, Object rcvMessage,
			String txNo) throws Exception
	{
		// mTxNo is fixed here whatever txNo holds. txNo is only forwarded to initRecvMessage.
		mTxNo = "COLABO2_SCHD_R002";

		mLayout = new TxRecord();
		// All twelve indices are static, so building any instance overwrites them for every
		// instance. These addField calls must keep the same order each time.
		gbIdx = mLayout.addField(new TxField("GB", "구분"));
		colaboSrnoIdx = mLayout
				.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		colaboCommtSrnoIdx = mLayout.addField(new TxField("COLABO_COMMT_SRNO",
				"플로우 포스트 일련번호"));
		ttlIdx = mLayout.addField(new TxField("TTL", "제목"));
		allDayYnIdx = mLayout.addField(new TxField("ALL_DAY_YN", "종일여부"));
		sttgDttmIdx = mLayout.addField(new TxField("STTG_DTTM", "시작일시"));
		fnshDttmIdx = mLayout.addField(new TxField("FNSH_DTTM", "종료일시"));
		placeIdx = mLayout.addField(new TxField("PLACE", "장소"));
		locationIdx = mLayout.addField(new TxField("LOCATION", "좌표"));
		memoIdx = mLayout.addField(new TxField("MEMO", "메모"));
		preAlamIdx = mLayout.addField(new TxField("PRE_ALAM", "예약알림"));
		sttsIdx = mLayout.addField(new TxField("STTS", "상태"));
		// Register every field above this call so the layout is complete before initRecvMessage
		// runs.
		initRecvMessage(context, rcvMessage, txNo);
	}

	/**
	 * ALL_DAY_YN : 종일여부
	 */
	public String getAllDayYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(allDayYnIdx).getId());
	}

	/**
	 * COLABO_COMMT_SRNO : 플로우 포스트 일련번호
	 */
	public String getColaboCommtSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboCommtSrnoIdx).getId());
	}

	/**
	 * COLABO_SRNO : 플로우 일련번호
	 */
	public String getColaboSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboSrnoIdx).getId());
	}

	/**
	 * FNSH_DTTM : 종료일시
	 */
	public String getFnshDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(fnshDttmIdx).getId());
	}

	/**
	 * GB : 구분
	 */
	public String getGb() throws JSONException, Exception
	{
		return getString(mLayout.getField(gbIdx).getId());
	}

	/**
	 * LOCATION : 좌표
	 */
	public String getLocation() throws JSONException, Exception
	{
		return getString(mLayout.getField(locationIdx).getId());
	}

	/**
	 * MEMO : 메모
	 */
	public String getMemo() throws JSONException, Exception
	{
		return getString(mLayout.getField(memoIdx).getId());
	}

	/**
	 * PLACE : 장소
	 */
	public String getPlace() throws JSONException, Exception
	{
		return getString(mLayout.getField(placeIdx).getId());
	}

	/**
	 * PRE_ALAM : 예약알림
	 */
	public String getPreAlam() throws JSONException, Exception
	{
		return getString(mLayout.getField(preAlamIdx).getId());
	}

	/**
	 * STTG_DTTM : 시작일시
	 */
	public String getSttgDttm() throws JSONException, Exception
	{
		// Start and end arrive as two separate strings. Comparing or ordering them is left to the
		// caller.
		return getString(mLayout.getField(sttgDttmIdx).getId());
	}

	/**
	 * STTS : 상태
	 */
	public String getStts() throws JSONException, Exception
	{
		return getString(mLayout.getField(sttsIdx).getId());
	}

	/**
	 * TTL : 제목
	 */
	public String getTtl() throws JSONException, Exception
	{
		return getString(mLayout.getField(ttlIdx).getId());
	}

}
