/*
 * Wires the project_info layout to a ProjectInfoFragment: twenty clickable menu rows each get a
 * listener carrying a numeric id, and every click ends in the fragment's onViewClick with the
 * tapped view. The constructor maps the inflated tree into a 50-slot array, hands the slots to the
 * superclass fields, and creates the listeners. It then calls invalidateAll so that the first
 * executeBindings attaches them. dirtyFlags, always read and written under synchronized(this), is
 * the state shared by the setters and executeBindings. setFragment and invalidateAll set bits and
 * request a rebind; executeBindings takes and clears the bits, then runs the included toolbar's
 * pending bindings.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets each OnClickListener instance call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ProjectInfoBindingImpl extends ProjectInfoBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar, placed in slot 21 inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to array slots 22–49 for views located by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's outermost LinearLayout, slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Callback N is attached to the row tagged binding_N, and its source id N is what onViewClicked switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // bit 0x1: toolbar changed, bit 0x2: fragment set, bit 0x4: full rebind
    private long dirtyFlags = -1L;

    static {
        // 50 is the slot count. Slot 0 is the root, 1–20 are the tagged clickable rows, 21 is the
        // toolbar and 22–49 are the id-mapped views; it must equal the highest slot plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The include sits under slot 0 and lands in slot 21; the name, slot and layout arrays are
        // matched by position.
        sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {21}, new int[] {R.layout.simple_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Some views mapped here get no listener, such as the LinearLayouts in slots 34, 45 and
        // 49; they are only exposed as fields.
        sViewsWithIds.put(R.id.scrollView4, 22);
        sViewsWithIds.put(R.id.iv_CoverImage, 23);
        sViewsWithIds.put(R.id.ll_ProjectInfo, 24);
        sViewsWithIds.put(R.id.tv_ProjectTitle, 25);
        sViewsWithIds.put(R.id.iv_InfoImage, 26);
        sViewsWithIds.put(R.id.tv_ProjectInfo, 27);
        sViewsWithIds.put(R.id.ll_ProjectContent, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.tv_ProjectContent, 30);
        sViewsWithIds.put(R.id.tv_WaitJoin, 31);
        sViewsWithIds.put(R.id.tv_ProjectParticipantCount, 32);
        sViewsWithIds.put(R.id.iv_line, 33);
        sViewsWithIds.put(R.id.ll_ManagerSetting, 34);
        sViewsWithIds.put(R.id.tv_ProjectInviteApprovalYn, 35);
        sViewsWithIds.put(R.id.tv_PostWriteAuthor, 36);
        sViewsWithIds.put(R.id.tv_ReplyWriteAuthor, 37);
        sViewsWithIds.put(R.id.iv_ReplyWriteAuthorSettingLine, 38);
        sViewsWithIds.put(R.id.tv_PostReadAuthor, 39);
        sViewsWithIds.put(R.id.tv_post_mod_del_auth, 40);
        sViewsWithIds.put(R.id.divider_post_mod_del_auth, 41);
        sViewsWithIds.put(R.id.tv_reply_mod_del_auth, 42);
        sViewsWithIds.put(R.id.tv_ProjectAuthor, 43);
        sViewsWithIds.put(R.id.tv_AlarmListYn, 44);
        sViewsWithIds.put(R.id.ll_co_editing_permissions, 45);
        sViewsWithIds.put(R.id.tv_co_editing_permissions, 46);
        sViewsWithIds.put(R.id.tv_PushAlarmYn, 47);
        sViewsWithIds.put(R.id.tv_ProjectHideYn, 48);
        sViewsWithIds.put(R.id.ll_admin_menu, 49);
    }

    /**
     * mapBindings walks the root's view tree and fills a 50-element array using the tags, the
     * include description and the id map.
     */
    public ProjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is a cast of one slot; a mismatch between a slot's real view type
     * and its cast fails with ClassCastException at construction.
     */
    private ProjectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: the toolbar, handled as local field id 0 in onFieldChange.
        // Arguments follow the superclass parameter order. Each clickable row is bindings[N] of its binding_N tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[22]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that were used to locate these views during mapping; the twenty rows and
        // the root are the tagged views.
        this.llAlarmListSetting.setTag(null);
        this.llJoinParticipant.setTag(null);
        this.llMenuCategorySetting.setTag(null);
        this.llMenuProjectChatting.setTag(null);
        this.llMenuProjectVideoMeeting.setTag(null);
        this.llMenuTodo.setTag(null);
        this.llPostModDelAuth.setTag(null);
        this.llPostReadAuthorSetting.setTag(null);
        this.llPostWriteAuthorSetting.setTag(null);
        this.llProjectAuthorSetting.setTag(null);
        this.llProjectDelete.setTag(null);
        this.llProjectEdit.setTag(null);
        this.llProjectExit.setTag(null);
        this.llProjectHide.setTag(null);
        this.llProjectInviteSetting.setTag(null);
        this.llProjectParticipant.setTag(null);
        this.llPushSetting.setTag(null);
        this.llReplyModDelAuth.setTag(null);
        this.llReplyWriteAuthorSetting.setTag(null);
        this.llViewModeSetting.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(simpleToolbar);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Listeners are created after the superclass call because the final fields can only be
        // assigned here. The number given to each is the id the click switch later receives; for
        // example mCallback15 carries 15 and is set on the alarm list row.
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 18);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback11 = new OnClickListener(this, 11);
        mCallback19 = new OnClickListener(this, 19);
        mCallback7 = new OnClickListener(this, 7);
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 20);
        mCallback4 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 16);
        mCallback12 = new OnClickListener(this, 12);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback17 = new OnClickListener(this, 17);
        mCallback5 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 13);
        // The first pass then sees the full-rebind bit and attaches all twenty listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind covers every other bit.
                // For example, pending 0x2 becomes just 0x4.
                dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout too.
        simpleToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the toolbar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (simpleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included toolbar follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        simpleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, matching the field count of 1 given to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onSimpleToolbarChanged((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSimpleToolbarChanged(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding SimpleToolbar, int fieldId) {
        // Field id 0 denotes a change to the observed object as a whole. It sets a dirty bit and
        // returns true to request a rebind; any other field id returns false and causes none.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9, the fragment, belongs to this layout. For example, setVariable(9, f)
     * calls setFragment(f) and returns true; any other id leaves state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // A non-null object that is not a ProjectInfoFragment throws ClassCastException here;
            // null passes and clears the fragment.
            setFragment((com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment Fragment) {
        // Stored before anything else, so a click handled after this line already reaches the new
        // fragment.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 9 is the same id setVariable accepts, so observers of the binding see this variable
        // as changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter running during binding sets fresh
     * bits and schedules another pass instead of having its change lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. After setFragment alone the flags are 0x2,
        // this block is skipped, and the rows keep their listeners, which read the fragment at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
                this.llAlarmListSetting.setOnClickListener(mCallback15);
                this.llJoinParticipant.setOnClickListener(mCallback1);
                this.llMenuCategorySetting.setOnClickListener(mCallback14);
                this.llMenuProjectChatting.setOnClickListener(mCallback3);
                this.llMenuProjectVideoMeeting.setOnClickListener(mCallback4);
                this.llMenuTodo.setOnClickListener(mCallback5);
                this.llPostModDelAuth.setOnClickListener(mCallback10);
                this.llPostReadAuthorSetting.setOnClickListener(mCallback9);
                this.llPostWriteAuthorSetting.setOnClickListener(mCallback7);
                this.llProjectAuthorSetting.setOnClickListener(mCallback12);
                this.llProjectDelete.setOnClickListener(mCallback20);
                this.llProjectEdit.setOnClickListener(mCallback19);
                this.llProjectExit.setOnClickListener(mCallback18);
                this.llProjectHide.setOnClickListener(mCallback17);
                this.llProjectInviteSetting.setOnClickListener(mCallback6);
                this.llProjectParticipant.setOnClickListener(mCallback2);
                this.llPushSetting.setOnClickListener(mCallback16);
                this.llReplyModDelAuth.setOnClickListener(mCallback11);
                this.llReplyWriteAuthorSetting.setOnClickListener(mCallback8);
                this.llViewModeSetting.setOnClickListener(mCallback13);
        }
        // Runs the toolbar's own pending bindings whatever the local flags were, so the included
        // layout is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(simpleToolbar);
    }

    // every row forwards its click to the bound fragment, if any
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener at construction; all twenty cases do
        // the same thing, and ids outside 1–20 fall through to default with no effect.
        switch(sourceId) {
            case 10: {
                // The field is copied into a local once, so the null test and the call below use
                // the same reference even if setFragment runs in between.
                ProjectInfoFragment fragment = this.fragment;
                // Until setFragment runs, or after it receives null, a tap on this row does
                // nothing.
                if (fragment != null) {
                    // The tapped view is passed on unchanged, so the fragment tells the rows apart
                    // by that view and not by the source id.
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                ProjectInfoFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0);
                }
                break;
            }
            // Reached only for an id outside 1–20.
            default:
                break;
        }
    }
}
