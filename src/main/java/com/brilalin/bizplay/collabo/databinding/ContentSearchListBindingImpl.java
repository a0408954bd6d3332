/*
 * Concrete binding for content_search_list. It maps the inflated views into numbered slots, wires
 * four tab frames to the fragment's search methods, and keeps the included toolbar binding in
 * step. The constructor fills a 24-slot array with mapBindings, passes the slots to the parent
 * constructor, then calls invalidateAll so the first executeBindings attaches the click listeners.
 * The shared state is the dirtyFlags bit set, guarded by synchronizing on this: setters and change
 * callbacks set bits, and executeBindings takes and clears them. The click handlers read mFragment
 * only when a click arrives, so replacing the fragment needs no rewiring.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ContentSearchListBindingImpl extends ContentSearchListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are: slot 0 for the root, slots 1 to 4 for the four tab frames (not listed
        // by id below), slot 5 for the included toolbar, and slots 6 to 23 for the views with ids
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root in slot 0 includes the simple_toolbar layout, and its binding goes into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"simple_toolbar"},
            new int[] {5},
            new int[] {R.layout.simple_toolbar});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views it
        // finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_search, 6);
        sViewsWithIds.put(R.id.rl_DetailSearchGroup, 7);
        sViewsWithIds.put(R.id.ll_DetailSearchGubun, 8);
        sViewsWithIds.put(R.id.tv_All, 9);
        sViewsWithIds.put(R.id.v_UnderAll, 10);
        sViewsWithIds.put(R.id.tv_Project, 11);
        sViewsWithIds.put(R.id.v_UnderProject, 12);
        sViewsWithIds.put(R.id.tv_Post, 13);
        sViewsWithIds.put(R.id.v_UnderPost, 14);
        sViewsWithIds.put(R.id.tv_Participant, 15);
        sViewsWithIds.put(R.id.v_UnderParticipant, 16);
        sViewsWithIds.put(R.id.rl_SearchGroup, 17);
        sViewsWithIds.put(R.id.et_SearchWord, 18);
        sViewsWithIds.put(R.id.iv_SearchClose, 19);
        sViewsWithIds.put(R.id.fl_ListGroup, 20);
        sViewsWithIds.put(R.id.rv_Recycler, 21);
        sViewsWithIds.put(R.id.ll_InputSearchWord, 22);
        sViewsWithIds.put(R.id.ll_EmptyView, 23);
    }
    /**
     * Each listener carries the source id it was built with; these ids match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-element array using sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is toolbarBinding, which has
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalin.sws.comm.ui.CustomEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears any tag left on the root and on the four tab frames, which are slots 0 to 4 and
        // have no entries in sViewsWithIds.
        this.frameAll.setTag(null);
        this.frameParticipant.setTag(null);
        this.framePost.setTag(null);
        this.frameProject.setTag(null);
        this.llRoot.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root, so a later lookup of the binding for this view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x4 already covers everything
                // the other bits mark.
                dirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, then schedules executeBindings instead of running
        // it immediately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock, so a bit set by a concurrent setter is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is toolbarBinding; any other id returns false, which reports that nothing
        // needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 from the toolbar sets flag 0x1, and returning true reports that this
                // binding must rebind.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the fragment variable
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.SearchListFragment) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.SearchListFragment Fragment) {
        // Stored before the flag is set, so both executeBindings and the click handlers see the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only flag 0x2. The listeners need no rewiring for it because they read
            // mFragment at click time.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the fragment variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a bit set during the
        // rest of this pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when the invalidate-all bit is set, as in the constructor's
        // first pass or after a later invalidateAll. Example: setFragment alone leaves the flags
        // at 0x2, so this branch is skipped and the existing listeners keep working.
        if ((dirtyFlags & 0x4L) != 0) {

            this.frameAll.setOnClickListener(mCallback1);
            this.frameParticipant.setOnClickListener(mCallback4);
            this.framePost.setOnClickListener(mCallback3);
            this.frameProject.setOnClickListener(mCallback2);
        }
        // Runs the toolbar's pending bindings within the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is frameAll to searchAll, 2 is frameProject to
        // searchProject, 3 is framePost to searchPost, and 4 is frameParticipant to
        // searchParticipant.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.SearchListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // A click before setFragment, or after it was set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.searchAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.SearchListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.searchProject();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.SearchListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.searchPost();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.brilalin.bizplay.collabo.content.SearchListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.searchParticipant();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
