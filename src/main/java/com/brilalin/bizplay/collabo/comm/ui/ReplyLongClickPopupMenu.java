/*
 * Builds and shows a long-press menu for a reply, with modify, delete and copy entries. The
 * constructor reads the deploy-list config once. setPermissions or setPermissionsWithOwner then
 * decides which entries appear and which set of labels they use, owner or non-owner. showMenu
 * builds an AlertDialog list from those entries. Modify and delete are reported to the caller
 * through onPopuMenuListener. Copy is handled here: the content goes to the clipboard and a toast
 * is shown.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;

import java.util.ArrayList;

public class ReplyLongClickPopupMenu {

	/**
	 * Only modify and delete reach the listener. Copy has no kind because it is done inside this
	 * class.
	 */
	public enum MenuKind {
		MENU_MODIFY,
		MENU_DELETE
	};

	public interface onPopuMenuListener {
		void onMenuSelected(MenuKind menuKind);
	}

	/*	==================================================================================================
	 *	VARIABLE
	 * =================================================================================================*/
	// private
	private Activity activity = null;
	private SpannableStringBuilder content = null;
	private ReplyLongClickPopupMenu.onPopuMenuListener listener = null;
	private boolean modifyEnabled = false;
	private boolean deleteEnabled = false;
	/**
	 * The defaults are copy enabled and isOwner true, but setPermissions always resets isOwner to
	 * false.
	 */
	private boolean copyEnabled = true;
	private boolean isOwner = true;
	private FUNC_DEPLOY_LIST deployList;


	/*	==================================================================================================
	 *	CONSTRUCTOR
	 * =================================================================================================*/
	/**
	 * 생성자
	 */
	public ReplyLongClickPopupMenu(Activity activity, SpannableStringBuilder content, ReplyLongClickPopupMenu.onPopuMenuListener listener) {
		this.activity = activity;
		this.content = content;
		this.listener = listener;

		// Parsed once, here, so config changes made after construction are not seen by showMenu.
		deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(activity));

	}

	/**
	 * 	메뉴 권한 설정
	 */
	public void setPermissions(boolean modifyEnabled, boolean deleteEnabled, boolean copyEnabled) {
		// Passes isOwner as false, so menus set up this way use the non-owner labels.
		setPermissionsWithOwner(modifyEnabled, deleteEnabled, copyEnabled, false);
	}
	public void setPermissionsWithOwner(boolean modifyEnabled, boolean deleteEnabled, boolean copyEnabled, boolean isOwner) {
		this.modifyEnabled = modifyEnabled;
		this.deleteEnabled = deleteEnabled;
		this.copyEnabled   = copyEnabled;
		this.isOwner       = isOwner;
	}

	/**
	 * 	dialog show method
	 */
	public void showMenu() {

		ArrayList<String> menuList = new ArrayList<>();
		// Any non-empty value hides the copy entry, whatever copyEnabled is.
		final String mobile_copy_prevent = deployList.getMOBILE_COPY_PREVENT();

		// Entries always appear in the order modify, delete, copy, and disabled ones are skipped.
		// For example, a non-owner with modify and copy allowed and no prevent value gets [A_095,
		// A_097].
		if (isOwner) {
			if (modifyEnabled) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_021));
			}

			if (deleteEnabled) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_022));
			}

			// Copy appears only when three conditions all hold: the caller allows it, the build
			// does not block copying, and the prevent value is null or empty.
			if (copyEnabled && !Conf.copyBlockedBuild && TextUtils.isEmpty(mobile_copy_prevent)) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_024));
			}
		} else {
			if (modifyEnabled) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_095));
			}

			if (deleteEnabled) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_096));
			}

			if (copyEnabled && !Conf.copyBlockedBuild && TextUtils.isEmpty(mobile_copy_prevent)) {
				menuList.add(activity.getString(R.string.POSTDETAIL_A_097));
			}
		}


		/**
		 *  dialog 생성
		 */
		final CharSequence[] items = menuList.toArray(new CharSequence[0]);
		// When nothing is allowed, no dialog appears and the listener is never called.
		if (items.length == 0) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setItems(
				items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Works out to which, the tapped position.
						int index = items.length + which - items.length;
						// Taps are matched back to an action by label text, so the six label
						// resources must resolve to distinct strings. For example, tapping
						// position 1 of [A_095, A_097] matches A_097 and copies.
						if (activity.getString(R.string.POSTDETAIL_A_021).equals(items[index]) ||
								activity.getString(R.string.POSTDETAIL_A_095).equals(items[index])) {
							listener.onMenuSelected(MenuKind.MENU_MODIFY);
						} else if (activity.getString(R.string.POSTDETAIL_A_022).equals(items[index]) ||
								activity.getString(R.string.POSTDETAIL_A_096).equals(items[index])) {
							listener.onMenuSelected(MenuKind.MENU_DELETE);
						} else if (activity.getString(R.string.POSTDETAIL_A_024).equals(items[index]) ||
								activity.getString(R.string.POSTDETAIL_A_097).equals(items[index])) {
							ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
							// Puts the reply content on the clipboard as plain text with the label
							// "CODE".
							ClipData clip = ClipData.newPlainText("CODE", content);
							clipboard.setPrimaryClip(clip);

							dialog.dismiss();

							UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.POSTDETAIL_A_075), Toast.LENGTH_SHORT).show();
						}
					}
				}
		);
		AlertDialog dialog = builder.show();
		// Touching outside the dialog closes it without calling the listener.
		dialog.setCanceledOnTouchOutside(true);

	}
}
