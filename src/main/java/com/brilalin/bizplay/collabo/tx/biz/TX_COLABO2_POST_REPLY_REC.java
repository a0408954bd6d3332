/*
 * Describes the fields of one received reply record on a collabo post and reads them back as
 * strings. The constructor registers fifteen TxField entries on a new TxRecord and stores the
 * index returned for each in a static int. It then passes the context, the received object and the
 * dialog message to initRecvMessage. Each getter looks up the field at its stored index, takes
 * that field's id and passes it to getString, so the getters rely on the layout the constructor
 * built.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The field indices below are static, so they are shared by every instance and each construction
 * assigns them again.
 */
public class TX_COLABO2_POST_REPLY_REC extends TxMessage {	
	/*****************************************************************************/
	/** Message Field                                                           **/
	/*****************************************************************************/
  /*** 콜라보일련번호 ***/
	private static int colaboSrno;
	/*** 포스트일련번호 ***/
	private static int commentSrno;
	/*** 댓글일련번호 ***/
	private static int remarkSrno;
	/*** 댓글내용(@ replace 한 내용) ***/
	private static int cntn;
	/*** 댓글내용(원문내용) ***/
	private static int remarkCntn;
	/*** 등록자ID ***/
	private static int rgsrId;
	/*** 등록자명 ***/
	private static int rgsrNm;
	/*** 등록자회사명 ***/
	private static int rgsrCorpNm;
	/*** 등록자부서명 ***/
	private static int rgsrDvsnNm;
	/*** 등록일시 ***/
	private static int rgsnDttm;
	/*** 수정일시 ***/
	private static int edtrDttm;
	/*** 사용자프로필사진 ***/
	private static int prflPhtg;
	/*** 본인작성여부 ***/
	private static int selfYn;
	/*** 본인감정여부 ***/
	private static int emtSelfYn;
	/*** 감정표현개수 ***/
	private static int emtCnt;
	
	/*****************************************************************************/
	/** Method                                                                  **/
	/*****************************************************************************/
	/*** 생성자 생성 ***/
	public TX_COLABO2_POST_REPLY_REC(Context con, Object obj, String dialogmessage)  throws Exception
	{
		/*** Make Message Field ***/
		mLayout = new TxRecord();
		// Fields are registered in this order, and the getters find each one only through the
		// index addField returned here, so each index variable must stay paired with its TxField.
		colaboSrno = mLayout.addField(new TxField("COLABO_SRNO","콜라보일련번호"));
		// Despite its name, the commentSrno index holds the COLABO_COMMT_SRNO field, which is
		// labelled as the post serial number.
		commentSrno = mLayout.addField(new TxField("COLABO_COMMT_SRNO","포스트일련번호"));
		remarkSrno = mLayout.addField(new TxField("COLABO_REMARK_SRNO","댓글 일련번호"));
		// CNTN and REMARK_CNTN are separate fields: CNTN is labelled as the content after @
		// replacement and REMARK_CNTN as the original text.
		cntn = mLayout.addField(new TxField("CNTN","댓글 내용(@ replace 한 내용)"));
		remarkCntn = mLayout.addField(new TxField("REMARK_CNTN","댓글 내용(원문 내용)"));
		rgsrId = mLayout.addField(new TxField("RGSR_ID","등록자ID"));
		rgsrNm = mLayout.addField(new TxField("RGSR_NM","등록자명"));
		rgsrCorpNm = mLayout.addField(new TxField("RGSR_CORP_NM","등록자회사명"));
		rgsrDvsnNm = mLayout.addField(new TxField("RGSR_DVSN_NM","등록자부서명"));
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM","등록일시"));
		edtrDttm = mLayout.addField(new TxField("EDTR_DTTM","수정일시"));
		prflPhtg = mLayout.addField(new TxField("PRFL_PHTG","사용자 프로필사진"));
		// SELF_YN, EMT_SELF_YN and EMT_CNT are read back as strings like every other field here,
		// so callers convert them if they need a flag or a count.
		selfYn = mLayout.addField(new TxField("SELF_YN","본인작성 여부 "));
		emtSelfYn = mLayout.addField(new TxField("EMT_SELF_YN","본인 감정 여부"));
		emtCnt = mLayout.addField(new TxField("EMT_CNT","감정 표현 개수"));
		
		// Runs only after all fifteen fields are on mLayout, so the base class gets the complete
		// layout together with the context, the received object and the dialog message.
		super.initRecvMessage(con, obj, dialogmessage);
	}
	
	/*** 댓글내용(@ replace 한 내용) ***/
	private String getCntn() throws  JSONException,Exception
	{		
		// This getter is private, so getRemarkCntn is the only public getter for reply content.
		return getString((mLayout.getField(cntn)).getId());
	}
	
	/*** 포스트일련번호 ***/
	public String getCommentSrno() throws  JSONException,Exception
	{		
		// Reads through the commentSrno index, which points at COLABO_COMMT_SRNO.
		return getString((mLayout.getField(commentSrno)).getId());
	}
	
	/*** 댓글일련번호 ***/
	public String getRemarkSrno() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(remarkSrno)).getId());
	}
	
	/*** 콜라보일련번호 ***/
	public String getColaboSrno() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(colaboSrno)).getId());
	}
	
	/*** 수정일시 ***/
	public String getEdtrDttm() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(edtrDttm)).getId());
	}
	
	/*** 감정표현 개수 ***/
	public String getEmtCnt() throws  JSONException,Exception
	{		
		// The emotion count comes back as a String, so a caller that needs a number has to parse
		// it.
		return getString((mLayout.getField(emtCnt)).getId());
	}
	
	/*** 본인 감정 여부 ***/
	public String getEmtSelfYn() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(emtSelfYn)).getId());
	}
	
	/*** 사용자 프로필사진 ***/
	public String getPrflPhtg() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(prflPhtg)).getId());
	}
	
	/*** 댓글 내용(원문내용) ***/
	public String getRemarkCntn() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(remarkCntn)).getId());
	}
	
	/*** 등록일시 ***/
	public String getRgsnDttm() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(rgsnDttm)).getId());
	}
	
	/*** 등록자회사명***/
	public String getRgsrCorpNm() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(rgsrCorpNm)).getId());
	}
	
	/*** 등록자부서명***/
	public String getRgsrDvsnNm() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(rgsrDvsnNm)).getId());
	}
	
	/*** 등록자ID***/
	public String getRgsrId() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(rgsrId)).getId());
	}
	
	/*** 등록자명***/
	public String getRgsrNm() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(rgsrNm)).getId());
	}
	
	/*** 본인작성여부 ***/
	public String getSelfYn() throws  JSONException,Exception
	{		
		return getString((mLayout.getField(selfYn)).getId());
	}
}
