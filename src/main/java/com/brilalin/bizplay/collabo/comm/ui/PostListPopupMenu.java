/*
 * Shows a list dialog of post-list actions. Visibility flags decide which entries appear, and the
 * chosen entry reaches a listener as a MenuKind. A tap is mapped back to its action by the label
 * text, because positions shift as the flags change.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;

public class PostListPopupMenu {

	private Activity activity;
	private onPopupListMenuListener listener= null;

	/**
	 * By default the exit and hide entries are off, and the category, alarm-list and push-alarm
	 * entries are on.
	 */
	private boolean showExitItem = false;
	private boolean showHideItem = false;
	private boolean showCategoryItem = true;
	private boolean showAlarmListItem = true;
	private boolean showPushAlarmItem = true;

	public interface onPopupListMenuListener{
		void onMenuSelected(MenuKind menuKind);
	}

	public enum MenuKind{
		MENU_EXIT,
		MENU_HIDE,
		MENU_OPEN,
		MENU_CATEGORY,
		MENU_ALAM_LIST,
		MENU_PUSH_ALAM
	}

	private SpannableStringBuilder titleText;

	public PostListPopupMenu(Activity activity, onPopupListMenuListener listener){
		this.activity =  activity;
		this.listener = listener;
	}

	public void setListener(onPopupListMenuListener listener){
		this.listener = listener;
	}

	/**
	 * Takes effect at the next showMenu call, because the flags are read only when the list is
	 * built.
	 */
	public void setVisibleItems(boolean showExitItem, boolean showHideItem, boolean showCategoryItem, boolean showAlarmListItem, boolean showPushAlarmItem){
		this.showExitItem = showExitItem;
		this.showHideItem = showHideItem;
		this.showCategoryItem = showCategoryItem;
		this.showAlarmListItem = showAlarmListItem;
		this.showPushAlarmItem = showPushAlarmItem;
	}

	/**
	 * Builds items in this order: category, alarm list, push alarm, hide-or-open, exit. Exactly
	 * one of hide and open is always present. With the defaults the menu has four items, ending
	 * with the open item.
	 */
	public void showMenu(){
		final ArrayList<CharSequence> itemsList = new ArrayList<CharSequence>();
		//각 상황별 MenuItemVisible 값에 따라 visible 설정

		if( showCategoryItem)
			itemsList.add(activity.getString(R.string.HOME_A_026));
		if( showAlarmListItem)
			itemsList.add(activity.getString(R.string.HOME_A_027));
		if( showPushAlarmItem)
			itemsList.add(activity.getString(R.string.HOME_A_028));
		if(showHideItem) {
			itemsList.add(activity.getString(R.string.HOME_A_029));
		}
		else{
			itemsList.add(activity.getString(R.string.HOME_A_030));
		}
		if(showExitItem)
			itemsList.add(activity.getString(R.string.HOME_A_031));
		final CharSequence[] menuItems = itemsList.toArray(new CharSequence[itemsList.size()]);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setItems(menuItems, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The length terms cancel, so nCount equals which, e.g. 3 for the fourth item; it
				// indexes the tapped label.
				final int nCount= menuItems.length + which - menuItems.length;
				// Each label is compared with a freshly loaded string. If two labels had the same
				// text, the first test in this chain would win.
				if( activity.getString(R.string.HOME_A_031).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_EXIT);
				}
				else if( activity.getString(R.string.HOME_A_029).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_HIDE);
					// Hide and open also show a toast right after the listener is notified.
					UIUtils.CollaboToast.makeTextRes(activity, R.string.HOME_A_095, Toast.LENGTH_SHORT).show();
				}
				else if( activity.getString(R.string.HOME_A_030).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_OPEN);
					UIUtils.CollaboToast.makeTextRes(activity, R.string.HOME_A_096, Toast.LENGTH_SHORT).show();
				}
				else if (activity.getString(R.string.HOME_A_026).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_CATEGORY);
				}
				else if (activity.getString(R.string.HOME_A_027).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_ALAM_LIST);
				}
				else if (activity.getString(R.string.HOME_A_028).equals(menuItems[nCount])){
					listener.onMenuSelected(MenuKind.MENU_PUSH_ALAM);
				}
			}
		});

		AlertDialog alert = builder.show();
		// An outside tap dismisses the dialog without calling the listener.
		alert.setCanceledOnTouchOutside(true);
	}
}
