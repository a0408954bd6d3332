/*
 * Supplies the single row of the check dialog's list: a text label beside a CheckBox, with every
 * touch on either widget routed to setTouch. setTouch keeps the touch start point and the moved
 * flag in fields on the owner. It then posts delayed runnables on the owner that colour the row,
 * toggle the value or reset the background. The CheckBox is seeded from owner.checked each time
 * the row is built, and the label's original background is saved at that point so it can be
 * restored later.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import oz.main.OZStorage;

class ICCheckWnd$ItemsAdapter extends BaseAdapter {
  String text;
  
  /**
   * Background of the label in the most recently built row, used to reset the row container after
   * it is coloured; it stays null until getView runs.
   */
  Drawable defaultBackground;
  
  final ICCheckWnd owner;
  
  public ICCheckWnd$ItemsAdapter(ICCheckWnd owner, Context c, String n) {
    this.owner = owner;
    this.text = n;
  }
  
  /**
   * Classifies a touch by its action, and all visible work happens 150 ms later. Down stores the
   * start point, schedules the colour check and clears touchMoved. Up schedules the toggle. Move
   * sets touchMoved once either axis drifts more than 5 pixels; for example, x going from 100 to
   * 106 sets it, while 100 to 104 does not. Cancel schedules a background reset.
   */
  final void setTouch(final View v, final MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.owner.touchStartX = event.getX();
      this.owner.touchStartY = event.getY();
      this.owner.postDelayed(new ICCheckWnd$ItemsAdapter$3(this, v), 150L);
      // Clearing the flag after posting is fine, because the posted check reads it 150 ms later,
      // after any move events in between.
      this.owner.touchMoved = false;
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      this.owner.postDelayed(new ICCheckWnd$ItemsAdapter$4(this, v), 150L);
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      if (Math.abs(event.getX() - this.owner.touchStartX) > 5.0F || Math.abs(event.getY() - this.owner.touchStartY) > 5.0F)
        this.owner.touchMoved = true; 
    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
      this.owner.postDelayed(new ICCheckWnd$ItemsAdapter$5(this, v), 150L);
    } 
  }
  
  /**
   * Exactly one row: the component's own text with its CheckBox.
   */
  public int getCount() {
    return 1;
  }
  
  public Object getItem(int position) {
    return Integer.valueOf(position);
  }
  
  public long getItemId(int position) {
    return position;
  }
  
  /**
   * Builds a new row on every call and ignores the recycled view, so the CheckBox shows
   * owner.checked as it is at build time.
   */
  public View getView(int position, View arg1, ViewGroup arg2) {
    LinearLayout linear = new LinearLayout(this.owner.getContext());
    linear.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, 0);
    linear.setOrientation(LinearLayout.HORIZONTAL);
    TextView itemtext = new TextView(this.owner.getContext());
    itemtext.setText(this.text);
    itemtext.setTextColor(Color.BLACK);
    itemtext.setSingleLine(false);
    itemtext.setGravity(Gravity.CENTER_VERTICAL);
    LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
    linear.addView(itemtext, textparams);
    CheckBox itemCheckbox = new CheckBox(this.owner.getContext());
    LinearLayout.LayoutParams checkboxparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    linear.addView(itemCheckbox, checkboxparams);
    // The label's stock background is captured before any colouring, so the later resets return
    // the row to it.
    this.defaultBackground = itemtext.getBackground();
    itemtext.setOnTouchListener(new ICCheckWnd$ItemsAdapter$1(this));
    itemCheckbox.setOnTouchListener(new ICCheckWnd$ItemsAdapter$2(this));
    itemCheckbox.setChecked(this.owner.checked);
    return linear;
  }
}
