/*
 * Builds the outgoing request for FLOW_TASK_R001, the task-list query, with fifteen fields
 * covering the user, paging, project and task, filters, search and sort order. The constructor
 * registers the fields in a fixed order on a new TxRecord, saves each returned index in a static
 * field, and then calls initSendMessage. Each setter resolves its saved index to the field ID
 * through mLayout.getField(...).getId() and puts the given String into mSendMessage under that ID,
 * so callers set only the fields a particular query needs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * flow 업무 리스트 (R001)
 */
public class TX_FLOW_TASK_R001_REQ extends TxMessage
{
    /** 거래코드 */
    public final static String transactionCode = "FLOW_TASK_R001";

    /** 사용자 ID  */
    private static int	userIdIndex;
    /** 등록일시 */
    private static int	registerDateTimeIndex;
    /** 요청페이지 */
    private static int	pageNoIndex;
    /** 프로젝트 일련번호 */
    private static int	collaboSerialNoIndex;
    /** 업무 일련번호 */
    private static int	taskSerialNoIndex;
    /** 필터 구분 */
    private static int	filterTypeIndex;
    /** 검색 구분 */
    private static int	searchTypeIndex;
    /** 검색어 */
    private static int	searchWordIndex;
    /** 묶어보기 기준 */
    private static int	viewTypeIndex;
    /** 상태(다중선택) */
    private static int	filterStatusIndex;
    /** 중요도(다중선택) */
    private static int	filterPriorityIndex;
    /** 시작일 구분 */
    private static int	filterStartDateTypeIndex;
    /** 마감일 구분 */
    private static int	filterEndDateTypeIndex;
    /** 정렬 컬럼 */
    private static int	orderTypeIndex;
    /** 정렬 값 */
    private static int	orderValueIndex;

    /**
     * 전문레이아웃을 생성한다.
     * @param activity 상위 액티비티
     * @param txNo 거래코드
     */
    public TX_FLOW_TASK_R001_REQ(Activity activity, String txNo) throws Exception
    {
        // The stored code is always the class constant, not the txNo argument; txNo is only passed
        // on to initSendMessage, so the two may differ.
        mTxNo = transactionCode;
        mLayout = new TxRecord();

        // Each index comes from the addField call that registered its field, so the setters stay
        // correct if this order changes, as long as every new field saves its returned index the
        // same way. Being static, the indexes are shared by all instances and reassigned on every
        // construction.
        userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자ID"));
        registerDateTimeIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        pageNoIndex	= mLayout.addField(new TxField("PG_NO", "요청페이지"));
        collaboSerialNoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
        taskSerialNoIndex	= mLayout.addField(new TxField("TASK_SRNO", "업무 일련번호"));
        filterTypeIndex	= mLayout.addField(new TxField("FILTER_GB", "필터 구분"));
        searchTypeIndex	= mLayout.addField(new TxField("SRCH_GB", "검색 구분"));
        searchWordIndex	= mLayout.addField(new TxField("SRCH_WORD", "검색어"));
        viewTypeIndex	= mLayout.addField(new TxField("VIEW_GB", "묶어보기 기준"));
        filterStatusIndex	= mLayout.addField(new TxField("FIL_STTS", "상태(다중선택)"));
        filterPriorityIndex	= mLayout.addField(new TxField("FIL_PRIORITY", "중요도(다중선택)"));
        filterStartDateTypeIndex	= mLayout.addField(new TxField("FIL_START_DT_GUBUN", "시작일 구분"));
        filterEndDateTypeIndex	= mLayout.addField(new TxField("FIL_END_DT_GUBUN", "마감일 구분"));
        orderTypeIndex	= mLayout.addField(new TxField("ORDER_TYPE", "정렬 컬럼"));
        orderValueIndex	= mLayout.addField(new TxField("ORDER_VALUE", "정렬 값"));

        // Runs only after mTxNo is set and all fifteen fields are registered.
        super.initSendMessage(activity, txNo);
    }

    
    /**
     * Stores the project serial number under the COLABO_SRNO field ID; like every setter here it
     * takes a String, so numeric identifiers must be converted by the caller.
     */
    public void setCollaboSerialNo(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(collaboSerialNoIndex).getId(), value);
    }


    /**
     * The filter type is passed through unchanged; no allowed values are checked in this class.
     */
    public void setFilterType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(filterTypeIndex).getId(), value);
    }

    /**
     * Sets the end-date filter type; it is a separate field from the start-date type, and neither
     * setter depends on the other.
     */
    public void setFilterEndDateType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(filterEndDateTypeIndex).getId(), value);
    }

    /**
     * The priority filter is multi-select, yet it is sent as one String; nothing here splits or
     * joins values, so several choices must already be combined in the caller's format.
     */
    public void setFilterPriority(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(filterPriorityIndex).getId(), value);
    }

    public void setFilterStartDateType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(filterStartDateTypeIndex).getId(), value);
    }

    /**
     * Same single-String rule as the priority filter: several selected statuses must arrive
     * already combined.
     */
    public void setFilterStatus(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(filterStatusIndex).getId(), value);
    }

    /**
     * The sort column and the sort value are separate fields; this class does not require that
     * both be set together.
     */
    public void setOrderType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(orderTypeIndex).getId(), value);
    }

    public void setOrderValue(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(orderValueIndex).getId(), value);
    }

    /**
     * The page number is sent as a String, not an int, so the caller formats it.
     */
    public void setPageNo(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(pageNoIndex).getId(), value);
    }

    public void setRegisterDateTime(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(registerDateTimeIndex).getId(), value);
    }

    public void setSearchType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(searchTypeIndex).getId(), value);
    }

    /**
     * The search word is stored exactly as given, with no trimming or escaping here.
     */
    public void setSearchWord(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(searchWordIndex).getId(), value);
    }

    public void setTaskSerialNo(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(taskSerialNoIndex).getId(), value);
    }

    public void setUserId(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(userIdIndex).getId(), value);
    }

    /**
     * Sets the grouping key that the task list is bundled by.
     */
    public void setViewType(String value) throws JSONException, Exception
    {
        mSendMessage.put( mLayout.getField(viewTypeIndex).getId(), value);
    }

}
