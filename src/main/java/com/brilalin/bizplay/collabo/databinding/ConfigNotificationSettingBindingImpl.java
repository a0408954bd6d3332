/*
 * Implements the notification settings binding by mapping the layout's id'd views into an array in
 * one pass and casting each slot into the parent's fields. The layout declares no variables, so
 * all binding work is forwarded to the included toolbar binding. Shared state is a single
 * dirty-flag word guarded by synchronized(this). invalidateAll sets that word, a toolbar change
 * sets bit 0, and executeBindings clears it before rebinding the toolbar. The toolbar also
 * receives this binding's lifecycle owner and invalidation, which keeps the two in step.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ConfigNotificationSettingBindingImpl extends ConfigNotificationSettingBinding {

    /**
     * Slot 0, the root LinearLayout, contains one include of simple_toolbar, whose binding is
     * placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indices. Slots 0 and 1 are the root and the toolbar include, so
     * they are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 55 is the total slot count: the root, the toolbar, and 53 id'd views at indices 2
        // through 54. It must equal the count passed to mapBindings. Adding a view means giving it
        // the next index, raising both values to 56, and passing the new slot into the super call.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allNotificationSwitch, 2);
        sViewsWithIds.put(R.id.llNotification, 3);
        sViewsWithIds.put(R.id.llBoard, 4);
        sViewsWithIds.put(R.id.boardNotificationSwitch, 5);
        sViewsWithIds.put(R.id.flowNotificationSwitch, 6);
        sViewsWithIds.put(R.id.llMail, 7);
        sViewsWithIds.put(R.id.mailNotificationSwitch, 8);
        sViewsWithIds.put(R.id.chatNotificationSwitch, 9);
        sViewsWithIds.put(R.id.llChannelNotification, 10);
        sViewsWithIds.put(R.id.clChannelBoard, 11);
        sViewsWithIds.put(R.id.ivLeftBoard, 12);
        sViewsWithIds.put(R.id.tvBoard, 13);
        sViewsWithIds.put(R.id.tvChannelBoard, 14);
        sViewsWithIds.put(R.id.clChannelFlow, 15);
        sViewsWithIds.put(R.id.ivLeftFlow, 16);
        sViewsWithIds.put(R.id.tvFlow, 17);
        sViewsWithIds.put(R.id.swChannelFlow, 18);
        sViewsWithIds.put(R.id.clChannelMail, 19);
        sViewsWithIds.put(R.id.ivLeftMail, 20);
        sViewsWithIds.put(R.id.tvMail, 21);
        sViewsWithIds.put(R.id.tvChannelMail, 22);
        sViewsWithIds.put(R.id.clChannelChatting, 23);
        sViewsWithIds.put(R.id.ivLeftChatting, 24);
        sViewsWithIds.put(R.id.tvChatting, 25);
        sViewsWithIds.put(R.id.swChannelChatting, 26);
        sViewsWithIds.put(R.id.llNotificationModeSetting, 27);
        sViewsWithIds.put(R.id.llNotificationModeSound, 28);
        sViewsWithIds.put(R.id.swNotificationModeSound, 29);
        sViewsWithIds.put(R.id.llNotificationModeVibration, 30);
        sViewsWithIds.put(R.id.swNotificationModeVibration, 31);
        sViewsWithIds.put(R.id.llNotificationSound, 32);
        sViewsWithIds.put(R.id.llNotificationSoundSetting, 33);
        sViewsWithIds.put(R.id.llNotificationInfo, 34);
        sViewsWithIds.put(R.id.llNotificationPopup, 35);
        sViewsWithIds.put(R.id.tvPopup, 36);
        sViewsWithIds.put(R.id.llAlarmPopupOption, 37);
        sViewsWithIds.put(R.id.soundSwitch, 38);
        sViewsWithIds.put(R.id.vibrateSwitch, 39);
        sViewsWithIds.put(R.id.llSnooze, 40);
        sViewsWithIds.put(R.id.snoozeSwitch, 41);
        sViewsWithIds.put(R.id.llNoDisturbDaySetting, 42);
        sViewsWithIds.put(R.id.tvDayOfWeekSettingExplain1, 43);
        sViewsWithIds.put(R.id.tvDayOfWeekSettingExplain2, 44);
        sViewsWithIds.put(R.id.tvSunday, 45);
        sViewsWithIds.put(R.id.tvMonday, 46);
        sViewsWithIds.put(R.id.tvTuesday, 47);
        sViewsWithIds.put(R.id.tvWednesday, 48);
        sViewsWithIds.put(R.id.tvThursday, 49);
        sViewsWithIds.put(R.id.tvFriday, 50);
        sViewsWithIds.put(R.id.tvSaturday, 51);
        sViewsWithIds.put(R.id.llNoDisturbTimeSetting, 52);
        sViewsWithIds.put(R.id.tvStartTime, 53);
        sViewsWithIds.put(R.id.tvEndTime, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * ViewDataBinding.mapBindings fills an Object[55] with the views it finds. The include in slot
     * 1 comes back as a SimpleToolbarBinding, not a View.
     */
    public ConfigNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the id table. For example, allNotificationSwitch is registered
     * under 2, so bindings[2] becomes that field's SwitchCompat. A wrong index would throw
     * ClassCastException or wire a field to the wrong widget. The literal 1 reserves one
     * observable slot for the toolbar.
     */
    private ConfigNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            );
        // The root comes from slot 0, and its tag is cleared now that mapping is done. setRootTag
        // then marks root as belonging to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar as contained in this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starts with every flag dirty, so bindings run once before the first frame, including the
        // toolbar's.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the toolbar as changed, by setting bit 0. Any other id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeToolbarBinding(SimpleToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes the lifecycle owner down so the toolbar binding observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if any local flag is set or the child still has work. The flag check
     * takes the same lock under which the flags are written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing, which drops any earlier toolbar bit. The
     * toolbar is invalidated directly instead, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Flags are cleared first under the lock, so a change that arrives during the rebind sets
     * fresh bits and schedules another pass. With no local expressions, the only work is running
     * the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Local slot 0 is the toolbar binding. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((SimpleToolbarBinding) object, fieldId);
    }

    /**
     * Returns true for every id and stores nothing, because no variable feeds this layout's views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
