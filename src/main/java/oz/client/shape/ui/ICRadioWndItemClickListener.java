/*
 * Applies a tap on a list row to the shared RadioData, following the group's multi-select and
 * unselect rules. With auto-close on a single-select group without unselect, the tap confirms and
 * closes the dialog at once; otherwise the prev/next state is refreshed and the list is redrawn.
 * Taps on disabled or hidden items are ignored.
 */
package oz.client.shape.ui;

import android.view.View;
import android.widget.AdapterView;

import oz.client.shape.ui.ICRadioWnd.RadioData;
import oz.client.shape.ui.ICRadioWnd.RadioGroup;
import oz.client.shape.ui.ICRadioWnd.RadioItemAdapter;
import oz.client.shape.ui.view.OZButtonGroupView;

class ICRadioWndItemClickListener implements AdapterView.OnItemClickListener {
	final ICRadioWnd wnd;
	final RadioItemAdapter adapter;

	ICRadioWndItemClickListener(ICRadioWnd pWnd, RadioItemAdapter pAdapter) {
		wnd = pWnd;
		adapter = pAdapter;
	}

	@Override
	public void onItemClick(AdapterView pParent, View pView, int pPosition,
			long pId) {
		RadioData newsData = (RadioData) pParent.getAdapter().getItem(
				pPosition);
		if (!newsData.isEnable() || !newsData.isVisible()) {
			return;
		}

		RadioGroup radioGroup = ((RadioItemAdapter) pParent.getAdapter())
				.getOriginalItems();

		// Other items are cleared unless multi-select is on or the tap unselects an already
		// selected item. Example: in a single-select group with unselect, tapping the checked item
		// skips the clearing, and the toggle below unchecks it.
		if (!radioGroup.canMultiSelect()
				&& !(radioGroup.canUnSelect() && newsData.isSelected())) {
			for (int i = 0; i < radioGroup.size(); i++) {
				RadioData iter = radioGroup.get(i);
				if (iter != newsData) {
					iter.setSelected(false);
				}
			}
		}
		boolean selected = true;
		// Without either rule a tap always selects; with either rule it toggles.
		if (radioGroup.canUnSelect() || radioGroup.canMultiSelect()) {
			selected = !newsData.isSelected();
			// Multi-select without unselect keeps the only selected item checked
			if (!radioGroup.canUnSelect() && radioGroup.canMultiSelect()
					&& !selected && radioGroup.isLastSelected(newsData)) {
				selected = true;
			}
		}
		newsData.setSelected(selected);

		if (wnd.isAutoCloseAtItemClick() && !radioGroup.canUnSelect()
				&& !radioGroup.canMultiSelect()) { // 이서식은 선택후 바로 저장
			wnd.confirm();
			wnd.endIgnoreScrollEvent();
			wnd.mPopupDlg.dismiss();
		} else {
			if (wnd.isEnablePrevNext()) {
				int selectedIndex = -1;
				// Searches the original group, so i is the position in the full list, which equals
				// the item's index; selectedIndex stays -1 when nothing is selected.
				for (int i = 0; i < radioGroup.size(); i++) {
					RadioData iter = radioGroup.get(i);
					if (iter != null) {
						if (iter.isSelected()) {
							selectedIndex = i;
							break;
						}
					}
				}

				wnd.nativeUpdateSelectedPrevNextComp(selectedIndex);

				OZButtonGroupView btnGroupPrev = (OZButtonGroupView) wnd.mPopupDlg
						.findViewById(ICRadioWnd.ID_PREV_BTN_GROUP);
				OZButtonGroupView btnGroupNext = (OZButtonGroupView) wnd.mPopupDlg
						.findViewById(ICRadioWnd.ID_NEXT_BTN_GROUP);
				wnd.updatePrevNextEnable(btnGroupPrev, btnGroupNext);
			}
			// Redraws the rows so the radios show the new checks.
			adapter.notifyDataSetChanged();
		}
	}
}
