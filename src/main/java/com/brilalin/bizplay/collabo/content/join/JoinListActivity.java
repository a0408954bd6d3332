/*
 * Shows the participants of one collabo, fetched from the server with the COLABO2_INVT_R003
 * transaction. onCreate binds the views and reads the launch Intent into participantList. It then
 * attaches a JoinAdapter over joinList and creates comTran before calling requestJoinList, which
 * sends the request through msgTrSend. The reply reaches msgTrRecv, which passes it to
 * handleJoinListResponse to fill the shared joinList with a header, the participant rows and an
 * optional footer. finish returns the number of participant rows to the caller.
 */
package com.brilalin.bizplay.collabo.content.join;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R003_RES;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

/**
 * 참여자목록
 */
public class JoinListActivity extends BaseActivity implements BizInterface{

	@BindView(R.id.tb_join_list) 	Toolbar tbJoinList;

	/**
	 * Built in onCreate from the launching Intent; its param supplies the colabo serial number for
	 * the request and holds the project name.
	 */
	private Extra_ParticipantList participantList;

	@BindView(R.id.recycler_view)	RecyclerView mRecyclerView;
	@BindView(R.id.ll_EmptyView) LinearLayout mEmptyView;

	/**
	 * Shared with joinAdapter: it is passed to the constructor and again through setJoinList.
	 * Index 0 holds the header (view type 0), then the rows (type 1), then an optional footer
	 * (type 2).
	 */
	private ArrayList<JoinData> joinList = new ArrayList<JoinData>();
	private JoinAdapter joinAdapter = null;

	/**
	 * Created in onCreate before requestJoinList runs, because msgTrSend sends through it.
	 */
	private ComTran comTran; // 전문 통신 관련 Value

	/**
	 * 참여자 리스트 요청 성공 후 리스트 data 셋팅
	 */
	private void handleJoinListResponse(TX_COLABO2_INVT_R003_RES tran) {
		try {

			// Overwrites the name taken from the Intent; the action bar title set in onCreate is
			// not updated here.
			participantList.param.setProjectName(tran.getTtl()); // 응답 값을 파라미터에 저장
			// Appends to the list that requestJoinList just cleared, so only this reply's rows are
			// present.
			joinList.addAll(JoinData.parseJoinList(tran.getJoinRec())); // 데이터 Parsing

			// Header and footer are added only when at least one row was parsed, so an empty reply
			// leaves the list empty.
			if(joinList.size() > 0) {
				// 제목용 Header Data 생성
				JoinData header = new JoinData();
				header.setViewType(0);

				// Footer Data 생성
				JoinData footer = new JoinData();
				footer.setViewType(2);

				// Inserted after parsing so it comes before every row: 3 participants give
				// [header, p1, p2, p3, footer], size 5, or size 4 when Conf.isInviteHidden is set.
				joinList.add(0, header);

				if(!Conf.isInviteHidden) {
					joinList.add(footer);
				}
			}

			// 리스트에 뿌려줄 데이터 설정
			joinAdapter.setJoinList(joinList);

		} catch (Exception e) {
			ErrorUtils.showError(this,"오류가 발생하였습니다",e);
		}
	}

	/**
	 * Clearing first keeps a repeated request from appending the same participants a second time,
	 * because handleJoinListResponse adds to the list instead of replacing it.
	 */
	public void requestJoinList() {
		// COLABO2_INVT_R003 전문 통신
		joinList.clear(); // 기존 리스트를 비운다.
		msgTrSend("COLABO2_INVT_R003");
	}

	/**
	 * Counts only view type 1 rows, so [header, p1, p2, footer] returns 2. RESULT_OK is set in
	 * every case, and the count is 0 if no reply arrived.
	 */
	@Override
	public void finish() {
		// 참여자 목록 리스트에서 일반 사용자 데이터만 추출한다.
		ArrayList<JoinData> resultList = new ArrayList<JoinData>();
		for (int i = 0; i < joinList.size(); i++) {
			if(joinList.get(i).getViewType() == 1) {
				resultList.add(joinList.get(i));
	        }
		}

		// 추출한 인원 수를 결과 Intent에 담는다.
		Intent intent = new Intent();
		intent.putExtra("JOIN_DATA_SIZE", resultList.size());
		// Set before super.finish so that the result goes back to the calling activity.
		setResult(Activity.RESULT_OK, intent);

		super.finish();
	}

	/**
	 * Replies for any other service id are ignored. Exceptions from building the response object
	 * are shown through ErrorUtils.
	 */
	@Override
	public void msgTrRecv(String svcId, Object obj) {
		try {
			if (svcId.equals("COLABO2_INVT_R003")) {
				TX_COLABO2_INVT_R003_RES tran = new TX_COLABO2_INVT_R003_RES(this, obj, svcId);
				handleJoinListResponse(tran);

			}
		} catch (Exception e) {
			ErrorUtils.showError(this,"오류가 발생하였습니다",e);
		}
	}

	/**
	 * Cancel and error callbacks do nothing, so the list stays empty after the clear in
	 * requestJoinList.
	 */
	@Override
	public void msgTrCancel(String svcId) {}

	@Override
	public void msgTrError(String svcId) throws Exception {}

	/**
	 * Only COLABO2_INVT_R003 is built: the user id and registration date-time come from
	 * BizPref.Config, and the serial number comes from the Intent extra.
	 */
	@Override
	public void msgTrSend(String svcId) {
		try {
			if (svcId.equals("COLABO2_INVT_R003")) {
				TX_COLABO2_INVT_R003_REQ tran = new TX_COLABO2_INVT_R003_REQ(this, svcId);
				BizPref.Config config = BizPref.Config.INSTANCE;
				tran.setUserId(config.getUserId(this));
				tran.setRgsnDttm(config.getRgsnDttm(this));
				tran.setColaboSrno(participantList.param.getColaboSrno());
				comTran.requestTran(svcId, tran.getSendMessage());
			}
		} catch (Exception e) {
			ErrorUtils.showError(this,"오류가 발생하였습니다",e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_list_activity);

		// Must run before setSupportActionBar and the adapter setup, which read the bound view
		// fields.
		ButterKnife.bind(this);

		// 전역변수로 사용할 Intent값 받아오기
		participantList = new Extra_ParticipantList(this, getIntent());

		setSupportActionBar(tbJoinList);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null){
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(R.string.PRJATTENDEE_A_045); // 참여자
			// The project name from the Intent replaces the string resource title only when it is
			// non-empty.
			if (participantList != null && (!TextUtils.isEmpty(participantList.param.getProjectName()))) {
				actionBar.setTitle(participantList.param.getProjectName());
			}

			// 툴바 설정 적용
			applyToolbarTheme(tbJoinList);
		}

		// 어댑터 정의
		joinAdapter = new JoinAdapter(this, joinList, participantList.param.getColaboSrno());

		// 데이터가 없을 때 보여줄 뷰
		joinAdapter.setEmptyView(mEmptyView);

		// LayoutManager 사용
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JoinListActivity.this);

		// 아이템 변경으로 RecyclerView 크기가 바뀌지 않음
	    mRecyclerView.setHasFixedSize(true);

		// LayoutManager 등록
		mRecyclerView.setLayoutManager(linearLayoutManager);

		// 어댑터 등록
		mRecyclerView.setAdapter(joinAdapter);

		// 통신 Setting
		comTran = new ComTran(this, this);

		// 참여자 목록 요청
		requestJoinList();

		// GA
		GAUtils.logScreenEventStub(this, GAEventsConstants.REQUEST_PARTCIPTS.screenName);

	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}
}
