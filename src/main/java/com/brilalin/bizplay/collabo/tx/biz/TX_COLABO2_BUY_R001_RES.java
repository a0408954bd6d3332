package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reads the reply to transaction COLABO2_BUY_R001, 36 keys in all. The constructor builds a new
 * layout, registers every key in a fixed order and only then passes the raw reply object to
 * initRecvMessage. Each getter looks up its stored index in mLayout and returns getString of that
 * field's id. getChatbotRec is the exception: it fetches a nested record with getRecord and wraps
 * it in a new TX_COLABO2_BUY_R001_RES_CHATBOT_REC. No getter converts types, so counts, dates and
 * flags all come back as Strings.
 */
public class TX_COLABO2_BUY_R001_RES extends TxMessage{
	public TX_COLABO2_BUY_R001_RES(Context context , Object obj, String outType) throws Exception	{
		super();
		this.mTxNo = "COLABO2_BUY_R001";
		this.mLayout = new TxRecord();

		// Each addField result is saved in the matching index field, which lets the getter below
		// find this TxField again through mLayout.getField.
		this.buyYnField = this.mLayout.addField(new TxField("BUY_YN", "구매여부"));
		this.userCountField = this.mLayout.addField(new TxField("USER_CNT", "사용자 수"));
		this.statusField = this.mLayout.addField(new TxField("STTS", "상태"));
		this.managerDivField = this.mLayout.addField(new TxField("MNGR_DSNC", "관리자 구분"));
		this.graceDateField = this.mLayout.addField(new TxField("GRC_DT", "유예일자"));
		this.useYnField = this.mLayout.addField(new TxField("USE_YN", "사용여부"));
		this.dailyInitYnField = this.mLayout.addField(new TxField("DAILY_INIT_YN", "팝업 여부"));
		this.compEmlYnField = this.mLayout.addField(new TxField("COMP_EML_YN", "회사 이메일 사용자 여부"));
		this.teamViewYnField = this.mLayout.addField(new TxField("TEAM_VIEW_YN", "회사 메뉴 여부"));
		this.managerSetYnField = this.mLayout.addField(new TxField("MNGR_SET_YN", "관리자 메뉴 여부"));
		this.apprViewYnField = this.mLayout.addField(new TxField("APPR_VIEW_YN", "결재 메뉴 여부"));
		this.prjMakeLimitYnField = this.mLayout.addField(new TxField("PRJ_MK_LMT_YN", "프로젝트 생성 제한 여부"));
		this.entYnField = this.mLayout.addField(new TxField("ENT_YN", "엔터버전 여부"));
		this.joinReqCountField = this.mLayout.addField(new TxField("JOIN_REQ_CNT", "가입 요청자 수"));
		this.joinStatusField = this.mLayout.addField(new TxField("JOIN_STTS", "가입 상태"));
		this.logoutYnField = this.mLayout.addField(new TxField("LOGOUT_YN", "로그아웃 여부"));
		this.logoutGbField = this.mLayout.addField(new TxField("LOGOUT_GB", "로그아웃 여부"));
		this.tourBannerYnField = this.mLayout.addField(new TxField("TOUR_BANNER_YN", "투어 배너 여부"));
		this.mobileDownYnField = this.mLayout.addField(new TxField("MB_DOWN_YN", "다운로드 제한 여부"));
		this.captureHistoryYnField = this.mLayout.addField(new TxField("CAPT_HSTR_YN", "캡쳐 방지 여부"));
		this.innerNetworkYnField = this.mLayout.addField(new TxField("INNER_NETWORK_YN", "초대기능 제거 여부"));
		this.divisionTreeYnField = this.mLayout.addField(new TxField("DVSN_TREE_YN", "조직도 여부"));
		this.prjWrittenAgreementField = this.mLayout.addField(new TxField("PRJ_WRITTEN_AGREEMENT_CNTN", "프로젝트 보안서약서 내용"));
		this.writtenAgreementYnField = this.mLayout.addField(new TxField("WRITTEN_AGREEMENT_YN", "프로젝트 보안서약서 여부"));
		this.evernoteYnField = this.mLayout.addField(new TxField("EVERNOTE_YN", "에버노트 여부"));
		
		this.chatDeployYnField = this.mLayout.addField(new TxField("CHAT_DEPLOY_YN", "CHAT_DEPLOY_YN"));
		this.funcDeployListField = this.mLayout.addField(new TxField("FUNC_DEPLOY_LIST", "FUNC_DEPLOY_LIST"));
		
		this.pbSalesSearchUrlField = this.mLayout.addField(new TxField("PB_SALES_SRCH_URL", "간단조회 주소"));
		this.chatScrRevYnField = this.mLayout.addField(new TxField("CHAT_SCR_REV_YN", "챗 시크릿 제거 여부"));
		this.chatMsgRevYnField = this.mLayout.addField(new TxField("CHAT_MSG_REV_YN", "챗 메세지 제거 여부"));
		this.sapFuncYnField = this.mLayout.addField(new TxField("MOBIS_SAP_FUNC_YN", "예시기업 성과관리 기능"));
		
		// CHATBOT_REC is registered like the scalar keys, but getChatbotRec reads it with
		// getRecord rather than getString.
		this.chatbotRecField = this.mLayout.addField(new TxField("CHATBOT_REC", "CHATBOT_REC"));
		this.pbSimpleSearchUrlField = this.mLayout.addField(new TxField("PB_SMPL_SRCH_URL", "영업 간단 조회 주소"));
		
		this.storageFullYnField = this.mLayout.addField(new TxField("STORAGE_FULL_YN", "저장공간 여부"));
		
		this.guestInputRequiredYnField = this.mLayout.addField(new TxField("GUEST_INPUT_REQUIRED_YN", "게스트 인풋 필수값 여부"));
		this.existAccountYnField = this.mLayout.addField(new TxField("EXIST_ACCOUNT_YN", "기존 계정 여부"));
		
		// initRecvMessage runs after all 36 fields are in the layout.
		super.initRecvMessage(context, obj, outType);
	}
	
	//구매여부
	private static int buyYnField ; 
	/**
	 * This index is static, like the six after it, so every instance shares it and each
	 * constructed reply reassigns it. From compEmlYnField on, the indices are instance fields.
	 */
	public String getBuyYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(buyYnField).getId()); 
	}
	
	//사용자 수
	private static int userCountField ; 
	/**
	 * USER_CNT is returned through getString as a String, so callers parse it if they need a
	 * number.
	 */
	public String getUserCount() throws JSONException { 
	     return this.getString(this.mLayout.getField(userCountField).getId()); 
	}
	
	//상태
	private static int statusField ; 
	public String getStatus() throws JSONException { 
	     return this.getString(this.mLayout.getField(statusField).getId()); 
	}
	
	//관리자구분
	private static int managerDivField ; 
	public String getManagerDiv() throws JSONException { 
	     return this.getString(this.mLayout.getField(managerDivField).getId()); 
	}
	
	//유예일자
	private static int graceDateField ; 
	/**
	 * The GRC_DT value is returned exactly as received, with no date parsing.
	 */
	public String getGraceDt() throws JSONException { 
	     return this.getString(this.mLayout.getField(graceDateField).getId()); 
	}
	
	//사용여부
	private static int useYnField ; 
	public String getUseYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(useYnField).getId()); 
	}
	
	//팝업 여부
	private static int dailyInitYnField ;
	public String getDailyInitYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(dailyInitYnField).getId());
	}
	
	//회사 이메일 사용자 여부
	private int compEmlYnField ;
	public String getCompEmlYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.compEmlYnField).getId());
	}

	//회사 메뉴 여부
	private int teamViewYnField ;
	public String getTeamViewYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.teamViewYnField).getId());
	}

	//관리자 메뉴 값
	private int managerSetYnField ;
	public String getManagerSetYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.managerSetYnField).getId());
	}
	
	//결재 메뉴 여부
	private int apprViewYnField ;
	public String getApprViewYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.apprViewYnField).getId());
	}
	
	//프로젝트 생성 제한 여부
	private int prjMakeLimitYnField ;
	public String getPrjMakeLimitYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.prjMakeLimitYnField).getId());
	}
	
	//엔터버전 여부
	private int entYnField ;
	public String getEntYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.entYnField).getId());
	}
	
	//가입 요청자 수
	private int joinReqCountField ;
	/**
	 * JOIN_REQ_CNT is also returned as a String and is not converted to a number here.
	 */
	public String getJoinReqCount() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.joinReqCountField).getId());
	}
	
	//가입 상태
	private int joinStatusField ;
	public String getJoinStatus() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.joinStatusField).getId());
	}

	//로그아웃 여부
	private int logoutYnField ;
	public String getLogoutYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.logoutYnField).getId());
	}
	
	//로그아웃 구분
	private int logoutGbField ;
	/**
	 * Reads LOGOUT_GB, which is a separate key from LOGOUT_YN, the key that getLogoutYn reads.
	 */
	public String getLogoutGb() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.logoutGbField).getId());
	}
	
	//투어 배너 여부
	private int tourBannerYnField ;
	public String getTourBannerYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.tourBannerYnField).getId());
	}
	
	//다운로드 제한 여부
	private int mobileDownYnField ;
	public String getMbDownYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.mobileDownYnField).getId());
	}
	
	//캡쳐 방지 여부
	private int captureHistoryYnField ;
	public String getCaptureHistoryYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.captureHistoryYnField).getId());
	}
	
	//초대기능 제거 여부
	private int innerNetworkYnField ;
	public String getInnerNetworkYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.innerNetworkYnField).getId());
	}
	
	//조직도 여부
	private int divisionTreeYnField ;
	public String getDivisionTreeYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.divisionTreeYnField).getId());
	}
	
	//프로젝트 보안서약서 내용
	private int prjWrittenAgreementField ;
	public String getPrjWrittenAgreement() throws JSONException
	{
		// Returns the value under PRJ_WRITTEN_AGREEMENT_CNTN, while getWrittenAgreementYn reads
		// the separate WRITTEN_AGREEMENT_YN key.
		return this.getString(this.mLayout.getField(this.prjWrittenAgreementField).getId());
	}
	
	//프로젝트 보안서약서 여부
	private int writtenAgreementYnField ;
	public String getWrittenAgreementYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.writtenAgreementYnField).getId());
	}
	
	//에버노트 여부
	private int evernoteYnField ;
	public String getEvernoteYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.evernoteYnField).getId());
	}
	
	//CHAT_DEPLOY_YN
	private int chatDeployYnField ;
	public String getChatDeployYn() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.chatDeployYnField).getId());
	}
	
	//FUNC_DEPLOY_LIST
	private int funcDeployListField ;
	public String getFuncDeployList() throws JSONException
	{
		// FUNC_DEPLOY_LIST is read with getString, not getRecord, so the whole value comes back as
		// one String, and any splitting is left to callers.
		return this.getString(this.mLayout.getField(this.funcDeployListField).getId());
	}
	
	//간단 조회 주소
	private int pbSalesSearchUrlField ;
	public String getPbSalesSearchUrl() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.pbSalesSearchUrlField).getId()); 
	}
	
	//챗 시크릿 제거 여부
	private int chatScrRevYnField ;
	public String getChatScrRevYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.chatScrRevYnField).getId()); 
	}
	
	//챗 메세지 제거 여부
	private int chatMsgRevYnField ;
	public String getChatMsgRevYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.chatMsgRevYnField).getId()); 
	}
	
	//성과관리 기능
	private int sapFuncYnField ;
	public String getSapFuncYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.sapFuncYnField).getId()); 
	}
	
	//CHATBOT_REC
	private int chatbotRecField ;
	/**
	 * Builds a new TX_COLABO2_BUY_R001_RES_CHATBOT_REC from the object that getRecord returns,
	 * passing this reply's context and its transaction number as the nested message's outType.
	 * Nothing is cached, so each call runs that constructor again and can throw whatever it
	 * throws.
	 */
	public TX_COLABO2_BUY_R001_RES_CHATBOT_REC getChatbotRec() throws JSONException, Exception { 
	     Object obj = this.getRecord(this.mLayout.getField(this.chatbotRecField).getId());
	     return new TX_COLABO2_BUY_R001_RES_CHATBOT_REC(this.mContext,obj,this.mTxNo); 
	}
	
	//영업 간단 조회 주소
	private int pbSimpleSearchUrlField ;
	/**
	 * PB_SMPL_SRCH_URL is a different key from PB_SALES_SRCH_URL, which getPbSalesSearchUrl reads.
	 */
	public String getPbSimpleSearchUrl() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.pbSimpleSearchUrlField).getId()); 
	}
	
	//저장공간 여부
	private int storageFullYnField ;
	public String getStorageFullYn() throws JSONException { 
	     return this.getString(this.mLayout.getField(this.storageFullYnField).getId()); 
	}

//	게스트 인풋값 필수여부
	private int guestInputRequiredYnField ;
	/**
	 * Reads the same way as the getters above; leaving out the this prefix changes nothing.
	 */
	public String getGuestInputRequiredYn() throws JSONException {
		return getString(mLayout.getField(guestInputRequiredYnField).getId());
	}

//	기존 계정 여부
	private int existAccountYnField ;
	/**
	 * EXIST_ACCOUNT_YN is the last key registered in the constructor. Adding a key needs an
	 * addField line there, an index field and a getter in this same pattern.
	 */
	public String getExistAccountYn() throws JSONException {
		return getString(mLayout.getField(existAccountYnField).getId());
	}
}
