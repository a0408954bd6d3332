/*
 * Wraps one colabo record from the COLABO2_L106 response. The constructor registers thirty-eight
 * keys in a new TxRecord and passes the received object to initRecvMessage; each getter then reads
 * a String by the key found through getField. The participant value is the only one read as a
 * nested record: getSendienceRec turns it into a TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC
 * wrapper, in the same way the parent response wraps this record. The indexes of the first
 * twenty-eight keys are static and shared across instances, while the last ten are per instance,
 * so building any new wrapper rewrites the shared ones.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_L106_RES_COLABOREC extends TxMessage {
	/**
	 * Static indexes are shared by every instance, and each constructor call reassigns them from
	 * its own layout. The getters read them at call time, not at construction time.
	 */
	private static int adminNmField;
	private static int atchYnField;
	private static int badgeCntField;
	private static int bgColorCdField;
	private static int cmnmYnField;
	private static int colaboGbField;
	private static int colaboSrnoField;
	private static int convtDttmField;
	private static int imgAtchYnField;
	private static int imptYnField;
	private static int jnngAthzYnField;
	private static int mngrWrYnField;
	private static int rgsrDttmField;
	private static int rgsrDvsnNmField;
	private static int rgsrIdField;
	private static int rgsrNmField;
	private static int rsgrCorpNmField;
	private static int sendienceCntField;
	private static int sendienceGbField;
	private static int sendienceRecField;
	private static int topCntnField;
	private static int topPrflPhtgField;
	private static int topRgsrDttmField;
	private static int topRgsrIdField;
	private static int topRgsrNmField;
	private static int topTempGbField;
	private static int ttlField;
	private static int wModeField;

	/**
	 * Per-instance indexes, each set once in the constructor and read only by this object's own
	 * getters.
	 */
	private int alamListField;
	private int openYnField;
	private int openCategoryField;
	private int noticeTypeField;
	private int coverImgUrlField;
	private int idxMngrWrCmYnField;
	private int pushAlamYnField;
	private int pushCommtAlamYnField;
	private int pushRemarkAlamYnField;
	private int officialYnField;


	public TX_COLABO2_L106_RES_COLABOREC(Context context, Object recvObject, String screenNo) throws Exception {
		mTxNo = TX_COLABO2_L106_REQ.TX_NO;

        // 레이아웃 설정
    	mLayout = new TxRecord();
    	// Keys are registered before initRecvMessage runs. Each returned int is what the matching
    	// getter later passes to getField.
    	colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
    	// Counts such as this one come back as Strings, so callers that need a number must convert
    	// them.
    	badgeCntField = mLayout.addField(new TxField("BADGE_CNT", "읽지 않은 건수"));
    	ttlField = mLayout.addField(new TxField("TTL", "콜라보제목"));
    	rgsrIdField = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
    	rgsrNmField = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
    	// This key begins with RSGR while its neighbours begin with RGSR, and the getter name uses
    	// the same spelling; the lookup uses this exact string.
    	rsgrCorpNmField = mLayout.addField(new TxField("RSGR_CORP_NM", "등록자회사명"));
    	rgsrDvsnNmField = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
    	// RGSR_DTTM and CONVT_DTTM are separate keys. Both are returned unchanged as Strings, so
    	// any date formatting happens in the caller.
    	rgsrDttmField = mLayout.addField(new TxField("RGSR_DTTM", "등록일시"));
    	sendienceGbField = mLayout.addField(new TxField("SENDIENCE_GB", "참여구분"));
    	imptYnField = mLayout.addField(new TxField("IMPT_YN", "중요콜라보 여부"));
    	wModeField = mLayout.addField(new TxField("W_MODE", "작성 모드"));
    	topCntnField = mLayout.addField(new TxField("TOP_CNTN", "최근 내용글"));
    	topRgsrDttmField = mLayout.addField(new TxField("TOP_RGSR_DTTM", "최근 내용 등록일시"));
    	topPrflPhtgField = mLayout.addField(new TxField("TOP_PRFL_PHTG", "최근 내용 작성자 사진"));
    	topRgsrIdField = mLayout.addField(new TxField("TOP_RGSR_ID", "최근 등록자 ID"));
    	topRgsrNmField = mLayout.addField(new TxField("TOP_RGSR_NM", "최근 등록자 이름"));
    	colaboGbField = mLayout.addField(new TxField("COLABO_GB", "콜라보 구분"));	
    	topTempGbField = mLayout.addField(new TxField("TOP_TEMP_GB", "최근내용 앞부분"));
    	atchYnField = mLayout.addField(new TxField("ATCH_YN", "첨부 여부"));
    	imgAtchYnField = mLayout.addField(new TxField("IMG_ATCH_YN", "이미지 첨부 여부"));
    	convtDttmField = mLayout.addField(new TxField("CONVT_DTTM", "표현 시간"));
    	bgColorCdField = mLayout.addField(new TxField("BG_COLOR_CD", "백그라운드 색상 코드"));
    	jnngAthzYnField = mLayout.addField(new TxField("JNNG_ATHZ_YN", "가입승인여부"));
    	adminNmField = mLayout.addField(new TxField("ADMIN_NM", "관리자명"));
        sendienceCntField = mLayout.addField(new TxField("SENDIENCE_CNT", "참여자 건수"));
        // SENDIENCE_REC is the only key that is read through getRecord instead of getString, and
        // only getSendienceRec reads it.
        sendienceRecField = mLayout.addField(new TxField("SENDIENCE_REC", "참여자 레코드"));
        cmnmYnField = mLayout.addField(new TxField("CMNM_YN", "회사 생성 여부"));
        mngrWrYnField = mLayout.addField(new TxField("MNGR_WR_YN", "관리자 작성 여부"));

		// The next ten keys use the per-instance index fields declared above rather than the
		// static ones.
		idxMngrWrCmYnField = mLayout.addField(new TxField("IDX_MNGR_WR_CM_YN", "관리자 댓글 작성 여부"));
		coverImgUrlField = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
		openYnField = mLayout.addField(new TxField("OPEN_YN", "공개방 여부"));
		openCategoryField = mLayout.addField(new TxField("OPEN_CATEGORY", "오픈 카테고리"));
		noticeTypeField = mLayout.addField(new TxField("NOTICE_TYPE", "공지 타입"));
		// ALAM_LIST is read through getString like the flags, not through getRecord, so
		// getAlamList returns it as a plain String.
		alamListField = mLayout.addField(new TxField("ALAM_LIST", "알림 내역"));
		pushAlamYnField = mLayout.addField(new TxField("PUSH_ALAM_YN", "푸시알림여부"));
		pushCommtAlamYnField = mLayout.addField(new TxField("PUSH_COMMT_ALAM_YN", "푸시 글 알림 여부"));
		pushRemarkAlamYnField = mLayout.addField(new TxField("PUSH_REMARK_ALAM_YN", "푸시 댓글 알림 여부"));
		officialYnField = mLayout.addField(new TxField("OFFICIAL_YN", "공식프로젝트 여부"));

		// Called last, so the layout already holds all thirty-eight keys; the context, the
		// received object and the screen number go straight to the base class.
		super.initRecvMessage(context, recvObject, screenNo);
	}

    public String getRsgrCorpNm() throws JSONException, Exception{
    	return getString(mLayout.getField(rsgrCorpNmField).getId());
    }
   
    /**
     * Declares only Exception, while several neighbours also list JSONException. Because
     * JSONException is itself an Exception, callers must handle Exception either way.
     */
    public String getSendienceCnt() throws Exception{
    	return getString(mLayout.getField(sendienceCntField).getId());
    }
   
    public String getSendienceGb() throws JSONException, Exception{
    	return getString(mLayout.getField(sendienceGbField).getId());
    }
    
    /**
     * Each call builds a new participant wrapper from the object getRecord returns, passing
     * mContext, with mTxNo in the screenNo position. Nothing is cached, so every call runs the
     * wrapper's constructor and initRecvMessage again.
     */
    public TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC getSendienceRec() throws Exception{
    	Object object = getRecord(mLayout.getField(sendienceRecField).getId());
    	TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC colable2_l106_res_colaboRec_sendienceRec 
    	= new TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC(mContext, object, mTxNo);
    	
    	return colable2_l106_res_colaboRec_sendienceRec;
    }
    
    public String getTopCntn() throws JSONException, Exception{
    	return getString(mLayout.getField(topCntnField).getId());
    }
   
    public String getTopPrflPhtg() throws JSONException, Exception{
    	return getString(mLayout.getField(topPrflPhtgField).getId());
    }
   
    public String getTopRgsrDttm() throws JSONException, Exception{
    	return getString(mLayout.getField(topRgsrDttmField).getId());
    }
   
    public String getTopRgsrId() throws Exception{
    	return getString(mLayout.getField(topRgsrIdField).getId());
    }
    
    public String getTopRgsrNm() throws Exception{
    	return getString(mLayout.getField(topRgsrNmField).getId());	
    }
    
    public String getTopTempGb() throws Exception{
    	return getString(mLayout.getField(topTempGbField).getId());
    }
    
    public String getTtl() throws JSONException, Exception{
    	return getString(mLayout.getField(ttlField).getId());	
    }
    
    public String getWMode() throws JSONException, Exception{
    	return getString(mLayout.getField(wModeField).getId());
    }
   
    public String getAdminNm() throws Exception{
    	return getString(mLayout.getField(adminNmField).getId());	
    }
    
    public String getAlamList() throws Exception{
    	return getString(mLayout.getField(alamListField).getId());	
    }
    
    public String getAtchYn() throws Exception{
    	return getString(mLayout.getField(atchYnField).getId());
    }
    
    public String getBadgeCnt() throws JSONException, Exception{
    	return getString(mLayout.getField(badgeCntField).getId());
    }
   
    /**
     * Uses the same key name, BG_COLOR_CD, that the request's setBgColorCd writes, and reads it
     * back here as a String.
     */
    public String getBgColorCd() throws Exception{
    	return getString(mLayout.getField(bgColorCdField).getId());	
    }
   
    public String getCmnmYn() throws Exception{
    	return getString(mLayout.getField(cmnmYnField).getId());
    }
   
    public String getColaboGb() throws Exception{
    	return getString(mLayout.getField(colaboGbField).getId());	
    }

    public String getColaboSrno() throws JSONException, Exception{
    	return getString(mLayout.getField(colaboSrnoField).getId());	
    }
    
    public String getConvtDttm() throws Exception{
    	return getString(mLayout.getField(convtDttmField).getId());	
    }

    public String getCoverImgUrl() throws Exception{
    	return getString(mLayout.getField(coverImgUrlField).getId());
    }

    public String getImgAtchYn() throws Exception{
    	return getString(mLayout.getField(imgAtchYnField).getId());
    }
    
    public String getImptYn() throws JSONException, Exception{
    	return getString(mLayout.getField(imptYnField).getId());
    }
   
    public String getJnngAthzYn() throws Exception{
    	return getString(mLayout.getField(jnngAthzYnField).getId());	
    }

	public String getIdxMngrWrCmYn() throws Exception{
    	return getString(mLayout.getField(idxMngrWrCmYnField).getId());
    }

    public String getMngrWrYn() throws Exception{
    	return getString(mLayout.getField(mngrWrYnField).getId());
    }
    
    public String getOfficialYn() throws Exception{
    	return getString(mLayout.getField(officialYnField).getId());
    }
   
    public String getRgsrDttm() throws JSONException, Exception{
    	return getString(mLayout.getField(rgsrDttmField).getId());
    }
   
    public String getRgsrDvsnNm() throws JSONException, Exception{
    	return getString(mLayout.getField(rgsrDvsnNmField).getId());
    }
   
    public String getRgsrId() throws JSONException, Exception{
    	return getString(mLayout.getField(rgsrIdField).getId());
    }
   
    public String getRgsrNm() throws JSONException, Exception{
    	return getString(mLayout.getField(rgsrNmField).getId());
    }

	/**
	 * Flags ending in Yn come back as raw Strings; no comparison or boolean conversion is done
	 * here.
	 */
	public String getOpenYn() throws Exception{
		return getString(mLayout.getField(openYnField).getId());
	}

	public String getOpenCategory() throws Exception{
		return getString(mLayout.getField(openCategoryField).getId());
	}

	public String getNoticeType() throws Exception{
		return getString(mLayout.getField(noticeTypeField).getId());
	}

	public String getPushAlamYn() throws Exception{
		return getString(mLayout.getField(pushAlamYnField).getId());
	}

	public String getPushCommtAlamYn() throws Exception{
		return getString(mLayout.getField(pushCommtAlamYnField).getId());
	}

	public String getPushRemarkAlamYn() throws Exception{
		return getString(mLayout.getField(pushRemarkAlamYnField).getId());
	}

}
