/*
 * A list-picker input component, drawn as a button, that opens a dialog listing its items as rows,
 * each with a radio button. Item texts are gathered one at a time by addComponentText and turned
 * into the items array by addComponentTextFlush. The dialog's adapter reads that array, so the
 * flush must have run before the dialog opens. Row taps change selectedIndex, the pending choice.
 * Confirm, Enter, Tab and the prev/next buttons copy it into committedIndex and report it through
 * nativeOnSelchange. Cancel and ESC put selectedIndex back to committedIndex, and -1 in either
 * field means no item.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;

public class ICToggleButtonWnd extends OZInputComponent {
	/* package */String[] items;
	/*package*/int selectedIndex;
	/*package */boolean allowEmpty;
	/* package */int committedIndex;
	/**
	 * View id given to the clear button so OnDelKeyPress can look it up in the open dialog with
	 * findViewById.
	 */
	private static final int ID_BTN_EMPTY = 3000001;
	
	/* package */long lastToggleTime;
	/* package */boolean flashing ;
	/* package */ArrayList pendingTexts = null;
	/* package */int savedIndex;
	/* package */int savedCount;
	/* package */boolean pendingFlag;
	/* package */float touchDownX;
	/* package */float touchDownY;
	/* package */boolean touchMoved;
	private boolean m_isPrevNextDialog;
	
	/**
	 * Source text for m_text_tokens; setComponentText and setComponentGravity only re-tokenize
	 * when the text or its reading direction changes.
	 */
	private String m_text = "";
	final void OnSelectListItem(int id) {
		if(selectedIndex != -1 && (isAutoCloseAtItemClick()||!isEnablePrevNext() && !allowEmpty && !hasTooltip()))
		{
			committedIndex = id;
			isUpdateValue = true;
			nativeOnSelchange(id);
			UpdateValue();
			endIgnoreScrollEvent();
			closeInputComponentDialog();
		}
		// Re-enables the clear button after a tap; if the tap emptied the selection, the click
		// toggle posted on initButton runs later and greys the button out again.
		if(allowEmpty) {
			initButton.setClickable(true);
			this.changeDrawable(initButton, "resource/default_btn_empty@2x.png", m_isIconType);
		}
	}

	/**
	 * nativeOnSelchange is called even when nothing changed, but isUpdateValue is set only for a
	 * real change.
	 */
	final void confirm() {
		if (selectedIndex != committedIndex) {
			isUpdateValue = true;
		}
		committedIndex = selectedIndex;
		nativeOnSelchange(selectedIndex);
		UpdateValue(); 
		endIgnoreScrollEvent();
		closeInputComponentDialog();
	}

	private RadioButton findRadioBtn(View p_view) {
		ViewGroup vp = ((ViewGroup) p_view);
		for(int i=0; i<vp.getChildCount(); i++) {
			View child = vp.getChildAt(i);
			if(child instanceof RadioButton) {
				RadioButton childRB = ((RadioButton) child);
				if(childRB.isChecked())
				{
					return childRB;
				}
			}else
			{
				findRadioBtn(child);
			}
		}
		return null;
	}
	

	@Override
	protected boolean OnDelKeyPress(KeyEvent e) {
		// Clears only the pending choice; nothing is committed until confirm, Enter, Tab or
		// prev/next runs.
		if(allowEmpty)
		{			
			RadioButton rb = getCheckedRadioBtn(listView);
			if(rb!=null)
			{
				rb.setChecked(false);
			}
            selectedIndex = -1;
            
			
			View btn_option = dialog.findViewById(ID_BTN_EMPTY);
			if(btn_option != null){
                btn_option.setClickable(false);
                changeDrawable((OZButton)btn_option, "resource/default_btn_empty_d@2x.png", m_isIconType);
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean OnESCKeyPress(KeyEvent e) {
		// Throws away the pending choice without telling the native side.
		selectedIndex = committedIndex;
		UpdateValue();
		endIgnoreScrollEvent();
		closeInputComponentDialog();
		return true;
	}

	@Override
	protected boolean OnEnterKeyPress(KeyEvent e) {
		if (selectedIndex != committedIndex) {
			isUpdateValue = true;  
		}
		committedIndex = selectedIndex;
		nativeOnSelchange(selectedIndex);
		UpdateValue(); 
		endIgnoreScrollEvent();
		closeInputComponentDialog();
		return true;
	}

	@Override
	protected boolean OnTabKeyPress(KeyEvent e) {
		// Shift+Tab moves to the previous component and plain Tab to the next, both after
		// committing the pending choice.
		boolean back = e.isShiftPressed();
		if (selectedIndex != committedIndex) {
            isUpdateValue = true;
        }
		committedIndex = selectedIndex;
		nativeOnSelchange(selectedIndex);
		UpdateValue();
		 showPrevNextComp(back ? getPrevCompId() : getNextCompId(), back);
		closeInputComponentDialog();
		return true;
	}

	ListView listView;
	@Override
	protected void Open() {
		super.Open();
		// With the soft keyboard open, it is removed first and the touch is handled 200 ms later,
		// with scroll events ignored during that wait.
		if(isOpenKeyboard()) {
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new Runnable() {
				public void run() {
					endIgnoreScrollEvent();
					onTouch(getPageView());
				}
			}, 200);
		} else {
			onTouch(getPageView());
		}
	}
	Dialog dialog;

	protected void addComponentText(String p_text) {
		if(pendingTexts == null) {
			pendingTexts = new ArrayList();
		}
		pendingTexts.add(p_text);
	}	
	protected void addComponentTextFlush() {
		try {
			// With no texts collected, the list gets a single row holding an empty string. If the
			// conversion throws, items and pendingTexts are left as they were.
			items = pendingTexts == null ? new String[]{""} : ((String[]) pendingTexts.toArray(new String[0]));
			pendingTexts = null;
		}catch(Exception e) {}
	}

	/**
	 * Builds a new row on every getView call. The TextView and the RadioButton in a row both get
	 * the row index as their id, and actionUp and checkRadioButton rely on that to map views back
	 * to items.
	 */
	class ItemsAdapter extends BaseAdapter {
		String[] items;
		Drawable savedBackground;
		public ItemsAdapter(Context context, String[] items) {
			this.items = items;
		}
		public int getCount() {
			return items.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int index, View view, ViewGroup parent) {
			LinearLayout vw = new LinearLayout(getContext());
			vw.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, 0);
			vw.setOrientation(LinearLayout.HORIZONTAL);
			TextView tv = new TextView(getContext());
			tv.setGravity(Gravity.CENTER_VERTICAL);
			tv.setText(items[index] );
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0F);
			vw.addView(tv, lp);
			tv.setTextColor(Color.BLACK);
			tv.setId(index);
			tv.setSingleLine(false);
			tv.setGravity(getComponentGravity() | Gravity.CENTER_VERTICAL );

			RadioButton rb = new RadioButton(getContext());
			rb.setId(index);
			rb.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL); 
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
			vw.addView(rb, lp2);

			savedBackground = tv.getBackground();
			tv.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, final MotionEvent event) {
					setTouch(view, event);
					return true;
				}
			});
			rb.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, final MotionEvent event) {
					setTouch(view, event);
					return true;
				}
			});	

			// Rows scrolled back into view take their checked state from selectedIndex, since
			// checkRadioButton only reaches rows the ListView currently holds.
			if(index == selectedIndex) {
				rb.setChecked(true) ;
			}else {
				rb.setChecked(false) ;
			}
			return vw;
		}

	    final void setTouch(final View view, MotionEvent event)
		{
			// A press highlights its row after 150 ms unless it has moved by then. touchMoved is
			// reset right after the delayed check is scheduled, so the check sees any move
			// reported in between.
			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
		        touchDownX = event.getX();
		        touchDownY = event.getY();

				// highlight the row unless the touch turned into a move
				postDelayed(new Runnable() {
					public void run() {
						if(!touchMoved) {
							((ViewGroup) view.getParent()).setBackgroundColor(-667568);
						}
					}
				}, 150);
		        touchMoved = false;
			}else if(event.getAction() == MotionEvent.ACTION_UP)
			{
				postDelayed(new Runnable() {
					public void run() {
						actionUp(view);
					}
				}, 150);
			}else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{
		        // A drift of more than 5 px on either axis counts as a scroll, not a tap.
		        if (Math.abs(event.getX() - touchDownX) > 5 || Math.abs(event.getY() - touchDownY) > 5) 
		        {
		        	touchMoved = true;
		        }
			}else if(event.getAction() == MotionEvent.ACTION_CANCEL)
			{
				postDelayed(new Runnable() {
					public void run() {
						((ViewGroup) view.getParent()).setBackgroundDrawable(savedBackground);
					}
				}, 150);
			}
		}
	    final void actionUp(final View view) {
			
			// The cast works for the radio too, because RadioButton is a TextView subclass.
			final int id = ((TextView)view).getId();
			toggle(view);
			((ViewGroup) view.getParent()).setBackgroundDrawable(savedBackground);
			OnSelectListItem(id);
		}
		
	}

	/**
	 * Walks the ListView's view tree so that only the radio whose id equals selectedIndex stays
	 * checked. RadioButtons are tested before TextViews because they are TextViews as well. A
	 * TextView looks up the radio with its own id among its siblings and sets it checked or
	 * unchecked. Any other child is taken to be a row group and searched recursively.
	 */
	public void checkRadioButton(ViewGroup v) {
		int count = v.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = v.getChildAt(i);
			if (view instanceof RadioButton) {
				RadioButton rb = (RadioButton) view;
				if (rb.isChecked() && selectedIndex != rb.getId()) {
					rb.setChecked(false);
				}
			}else if (view instanceof TextView) {
				TextView tv = (TextView) view;
				for (int j = 0; j < count; j++) {
					View aRV = (View) v.getChildAt(j);
					if (aRV instanceof RadioButton) {
						RadioButton rb = (RadioButton) aRV;
						if (tv.getId() == rb.getId()) {
							if (selectedIndex != rb.getId()) {
								if (rb.isChecked()) {	
									rb.setChecked(false);
								}
							} else {
								rb.setChecked(true);
							}
						}
					}
				}
			} else {
				checkRadioButton((ViewGroup) view);
			}
		}
	}

	protected void setAllowedEmpty(boolean p_allowed) {
		allowEmpty = p_allowed;
	}

	protected void setComponentGravity(int p_gravity) {
		// Reverse tokenizing depends on gravity, so tokens are rebuilt only when the new gravity
		// flips the reverse flag.
		boolean _reverse = isReverseTextToken(getComponentGravity());
		setComponentTextGravity(p_gravity);
		boolean _new_reverse = isReverseTextToken(getComponentGravity());
		if( _reverse != _new_reverse) {
			m_text_tokens = getTextToken(m_text, _new_reverse);
		}	
	}

	protected void setComponentSelectIndex(int p_index) {
		// Sets both fields, so no pending change is left behind.
		committedIndex = p_index;
		selectedIndex = p_index;
	}

	@Override
	protected void closeInputComponentDialog() {
		// dialog is nulled before the super call, so the dismiss listener's own call to this
		// method finds nothing more to dismiss.
		if(dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		super.closeInputComponentDialog();
		if(!isInputRender()) {
			postDelayed(new Runnable() {
				public void run() {
					repaint();
				}
			}, 50);
		}
	}

	@Override
	public void nativeOnKillFocus() {
		// Only the component that owns the open dialog closes it on losing focus.
		if (getOpenDialogComponent() == this) {
			closeInputComponentDialog();
		}
	}

	public native void nativeOnSelchange(int index);

	protected void setComponentText(String p_text, boolean p_bold) {
		String _old_text = this.m_text;
		this.m_text = p_text;
		setTextBold(p_bold);
		// A null old text always triggers re-tokenizing.
		if(_old_text == null || !_old_text.equals(m_text)) {
			m_text_tokens = getTextToken(m_text, isReverseTextToken(getComponentGravity()));
		}
	}

	protected void setPrevNextDialog(boolean p_isPrevNextDialog) {
		this.m_isPrevNextDialog = p_isPrevNextDialog;
	}

	private native void nativeOnClickToNext();
	public void onTouch(final OZPageView pageView) { 
		// A disabled component never opens; its status is reset unless a dialog is still up.
		if(!getComponentEnabled())
		{
			if(this.dialog == null)
				setStatus(0);
			return;
		}
		
		if(flashing) flashing = false;
		boolean isTouch = isStatus(1);
		// Taken when status 8 is clear and either status 1 is set or the component is not in
		// prev/next-dialog mode. This path closes any other component's dialog and notifies the
		// native side instead of opening a list.
		if (!isStatus(8) && (isTouch || !m_isPrevNextDialog)) {
			if (getOpenDialogComponent() != null) {
				getOpenDialogComponent().closeInputComponentDialog();
			}
			
			if(isInputRender()) {
				try {
					OZButtonView bv = new OZButtonView(getContext());
					bv.setRect(m_left, m_top, m_right, m_bottom);
					this.addView(bv);	
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			nativeOnClickToNext();
			closeInputComponentDialog();
		} else if (isStatus(2) && this.dialog == null && 
				ableOpenInputComponentDialog() && pageView != null) { // need to open dialog
			if (getOpenDialogComponent() != null) {
                getOpenDialogComponent().closeInputComponentDialog();
            }
			
			this.nativeOnFocus(true);
			
			// Focus is reported first and then withdrawn at once if status 64 or 32 is set, and no
			// dialog is built.
			if(isStatus(new int[]{64, 32})) {
				nativeOnFocus(false);
				closeInputComponentDialog();
				return;
			}
			openInputComponentDialog(this);
		
				listView = new ListView(getContext());
				ItemsAdapter listItemAdaptor 
					= new ItemsAdapter(getContext(), items);
				listView.setAdapter(listItemAdaptor);
				listView.setBackgroundColor(Color.WHITE);
					listView.setScrollingCacheEnabled(false);

				ColorDrawable divider = new ColorDrawable(Color.GRAY);
				listView.setDivider(divider);
				listView.setDividerHeight(1);
				listView.setSelection(selectedIndex);
				final OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
				builder.setUseCustomView(true);
				builder.setTitle(getTooltip_2());
				builder.setMinWidth(OZStorage.DpToPx(getContext(), 550, true, true, true));
				builder.addView(listView, OZCommonDialogBuilder.ID_CONTENT); 
				
				// The clear button starts disabled when nothing is committed, because there is
				// nothing to clear.
				if(allowEmpty) {
					if(committedIndex != -1)
					{
						setEnableInitBtn(true);
					}else{
						setEnableInitBtn(false);
					}
	                initButton = this.getInitButton(!isEnableInitBtn());
	                initButton.setId(ID_BTN_EMPTY);
					builder.addButton(initButton, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 
							new View.OnClickListener() {
								public void onClick(View p_view) {
									// Clears the pending choice and greys out this button; with
									// auto-close on, confirm then commits -1.
									RadioButton rb = getCheckedRadioBtn(listView);
									if(rb!=null)
									{
										rb.setChecked(false);
									}
	                                selectedIndex = -1;
	    							p_view.setClickable(false);
	                                changeDrawable((OZButton)p_view, "resource/default_btn_empty_d@2x.png", m_isIconType);
									
									if(isAutoCloseAtItemClick())
									{
										confirm();									
									}
								}
							});
				}

				nativeFindPrevNextComponent();
				
				builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 
						new View.OnClickListener() {
							public void onClick(View v) {
								// Cancel reverts to the committed index, the same way ESC does.
								selectedIndex = committedIndex;
		                        UpdateValue();
								endIgnoreScrollEvent();
								closeInputComponentDialog();
							}
				});
				if(!isAutoCloseAtItemClick()) {
					if(isEnablePrevNext() || allowEmpty || hasTooltip()) 
					{
						builder.addButton(getConfirmButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 
								new View.OnClickListener() {
							public void onClick(View v) {
								confirm();
							}
						});
					}
				}
				if(isEnablePrevNext() && isShowPrevNextBtn()) {
					builder.addPrevNextButton(getPrevButton(), getNextButton(), 
						OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_LEFT,
						new View.OnClickListener() {
							public void onClick(View v) {
							// The button is made unclickable first so that a second tap cannot
							// commit and navigate twice.
							if(isShowPrevBtn() && v.isClickable()) {
								v.setClickable(false);
								
								if(selectedIndex != committedIndex)
					                isUpdateValue = true;
								committedIndex = selectedIndex;
								nativeOnSelchange(selectedIndex);
								UpdateValue();
								showPrevNextComp(getPrevCompId(), true); // prev
								closeInputComponentDialog();
							}
							}
						}, 
						new View.OnClickListener() {
							public void onClick(View v) {
							if(isShowNextBtn() && v.isClickable()) {
								v.setClickable(false);
								
								if(selectedIndex != committedIndex)
				                    isUpdateValue = true;
								committedIndex = selectedIndex;
								nativeOnSelchange(selectedIndex);
								UpdateValue();
								showPrevNextComp(getNextCompId(), false); // next
								closeInputComponentDialog();
							}
							}
						});
				}
				this.dialog = builder.create();
				// A dismiss from outside these handlers, for example the back key, also drops the
				// dialog and list references, clears focus and runs the close path.
				this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						ICToggleButtonWnd.this.dialog = null;
						ICToggleButtonWnd.this.listView = null; 
						nativeOnFocus(false);
						closeInputComponentDialog();
					}
				});
				this.dialog.show();
				
				onDialogChangeOrientation(this.dialog);
		}else {
			if(this.isInputRender() && !ableOpenInputComponentDialog()) {
				if (getOpenDialogComponent() != this) {
					onCloseInputComponent(false);
				}
			}
		}
		// Whichever branch ran, the status is reset whenever no dialog is left open.
		if(this.dialog == null)
			setStatus(0);
	}


	/**
	 * A tap on the radio checks it at once. With allowEmpty, tapping the row that is already
	 * selected clears it instead. Example: selectedIndex 2 and row 2 tapped gives -1 and unchecks
	 * its radio; otherwise selectedIndex becomes the tapped id.
	 */
	public void toggle(View view) { 
		RadioButton rb = null;
		if (view instanceof RadioButton) {
			rb = (RadioButton) view;
			rb.setChecked(true);
		}
		if (allowEmpty && view.getId() == selectedIndex) { // self toggle
			selectedIndex = -1;
			if (rb != null) {
				rb.setChecked(false);
			}
		} else {
			selectedIndex = view.getId();
		}
		// A row's views sit in a LinearLayout that is a direct child of the ListView, so two
		// getParent steps reach the list.
		ViewParent pv = view.getParent().getParent();
		if (pv instanceof ListView) {
			ListView listView = (ListView) pv;
			checkRadioButton(listView);
		}
        // An emptied selection is routed through a posted click on the clear button, so disabling
        // that button and the auto-close confirm run exactly as for a direct press.
        if(selectedIndex == -1 && initButton != null)
        {
            post(new Runnable() {
                public void run() {
                    initButton.performClick();
                }
            });
        }
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		if(dialog != null) {
			int ori = newConfig.orientation;
			// The dialog is laid out again for the new orientation only when a tooltip title is
			// shown.
			if(ori == Configuration.ORIENTATION_LANDSCAPE || Configuration.ORIENTATION_PORTRAIT == ori) {
				if(hasTooltip()){
					onDialogChangeOrientation(this.dialog);
				}
			}
		}
		super.onConfigurationChanged(newConfig);
	}

	public ICToggleButtonWnd(Context context) {
		super(context, 87);
		setBackgroundColor(0);
		realDraw_paint = OZInputComponent.createPaintGraphicType();
		pendingTexts = null;
	}

	private String[] m_text_tokens;

	@Override
	protected void realDraw(Canvas canvas, float saveL, float saveT, float saveR, float saveB,
			float roundness, int preferredAlign, Typeface tf) {
		boolean _flashing = false;
		// The flash lasts 50 ms from lastToggleTime. If lastToggleTime is 1000, a draw at 1030
		// flashes, while a draw at 1060 does not and also clears the flag.
		if(flashing) {
			long time = System.currentTimeMillis();			
			if(time > lastToggleTime) {
				_flashing = (time - lastToggleTime) < 50;
			}
			if(!_flashing) flashing = false;
		}
		OZInputComponent.drawButton(this, canvas, saveL, saveT, saveR, saveB, roundness, preferredAlign, tf, realDraw_paint, isComponentTransparent(), _flashing, m_text_tokens, getComponentTextColor(), isTextBold(), getComponentGravity());
	}

	@Override
	public void removeFromParent() {
		super.removeFromParent();
		// Drops any texts collected but not yet flushed once the component is detached.
		pendingTexts = null;
	}
}
