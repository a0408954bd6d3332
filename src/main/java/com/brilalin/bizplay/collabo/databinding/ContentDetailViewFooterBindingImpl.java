/*
 * Binds the inflated footer, wires its two buttons to click listeners once, and sends each click
 * to whatever DetailViewFragment is current. The constructor collects the views into eight slots
 * with mapBindings, passes them up, creates both listeners and calls invalidateAll. invalidateAll
 * sets the full-rebind bit and schedules executeBindings. executeBindings attaches listeners only
 * when that bit is set. Click handlers read the fragment field at click time, so setFragment never
 * has to rewire a button, and a click made while no fragment is set does nothing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ContentDetailViewFooterBindingImpl extends ContentDetailViewFooterBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have plain ids get fixed slots 3 to 7. Slots 0 to 2 (the root frame and the
        // two buttons) are not listed here, so mapBindings finds them by their binding tags, which
        // the constructor later clears.
        sViewsWithIds.put(R.id.ll_EmptyViewAdd, 3);
        sViewsWithIds.put(R.id.ll_EmptyViewWrite, 4);
        sViewsWithIds.put(R.id.ll_EmptyViewMngr, 5);
        sViewsWithIds.put(R.id.ll_ProgressBar, 6);
        sViewsWithIds.put(R.id.ll_ProjectBottomMessage, 7);
    }
    /**
     * Created with source id 2 and set on rightButton, which holds slot 2. In both listeners the
     * source id equals the slot of the button it serves.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // bit 0x1: fragment changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ContentDetailViewFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentDetailViewFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // use. setRootTag then tags the root with this binding.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        // Must come after both listeners are assigned, because the scheduled pass sets these
        // fields on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. Nothing is lost, because
                // the 0x2 branch is the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true even when only 0x1 is set, although executeBindings has nothing to do
            // for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setFragment passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (9 == variableId) {
            setFragment((com.brilalin.bizplay.collabo.content.DetailViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.DetailViewFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the fragment property about the change. The rebind that follows finds
        // only 0x1 and sets no listeners.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, then works outside it. A
            // setFragment that arrives mid-pass sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. After construction the flags are 0x2, so each
        // button gets its listener in the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftButton.setOnClickListener(mCallback7);
            this.rightButton.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 for leftButton and 2 for
        // rightButton. An id outside those two matches no case and the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                // Reading the field once means the null test and the call use the same fragment,
                // even if setFragment runs in between.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from rightButton, slot 2.
                    fragment.toggleInviteLayout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from leftButton, slot 1.
                    fragment.showBottomMenu();
                }
                break;
            }
        }
    }
}
