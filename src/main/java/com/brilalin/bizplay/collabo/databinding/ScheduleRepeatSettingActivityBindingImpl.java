/*
 * Implements the repeat settings binding. It routes clicks on nine option and navigation rows to
 * the activity's onViewClick through one reusable listener. mapBindings walks the inflated tree
 * and fills a 24-slot array. Slots 0 to 9 come from tagged views, and slots 10 to 23 come from the
 * static id table. The constructor then hands those slots to the base fields. A dirty-flag word,
 * guarded by synchronized(this), records pending work. setActivity sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags, then reapplies the listener whenever
 * either bit was set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ScheduleRepeatSettingActivityBindingImpl extends ScheduleRepeatSettingActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps ids of views that carry no binding expression to their slot in the bindings array. The
   * numbers are slot indices, not ids.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.rl_TitleBar, 10);
    viewIdToIndex.put(R.id.iv_Back, 11);
    viewIdToIndex.put(R.id.tv_Title, 12);
    viewIdToIndex.put(R.id.tv_Save, 13);
    viewIdToIndex.put(R.id.writeScheduleScrollview, 14);
    viewIdToIndex.put(R.id.iv_RepeatNo, 15);
    viewIdToIndex.put(R.id.iv_RepeatDay, 16);
    viewIdToIndex.put(R.id.iv_RepeatWeek, 17);
    viewIdToIndex.put(R.id.iv_RepeatMonth, 18);
    viewIdToIndex.put(R.id.iv_RepeatYear, 19);
    viewIdToIndex.put(R.id.ll_FinishInfo, 20);
    viewIdToIndex.put(R.id.iv_FinishNoSet, 21);
    viewIdToIndex.put(R.id.iv_FinishSet, 22);
    viewIdToIndex.put(R.id.tv_FinishDate, 23);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl onClickListener;

  // dirty flag
  private  long dirtyFlags = -1;
  public ScheduleRepeatSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 is the slot count, one more than the highest index used (23). Includes is null
    // because the layout has no included sub-layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdToIndex));
  }
  private ScheduleRepeatSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observable local fields. Each bindings[n] index decides which view
    // lands in which base field. For example, slot 0 becomes rootLayout and slot 11 becomes
    // backIcon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ScrollView) bindings[14]
        );
    // The ten views in slots 0 to 9 had layout tags that mapBindings used to find them. Clearing
    // those tags frees getTag for app code. saveLayout, in slot 10, was found by id and is not
    // touched.
    this.repeatDayLayout.setTag(null);
    this.repeatMonthLayout.setTag(null);
    this.repeatNoLayout.setTag(null);
    this.repeatWeekLayout.setTag(null);
    this.repeatYearLayout.setTag(null);
    this.finishNoSetLayout.setTag(null);
    this.finishSetLayout.setTag(null);
    this.finishDateLayout.setTag(null);
    this.backLayout.setTag(null);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings installs the listeners even if
    // setActivity is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirtyFlags starts at -1, so this is true from construction until the first executeBindings
      // clears it.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This replaces rather than ORs the flags. A pending 0x1 is dropped, but 0x2 alone still
        // passes the 0x3 mask, so nothing is lost.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of the activity
    if (1 == variableId) {
      setActivity((com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x1 marks the activity as changed. The lock keeps this OR from racing the
      // read-and-clear in executeBindings.
      dirtyFlags |= 0x1L;
    }
    // 1 matches the variable id accepted by setVariable, so observers of that property are
    // notified.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. Changes made during the binding pass then
      // mark new work instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity activity = this.activity;
    OnClickListenerImpl activityOnViewClickAndroidViewViewOnClickListener = null;

    // 0x3 covers both the activity bit and the full-invalidate bit. For example, setActivity on a
    // clean binding gives 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null activity the listener stays null, so the calls below remove click handling
        // from all nine rows.
        if (activity != null) {
          // read activity.onViewClick(android.view.View)
          activityOnViewClickAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(activity));
        }
    }
    // All nine rows share one listener instance. saveLayout and the remaining views get no
    // listener from this binding.
    if ((dirtyFlags & 0x3L) != 0) {
      this.repeatNoLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.repeatDayLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.repeatWeekLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.repeatMonthLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.repeatYearLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.finishNoSetLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.finishSetLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.finishDateLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
      this.backLayout.setOnClickListener(activityOnViewClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The activity that clicks are forwarded to. It is replaced on every bind.
     */
    private com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity value;
    public OnClickListenerImpl setValue(com.brilalin.bizplay.collabo.content.template.schedule.ScheduleRepeatSettingActivity value) {
      this.value = value;
      // Returns null for a null activity, so the caller installs no listener instead of one that
      // would fail on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Every bound row forwards here with itself as the argument, so onViewClick must tell the
      // rows apart by the view it receives.
      value.onViewClick(arg0);
    }
  }
}
