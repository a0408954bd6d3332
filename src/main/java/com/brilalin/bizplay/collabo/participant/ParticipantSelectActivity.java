/*
 * Lets the user pick participants for a collaboration room, either from contact list fragments or
 * through an alternative invite screen, and hands them back to the calling screen as an activity
 * result. Selected participants live in one list that is mirrored by a row of tagged views in a
 * horizontal strip. Fragments add entries through addParticipant. Removal runs through
 * deselectParticipant and removeParticipantView, which also clear the check in whichever contact
 * fragment is visible. Two tabs swap fragments in one container through replaceFragment, which
 * remembers the last contact fragment tag so the contact tab can reopen it. Tutorial, tooltip and
 * popup views are shown or hidden from tutorial preference values.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.ContactUtils;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * @class ParticipantSelectActivity	:  연락처 유저 선택 검색
 */
public class ParticipantSelectActivity extends BaseActivity {
	/**
	 * Holds one inflated view per selected participant, each tagged with its Participant;
	 * removeParticipantView finds entries by that tag, so the tag must stay on each direct child.
	 */
	private LinearLayout participantListLayout;

	/**
	 * 현재 선택된 연락처 유저목록
	 */
	private ArrayList<Participant> selectedParticipants;

	/**
	 * 현재 선택된 연락처 유저수
	 */
	private TextView participantCountBadge;

	/**
	 * 연락처로 초대 페이지
	 */
	private TextView inviteByContactTab;

	/**
	 * 연락처로 초대 페이지의 하단선
	 */
	private TextView inviteByContactUnderline;

	/**
	 * 연락처가 아닌경우 초대 페이지
	 */
	private TextView inviteByDifferentTab;

	/**
	 * 연락처가 아닌경우 초대 페이지의 하단선
	 */
	private TextView inviteByDifferentUnderline;

	/**
	 * 호출 화면에 따른 추가/편집할 협업방 명
	 */
	private TextView projectNameView;

	/**
	 * 페이지에 전달된 정보를 처리하는 객체
	 */
	public Extra_DetailView extraDetailView;

	/**
	 * 연락처 탭 아이디
	 */
	private final int contactTabId = 1;

	/**
	 * 기타 탭 아이디
	 */
	private final int differentTabId = 2;

	/**
	 * 마지막으로 표시된 연락처 프래그먼트의 태그
	 */
	private String currentFragmentTag = "contact_user_list_fragment";

	/**
	 * 선택된 탭 아이디에 따라 탭 글자색과 하단선 표시를 변경한다.
	 * @param selectedTabId 선택된 탭 아이디
	 */
	private void updateTabState(int selectedTabId) {
		// Only ids 1 and 2 are handled; any other value leaves both tabs and underlines unchanged.
		if(contactTabId == selectedTabId) {
			inviteByContactTab.setTextColor(Color.parseColor("#333333"));
			inviteByDifferentTab.setTextColor(Color.parseColor("#969696"));
			inviteByContactUnderline.setVisibility(View.VISIBLE);
			inviteByDifferentUnderline.setVisibility(View.INVISIBLE);

		} else if(differentTabId == selectedTabId) {
			inviteByContactTab.setTextColor(Color.parseColor("#969696"));
			inviteByDifferentTab.setTextColor(Color.parseColor("#333333"));
			inviteByContactUnderline.setVisibility(View.INVISIBLE);
			inviteByDifferentUnderline.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 선택된 연락처 유저 목록을 결과로 전달하고
	 * 현재 화면을 종료한다.
	 */
	private void returnSelectedParticipants() {
		ArrayList returnContacts = new ArrayList<>();

		// Result order follows selection order, because addParticipant appends to the end of
		// selectedParticipants.
		for(Participant participant : selectedParticipants) {
			returnContacts.add(ContactUtils.toContact(participant));
		}
		// Reuses the launching intent, so the caller's original extras travel back together with
		// the result list.
		Intent intent = getIntent();

		// The key is this class's simple name, and the caller must read the list with that same
		// key; returnEmptyResult writes under it too.
		intent.putParcelableArrayListExtra(ParticipantSelectActivity.class.getSimpleName(), returnContacts);

		setResult(RESULT_OK, intent);

		finish();
	}

	/**
	 * "간편 멤버 초대" 팝업 설정값이 "N"인 경우 팝업을 숨긴다.
	 */
	private void showDirectInvitePopup() {
		final LinearLayout popupDirectInvite = (LinearLayout) findViewById(R.id.ll_PopupDirectInvite);
		String neverShowDirectInvitePopup = BizPref.Tutorial.instance.getDirectInviteParticipantPopup(this);		//간편 멤버초대 팝업 NeverShow
		// Only the value "N" hides the popup here; any other value leaves its current visibility
		// as it is.
		if("N".equals(neverShowDirectInvitePopup)) {
			popupDirectInvite.setVisibility(View.GONE);
		}
	}

	/**
	 * 툴팁 설정값이 "N"인 경우 화면 이벤트를 기록하고 툴팁을 숨긴다.
	 */
	private void showToolTip() {
		LinearLayout ll_ToolTip = (LinearLayout) findViewById(R.id.ll_ToolTip);	//초기 ToolTip
		String neverShowParticipantToolTip = BizPref.Tutorial.instance.getParticipantToolTipYn(this);
		// Only when the value is "N" is the popup screen event logged and the tooltip hidden;
		// otherwise the tooltip keeps its layout visibility.
		if("N".equals(neverShowParticipantToolTip)) {
			GAUtils.logScreenEventStub(this, GAEventsConstants.NEW_PROJECT_POPUP.screenName);

			ll_ToolTip.setVisibility(View.GONE);
		}
	}

	/**
	 * 지정된 연락처 유저를 선택된 연락처 유저 화면에서 삭제하고, 연락처 유저 리스트화면과 연락처 그룹멤버 리스트화면의 체크상태를 해제한다.
	 * @param participant 해제하려는 연락처 유저 객체
	 */
	private void deselectParticipant(Participant participant) {
		// The strip entry is removed first, which also drops the participant from
		// selectedParticipants; the fragments are then told to clear their checks.
		removeParticipantView(participant);
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Fragments are looked up by the same tags replaceFragment uses, and only a visible one is
		// updated, since the container shows one fragment at a time.
		Fragment contactUserListFragment =  fragmentManager.findFragmentByTag("contact_user_list_fragment");

		if(contactUserListFragment != null && contactUserListFragment.isVisible()) {
			((ContactUserListFragment)contactUserListFragment).deselectParticipant(participant);
		}

		Fragment contactGroupListFragment =  fragmentManager.findFragmentByTag("contact_group_list_fragment");

		if(contactGroupListFragment != null && contactGroupListFragment.isVisible()) {
			((ContactGroupListFragment)contactGroupListFragment).deselectParticipant(participant);
		}
	}

	/**
	 * 현재 선택된 참석자 리스트뷰의 스크롤을 제일 마지막 내용으로 스크롤한다.
	 */
	private void scrollToEnd() {
		// The scroll is posted so it runs after the pending layout pass, letting a just-added
		// child be measured before fullScroll moves to the right edge.
		final HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);

		if(scrollView != null) {
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					scrollView.fullScroll(View.FOCUS_RIGHT);
				}
			});
		}
	}

	/**
	 * 설정값이 "N"인 경우 "나중에 만들기/다음" 튜토리얼을 보여주고 "다음" 버튼 동작을 설정한다.
	 * @throws Exception
	 */
	private void setupCreateCollaboTutorial() throws Exception {
		// "N" shows the tutorial; any other value, including null, hides it.
		if("N".equals(BizPref.Tutorial.instance.getNextDonotShowAtCreateCollabo(this))) {
			findViewById(R.id.ll_CreateCollaboTutorial).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.ll_CreateCollaboTutorial).setVisibility(View.GONE);
		}

		// The listener is attached whether or not the tutorial is visible.
		findViewById(R.id.ll_NextContinue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//GA: NEW_PROJECT_POPUP - continueClickEvent
				GAUtils.logScreenEvent(ParticipantSelectActivity.this, GAEventsConstants.NEW_PROJECT_POPUP.continueClickEvent);

				findViewById(R.id.ll_CreateCollaboTutorial).setVisibility(View.GONE);
				CheckBox chk = (CheckBox)findViewById(R.id.chk_NeverShow);
				// A checked box stores "Y", which hides the tutorial on later visits; unchecked
				// stores "N", so it appears again next time.
				BizPref.Tutorial.instance.setNextDonotShowAtCreateCollabo(ParticipantSelectActivity.this, chk.isChecked() ? "Y" : "N");
			}
		});
	}

	/**
	 * "간편 멤버 초대" 팝업을 보여주기 위해 설정한다.
	 * 이미 NeverShow 처리된 사용자는 보여주지 않는다.
	 * @throws Exception
	 */
	private void setupDirectInvitePopup() throws Exception {
		final LinearLayout popupDirectInvite = (LinearLayout) findViewById(R.id.ll_PopupDirectInvite);
		// "N" shows the popup and wires its close handlers; any other value hides it and attaches
		// no listeners.
		if("N".equals(BizPref.Tutorial.instance.getDirectInviteParticipantPopup(this))) {
			popupDirectInvite.setVisibility(View.VISIBLE);
			class toolTipClickListener implements View.OnClickListener{
				@Override
				public void onClick(View v) {
					popupDirectInvite.setVisibility(View.GONE);
					// Every wired target closes the popup, but only the never-show text stores
					// "Y", which sends later calls down the hiding branch.
					if(v.getId() == R.id.tv_PopupDirectInviteNeverShow){
						BizPref.Tutorial.instance.setDirectInviteParticipantPopup(ParticipantSelectActivity.this, "Y");
					}
				}
			}

			popupDirectInvite.findViewById(R.id.iv_PopupDirectInviteClose).setOnClickListener(new toolTipClickListener());
			popupDirectInvite.findViewById(R.id.tv_PopupDirectInviteNeverShow).setOnClickListener(new toolTipClickListener());

			// Tapping the popup body also closes it, without storing any preference.
			popupDirectInvite.setOnClickListener(new toolTipClickListener());
		}else{
			popupDirectInvite.setVisibility(View.GONE);
		}
	}

	/**
	 * 선택된 참석자가 있는경우에는 확인창을 보여주며,
	 * 선택된 참석자가 없는경우에는 페이지를 종료한다.
	 */
	private void confirmExit() {
		// With selections, the positive button returns them through completeSelection, while the
		// negative button finishes without calling setResult, so the caller receives
		// RESULT_CANCELED unless a result was set before; with no selections the screen just
		// finishes.
		if(selectedParticipants.size() > 0) {
			MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
			builder
			.content(R.string.PRJATTENDEE_A_041)
			.positiveText(R.string.ANOT_A_001)
			.onPositive(new MaterialDialog.SingleButtonCallback() {
				@Override
				public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
					completeSelection();
				}
			})
			.negativeText(R.string.ANOT_A_002).onNegative(new MaterialDialog.SingleButtonCallback() {
				@Override
				public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
					dialog.cancel();
					finish();
				}
			}).show();
		} else {
			finish();
		}
	}

	/**
	 * Reads the Participant stored on the clicked view's tag; addParticipant sets that tag on each
	 * entry's name label before attaching this listener.
	 */
	public class DeleteClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Participant participant = (Participant) v.getTag();

			deselectParticipant(participant);
		}
	}

	/**
	 * 기존에 선택된 유저중에 지정된 연락처 유저가 존재하지 않는다면,
	 * 선택된 연락처 유저목록의 리스트에 추가하고 화면에 표시한다.
	 * @param participant 새롭게 선택된 연락처 유저 객체
	 */
	public void addParticipant(Participant participant) {
		try {
			// contains relies on Participant.equals, so a participant equal to one already
			// selected is ignored silently: no new view, no animation, no scroll.
			if(selectedParticipants.contains(participant)) {
				return;
			}
			selectedParticipants.add(participant);

			// Inflated without a parent, so the entry gets default layout parameters from
			// participantListLayout when added.
			View participantView = LayoutInflater.from(this).inflate(R.layout.participant_recnt_select_item, null);
			ImageView iv_selectProfile = (ImageView) participantView.findViewById(R.id.iv_selectProfile);
			// The view found by the iv_del id shows the name and also acts as the remove button
			// through DeleteClick.
			TextView iv_selectUserName = (TextView) participantView.findViewById(R.id.iv_del);
			iv_selectUserName.setText(participant.getUserName());

			// A null or empty image URL skips loading and leaves the layout's own image in place.
			if(!TextUtils.isEmpty(participant.getProfileImageUrl())){
				Glide.with(this).load(participant.getProfileImageUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new CircleTransform(this)).placeholder(R.drawable.person_icon_circle).error(R.drawable.person_icon_circle).into(iv_selectProfile);
			}
			// Two tags are needed: the label's tag feeds DeleteClick, and the root's tag is what
			// removeParticipantView matches on.
			iv_selectUserName.setTag(participant);
			participantView.setTag(participant);
			iv_selectUserName.setOnClickListener(new DeleteClick());

			participantListLayout.addView(participantView);

			Animation addAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_show);

			participantView.startAnimation(addAnimation);
			// Scrolls so the newest entry, appended at the right end, is in view.
			scrollToEnd();
		} catch (Exception exception) {
			ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
		}
	}

	/**
	 * 빈 초대자 리스트를 결과로 전달하고 현재 화면을 종료한다.
	 */
	public void returnEmptyResult() {
		// Always returns an empty list with RESULT_OK, so the caller sees a completed selection of
		// zero participants rather than a cancel.
		ArrayList returnContacts = new ArrayList<>();

		Intent intent = getIntent();

		intent.putParcelableArrayListExtra(ParticipantSelectActivity.class.getSimpleName(), returnContacts);

		setResult(RESULT_OK, intent);

		finish();
	}

	/**
	 * 현재 선택된 연락처 유저목록을 반환한다.
	 * @return 선택된 연락처 유저목록
	 */
	public ArrayList<Participant> getSelectedParticipants() {
		// Returns the live list itself, so changes made by a caller act directly on this
		// activity's selection.
		return selectedParticipants;
	}

	/**
	 * 현재 선택된 연락처 유저목록을 모두 삭제하고 화면을 초기화한다.
	 */
	public void clearSelectedParticipants() {
		// List and views are cleared at once, without the removal animation, and the badge is
		// reset to "0" and hidden.
		selectedParticipants.clear();

		participantCountBadge.setVisibility(View.INVISIBLE);
		participantCountBadge.setText("0");
		participantListLayout.removeAllViews();
	}

	/**
	 * "연락처로 부터 초대" 버튼을 선택한 것과 동일하게 동작하기 위해 OnClickListener를 호출한다.
	 */
	public void clickInviteByContact() {
		// performClick runs the contact tab listener, so tab colors, fragment restore and the
		// analytics event all happen as on a real tap.
		inviteByContactTab.performClick();
	}

	/**
	 * 완료 메시지를 보여주고 선택된 참석자 목록을 전달하기 위해 returnSelectedParticipants 함수를 호출한다.
	 */
	public void completeSelection() {
		// The toast is shown before returnSelectedParticipants, which finishes the activity.
		UIUtils.CollaboToast.makeText(this, R.string.PRJATTENDEE_A_002, Toast.LENGTH_SHORT).show();

		returnSelectedParticipants();
	}

	/**
	 * 선택된 연락처 유저목록에서 지정된 연락처 유저가 존재하는 경우 해당 연락처를 제거한다.
	 * @param participant 선택된 참석자 목록에서 제거할 참석자
	 */
	public void removeParticipantView(final Participant participant) {
		try {
			// Linear scan of the strip's children by tag; the method stops at the first match.
			for (int i = 0; i < participantListLayout.getChildCount(); i++) {
				Participant viewParticipant = (Participant) participantListLayout.getChildAt(i).getTag();

				// equals is called on each child's tag, so every child must carry a non-null
				// Participant tag, which addParticipant sets.
				if (viewParticipant.equals(participant)) {

					final View participantView = participantListLayout.getChildAt(i);

					// The list shrinks immediately while the view stays until its animation ends,
					// so selectedParticipants.size() reflects the removal before the entry
					// disappears.
					selectedParticipants.remove(participant);

					Animation removeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_hide);

					removeAnimation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							try {
								// Removal is posted to a later turn of the message loop, so the
								// view is detached outside the animation callback.
								participantListLayout.post(new Runnable() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												participantListLayout.removeView(participantView);
												// The current-participant header is hidden only when
												// no selection remains once the view is removed.
												if(selectedParticipants.size() == 0) {
													findViewById(R.id.ll_currentParticipant).setVisibility(View.GONE);
												}
											}
										});
									}
								});
							} catch(Exception exception) {
								PrintLog.printException(exception);
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});

					participantView.startAnimation(removeAnimation);
					// Returns after the first match; a participant with no matching view changes
					// neither the list nor the strip.
					return;
				}
			}

		} catch (Exception exception) {
			ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
		}

	}

	/**
	 * 프래그먼트 화면을 교체한다.
	 * @param fragment 표시할 프래그먼트
	 * @param fragmentTag 표시할 프래그먼트의 태그
	 */
	public void replaceFragment(Fragment fragment, String fragmentTag) {
		try {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

			// replace removes whatever fragment is currently in the container before adding the
			// new one under the given tag.
			transaction.replace(R.id.fl_ContactList_Container, fragment, fragmentTag);
			// commit schedules the transaction, so findFragmentByTag may not see the new fragment
			// until it has executed.
			transaction.commit();

			// Contact tags are remembered and trigger the direct-invite popup setup; any other tag
			// shows the tooltip and popup per preference instead. For example, opening groups
			// stores "contact_group_list_fragment", so the next contact tab click rebuilds the
			// group list.
			if(fragmentTag.equals("contact_user_list_fragment") || fragmentTag.equals("contact_group_list_fragment")) {
				currentFragmentTag = fragmentTag;
				setupDirectInvitePopup();
			} else {
				showToolTip();
				showDirectInvitePopup();
			}

		} catch(Exception exception) {
			ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
		}
	}

	/**
	 * 지정된 연락처 유저 목록으로 선택된 연락처 유저 목록을 변경한다.
	 * @param selectParticipants 선택할 연락처 유저 목록
	 */
	public void setSelectedParticipants(ArrayList<Participant> selectParticipants) {
		// The given list replaces the selection and is returned at once; the strip views are not
		// rebuilt because the activity finishes right after.
		this.selectedParticipants = selectParticipants;

		UIUtils.CollaboToast.makeText(this, R.string.PRJATTENDEE_A_002, Toast.LENGTH_SHORT).show();

		returnSelectedParticipants();
	}

	@Override
	public void onBackPressed() {
		// The back key goes through the back button's listener, so it runs the same confirmExit
		// flow.
		findViewById(R.id.btn_Back).performClick();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.participant_select_activity);

			participantListLayout = (LinearLayout) findViewById(R.id.ll_selectList);

			// The list is created before any fragment is attached, since fragments call
			// addParticipant and getSelectedParticipants.
			selectedParticipants = new ArrayList<Participant>();

			participantCountBadge = (TextView) findViewById(R.id.tv_BadgeParticipantCount);

			inviteByContactTab = (TextView) findViewById(R.id.tv_InviteByContact);
			inviteByContactUnderline = (TextView) findViewById(R.id.tv_InviteByContactUnderLine);
			inviteByDifferentTab = (TextView) findViewById(R.id.tv_InviteByDifferent);
			inviteByDifferentUnderline = (TextView) findViewById(R.id.tv_InviteByDifferentUnderLine);
			projectNameView = (TextView) findViewById(R.id.tv_ProjectName);

			extraDetailView = new Extra_DetailView(this, getIntent());

			// extraDetailView reads the launching intent; its param supplies the room name shown
			// in the header.
			projectNameView.setText(extraDetailView.param.getColaboName());

			findViewById(R.id.btn_Back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmExit();
				}
			});

			// "나중에 만들기/다음" 튜토리얼 설정
			setupCreateCollaboTutorial();

			// 간편 멤버초대 팝업 설정
			setupDirectInvitePopup();

			ContactUserListFragment contactUserListFragment = new ContactUserListFragment();
			contactUserListFragment.setArguments(getIntent().getExtras());

			// 기본으로 "초대 방법" 메뉴를 선택
			updateTabState(differentTabId);

			// Starts on the invite-different tab; this tag is not stored, so currentFragmentTag
			// keeps its default and the first contact tab click opens the user list.
			replaceFragment(new InviteDifferentFragment(), "invite_different_fragment");

			// "연락처로 부터 초대" 메뉴를 선택
			inviteByContactTab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					updateTabState(contactTabId);

					// Reopens whichever contact fragment was shown last, building a new instance
					// each time.
					if (currentFragmentTag.equals("contact_user_list_fragment")) {
						ContactUserListFragment contactUserListFragment = new ContactUserListFragment();
						replaceFragment(contactUserListFragment, "contact_user_list_fragment");

					} else if (currentFragmentTag.equals("contact_group_list_fragment")) {
						ContactGroupListFragment contactGroupListFragment = new ContactGroupListFragment();
						replaceFragment(contactGroupListFragment, "contact_group_list_fragment");
					}

					//GA: PARTICIPANT_SELECT - clickInvtContactTabEvent
					GAUtils.logScreenEvent(ParticipantSelectActivity.this, GAEventsConstants.PARTICIPANT_SELECT.clickInvtContactTabEvent);
				}
			});

			// "초대 방법" 메뉴를 선택
			inviteByDifferentTab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// 선택된 참석자가 있는 경우 확인창을 보여준다
					if(selectedParticipants.size() > 0) {
						// Leaving the contact tab discards selections, so the user confirms first;
						// cancelling keeps the current tab, and the analytics event after this
						// block is logged in either case.
						MaterialDialog.Builder builder = new MaterialDialog.Builder(ParticipantSelectActivity.this);
						builder
								.content(R.string.no_invite_question_invite)
								.positiveText(R.string.ANOT_A_001)
								.onPositive(new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
										// The selection is cleared before the switch, so the new
										// fragment starts from an empty strip.
										clearSelectedParticipants();
										updateTabState(differentTabId);
										InviteDifferentFragment inviteDifferentFragment = new InviteDifferentFragment();
										replaceFragment(inviteDifferentFragment, "invite_different_fragment");
									}
								})
								.negativeText(R.string.ANOT_A_002).onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.cancel();
							}
						}).show();
					} else {
						updateTabState(differentTabId);
						InviteDifferentFragment inviteDifferentFragment = new InviteDifferentFragment();
						replaceFragment(inviteDifferentFragment, "invite_different_fragment");
					}

					//GA: PARTICIPANT_SELECT - clickInvtEtcTabEvent
					GAUtils.logScreenEvent(ParticipantSelectActivity.this, GAEventsConstants.PARTICIPANT_SELECT.clickInvtEtcTabEvent);

				}
			});

			//GA: PARTICIPANT_SELECT
			GAUtils.logScreenEventStub(ParticipantSelectActivity.this, GAEventsConstants.PARTICIPANT_SELECT.screenName);

		} catch (Exception exception) {
			// Any failure during setup is reported through the shared error dialog; views wired
			// before the failure stay active.
			ErrorUtils.showError(this, "오류가 발생하였습니다", exception);
		}
	}

	@Override
	protected void onDestroy() {
		// Only delegates to the base class.
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		// Only delegates to the base class.
		super.onStart();
	}

}
