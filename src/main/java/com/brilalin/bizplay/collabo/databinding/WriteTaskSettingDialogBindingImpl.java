/*
 * Concrete binding for the task-setting dialog. Its static table gives each child view id a slot
 * in an array, and the public constructor has the library fill that array by walking the inflated
 * view tree. The private constructor then passes the slots up to the parent as typed fields.
 * Nothing is bound to variables or observed, so the dirty-flag methods only track whether a rebind
 * is pending, and executeBindings just clears the flag.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class WriteTaskSettingDialogBindingImpl extends WriteTaskSettingDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * -1 sets every bit, so a new binding already counts as pending. invalidateAll narrows the flags
   * to 0x1, and executeBindings clears them. The field is read and written only while holding this
   * object's lock.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  // Maps each view id to its index in the bindings array.
  static {
    // Slots start at 1 because 0 is the root, and they run up to 57. Adding a view needs a fresh
    // slot number, a larger array size in the public constructor and a matching cast in the
    // private one.
    VIEW_IDS.put(R.id.tv_title, 1);
    VIEW_IDS.put(R.id.ll_state_setting, 2);
    VIEW_IDS.put(R.id.cl_TaskStatusRequest, 3);
    VIEW_IDS.put(R.id.iv_request, 4);
    VIEW_IDS.put(R.id.tv_request, 5);
    VIEW_IDS.put(R.id.iv_request_check, 6);
    VIEW_IDS.put(R.id.cl_TaskStatusProgress, 7);
    VIEW_IDS.put(R.id.iv_progress, 8);
    VIEW_IDS.put(R.id.tv_progress, 9);
    VIEW_IDS.put(R.id.iv_progress_check, 10);
    VIEW_IDS.put(R.id.cl_TaskStatusFeedback, 11);
    VIEW_IDS.put(R.id.iv_feedback, 12);
    VIEW_IDS.put(R.id.tv_feedback, 13);
    VIEW_IDS.put(R.id.iv_feedback_check, 14);
    VIEW_IDS.put(R.id.cl_TaskStatusComplete, 15);
    VIEW_IDS.put(R.id.iv_complete, 16);
    VIEW_IDS.put(R.id.tv_complete, 17);
    VIEW_IDS.put(R.id.iv_complete_check, 18);
    VIEW_IDS.put(R.id.cl_TaskStatusHold, 19);
    VIEW_IDS.put(R.id.iv_hold, 20);
    VIEW_IDS.put(R.id.tv_hold, 21);
    VIEW_IDS.put(R.id.iv_hold_check, 22);
    VIEW_IDS.put(R.id.ll_priority_setting, 23);
    VIEW_IDS.put(R.id.cl_notSelect, 24);
    VIEW_IDS.put(R.id.iv_notSelect_check, 25);
    VIEW_IDS.put(R.id.cl_TaskOrderLow, 26);
    VIEW_IDS.put(R.id.iv_low_check, 27);
    VIEW_IDS.put(R.id.cl_TaskOrderNormal, 28);
    VIEW_IDS.put(R.id.iv_normal_check, 29);
    VIEW_IDS.put(R.id.cl_TaskOrderHigh, 30);
    VIEW_IDS.put(R.id.iv_high_check, 31);
    VIEW_IDS.put(R.id.cl_TaskOrderVeryHigh, 32);
    VIEW_IDS.put(R.id.iv_veryHigh_check, 33);
    VIEW_IDS.put(R.id.progressSettingScrollView, 34);
    VIEW_IDS.put(R.id.ll_progress_setting, 35);
    VIEW_IDS.put(R.id.cl_hundred, 36);
    VIEW_IDS.put(R.id.iv_hundred_check, 37);
    VIEW_IDS.put(R.id.cl_ninety, 38);
    VIEW_IDS.put(R.id.iv_ninety_check, 39);
    VIEW_IDS.put(R.id.cl_eighty, 40);
    VIEW_IDS.put(R.id.iv_eighty_check, 41);
    VIEW_IDS.put(R.id.cl_seventy, 42);
    VIEW_IDS.put(R.id.iv_seventy_check, 43);
    VIEW_IDS.put(R.id.cl_sixty, 44);
    VIEW_IDS.put(R.id.iv_sixty_check, 45);
    VIEW_IDS.put(R.id.cl_fifty, 46);
    VIEW_IDS.put(R.id.iv_fifty_check, 47);
    VIEW_IDS.put(R.id.cl_forty, 48);
    VIEW_IDS.put(R.id.iv_forty_check, 49);
    VIEW_IDS.put(R.id.cl_thirty, 50);
    VIEW_IDS.put(R.id.iv_thirty_check, 51);
    VIEW_IDS.put(R.id.cl_twenty, 52);
    VIEW_IDS.put(R.id.iv_twenty_check, 53);
    VIEW_IDS.put(R.id.cl_ten, 54);
    VIEW_IDS.put(R.id.iv_ten_check, 55);
    VIEW_IDS.put(R.id.cl_zero, 56);
    VIEW_IDS.put(R.id.iv_zero_check, 57);
  }

  public WriteTaskSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
     // 58 is the highest slot (57) plus one for the root, so every index used below is in range.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, INCLUDES, VIEW_IDS));
  }

  private WriteTaskSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot VIEW_IDS gave that view, in the parent's field order. For example,
    // the first argument is bindings[40], which VIEW_IDS assigns to R.id.cl_eighty, matching the
    // parent's first field cl_eighty. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[54], (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[56], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[41], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[47], (ImageView) bindings[49], (ImageView) bindings[31], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[37], (ImageView) bindings[27], (ImageView) bindings[39], (ImageView) bindings[29], (ImageView) bindings[25], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[43], (ImageView) bindings[45], (ImageView) bindings[55], (ImageView) bindings[51], (ImageView) bindings[53], (ImageView) bindings[33], (ImageView) bindings[57], (LinearLayout) bindings[23], (LinearLayout) bindings[35], (LinearLayout) bindings[2], (ScrollView) bindings[34], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the root view to this binding so the library can return this same binding for that
    // view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requesting the rebind, so the scheduled pass finds pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means a pass has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; the call returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int index, Object variable, int bindingIndex) {
    // Nothing is observed, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass: there are no expressions to evaluate. Afterwards,
      // hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
