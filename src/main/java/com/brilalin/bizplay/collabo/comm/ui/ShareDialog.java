/*
 * A bottom-sheet dialog that sends an invite message through KakaoTalk, email, SMS or the system
 * share chooser. Callers set options with setTeamDomain and setCustomMessage, then call
 * showWithTitle. That method sets the title and hides the Kakao row in Kakao-hidden builds. It
 * also checks which installed apps handle text/plain ACTION_SEND, records the results in flags,
 * and shows the sheet fully expanded. Tapping a row dismisses the sheet and calls one share
 * method, which builds its text at that moment from the options, user preferences and string
 * resources. Email and SMS try specific app packages in a fixed order, then fall back to a chooser
 * titled with the dialog title.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.List;

public class ShareDialog extends BottomSheetDialog {

	/*	==================================================================================================
	 *	VARIABLE
	 * =================================================================================================*/
	// private
	private Context context;
	/**
	 * Read when a share starts. It picks the team texts and the team Kakao feed instead of the
	 * general invite.
	 */
	private boolean isTeamDomain = false; 														// 팀 도메인 초대 여부
	/**
	 * When null or empty, buildInviteText uses the template without a custom message.
	 */
	private String customMessage;																// 사용자 지정 초대 메세지

	/** 설치된 공유 앱 여부 **/
	private boolean samsungMessagingEnabled = false;
	/**
	 * These flags are set to true only during the app check in showWithTitle and are never reset.
	 * Until then they are false, so a share falls through to the chooser.
	 */
	private boolean mmsEnabled = false;
	private boolean googleMessagesEnabled = false;
	private boolean emailEnabled = false;
	private boolean gmailEnabled = false;

	/**
	 * Its text also titles the chooser in every fallback share.
	 */
	@BindView(R.id.tvDialogTitle) 		TextView tvDialogTitle;
	@BindView(R.id.rlShareKakao) 		RelativeLayout rlShareKakao;
	@BindView(R.id.rlShareEmail) 		RelativeLayout rlShareEmail;
	@BindView(R.id.rlShareMessage) 		RelativeLayout rlShareMessage;
	@BindView(R.id.rlShareMore) 		RelativeLayout rlShareMore;

	/**
	 * The layout is inflated with the activity's inflater. Strings, preferences and startActivity
	 * all go through context.
	 */
	public ShareDialog(@NonNull Context context, Activity activity) {
		super(context);
		this.context = context;
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		final View dialogLayout = layoutInflater.inflate(R.layout.share_bottom_dialog, null);
		this.setContentView(dialogLayout);
		// Binds against the inflated layout rather than the dialog, because the rows and title
		// live in that view.
		ButterKnife.bind(this, dialogLayout);

		PrintLog.printSingleLog("sds", "ShareDialog // isTeamDomain >> " + isTeamDomain);
		PrintLog.printSingleLog("sds", "ShareDialog // getTeamDomain >> " + BizPref.Config.instance.getTeamDomain(context));
		PrintLog.printSingleLog("sds", "ShareDialog // SERVER_DOMAIN >> https://app.example");
	}

	/*	==================================================================================================
	 *	USER METHOD
	 * =================================================================================================*/
	private String buildTeamInviteText(){
		// The team invite comes in two forms. In Kakao-hidden builds it is one template filled
		// with the user name, app name, business name and team login URL. Otherwise it is three
		// templates joined together, the middle one filled with the subdomain name and the same
		// login URL.
		String text = "";
		if(Conf.kakaoHiddenBuild){
			String bsnsNm = context.getString(R.string.PRJDETAIL_A_027);
			text = String.format(bsnsNm, BizPref.Config.instance.getUserNm(context)
				, context.getString(Conf.getAppNameResId()), BizPref.Config.instance.getBsnnNm(context), BizPref.Config.instance.getTeamDomain(context)+ "/login.act#in");
		}else{
			text = String.format(context.getString(R.string.MORE_A_052), BizPref.Config.instance.getUserNm(context));
			text+= String.format(context.getString(R.string.MORE_A_053), BizPref.Config.instance.getSubDomainName(context)
					, BizPref.Config.instance.getTeamDomain(context) + "/login.act#in");
			text+= context.getString(R.string.MORE_A_054);
		}
		return text;
	}

	/**
	 * A null or empty customMessage gives the template holding only the user name. Otherwise a
	 * second template also carries the message.
	 */
	private String buildInviteText(){
		String text = "";
		if(TextUtils.isEmpty(customMessage)){
			text = String.format(context.getString(R.string.MORE_A_059), BizPref.Config.instance.getUserNm(context));
		}else{
			text = String.format(context.getString(R.string.MORE_A_060), BizPref.Config.instance.getUserNm(context), customMessage);
		}
		return text;
	}

	private String buildSubject(){
		// Used as the subject for email and the chooser only. The SMS share sends text alone.
		return String.format(context.getString(R.string.MORE_A_051), BizPref.Config.instance.getUserNm(context));
	}

	/**
	 * 	카카오 FeedType 초대 요청
	 */
	private void shareKakaoFeed(){
		PrintLog.printSingleLog("sds", "ShareDialog // inviteDomainKakao >> ");
		// The team domain plus the "/login.act#in" suffix becomes both the content link and the
		// button link.
		String teamDomain = BizPref.Config.instance.getTeamDomain(context);
		String flowtitle = BizPref.Config.instance.getSubDomainName(context);
		String replaceDomain = teamDomain + "/login.act#in";
		String domain = teamDomain.split("\\.")[0];
		domain = domain.split("//")[1];
		String images = "https://app.example/img/share_thumb_480x480.png";

		// Partner builds use their own thumbnail image.
		if(Conf.partnerBuild || Conf.partnerSubBuild){
			images = "https://partner.example/img/share_kakao.jpg";
		}

		PrintLog.printSingleLog("sds", "ShareDialog // inviteDomainKakao // replaceDomain >> " + replaceDomain);

		/**
		 * 카카오톡 Feed 설정 & 카카오톡 공유
		 */
		String kakaoMessage = String.format(context.getString(R.string.MORE_A_052), BizPref.Config.instance.getUserNm(context));
		FeedTemplate params = FeedTemplate
				.newBuilder(ContentObject.newBuilder(kakaoMessage,
						images,
						LinkObject.newBuilder()
								.setWebUrl(replaceDomain)
								.setMobileWebUrl(replaceDomain)
								.build())
						.setDescrption(String.format(context.getString(R.string.MORE_A_056), flowtitle))
						.setImageWidth(800)
						.setImageHeight(420)
						.build())
				.addButton(
						new ButtonObject(context.getString(R.string.MORE_A_079),
								LinkObject.newBuilder()
										.setWebUrl(replaceDomain)
										.setMobileWebUrl(replaceDomain)
										.build())
				)
				.build();

		KakaoLinkService.getInstance().sendDefault(context, params, new ResponseCallback<KakaoLinkResponse>() {
			@Override
			public void onFailure(ErrorResult errorResult) {
			}

			@Override
			public void onSuccess(KakaoLinkResponse result) {

			}
		});
	}

	/**
	 * 	이메일 초대 요청
	 */
	private void shareByEmail(){
		// Outside Kakao-hidden builds, a team email carries only this login URL followed by
		// MORE_A_054, not the full team invite text.
		String replaceDomain = BizPref.Config.instance.getTeamDomain(context) + "/login.act#in";
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, buildSubject());
		if(Conf.kakaoHiddenBuild){
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, isTeamDomain ? buildTeamInviteText() : buildInviteText());
		}else{
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, isTeamDomain ? replaceDomain + context.getString(R.string.MORE_A_054) : buildInviteText());
		}
		sharingIntent.setType("text/plain");
		// Order of preference: the stock email app, then the Gmail package, then a chooser. The
		// choice rests on the flags from the last app check.
		if (emailEnabled) {
			sharingIntent.setPackage("com.android.email");
			context.startActivity(sharingIntent);
		} else if (gmailEnabled) {
			sharingIntent.setPackage("com.google.android.gm");
			context.startActivity(sharingIntent);
		} else {
			context.startActivity(Intent.createChooser(sharingIntent, tvDialogTitle.getText().toString()));
		}
	}

	/**
	 * 	카카오 FeedType 초대 요청
	 */
	private void shareKakaoLink(){

		PrintLog.printSingleLog("sds", "ShareDialog // inviteKakao >> ");

		String images = "https://app.example/img/share_thumb_480x480.png";

		// Partner builds use their own banner image.
		if(Conf.partnerBuild || Conf.partnerSubBuild){
			images = "https://partner.example/img/share_banner.jpg";
		}

		/**
		 * 	카카오톡 Feed 설정 & 카카오톡 공유
		 */
		String text = "";
		// A redirect link wrapping a URL kept in resources. It serves as both the content link and
		// the second button's link.
		String btn01URL = "https://app.example/redirect.act?url=" + context.getString(R.string.text_banner_link_1);
		PrintLog.printSingleLog("sds", "ShareDialog // inviteKakao // url >> " + btn01URL);
		String flowCallTitle = BizPref.Config.instance.getUserNm(context);
		// This character is appended twice after the formatted invite title.
		String code_128077 = codePointToString(128077);
		text = String.format(context.getString(R.string.MORE_A_057), flowCallTitle) + code_128077 + code_128077;

		// Builds a feed with two buttons. The first opens the introduce page through the redirect.
		// The second opens btn01URL, and only its link adds execution parameters for Android and
		// iOS.
		FeedTemplate params = FeedTemplate
				.newBuilder(ContentObject.newBuilder(text,
						images,
						LinkObject.newBuilder()
								.setWebUrl(btn01URL)
								.setMobileWebUrl(btn01URL)
								.build())
						.setDescrption(context.getString(R.string.MORE_A_058))
						.setImageWidth(800)
						.setImageHeight(420)
						.build())
				.addButton(
						new ButtonObject(context.getString(R.string.UPGRADE_A_043),
								LinkObject.newBuilder()
										.setWebUrl("https://app.example/redirect.act?url=" + context.getString(R.string.text_flow_introduce))
										.setMobileWebUrl("https://app.example/redirect.act?url=" + context.getString(R.string.text_flow_introduce))
										.build())
				)
				.addButton(
						new ButtonObject(context.getString(R.string.MORE_A_061),
								LinkObject.newBuilder()
										.setWebUrl(btn01URL)
										.setMobileWebUrl(btn01URL)
										.setAndroidExecutionParams("colabo_app_gate.act")
										.setIosExecutionParams("colabo_app_gate.act")
										.build())
				)
				.build();

		KakaoLinkService.getInstance().sendDefault(context, params, new ResponseCallback<KakaoLinkResponse>() {
			@Override
			public void onFailure(ErrorResult errorResult) {
			}

			@Override
			public void onSuccess(KakaoLinkResponse result) {
			}
		});
	}

	/**
	 * 	인텐트 초대 요청
	 */
	private void shareByIntentChooser(){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, buildSubject());
		// Unlike email, this uses the full team invite text whenever isTeamDomain is set, in every
		// build.
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, isTeamDomain ? buildTeamInviteText() : buildInviteText());
		sharingIntent.setType("text/plain");
		context.startActivity(Intent.createChooser(sharingIntent, tvDialogTitle.getText().toString()));
	}

	/**
	 * 	메세지 초대 요청
	 */
	private void shareBySms(){
		PrintLog.printSingleLog("sds", "ShareDialog // inviteSms // isTeamDomain >> " + isTeamDomain);
		PrintLog.printSingleLog("sds", "ShareDialog // inviteSms // sms >> " + (isTeamDomain ? buildTeamInviteText() : buildInviteText()));

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		// No subject is added for the message share.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, isTeamDomain ? buildTeamInviteText() : buildInviteText());
		sharingIntent.setType("text/plain");
		// The three messaging packages are tried in the order written, and only if the app check
		// found them. Otherwise a chooser is shown.
		if (samsungMessagingEnabled) {
			// share by Samsung Messaging
			sharingIntent.setPackage("com.samsung.android.messaging");
			context.startActivity(sharingIntent);
		} else if (mmsEnabled) {
			// share by MMS Messaging
			sharingIntent.setPackage("com.android.mms");
			context.startActivity(sharingIntent);
		} else if(googleMessagesEnabled){
			// share by Google Messages
			sharingIntent.setPackage("com.google.android.apps.messaging");
			context.startActivity(sharingIntent);
		}
		else {
			// share by other Messaging APP, Show Dialog
			context.startActivity(Intent.createChooser(sharingIntent, tvDialogTitle.getText().toString()));
		}
	}

	/*	==================================================================================================
	 *	LISTENER METHOD
	 * =================================================================================================*/
	/**
	 * 	다이얼로그 디스플레이
	 * @param title : 다이얼로그 타이틀
	 */
	public void showWithTitle(String title){
		// The app check lives here, so showing the dialog through plain show() leaves every app
		// flag false.
		tvDialogTitle.setText(title);

		// Kakao 공유 숨김 빌드
		if (Conf.kakaoHiddenBuild) {
			// The row is only ever hidden, never shown again, in this class.
			rlShareKakao.setVisibility(View.GONE);
		}

		/** 설치된 공유 앱 확인 */
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// Lists the activities that can take a text/plain send. If the list is empty, no flags
		// change.
		List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
		if (!resInfo.isEmpty()) {
			for (ResolveInfo info : resInfo) {
				// Package names are lowercased and then compared exactly. A match sets its flag to
				// true and nothing sets it back, so flags from an earlier call persist.
				if (info.activityInfo.packageName.toLowerCase().equals("com.android.email")) {
					emailEnabled = true;
				}
				if (info.activityInfo.packageName.toLowerCase().equals("com.google.android.gm")) {
					gmailEnabled = true;
				}
				if (info.activityInfo.packageName.toLowerCase().equals("com.samsung.android.messaging")) {
					samsungMessagingEnabled = true;
				}
				if (info.activityInfo.packageName.toLowerCase().equals("com.android.mms")) {
					mmsEnabled = true;
				}
				if (info.activityInfo.packageName.toLowerCase().equals("com.google.android.apps.messaging")) {
					googleMessagesEnabled = true;
				}
			}
		}

		//Set expanded bottom sheet on shown
		this.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				// Finds the Material bottom-sheet container by its library id and forces it fully
				// expanded, so all rows show without dragging. The null check skips this if that
				// view is absent.
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
				if(bottomSheet!= null){
					BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
				}
			}
		});
		this.show();
	}

	/**
	 * 	이모티콘 처리를 위한 메소드
	 * @param codePoint : 유니코드
	 */
	public String codePointToString(int codePoint){
		// Character.toChars returns one char for code points up to 0xFFFF and a surrogate pair
		// above that, so 128077 becomes a two-char string. An invalid code point throws
		// IllegalArgumentException.
		char[] toChars = Character.toChars(codePoint);
		return new String(toChars);
	}

	@OnClick({R.id.rlShareKakao,
			R.id.rlShareEmail,
			R.id.rlShareMessage,
			R.id.rlShareMore
	})
	public void onViewClick(View v) {
		// The sheet is dismissed before the share starts, so it is closed before any other
		// activity opens.
		dismiss();
		switch (v.getId()) {
			case R.id.rlShareEmail:		/**	Email */
				shareByEmail();
				break;
			case R.id.rlShareKakao:		/**	Kakao */
				// Team invites send the team login feed. All others send the general invite feed.
				if(isTeamDomain){
					shareKakaoFeed();
				}else{
					shareKakaoLink();
				}
				break;
			case R.id.rlShareMessage:	/**	SMS */
				shareBySms();
				break;
			case R.id.rlShareMore:		/**	더 보기 */
				shareByIntentChooser();
				break;
		}
	}

	/**
	 * 	사용자 지정 초대 메세지 세팅
	 * 	@param customMessage
	 */
	public void setCustomMessage(String customMessage){
		// Read only when a share is built, so it can be set any time before a row is tapped.
		this.customMessage = customMessage;
	}

	/**
	 * 	팀도메인에 경우는 다른 메세지를 작성한다.
	 * 	@param isTeamDomain
	 */
	public void setTeamDomain(boolean isTeamDomain){
		// Also read only at tap time, by the email, SMS, chooser and Kakao paths.
		this.isTeamDomain = isTeamDomain;
	}

}
