/*
 * Concrete binding for content_post_detail_view whose only work beyond exposing views is routing
 * clicks. The constructor casts the mapped views into the base fields, creates five listeners with
 * ids 1 to 5 and calls invalidateAll(). The first executeBindings() pass then attaches those
 * listeners to five views. Every tap comes back to _internalCallbackOnClick, which reads the
 * current fragment and, if one is set, calls its onViewClick with the tapped view. setFragment
 * only swaps the target, because the listeners read this.fragment on each click.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method handles all five listener ids.
 */
public class ContentPostDetailViewBindingImpl extends ContentPostDetailViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy slots 6 to 23. Slots 1 to 5 are tagged views and slot 0 is
        // rootLayout2.
        sViewsWithIds.put(R.id.rl_TitleBar, 6);
        sViewsWithIds.put(R.id.tb_toolbar, 7);
        sViewsWithIds.put(R.id.iv_Back, 8);
        sViewsWithIds.put(R.id.rl_fold, 9);
        sViewsWithIds.put(R.id.iv_fold, 10);
        sViewsWithIds.put(R.id.tv_Title, 11);
        sViewsWithIds.put(R.id.tv_ProjectName, 12);
        sViewsWithIds.put(R.id.tvSubTaskTitle, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.llScrollPostDetailContent, 16);
        sViewsWithIds.put(R.id.headerViewByPost, 17);
        sViewsWithIds.put(R.id.rvReplyList, 18);
        sViewsWithIds.put(R.id.lv_attachList, 19);
        sViewsWithIds.put(R.id.editor, 20);
        sViewsWithIds.put(R.id.markEmergencyImageView, 21);
        sViewsWithIds.put(R.id.markImportantImageView, 22);
        sViewsWithIds.put(R.id.subTaskParentLinear, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    /**
     * The listener ids pair with views as in executeBindings(): 1 titleBar, 2 foldText, 3
     * replyButton, 4 rootLayout, 5 titleText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ContentPostDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, numbered 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the 24 slots into the parameter order of the base constructor. Tagged slots 1 to 5 go
     * to titleBar, foldText, replyButton, rootLayout and titleText. The id slots follow
     * sViewsWithIds, so for example slot 11 (tv_Title) becomes headerText and slot 6 (rl_TitleBar)
     * becomes projectLayout.
     */
    private ContentPostDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (ReplyEditorView) bindings[20]
            , (PostViewLayout) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (ListView) bindings[19]
            , (NestedScrollView) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[18]
            , (SwipeRefreshLayout) bindings[14]
            , (Toolbar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[23]
            );
        // Clears the tags on the five tagged views and on the root, the views that mapBindings
        // found by tag rather than by id.
        this.replyButton.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept here, apart from the base class's
        // rootLayout, which is slot 4.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        this.foldText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the pass it schedules attaches
        // mCallback1 to mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only bit 0x2, the one bit that executeBindings() checks, so the first pass attaches
                // every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass clears the flags. It returns true again
     * after any setFragment call, even though that pass changes nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 9 is the id that setFragment notifies, and any other id returns false. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setFragment((PostDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PostDetailFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings() never tests bit 0x1, so a new fragment needs no re-attach. The listeners read
            // this.fragment when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setFragment call during this pass
        // sets 0x1 for the next pass. Example: after setFragment alone the copy is 0x1, and since
        // 0x1 & 0x2 is 0, nothing runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll(). Later fragment changes leave the listeners as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.replyButton.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback4);
            this.titleBar.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback5);
            this.foldText.setOnClickListener(mCallback2);
        }
    }

    /**
     * All five ids run the same code. The view argument is the only thing that differs between
     * them.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        switch(id) {
            case 1: {
                // Skip it when fragment is null
                PostDetailFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Uses this.fragment as it is at the moment of the tap, not as it was at the
                    // last rebind.
                    fragment.onViewClick(view);
                }
                break;
            }
            case 2: {
                // Skip it when fragment is null
                PostDetailFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(view);
                }
                break;
            }
            case 3: {
                // Skip it when fragment is null
                PostDetailFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(view);
                }
                break;
            }
            case 4: {
                // Skip it when fragment is null
                PostDetailFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(view);
                }
                break;
            }
            case 5: {
                // Skip it when fragment is null
                PostDetailFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onViewClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
