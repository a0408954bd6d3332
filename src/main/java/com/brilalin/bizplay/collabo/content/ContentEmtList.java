/*
 * Shows who reacted with emoticons to a post, comment or remark. onCreate binds the views, reads
 * the post, comment and remark serial numbers from the launching intent into postDetail, and sends
 * the COLABO2_EMT_R001 request through comTran. The response comes back through msgTrRecv, which
 * fills the header with the count, the five emoticon codes and the title, appends one row per
 * receiver to emtItems, and refreshes the adapter built on that list. Tapping a row opens a
 * name-card popup for that receiver. The cancel and error callbacks do nothing, and any exception
 * in the handlers is only logged.
 */
package com.brilalin.bizplay.collabo.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.ContentEmtListAdapter;
import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMT_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_EMT_R001_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

public class ContentEmtList extends BaseActivity implements BizInterface {

	@BindView(R.id.rl_TitleBar)
	RelativeLayout rl_TitleBar;
	@BindView(R.id.iv_Back)
	ImageView iv_Back;
	@BindView(R.id.tv_Title)
	TextView tv_Title;
	@BindView(R.id.list_emt)
	ListView emtList;

	@BindView(R.id.tv_ProjectTtl)
	TextView tvProjectName;
	@BindView(R.id.tv_EmtCnt)
	TextView tvEmtCnt;
	@BindView(R.id.iv_Emt1)
	ImageView ivEmt1;
	@BindView(R.id.tv_EmtCd1)
	TextView tvEmtCd1;
	@BindView(R.id.rl_Emt1)
	RelativeLayout rlEmt1;

	@BindView(R.id.iv_Emt2)
	ImageView ivEmt2;
	@BindView(R.id.tv_EmtCd2)
	TextView tvEmtCd2;
	@BindView(R.id.rl_Emt2)
	RelativeLayout rlEmt2;

	@BindView(R.id.iv_Emt3)
	ImageView ivEmt3;
	@BindView(R.id.tv_EmtCd3)
	TextView tvEmtCd3;
	@BindView(R.id.rl_Emt3)
	RelativeLayout rlEmt3;

	@BindView(R.id.iv_Emt4)
	ImageView ivEmt4;
	@BindView(R.id.tv_EmtCd4)
	TextView tvEmtCd4;
	@BindView(R.id.rl_Emt4)
	RelativeLayout rlEmt4;

	@BindView(R.id.iv_Emt5)
	ImageView ivEmt5;
	@BindView(R.id.tv_EmtCd5)
	TextView tvEmtCd5;
	@BindView(R.id.rl_Emt5)
	RelativeLayout rlEmt5;

	private ComTran comTran;
	/**
	 * Parsed from the launching intent in onCreate. Its serial numbers are read when the request
	 * is built and again when each row's thumb flag is chosen, so it must be set before msgTrSend
	 * runs.
	 */
	private Extra_PostDetailView postDetail;		// 콘텐츠 확인 수신 참조 Extra

	/**
	 * Rows are only ever appended here. The adapter is then notified, and the click handler
	 * indexes into this same list by position.
	 */
	private ArrayList<ContentEmtListItem> emtItems;	// 이모티콘 명단
	private ContentEmtListAdapter adapter; 				// 이모티콘 명단 Adapter


	@Override
	public void msgTrSend(String trCode){
		try {
			// 전송용 VO
			TX_COLABO2_EMT_R001_REQ voSend = new TX_COLABO2_EMT_R001_REQ(this,trCode);

			BizPref.Config pref = BizPref.Config.instance;

			// Default Value 설정
			voSend.setUserId(pref.getUserId(this));							// 사용자ID
			voSend.setRgsnDttm(pref.getRgsnDttm(this));						// 사용자 등록일시
			// Extra로 받은 정보
			String postNo = postDetail.param.getColaboSrno();
			String commentNo = postDetail.param.getColaboPostSrno();
			String scrNo = postDetail.param.getColaboRemarkSrno();
			voSend.setColaboSrno(postNo);      					// 글 일련번호
			voSend.setColaboCommtSrno(commentNo);              // 댓글 일련번호
			voSend.setColaboRemarkSrno(scrNo);              // 의견 일련번호

			comTran.requestTranWithOption(trCode,voSend.getSendMessage(),true);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Runs once per response. It overwrites the header views but appends rows, so a second
	 * response for the same screen would add its rows after the first ones.
	 */
	@Override
	public void msgTrRecv(String trCode,Object o) {
		try{
			TX_COLABO2_EMT_R001_RES emtRes = new TX_COLABO2_EMT_R001_RES(this,o,trCode);
			tvEmtCnt.setText(String.format(getString(R.string.REACTION_A_001),emtRes.getEmtCnt()));	// 이모티콘 개수
			tvEmtCd1.setText(emtRes.getEmtCd1());							// 이모티콘 유형 1
			tvEmtCd2.setText(emtRes.getEmtCd2());							// 이모티콘 유형 2
			tvEmtCd3.setText(emtRes.getEmtCd3());							// 이모티콘 유형 3
			tvEmtCd4.setText(emtRes.getEmtCd4());							// 이모티콘 유형 4
			tvEmtCd5.setText(emtRes.getEmtCd5());							// 이모티콘 유형 5
			// Each emoticon area is hidden when its code is "0" and shown otherwise. This runs on
			// the response, after onCreate, so these settings replace the visibility that onCreate
			// set.
			rlEmt1.setVisibility("0".equals(emtRes.getEmtCd1()) ? View.GONE : View.VISIBLE ); // 이모티콘 영역 1
			rlEmt2.setVisibility("0".equals(emtRes.getEmtCd2()) ? View.GONE : View.VISIBLE ); // 이모티콘 영역 2
			rlEmt3.setVisibility("0".equals(emtRes.getEmtCd3()) ? View.GONE : View.VISIBLE ); // 이모티콘 영역 3
			rlEmt4.setVisibility("0".equals(emtRes.getEmtCd4()) ? View.GONE : View.VISIBLE ); // 이모티콘 영역 4
			rlEmt5.setVisibility("0".equals(emtRes.getEmtCd5()) ? View.GONE : View.VISIBLE ); // 이모티콘 영역 5
			tvProjectName.setText(emtRes.getTtl());							// 프로젝트명

			// The record set works as a cursor: each getter reads the current row and moveNext
			// advances it. moveNext must run once per iteration, or every item would copy the
			// first row.
			TX_COLABO2_EMT_R001_RES_REC1 emtRows = emtRes.getEmtRec();	// 이모티콘 목록 불러오기
			for ( int i = 0; i < emtRows.getLength(); i++ ) {
				ContentEmtListItem item = new ContentEmtListItem();
				// The item's setters hold other data than their names suggest: id holds the
				// receiver's name and name holds the receiver's user ID. The click handler below
				// relies on exactly this mapping.
				item.setId(emtRows.getRcvrUserNm());               				// 수신자 사용자 명
				item.setType(emtRows.getRcvrCorpNm());						// 수신자 회사 명
				item.setDate(emtRows.getRcvrDvsnNm());			// 수신자 부서 명
				item.setName(emtRows.getRcvrUserId()); 						// 이모티콘 수신자 ID
				item.setExt(emtRows.getPrflPhtg());						// 이모티콘 수신자 프로필 사진 URL
				item.setSize(emtRows.getJbclNm());						// 이모티콘 수신자 직급
				item.setUrl(emtRows.getRsptNm());						// 이모티콘 수신자 직책
				item.setOwnerId(emtRows.getEmtCd());						// 이모티콘 코드

				// Every row gets the same flag: "Y" when a remark serial was passed in, "N" when
				// it is empty.
				if(!"".equals(postDetail.param.getColaboRemarkSrno())) {  //의견 일련번호가 넘어오면
					item.setThumb("Y");
				}else{
					item.setThumb("N");
				}
				emtItems.add(item);
				emtRows.moveNext();
			}

			adapter.notifyDataSetChanged();

			//이모티콘 항목 클릭시, 프로필 팝업 출력
			emtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View anchor, int position, long id) {
					final int index = position;
					final ContentEmtListItem item = emtItems.get(index);

					Extra_NameCard param = new Extra_NameCard(getApplicationContext());
					// The popup looks up the receiver by user ID, which is stored in name. The
					// display name, stored in id, seeds the default card. It is also used as the
					// email or the phone number when it has that format, with email checked first.
					param.param.setTargetUserId(item.getName());

					NameCardDefaultValue value = new NameCardDefaultValue();
					value.name = item.getId();
					if( FormatUtil.isEmail(item.getId()) ){
						value.email = item.getId();
					}
					else if( FormatUtil.isPhoneNumber(item.getId()) ){
						value.phone = item.getId();
					}

					ParticipantNameCardPopup participantNameCardPopup = new ParticipantNameCardPopup(ContentEmtList.this, param);
					participantNameCardPopup.setDefaultValue(value);

					// The tapped row is passed as the anchor view.
					participantNameCardPopup.requestServerTime(anchor);

				}
			});


		}catch(Exception e){
			PrintLog.printException(e);
		}
	}

	@Override
	public void msgTrCancel(String s) {

	}


	@Override
	public void msgTrError(String s) throws Exception {

	}

	/**
	 * Order matters here. Views must be bound before theming and before any response handler
	 * touches them, and comTran and postDetail must exist before msgTrSend is called.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.content_emt);
			ButterKnife.bind(this);

			setThemeTitlebar(rl_TitleBar);
			setThemeBackIconView(iv_Back);
			applyTextViewTheme(tv_Title);
			applyTextViewTheme(tvProjectName);

			comTran = new ComTran(this, this);
			postDetail = new Extra_PostDetailView(this,getIntent());

			msgTrSend("COLABO2_EMT_R001");	// 이모티콘 수신 통신 호출

			// When a remark serial is present, all five emoticon areas are hidden from the start.
			if(!"".equals(postDetail.param.getColaboRemarkSrno())) {	// 의견인 경우
				rlEmt1.setVisibility(View.GONE);
				rlEmt2.setVisibility(View.GONE);
				rlEmt3.setVisibility(View.GONE);
				rlEmt4.setVisibility(View.GONE);
				rlEmt5.setVisibility(View.GONE);
			}

			// 이모티콘 명단 출력 변수 초기화
			emtItems = new ArrayList<ContentEmtListItem>();
			adapter = new ContentEmtListAdapter(ContentEmtList.this,  emtItems);	// 이모티콘 명단 Adapter 초기화
			emtList.setAdapter(adapter);

			// 좌측 상단 '< (화살표) 클릭시, 화면 종료
			findViewById(R.id.rl_Back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});


		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
