/*
 * Android input component that shows a group of radio items and either toggles them directly or
 * opens a popup list dialog. Item data comes in through setRadioGroupTextData and is stored in
 * mRadioGroupDatas. createDialog wraps that data in a RadioItemAdapter for a ListView, and the
 * separate listener classes change the shared RadioData objects. A dialog selection reaches native
 * code through confirm(), which sends the original indices of all selected items, and dismissing
 * the dialog clears the data. Native methods also report focus, direct checks and prev/next
 * neighbours; whether neighbours exist is kept in mSelectedRadioHasPrev/Next, and
 * updatePrevNextEnable shows it on the buttons.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oz.client.shape.ui.view.OZButtonGroupView;
import oz.main.OZStorage;
import oz.util.OZCommonDialogBuilder;

public class ICRadioWnd extends OZInputComponent{
    public ICRadioWnd(Context pContext) {
        super(pContext, 52);
        bringToFront();
    }

	static final int ID_PREV_BTN_GROUP = 1342107089;
	static final int ID_NEXT_BTN_GROUP = 1342107090;
	
	private static final int COLOR_LISTVIEW_BACKGROUND = Color.WHITE; 
	private static final int COLOR_LISTVIEW_HIGHLIGHTING = 0xfff5d050; 
	private static final int COLOR_LISTVIEW_TEXT_ENABLE = Color.BLACK; 
	private static final int COLOR_LISTVIEW_TEXT_DISABLE = Color.LTGRAY; 
	private static final int COLOR_LISTVIEW_LINE = Color.GRAY; 
	
	/**
	 * Whether a previous or next component exists for the current selection. The prev/next
	 * listeners and updatePrevNextEnable read these flags.
	 */
	boolean mSelectedRadioHasPrev;
	boolean mSelectedRadioHasNext;
	
	private static final int TYPE_DIRECT = 0;
	private static final int TYPE_DIALOG = 1;
	private static final int TYPE_DIALOG_AT_PREV_NEXT = 2;
	private static final int TYPE_ENSUREVISIBLE_AT_PREV_NEXT = 3;

	/**
	 * Holds one of the TYPE_ constants and defaults to TYPE_DIRECT (0) until setRadioButtonType is
	 * called. onClick opens the dialog only for TYPE_DIALOG, or for TYPE_DIALOG_AT_PREV_NEXT when
	 * isStatus(2) holds; every other value toggles directly.
	 */
	private int mDialogType;
	/**
	 * Holds the popup while it is open and is null otherwise; onClick opens a new dialog only when
	 * this is null.
	 */
	Dialog mPopupDlg;
	
    
    public native void nativeOnCheck();
    
    @Override
    public native void nativeOnFocus(boolean focused);       

    final native void nativeUpdateSelectedPrevNextComp(int index);

    private native void nativeOnSelchange(int[] indices);
    
	private native void nativeGetRadioGroupData();

	/**
	 * Stores the neighbour flags that updatePrevNextEnable turns into button states and that the
	 * prev/next listeners check before acting.
	 */
	private void setSelectedPrevNextComp(boolean pHasPrev, boolean pHasNext) {
		mSelectedRadioHasPrev = pHasPrev;
		mSelectedRadioHasNext = pHasNext;
	}
	
    /**
     * One radio item. mIndex is its position in the arrays passed to setRadioGroupTextData, and it
     * stays the same when hidden items are filtered out.
     */
    class RadioData{
    	private String mText;
    	private boolean mVisible; 
    	private boolean mEnable; 
    	private int mIndex;
    	private boolean mSelected;
    	
    	public RadioData(String pText, boolean pVisible, boolean pEnable, int pIndex, boolean pSelected) {
    		mText = pText;
    		mVisible = pVisible;
    		mEnable = pEnable;
    		mIndex = pIndex;
    		mSelected = pSelected;
		}
    	
    	public String getText(){
    		return mText;
		}
    	
    	public boolean isVisible(){
    		return mVisible;
		}
    	
    	public boolean isEnable(){
    		return mEnable;
		}
    	public int getIndex(){
    		return mIndex;
		}
    	public boolean isSelected(){
    		return mSelected;
    	}
    	
    	public void setSelected(boolean pSelected){
    		mSelected = pSelected;
		}
	}
    
    /**
     * Ordered list of RadioData plus the selection rules: multi-select allows several selected
     * items, and unselect allows none to be selected.
     */
    class RadioGroup{
    	
    	private List mDatas;
    	private boolean mCanMultiSelect;
    	private boolean mCanUnSelect;
    	
    	public RadioGroup(){
    		mDatas = new ArrayList();
    	}
    	
    	public void add(RadioData pData){
    		mDatas.add(pData);
		}
    	
    	public boolean canMultiSelect(){
    		return mCanMultiSelect;
		}
    	
    	public boolean canUnSelect(){
    		return mCanUnSelect;
		}
    	
    	/**
    	 * Also resets both rules to false, so the next fill must set them again.
    	 */
    	public void clear(){
    		mDatas.clear();
    		mCanUnSelect = false;
    		mCanMultiSelect = false;
		}
    	
    	public RadioData get(int pIndex){
    		return (RadioData)mDatas.get(pIndex);
		}
    	
    	/**
    	 * Returns the list position of the first selected item, not its getIndex(). When
    	 * pOnlyVisible is set it skips hidden items, and it returns -1 if nothing matches.
    	 */
    	public int getFirstSelectedIndex(boolean pOnlyVisible){
    		for (int i = 0; i < size(); i++) {
				if (get(i).isSelected() && (!pOnlyVisible || get(i).isVisible())) {
					return i;
				}
			}
    		return -1; 
    	}
    	
    	// Original indices of all selected items, in list order
    	public int[] getSelectedRealIndex(){
    		// Example: items with indices 0, 1, 2 where 0 and 2 are selected collect into the
    		// Vector as [0, 2] and are then unboxed into the array; with nothing selected the
    		// array is empty.
    		Vector v = new Vector();
    		for (int i = 0; i < this.size(); i++) {
				if(this.get(i).isSelected()) {
					v.add(this.get(i).getIndex());
				}
			}
    		int[] selectedIndex=new int[v.size()];
    		for (int i=0; i<v.size(); i++){
    			selectedIndex[i]=(Integer) v.get(i);
    		}
    		return selectedIndex;
    	}
    	
    	// True when pData is the only selected item
    	public boolean isLastSelected(RadioData pData){
    		if (pData == null){
    			return false;
    		}
    		
    		if (!pData.isSelected()){
    			return false;
    		}
    		
    		if (size() <= 0){
    			return false;
    		}
    		
    		// Matches by reference. Example: selected flags [false, true, false] with pData at
    		// position 1 returns true; [true, true, false] meets the other selected item at
    		// position 0 first and returns false.
    		boolean hasSelectedOne = false;
    		for (int i = 0; i < size(); i++) {

    			if (get(i) == pData && get(i).isSelected()){
    				hasSelectedOne = true;
    			} else if(get(i).isSelected()){
    				return false;
    			}
			}
    		return hasSelectedOne;
    	}
    	public void setCanMultiSelect(boolean pCanMultiSelect){
    		mCanMultiSelect = pCanMultiSelect;
		}
    	
    	public void setCanUnSelect(boolean pCanUnSelect){
    		mCanUnSelect = pCanUnSelect;
    	}
    	
    	public int size(){
    		return mDatas.size();
		}
    	
    	public void unSelectAll(){
    		for (int i = 0; i < size(); i++) {
				get(i).setSelected(false);
			}
    	}
    }
    
    /**
     * Adapter over a filtered copy of a RadioGroup that holds only the visible items. The copy
     * shares the RadioData objects, so a selection set through either group shows in both.
     */
    class RadioItemAdapter extends BaseAdapter {
    	private static final int ID_TEXT = 100001;
    	private static final int ID_RADIO = 100002;
    	
    	private static final int VIEW_TYPE_RADIO = 0;
    	
    	private RadioGroup mOriginalItems;
    	private RadioGroup mItems;

		// Shows only the visible items of the given group
		public RadioItemAdapter(RadioGroup pItems) {
			mOriginalItems = pItems;
			mItems = new RadioGroup();
			mItems.setCanMultiSelect(mOriginalItems.canMultiSelect());
			mItems.setCanUnSelect(mOriginalItems.canUnSelect());
			
			// Example: items A (hidden), B and C give mItems [B, C], so position 0 maps to B,
			// whose getIndex() is 1.
			for (int i = 0; i < mOriginalItems.size(); i++) {
				if(mOriginalItems.get(i).isVisible()){
					mItems.add(mOriginalItems.get(i));
				}
			}
		}

		public RadioGroup getItems(){
			return mItems;
		}
		
		public RadioGroup getOriginalItems(){
			return mOriginalItems;
		}
		
		/**
		 * Reuses convertView when one is given and rebinds the text, colours, check state and
		 * enabled state on every call, so a recycled row never keeps another item's state.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = createItemView(getItemViewType(position));
			}
			
			switch (getItemViewType(position)) {
			case VIEW_TYPE_RADIO:
				RadioData newsData = (RadioData) getItem(position);

				TextView textView = (TextView) convertView.findViewById(ID_TEXT);
				textView.setText(newsData.getText());
				textView.setTextColor(newsData.isEnable()? COLOR_LISTVIEW_TEXT_ENABLE : COLOR_LISTVIEW_TEXT_DISABLE);

				RadioButton radio = (RadioButton) convertView.findViewById(ID_RADIO);
				radio.setEnabled(newsData.isEnable());
				radio.setChecked(newsData.isSelected());
				
				convertView.setEnabled(newsData.isEnable());
				convertView.setVisibility(newsData.isVisible()? View.VISIBLE : View.GONE);
				break;
			}
			
			return convertView;
		}

		@Override
		public boolean isEnabled(int position) {
			if(!mItems.get(position).isVisible()){
				return false;
			} 
			return true;
		}
		
		@Override
		public int getItemViewType(int position) {
			return VIEW_TYPE_RADIO;
		}
		
		@Override
		public int getViewTypeCount() {
			return 1;
		}
		
		@Override
		public int getCount() {
			return mItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the item's original index, not its position in the filtered list.
			return mItems.get(position).getIndex();
		}
		
		/**
		 * Builds a row with a wrapping text view that takes all spare width and a radio button on
		 * the right.
		 */
		private View createItemView(int viewType) {
			LinearLayout layout = new LinearLayout(getContext());
			int padding = OZStorage.padding_10;
			layout.setPadding(padding, 0, padding, 0);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			
			TextView titleView = new TextView(getContext());
			titleView.setId(ID_TEXT);
			titleView.setSingleLine(false);
			titleView.setGravity(Gravity.CENTER_VERTICAL);
			titleView.setFocusable(false);
			titleView.setFocusableInTouchMode(false);
			layout.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0f));

			RadioButton radio = new RadioButton(getContext());
			radio.setId(ID_RADIO);
			// The radio is neither clickable nor focusable, so a tap on the row reaches the
			// ListView's item click listener instead of toggling the button by itself; getView
			// sets its check state.
			radio.setClickable(false);
			radio.setFocusable(false);
			radio.setFocusableInTouchMode(false);
			layout.addView(radio, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT));
			
			return layout;
		}
	}
    
	/**
	 * Sends the original indices of all selected items to native code; this is the only call of
	 * nativeOnSelchange.
	 */
	final void confirm(){
		nativeOnSelchange(mRadioGroupDatas.getSelectedRealIndex());
	}
	
    /**
     * Shared by the dialog, its adapter and the listeners. setRadioGroupTextData fills it, and it
     * is cleared when the dialog is dismissed.
     */
    RadioGroup mRadioGroupDatas = new RadioGroup();

	@Override
	protected boolean OnDelKeyPress(KeyEvent pEvent) {
		// Clears every selection only when the group allows none to be selected; otherwise it
		// returns false and leaves the key unhandled.
		if (mRadioGroupDatas.canUnSelect()){
			mRadioGroupDatas.unSelectAll();
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean OnESCKeyPress(KeyEvent pEvent){
		// Closes without calling confirm(), so the selection is not sent.
		endIgnoreScrollEvent();
		closeInputComponentDialog();
		return true;
	}

	@Override
	protected boolean OnEnterKeyPress(KeyEvent pEvent) {
		confirm();
		endIgnoreScrollEvent();
		closeInputComponentDialog();
		return true;
	}

	@Override
	protected boolean OnTabKeyPress(KeyEvent pEvent){
		// Shift+Tab moves to the previous component and plain Tab to the next; the selection is
		// confirmed before moving.
		boolean inverse = pEvent.isShiftPressed();
		
		confirm();
		showPrevNextComp(inverse? getPrevCompId() : getNextCompId(), inverse);
		
		closeInputComponentDialog();
		return true;
	}

    @Override
	protected void Open() {
		super.Open();
		
		// When the soft keyboard is up, it is removed first and the popup opens 200 ms later
		// through ICRadioWndOpenRunnable, with scroll events ignored in the meantime.
		if (isOpenKeyboard()){
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new ICRadioWndOpenRunnable(this), 200);
		} else {
			onClick();
		}
	}
	
    @Override
    protected void closeInputComponentDialog(){
		// Setting mPopupDlg to null lets onClick open a fresh dialog later.
		if (mPopupDlg != null) {
			mPopupDlg.dismiss();
			mPopupDlg = null;
		}
		super.closeInputComponentDialog();
    }
    
	public Dialog createDialog() {
		OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
		builder.setUseCustomView(true);
        builder.setTitle(getTooltip_2());
        builder.setMinWidth(OZStorage.DpToPx(getContext(), 550, true, true, true));
        builder.addView(makeRadioListView(), OZCommonDialogBuilder.ID_CONTENT); 
        builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new ICRadioWndCancelListener(this));
        // No confirm button is added when a tap on a single-select item without unselect already
        // confirms and closes the dialog.
        if (isAutoCloseAtItemClick() && !mRadioGroupDatas.canUnSelect() && !mRadioGroupDatas.canMultiSelect()) {
		} else {
        	builder.addButton(getConfirmButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new ICRadioWndConfirmListener(this));
        }
        
        if (isEnablePrevNext()) {
        	// updatePrevNextEnable below reads mSelectedRadioHasPrev/Next, so the neighbour lookup
        	// and the update run before the buttons are built; -1 stands for no selected item, as
        	// in the item click listener.
        	nativeFindPrevNextComponent();
        	nativeUpdateSelectedPrevNextComp(-1);
			OZButtonGroupView btnGroupPrev = new OZButtonGroupView(getContext());
			// Fixed ids let the item click listener find these groups in the dialog later.
			btnGroupPrev.setId(ID_PREV_BTN_GROUP);
			OZButtonGroupView btnGroupNext = new OZButtonGroupView(getContext());
			btnGroupNext.setId(ID_NEXT_BTN_GROUP);
			
			ICRadioWndPrevListener prevListener = new ICRadioWndPrevListener(this);
			// Each group holds the button built with false under status 1 and the one built with
			// true under status 2; updatePrevNextEnable sets status 1 when a neighbour exists and
			// status 2 otherwise.
			Button prevBtn1 = getPrevButton(false);
			prevBtn1.setOnClickListener(prevListener);
			btnGroupPrev.addViewWithStatus(1, prevBtn1);
			Button prevBtn2 = getPrevButton(true);
			prevBtn2.setOnClickListener(prevListener);
			btnGroupPrev.addViewWithStatus(2, prevBtn2);
			
			ICRadioWndNextListener nextListener = new ICRadioWndNextListener(this);
			Button nextBtn1 = getNextButton(false);
			nextBtn1.setOnClickListener(nextListener);
			btnGroupNext.addViewWithStatus(1, nextBtn1);
			Button nextBtn2 = getNextButton(true);
			nextBtn2.setOnClickListener(nextListener);
			btnGroupNext.addViewWithStatus(2, nextBtn2);
			
			updatePrevNextEnable(btnGroupPrev, btnGroupNext);
			
			builder.addView(btnGroupPrev, OZCommonDialogBuilder.ID_BUTTONS_LEFT);
			builder.addView(btnGroupNext, OZCommonDialogBuilder.ID_BUTTONS_LEFT);
        }
		
		return builder.create();
	}

	public View makeRadioListView() {
		final ListView listView = new ListView(getContext());
		final RadioItemAdapter adapter = new RadioItemAdapter(mRadioGroupDatas);
		listView.setAdapter(adapter);
		
		listView.setBackgroundColor(COLOR_LISTVIEW_BACKGROUND);
		listView.setScrollingCacheEnabled(false);
		listView.setDivider(new ColorDrawable(COLOR_LISTVIEW_LINE));
		listView.setDividerHeight(1);
		listView.setClickable(true);
		

		// Only a row that is both enabled and pressed gets the highlight colour, so disabled rows,
		// marked by setEnabled in getView, show no highlight.
		StateListDrawable sListDrawable = new StateListDrawable();
	    Drawable pressDrawable = new ColorDrawable(COLOR_LISTVIEW_HIGHLIGHTING);
	    sListDrawable.addState(new int[] {android.R.attr.state_enabled , android.R.attr.state_pressed }, pressDrawable);
	    listView.setSelector(sListDrawable);

	    
		listView.setOnItemClickListener(new ICRadioWndItemClickListener(this, adapter));
		// Scrolls to the first selected item. The position comes from the filtered list, which
		// matches the ListView's positions.
		listView.setSelection(adapter.getItems().getFirstSelectedIndex(true));
		return listView;
	}
	
	/**
	 * Opens the popup for the dialog types and otherwise toggles directly through nativeOnCheck;
	 * nothing happens when the component is disabled.
	 */
	public void onClick() {
		if(this.getComponentEnabled()) {
			if(isEform()) {
				if (mDialogType == TYPE_DIALOG || (mDialogType == TYPE_DIALOG_AT_PREV_NEXT && isStatus(2)))	{
					// A second call while a dialog is open does nothing here. The else branch ends
					// input for this component when another component's dialog prevents opening.
					if (mPopupDlg == null && ableOpenInputComponentDialog()) {
						openInputComponentDialog(this);		
						
						// Focus is reported before the status check. If isStatus(new int[]{64,
						// 32}) holds, focus is withdrawn and the dialog slot is released without
						// showing anything.
						nativeOnFocus(true);
						if(isStatus(new int[]{64, 32})) {
							nativeOnFocus(false);
							closeInputComponentDialog();
							return;
						}
						// createDialog and makeRadioListView read mRadioGroupDatas, so the data is
						// requested before the dialog is built.
						nativeGetRadioGroupData();
						mPopupDlg = createDialog();
						// The dismiss listener reports the value, drops focus and clears the data
						// however the dialog closes.
						mPopupDlg.setOnDismissListener(new ICRadioWndDismissListener(this));
						mPopupDlg.show();
						onDialogChangeOrientation(mPopupDlg);
					} else if (isInputRender() && !ableOpenInputComponentDialog() && getOpenDialogComponent() != this) {
						onCloseInputComponent(false);
					}
					return;
				}
			}
				
			// Direct toggle path: any other open dialog is closed first.
			if (getOpenDialogComponent() != null) {
				getOpenDialogComponent().closeInputComponentDialog();
			}

			nativeOnCheck();
			onCloseInputComponent(true);
			
			repaint();
		}
	}
    
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
    	// Lays out an open popup again only for landscape or portrait changes.
    	if (mPopupDlg != null && mPopupDlg.isShowing()) {
    		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || 
    				newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
    			onDialogChangeOrientation(mPopupDlg);
    		}
    	}
    	super.onConfigurationChanged(newConfig);
    }
	
	public void setRadioButtonType(int pDialogType) {
		mDialogType = pDialogType;		
	}
	
	/**
	 * Appends items without clearing first and relies on the dismiss listener's clear. Every array
	 * must be at least as long as pTextData, and each item's index is its array position.
	 */
	public void setRadioGroupTextData(String[] pTextData, boolean[] pEnableData, boolean[] pVisibleData, boolean[] pSelectData, boolean pCanUnselect, boolean pCanMultiSelect) {
		mRadioGroupDatas.setCanUnSelect(pCanUnselect);
		mRadioGroupDatas.setCanMultiSelect(pCanMultiSelect);
		for (int i = 0; i < pTextData.length; i++) {
			mRadioGroupDatas.add(new RadioData(pTextData[i], pVisibleData[i], pEnableData[i], i, pSelectData[i]));
		}
	}
	
	void updatePrevNextEnable(OZButtonGroupView pPrevBtn, OZButtonGroupView pNextBtn) {
		updatePrevNextEnable(pPrevBtn, mSelectedRadioHasPrev);
		updatePrevNextEnable(pNextBtn, mSelectedRadioHasNext);
		pPrevBtn.update();
		pNextBtn.update();
	}
	
	/**
	 * Status 1 shows the button added with false and status 2 the one added with true; a missing
	 * group is skipped.
	 */
	private static void updatePrevNextEnable(OZButtonGroupView pBtnGroup, boolean pEnable) {
		if (pBtnGroup != null) {
			pBtnGroup.setStatus(pEnable ? 1 : 2);
		}
	}
}
