/*
 * Shows the read status of a post or a chat message: who has read it and who has not. onCreate
 * reads the target serials and an IS_CHATTING flag from the intent. It then sends either
 * COLABO2_SENDIENCE_R101 for a post or COLABO2_CHAT_SENDIENCE_R002 for a chat. msgTrRecv turns
 * each response page into items, and scrolling to the end requests the next page through
 * requestNextPage. Rows from every page received are kept in readItems, and after each page the
 * whole display list is rebuilt and re-sorted with a read header and an unread header inserted.
 * Tapping a row that is not a header opens a name-card popup.
 */
package com.brilalin.bizplay.collabo.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.ContentReadListAdapter;
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem;
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead;
import com.brilalin.bizplay.collabo.comm.extras.Extra_NameCard;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.Pagination;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_SENDIENCE_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ContentReadList extends BaseActivity implements BizInterface {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.list_read)
	ListView ListRead;

	private ComTran comTran;
	private Extra_ContentRead readExtra;
	private ContentReadListAdapter adapter;

	/**
	 * Replaced by a new list on every page. The adapter is handed the new list and the click
	 * handler reads whichever list is current, so positions line up with the list the adapter was
	 * last given.
	 */
	private ArrayList<ContentReadListItem> displayItems = new ArrayList<>();
	/**
	 * Accumulates receiver rows from every page received. Headers are never added here, only to
	 * the display copy.
	 */
	private ArrayList<ContentReadListItem> readItems = new ArrayList<>();	//readStatus 데이터만 입력. checked, read 아이템은 없음...

	/**
	 * Cursor value returned by the R101 response and sent back as CurDttm on the next R101
	 * request. It is cleared when the server reports no further pages. The chat path neither sets
	 * nor sends it.
	 */
	private String nextKey = "";
	/**
	 * Holds the page number and two flags as this class uses them. Loading is set when the server
	 * says more pages exist. ErrorShown is set while a next-page request is in flight.
	 */
	private Pagination pagination = new Pagination("100");
	private boolean isChatting = false;

	private void setupToolbar() throws Exception {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.READSTATUS_A_000);
		applyToolbarTheme(toolbar);
	}

	/**
	 * Called after every response. When more pages exist, it advances the page number so the next
	 * request asks for the following page, and it marks loading. Otherwise it clears loading and
	 * nextKey, so scrolling requests nothing more. In both cases errorShown is reset, which
	 * re-enables the scroll trigger.
	 */
	private void setPagingState (boolean next) throws Exception{
		if ( next ) {
			pagination.nextPage();
			pagination.setLoading(true);
		}else{
			pagination.setLoading(false);
			nextKey = "";
		}
		pagination.setErrorShown(false);
	}

	public void loadReadList(TX_COLABO2_SENDIENCE_R101_RES_REC1 readRecRES, boolean isChat) {
		try {
			ArrayList<ContentReadListItem> sortedList = new ArrayList<>();
			ContentReadListItem item;
			ContentReadListItem readHeader = new ContentReadListItem();
			ContentReadListItem unreadHeader = new ContentReadListItem();

			// 수신자 목록 생성
			for ( int i = 0; i < readRecRES.getLength(); i++ ) {
				item = new ContentReadListItem();
				item.setId(readRecRES.getRcvrUserNm());                // 수신자 사용자 명
				item.setType(readRecRES.getRcvrCorpNm());            // 수신자 회사 명
				// The read time goes into thumb. An empty value is what marks a receiver as
				// unread, both for sorting and for placing the unread header.
				item.setThumb(readRecRES.getReadDttm());            // 수신 일시
				item.setName(readRecRES.getRcvrUserId());            // 수신자 ID
				item.setExt(readRecRES.getPrflPhtg());            // 수신자 프로필 사진 URL
				item.setDate(readRecRES.getRcvrDvsnNm());            // 수신자 부서 명
				item.setOwnerId(readRecRES.getJbclNm());            // 수신자 직급
				// Chat rows always get title "Y". Post rows take the receiver's ColaboUseYn value.
				if(isChat) {
					item.setTitle("Y");
				}
				else{
					item.setTitle(readRecRES.getColaboUseYn());
				}

				readItems.add(item);

				// Advances the record cursor. Without this call, every item would copy the first
				// row.
				readRecRES.moveNext();
			}
			sortedList.addAll(readItems);
			//readRecRes의 thumb값 기준으로 정렬.
			Collections.sort(sortedList, new Comparator<ContentReadListItem>() {
				@Override
				public int compare(ContentReadListItem lhs, ContentReadListItem rhs) {
					return rhs.getThumb().compareTo(lhs.getThumb());
				}
			});

			//readTitle추가
			readHeader.setChecked(true);
			readHeader.setId(getString(R.string.READSTATUS_A_002));
			sortedList.add(0, readHeader);
			//unreadTitle추가
			for (int i = 0; i < sortedList.size();i++){
				if("".equals(sortedList.get(i).getThumb())){
					unreadHeader.setChecked(true);
					unreadHeader.setId(getString(R.string.READSTATUS_A_003));
					sortedList.add(i, unreadHeader);
					break;
				}
			}
			displayItems = sortedList;
			adapter.setItems(displayItems);

		} catch (Exception e) {
			PrintLog.printException(e);
		}
	}

	/**
	 * Dispatches on the transaction code. Both paths feed the same loader and the same paging
	 * update. They differ only in the response type, the chat flag, and the fact that only R101
	 * stores nextKey.
	 */
	@Override
	public void msgTrRecv (String s,Object o) {
		try {
			if ( s.equals("COLABO2_SENDIENCE_R101") ) {
				TX_COLABO2_SENDIENCE_R101_RES readListRes = new TX_COLABO2_SENDIENCE_R101_RES(this,o,s);
				nextKey = readListRes.getCurDttm();
				TX_COLABO2_SENDIENCE_R101_RES_REC1 readRecRES = readListRes.getSendienceRec();
				loadReadList(readRecRES, false);

				if ("Y".equals(readListRes.getNextYn())){
					setPagingState(true);
				}else {
					setPagingState(false);
				}
			}else if(s.equals("COLABO2_CHAT_SENDIENCE_R002")){
				TX_COLABO2_CHAT_SENDIENCE_R002_RES readListRes = new TX_COLABO2_CHAT_SENDIENCE_R002_RES(this,o,s);
				TX_COLABO2_SENDIENCE_R101_RES_REC1 readRecRES = readListRes.getSendienceRec();
				loadReadList(readRecRES, true);
				if ("Y".equals(readListRes.getNextYn())){
					setPagingState(true);
				}else {
					setPagingState(false);
				}
			}
		}catch(Exception e) {
			PrintLog.printException(e);
		}
	}
	/**
	 * Builds the request for the given code from the user's stored ID and registration time, the
	 * two serials from readExtra, and the current page. For chat, those serials are sent as the
	 * room and chat serials. Any other code sends nothing.
	 */
	@Override
	public void msgTrSend (String s) {
		try {
			if(s.equals("COLABO2_SENDIENCE_R101")){
				// 전송용 VO
				TX_COLABO2_SENDIENCE_R101_REQ requestVo = new TX_COLABO2_SENDIENCE_R101_REQ(this,s);

				BizPref.Config pref = BizPref.Config.instance;

				// Default Value 설정
				requestVo.setUserId(pref.getUserId(this));     	// 사용자ID
				requestVo.setRegDttm(pref.getRgsnDttm(this));	// 사용자 등록일시
				// Extra로 받은 정보
				String postNo = readExtra.param.getColaboSrno();
				requestVo.setColaboSrno(postNo);        		// 글 일련번호
				requestVo.setColaboCommtSrno(readExtra.param.getColaboCommtSrno());		// 댓글 일련번호
				// 페이징에 필요한 변수
				requestVo.setPgNo(pagination.getPageString());
				requestVo.setPgPerCnt(pagination.getPageSize());
				requestVo.setGb("");
				// Empty on the first request; afterwards it is the CurDttm value from the previous
				// R101 response.
				requestVo.setCurDttm(nextKey);

				comTran.requestTran(s, requestVo.getSendMessage());

			}else if(s.equals("COLABO2_CHAT_SENDIENCE_R002")){
				TX_COLABO2_CHAT_SENDIENCE_R002_REQ requestVo = new TX_COLABO2_CHAT_SENDIENCE_R002_REQ(this, s);
				BizPref.Config pref = BizPref.Config.instance;
				requestVo.setUserId(pref.getUserId(this));     	// 회원 ID
				requestVo.setRgsnDttm(pref.getRgsnDttm(this));	// 사용자 등록일시
				requestVo.setRoomSrno(readExtra.param.getColaboSrno());		//채팅룸 일련번호
				requestVo.setRoomChatSrno(readExtra.param.getColaboCommtSrno());     //채팅 일련번호

				requestVo.setGb("");
				requestVo.setPgPerCnt(pagination.getPageSize());
				requestVo.setPgNo(pagination.getPageString());
				requestVo.setSrchWord("");                  //검색어
				requestVo.setSortDesc("");                  //정렬

				comTran.requestTran(s, requestVo.getSendMessage());
			}
		}catch(Exception e) {
			PrintLog.printException(e);
		}
	}
	@Override
	public void msgTrCancel(String s) {
	}
	@Override
	public void msgTrError(String s) throws Exception {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.content_read);
			ButterKnife.bind(this);

			comTran = new ComTran(this,this);
			readExtra = new Extra_ContentRead(this,getIntent());

			// Chooses which transaction pair this screen uses for its whole life. requestNextPage
			// reads the same flag.
			isChatting = getIntent().getBooleanExtra("IS_CHATTING", false);

			if(isChatting){
				msgTrSend("COLABO2_CHAT_SENDIENCE_R002");
			}else{
				msgTrSend("COLABO2_SENDIENCE_R101");
			}

			adapter = new ContentReadListAdapter(ContentReadList.this, displayItems);
			ListRead.setAdapter(adapter);
			ListRead.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				}
				@Override
				public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// There is nothing to page until the first response has filled the list.
					if(displayItems.size() == 0) return;
					// True while the last row is visible, and the scroll callback keeps firing
					// during that time. The errorShown check keeps it to a single request until
					// setPagingState clears the flag when the response arrives.
					if(firstVisibleItem + visibleItemCount == totalItemCount){
						if(pagination.isErrorShown())	return;

						if(pagination.isLoading()){
							pagination.setErrorShown(true); // 중복처리 대기를 위한 조치
							requestNextPage();
						}
					}
				}
			});

			//툴바 세팅
			setupToolbar();

			// Reads displayItems at the tapped position and ignores header rows. As in the item
			// mapping, name holds the user ID used for the lookup. id holds the display name,
			// which also fills the email or the phone number when it has that format.
			ListRead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View anchor, int position, long id) {
					final int index = position;
					final ContentReadListItem item = displayItems.get(index);
					// isChecked가 true면 header영역.
					if(item.isChecked()) return;
					Extra_NameCard param = new Extra_NameCard(getApplicationContext());
					param.param.setTargetUserId(item.getName());

					NameCardDefaultValue value = new NameCardDefaultValue();
					value.name = item.getId();
					if( FormatUtil.isEmail(item.getId()) ){
						value.email = item.getId();
					}
					else if( FormatUtil.isPhoneNumber(item.getId()) ){
						value.phone = item.getId();
					}

					ParticipantNameCardPopup participantNameCardPopup = new ParticipantNameCardPopup(ContentReadList.this, param);
					participantNameCardPopup.setDefaultValue(value);

					participantNameCardPopup.requestServerTime(anchor);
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
	/**
	 * Sends the same transaction that onCreate chose, using the page number that setPagingState
	 * has already advanced.
	 */
	public void requestNextPage() {
		if(isChatting){
			msgTrSend("COLABO2_CHAT_SENDIENCE_R002");
		}else{
			msgTrSend("COLABO2_SENDIENCE_R101");
		}
	}
}
