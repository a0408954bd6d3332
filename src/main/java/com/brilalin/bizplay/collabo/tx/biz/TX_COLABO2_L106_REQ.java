/*
 * Builds the outgoing request for transaction COLABO2_L106. The constructor registers thirteen
 * named fields in a fresh TxRecord layout, then calls initSendMessage with the caller's context
 * and screen number. Each addField call returns an int that is kept in a field and later passed
 * back to getField. The id from getField is the key under which a setter puts a String into
 * mSendMessage and a getter reads it back. The constructor is the only place those ints are
 * assigned, so no accessor can work before it has run.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_L106_REQ extends TxMessage {
	/**
	 * Transaction code for this request. The three response classes copy it into mTxNo, so both
	 * directions carry the same code.
	 */
	public static final String TX_NO = "COLABO2_L106";
	
	/**
	 * This index belongs to each instance, while the ones below are static; the constructor sets
	 * it in the same way as the rest.
	 */
	private int bgColorCdField;
	/**
	 * Static indexes are shared by every instance, and each constructor call overwrites them with
	 * what addField returns for that call's own new layout. A getter on any instance therefore
	 * reads the index stored by the most recent construction.
	 */
	private static int colaboFldSrnoField;
	private static int colaboFldKindField;
	private static int colaboSrnoField;
	private static int listViewCdField;
	private static int mainYnField;
	private static int myDescField;
	private static int pgNoField;
	private static int pgPerCntField;
	private static int rgsnDttmField;
	private static int scrnNoField;
	private static int sortDescField;
	private static int userIdField;

	public TX_COLABO2_L106_REQ(Context context, String screenNo) throws Exception
    {
		mTxNo = TX_NO;

        // 레이아웃 설정
    	mLayout = new TxRecord();
    	// The int returned here is what the accessors later pass to getField; the getId of that
    	// field is the key used in mSendMessage.
    	userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
    	rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시(14자리)"));
    	// The description string names 1 and 3 as values, but setColaboFldKind passes any String
    	// through without checking it.
    	colaboFldKindField = mLayout.addField(new TxField("COLABO_FLD_KIND", "보관함 종류 (1:공통보관함, 3:개인별 보관함)"));
    	colaboFldSrnoField = mLayout.addField(new TxField("COLABO_FLD_SRNO", "보관함 일련번호"));
    	pgPerCntField = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
    	pgNoField = mLayout.addField(new TxField("PG_NO", "요청페이지"));
    	myDescField = mLayout.addField(new TxField("MY_DESC", "자신이 만듬여부"));	
    	sortDescField = mLayout.addField(new TxField("SORT_DESC", "정렬기준"));	
    	scrnNoField = mLayout.addField(new TxField("SCRN_NO", "화면 번호"));
    	colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 단일 조회"));
    	mainYnField = mLayout.addField(new TxField("MAIN_YN", "즐겨찾기 메인 여부"));	
    	// The description names 0 and 1; as with every setter here, the value is stored unchecked.
    	listViewCdField = mLayout.addField(new TxField("LIST_VIEW_CD", "바둑판형, 리스트형 체크 (0: 리스트형, 1:바둑판형)"));	
    	bgColorCdField = mLayout.addField(new TxField("BG_COLOR_CD","배경 칼라 코드"));
        
		// Runs after all thirteen fields are registered, so mLayout is complete when
		// initSendMessage receives the context and screen number.
		super.initSendMessage(context, screenNo);
	}
	
	/**
	 * Each getter casts the stored value to String. Values put through this class's setters are
	 * always Strings, because every setter takes a String.
	 */
	public String getColaboFldSrno() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(colaboFldSrnoField).getId());    	
    }
   
    public String getColaboFldKind() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(colaboFldKindField).getId());    	
    }
    
    public String getMyDesc() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(myDescField).getId());    	
    }
    
    public String getPgNo() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(pgNoField).getId());    	
    }
    
    public String getPgPerCnt() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(pgPerCntField).getId());    	
    }
    
    public String getRgsnDttm() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(rgsnDttmField).getId());    	
    }
    
    public String getSortDesc() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(sortDescField).getId());    	
    }
    
    public String getUserId() throws Exception{
    	return (String) mSendMessage.get(mLayout.getField(userIdField).getId());    	
    }
	
    /**
     * Each setter looks the key up through the layout on every call and stores the String
     * unchanged, with no validation or trimming.
     */
    public void setBgColorCd(String bgColorCd) throws Exception{
    	mSendMessage.put(mLayout.getField(bgColorCdField).getId(), bgColorCd);
    }
	
	public void setColaboFldSrno(String colaboFldSrno) throws Exception{
    	mSendMessage.put(mLayout.getField(colaboFldSrnoField).getId(), colaboFldSrno);
    }
    
    public void setColaboFldKind(String colaboFldKind) throws Exception{
    	mSendMessage.put(mLayout.getField(colaboFldKindField).getId(), colaboFldKind);
    }
    
    public void setColaboSrno(String colaboSrno) throws Exception{
    	 mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
    }
   
    public void setListViewCd(String listViewCd) throws Exception{
    	mSendMessage.put(mLayout.getField(listViewCdField).getId(), listViewCd);
    }
    
    public void setMainYn(String mainYn) throws Exception{
    	mSendMessage.put(mLayout.getField(mainYnField).getId(), mainYn);
    }
   
	public void setMyDesc(String myDesc) throws Exception{
    	mSendMessage.put(mLayout.getField(myDescField).getId(), myDesc);
    }
    
    /**
     * Paging values travel as Strings, for example setPgNo("1") together with setPgPerCnt("20");
     * no numeric conversion happens here.
     */
    public void setPgNo(String pgNo) throws Exception{
    	mSendMessage.put(mLayout.getField(pgNoField).getId(), pgNo);
    }
    
    public void setPgPerCnt(String pgPerCnt) throws Exception{
    	mSendMessage.put(mLayout.getField(pgPerCntField).getId(), pgPerCnt);
    }
    
    public void setRgsnDttm(String rgsnDttm) throws Exception{
    	mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
    }
    
    public void setScrnNo(String scrnNo) throws Exception{
    	mSendMessage.put(mLayout.getField(scrnNoField).getId(), scrnNo);
    }
    
    public void setSortDesc(String sortDesc) throws Exception{
    	mSendMessage.put(mLayout.getField(sortDescField).getId(), sortDesc);
    }
    
    public void setUserId(String userId) throws Exception{
    	mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
    }
}
