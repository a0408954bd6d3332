/*
 * Assembles the request for transaction FLOW_TAG_R001, a tag query with search word, sort,
 * popular-tag flag and paging values. The constructor fixes the transaction code, registers nine
 * fields in a new TxRecord keeping the ints addField returns, and calls initSendMessage last.
 * Every setter takes a string, maps its int back to a field with getField and puts the value into
 * mSendMessage under that field's id, so numbers such as the page number travel as text.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_TAG_R001_REQ extends TxMessage 
{
	public static final String txNo = "FLOW_TAG_R001";
    
    private int subDomField;   //서브 도메인
    
    private int userIdField;   //사용자ID
    
    private int rgsnDttmField;   //등록일시
    
    private int colaboSrnoField;   //프로젝트방 일련번호
    
    private int manyTagYnField;   //인기태그여부
    
    private int srchWdField;   //검색어
    
    private int sortDescField;   //정렬 구분
    
    private int pgNoField;   //번호
    
    private int pgPerCntField;   //페이지요청건수
    

	/**
	 * Fields are registered in the order SUB_DOM to PG_PER_CNT; setters may be called in any
	 * order, since each looks its field up by its own int.
	 */
	public TX_FLOW_TAG_R001_REQ(Activity activity, String userId) throws Exception 
	{	
        mTxNo = txNo;
	
        mLayout  = new TxRecord();    
        subDomField = mLayout.addField(new TxField( "SUB_DOM", "서브 도메인" ));
        userIdField = mLayout.addField(new TxField( "USER_ID", "사용자ID" ));
        rgsnDttmField = mLayout.addField(new TxField( "RGSN_DTTM", "등록일시" ));
        colaboSrnoField = mLayout.addField(new TxField( "COLABO_SRNO", "프로젝트방 일련번호" ));
        manyTagYnField = mLayout.addField(new TxField( "MANY_TAG_YN", "인기태그여부" ));
        srchWdField = mLayout.addField(new TxField( "SRCH_WD", "검색어" ));
        sortDescField = mLayout.addField(new TxField( "SORT_DESC", "정렬 구분" ));
        pgNoField = mLayout.addField(new TxField( "PG_NO", "번호" ));
        pgPerCntField = mLayout.addField(new TxField( "PG_PER_CNT", "페이지요청건수" ));
    
	    super.initSendMessage(activity, userId);   
	}


	public void setColaboSrno(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), value);
    }
    
	public void setManyTagYn(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(manyTagYnField).getId(), value);
    }
    
	/**
	 * Paging is passed as text with no arithmetic here: setPgNo("2") with setPgPerCnt("20") puts
	 * the strings "2" and "20" exactly as given, and nothing checks they are numbers.
	 */
	public void setPgNo(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(pgNoField).getId(), value);
    }
    
	public void setPgPerCnt(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(pgPerCntField).getId(), value);
    }
    
	public void setRgsnDttm(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), value);
    }
    
	public void setSortDesc(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(sortDescField).getId(), value);
    }
    
	/**
	 * The search word is put unchanged, so an empty string is put as an empty value rather than
	 * skipped.
	 */
	public void setSrchWd(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(srchWdField).getId(), value);
    }
    
	public void setSubDom(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(subDomField).getId(), value);
    }
    
	public void setUserId(String value) throws JSONException, Exception
	{
        mSendMessage.put(mLayout.getField(userIdField).getId(), value);
    }
    
}
