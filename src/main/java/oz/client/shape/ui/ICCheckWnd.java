/*
 * Input component for a single check box on a page view. Depending on mode and status, a tap
 * either flips the value in place or opens a dialog whose one list row edits a pending value. Two
 * fields hold the state: checked is the pending value changed by toggles, and committedChecked is
 * the value last confirmed. Cancel and ESC copy the committed value back into the pending one.
 * Confirm, Enter, Tab and the previous/next buttons report the pending value to native code and
 * commit it. The dialog, the list and the touch-tracking fields are shared with the adapter and
 * listener classes.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.util.OZCommonDialogBuilder;

public class ICCheckWnd extends OZInputComponent {
	
	String componentText;
	int checkBoxType;
	
	/**
	 * Changed by toggle and checkCheckBox while the dialog is open, and by in-place flips in
	 * onClick.
	 */
	boolean checked; // when toggle
	/**
	 * Last accepted value; cancel and ESC restore it into checked.
	 */
	boolean committedChecked;

	Dialog dialog;
	ListView listView;

	/**
	 * checkBoxType value that, together with eform mode and status 2, routes onClick to dialog
	 * editing; any other type flips the value in place.
	 */
	final int defaultMode = 1;

	/**
	 * Set by the adapter once a touch drifts more than 5 pixels; it stops the delayed row
	 * colouring.
	 */
	boolean touchMoved;
	float touchStartX;
	float touchStartY;

	public ICCheckWnd(Context context) {
		super(context, 53);
		bringToFront();
	}

	public void setComponentText(String text) {
		componentText = text;
	}

	public void setCheckBoxType(int check) {
		checkBoxType = check;
	}

	/**
	 * Cancels the same way the dialog's cancel button does; the dismiss then fires the dismiss
	 * listener, which pushes the update and clears dialog.
	 */
	@Override
	protected boolean OnESCKeyPress(KeyEvent e) {
		// onCheckchange
		nativeOnCheck(committedChecked);
		checked = committedChecked;

		endIgnoreScrollEvent();
		dialog.dismiss();
		return true;
	}

	/**
	 * Commits like the confirm button, but closes through closeInputComponentDialog, which
	 * dismisses the dialog and clears it before the base close.
	 */
	@Override
	protected boolean OnEnterKeyPress(KeyEvent e) {
		// onCheckchange
		if (checked != committedChecked)
			isUpdateValue = true;
		nativeOnCheck(checked);
		committedChecked = checked;

		endIgnoreScrollEvent();
		closeInputComponentDialog();
		return true;
	}

	/**
	 * Commits the pending value, then moves backward with Shift held or forward without; shiftKey
	 * doubles as the direction flag, true meaning previous, matching the previous button.
	 */
	@Override
	protected boolean OnTabKeyPress(KeyEvent e) {
		boolean shiftKey = e.isShiftPressed();
		if (checked != committedChecked)
			isUpdateValue = true;
		nativeOnCheck(checked);
		committedChecked = checked;

		String nextId = shiftKey ? getPrevCompId() : getNextCompId();
		showPrevNextComp(nextId, shiftKey);

		closeInputComponentDialog();
		return true;
	}

	/**
	 * If the soft keyboard is up, it is removed, scroll events are ignored, and opening is delayed
	 * 200 ms through ICCheckWnd$6, which ends the ignore first; otherwise the component opens at
	 * once.
	 */
	@Override
	protected void Open() {
		super.Open();

		if (isOpenKeyboard()) {
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new ICCheckWnd$6(this), 200);
		} else {
			onClick(getPageView());
		}
	}
	
	/**
	 * The open dialog is re-laid out only for landscape or portrait and only when the component
	 * has a tooltip; with no dialog this step is skipped.
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		if (dialog != null) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
					|| newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				if(hasTooltip()) {
					onDialogChangeOrientation(dialog);
				}
			}
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Nulling dialog before the base close means the dismiss listener's own call back into this
	 * method finds no dialog, so it does not dismiss twice and only reaches the base close.
	 */
	@Override
	protected void closeInputComponentDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		super.closeInputComponentDialog();
	}

	/**
	 * Entry point for a tap. Dialog editing needs the component to be enabled, in eform mode, of
	 * defaultMode type and at status 2. Any other enabled case flips checked in place, reports it
	 * and redraws the page. Afterwards the status is reset to 0 whenever no dialog is open, which
	 * includes disabled components.
	 */
	public void onClick(OZPageView pageview) {
		if (getComponentEnabled()) {
			if (isEform() && checkBoxType == defaultMode
					&& isStatus(2)) {
				// Opens only if this component has no dialog and the base allows a new one; if
				// another component holds the open dialog, this input is closed with false.
				if (dialog == null && ableOpenInputComponentDialog()) {
					openInputComponentDialog(this);
					nativeOnFocus(true);

					// If the status is 64 or 32 after opening and gaining focus, the component
					// drops focus and closes before building any views.
					if (isStatus(new int[]{64, 32})) {
						nativeOnFocus(false);
						closeInputComponentDialog();
						return;
					}

					listView = new ListView(getContext());
					listView.setFocusable(true);
					listView.setFocusableInTouchMode(true);

					View body = listView;
					// The adapter reads componentText now and checked each time it builds its row.
					ICCheckWnd$ItemsAdapter adapter = new ICCheckWnd$ItemsAdapter(this, getContext(),
							componentText);
					listView.setAdapter(adapter);
					listView.setBackgroundColor(Color.WHITE);
					listView.setScrollingCacheEnabled(false);
					ColorDrawable divider = new ColorDrawable(Color.GRAY);
					listView.setDivider(divider);
					listView.setDividerHeight(1);

					OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(
							this, getContext());

					builder.setUseCustomView(true);
					builder.setTitle(getTooltip_2());
					builder.setMinWidth(OZStorage.DpToPx(getContext(), 550,
							true, true, true));
					builder.addView(body, OZCommonDialogBuilder.ID_CONTENT);
					builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT,
							new ICCheckWnd$1(this));
					builder.addButton(getConfirmButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT,
							new ICCheckWnd$2(this));

					// The neighbour lookup runs before the button visibility check and before the
					// getPrevCompId/getNextCompId calls made later by the buttons.
					if (isEnablePrevNext()) {
						nativeFindPrevNextComponent();
						if (isShowPrevNextBtn()) {
							builder.addPrevNextButton(getPrevButton(),
									getNextButton(),
									OZCommonDialogBuilder.ID_BUTTONS_LEFT,
									OZCommonDialogBuilder.ID_BUTTONS_LEFT,
									new ICCheckWnd$3(this),
									new ICCheckWnd$4(this));
						}
					}

					dialog = builder.create();
					// The dismiss listener is attached before show, so every close of this dialog
					// passes through the same cleanup.
					dialog.setOnDismissListener(new ICCheckWnd$5(this));
					dialog.show();
					onDialogChangeOrientation(dialog);
				} else if (!ableOpenInputComponentDialog() && getOpenDialogComponent() != this) {
					onCloseInputComponent(false);
				}
			} else {
				// Closes another component's open dialog before flipping this value in place.
				if (getOpenDialogComponent() != null)
				{
					getOpenDialogComponent().closeInputComponentDialog();
				}
				checked = !checked;
				nativeOnCheck(checked);
				onCloseInputComponent(true);
				pageview.invalidate();
			}
		}

		if (dialog == null) {
			setStatus(0);
		}
	}

	/**
	 * Depth-first walk that finds a level containing a TextView; it flips the first CheckBox at
	 * that same level, mirrors the new value into checked, and returns from that level. Children
	 * that are not TextViews are descended into as ViewGroups. For example, from the ListView it
	 * goes down to the row LinearLayout, finds the label at index 0, and flips the CheckBox at
	 * index 1.
	 */
	public void checkCheckBox(ViewGroup root) {
		int childCount = root.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View v = root.getChildAt(i);
			if (v instanceof TextView) {
				for (int j = 0; j < childCount; j++) {
					View v2 = root.getChildAt(j);
					if (v2 instanceof CheckBox) {
						CheckBox cb = (CheckBox) v2;
						// onCheckchange
						if (cb.isChecked()) {
							cb.setChecked(false);
							checked = false;
						} else {
							cb.setChecked(true);
							checked = true;
						}
						if (listView != null) {
							listView.requestFocus();
						}

						return;
					}
				}
			} else {
				checkCheckBox((ViewGroup) v);
			}
		}
	}

	/**
	 * Called 150 ms after touch-up with the touched view. A CheckBox is flipped directly. For the
	 * label, it climbs two parents (row, then list), and if that view is the ListView,
	 * checkCheckBox locates the row's CheckBox.
	 */
	public void toggle(View v) {
		if (v instanceof CheckBox) {
			CheckBox cb = (CheckBox) v;
			// onCheckchange
			if (cb.isChecked()) {
				cb.setChecked(false);
				checked = false;
			} else {
				cb.setChecked(true);
				checked = true;
			}
			if (listView != null) {
				listView.requestFocus();
			}
		} else {
			listParent = v.getParent().getParent();
			if (listParent instanceof ListView) {
				checkCheckBox((ListView) listParent);
			}
		}
	}

	/**
	 * Sets the pending and committed values together, so a value set from outside leaves nothing
	 * to commit or revert.
	 */
	protected void setComponentChecked(boolean c) {
		checked = committedChecked = c;
	}

	/**
	 * Commits, cancels and in-place flips all report the check value to native code through this
	 * call.
	 */
	public native void nativeOnCheck(boolean checked);

	/**
	 * Grandparent of the last touched label, set by toggle.
	 */
	ViewParent listParent;
}
