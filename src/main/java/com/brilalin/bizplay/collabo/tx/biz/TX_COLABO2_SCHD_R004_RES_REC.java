/*
 * Wraps one item of the COLABO2_SCHD_R004 month calendar list, reading twenty-one fields out of
 * the raw record object that TX_COLABO2_SCHD_R004_RES.getSchdRec hands over. The constructor
 * registers every field id in a new TxRecord, keeping each returned index, and only then calls
 * initRecvMessage with the record. Each getter looks up its index in mLayout to get the field id
 * and returns getString for that id, so every value comes back as a String, flags and counts
 * included. The first twelve fields match TX_COLABO2_SCHD_R002_RES_REC; the rest are added here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R004_RES_REC extends TxMessage
{
	/**
	 * These thirteen indexes are static: each new record object reassigns them, and every
	 * instance's getters read whatever values the latest construction left.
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
	private static int solarDateIdx; // 일자
	/**
	 * From here on the indexes are instance fields, so each object keeps the values from its own
	 * constructor run.
	 */
	private int rgsrIdIdx; // 등록자 아이디
	private int rgsrNmIdx; // 등록자 이름
	private int workerCntIdx; // 담당자 수
	private int workerNmIdx; // 담당자 이름
	private int completeYnIdx; // PB영업활동 완료여부
	private int pbSalesSrnoIdx; // PB영업활동 일련번호
	private int officialYnIdx; // 공식프젝일경우
	private int vcSrnoIdx; // 화상회의 번호

	public TX_COLABO2_SCHD_R004_RES_REC(Context context, Object rcvMessage,
			String txNo) throws Exception
	{
		mTxNo = "COLABO2_SCHD_R004";

		// Each object gets its own layout, and this object's getters look up ids in it by the
		// indexes stored below.
		mLayout = new TxRecord();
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
		solarDateIdx = mLayout.addField(new TxField("SOLAR_DATE", "일자"));
		rgsrIdIdx = mLayout.addField(new TxField("RGSR_ID", "등록자 아이디"));
		rgsrNmIdx = mLayout.addField(new TxField("RGSR_NM", "등록자 이름"));
		workerCntIdx = mLayout.addField(new TxField("WORKER_CNT", "담당자 수"));
		workerNmIdx = mLayout.addField(new TxField("WORKER_NM", "담당자 이름"));
		completeYnIdx = mLayout.addField(new TxField("COMPLETE_YN", "PB영업활동 완료여부"));
		pbSalesSrnoIdx = mLayout.addField(new TxField("PB_SALES_SRNO",
				"PB영업활동 일련번호"));
		officialYnIdx = mLayout.addField(new TxField("OFFICIAL_YN",
				"공식프젝일경우"));
		vcSrnoIdx = mLayout.addField(new TxField("VC_SRNO", "화상회의 번호"));

		// Called last so that all twenty-one fields are already registered in mLayout when the
		// record is loaded, since the getters below need every index assigned.
		initRecvMessage(context, rcvMessage, txNo);
	}

	/**
	 * Every getter has this shape: mLayout.getField turns the index into a field, and its id goes
	 * to getString.
	 */
	public String getAllDayYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(allDayYnIdx).getId());
	}

	public String getColaboCommtSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboCommtSrnoIdx).getId());
	}

	public String getColaboSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboSrnoIdx).getId());
	}

	/**
	 * COMPLETE_YN comes back as whatever String the record holds; no Y/N check is made here.
	 */
	public String getCompleteYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(completeYnIdx).getId());
	}

	public String getFnshDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(fnshDttmIdx).getId());
	}

	public String getGb() throws JSONException, Exception
	{
		return getString(mLayout.getField(gbIdx).getId());
	}

	public String getLocation() throws JSONException, Exception
	{
		return getString(mLayout.getField(locationIdx).getId());
	}

	public String getMemo() throws JSONException, Exception
	{
		return getString(mLayout.getField(memoIdx).getId());
	}

	public String getOfficialYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(officialYnIdx).getId());
	}

	public String getPbSalesSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(pbSalesSrnoIdx).getId());
	}

	public String getPlace() throws JSONException, Exception
	{
		return getString(mLayout.getField(placeIdx).getId());
	}

	public String getPreAlam() throws JSONException, Exception
	{
		return getString(mLayout.getField(preAlamIdx).getId());
	}

	public String getRgsrId() throws JSONException, Exception
	{
		return getString(mLayout.getField(rgsrIdIdx).getId());
	}

	public String getRgsrNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(rgsrNmIdx).getId());
	}

	public String getSolarDate() throws JSONException, Exception
	{
		return getString(mLayout.getField(solarDateIdx).getId());
	}

	public String getSttgDttm() throws JSONException, Exception
	{
		return getString(mLayout.getField(sttgDttmIdx).getId());
	}

	public String getStts() throws JSONException, Exception
	{
		return getString(mLayout.getField(sttsIdx).getId());
	}

	public String getTtl() throws JSONException, Exception
	{
		return getString(mLayout.getField(ttlIdx).getId());
	}

	public String getVcSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(vcSrnoIdx).getId());
	}

	/**
	 * The worker count is returned as a String, so a caller that needs a number has to parse it
	 * and deal with a non-numeric value.
	 */
	public String getWorkerCnt() throws JSONException, Exception
	{
		return getString(mLayout.getField(workerCntIdx).getId());
	}

	public String getWorkerNm() throws JSONException, Exception
	{
		return getString(mLayout.getField(workerNmIdx).getId());
	}

}
