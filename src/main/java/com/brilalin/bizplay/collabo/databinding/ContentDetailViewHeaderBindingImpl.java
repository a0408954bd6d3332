/*
 * Binds the inflated header. mapBindings spreads its views over 47 slots. The constructor passes
 * 44 of them to the base class and keeps three unnamed ones (slots 0, 2 and 4) in private fields,
 * then creates nine click listeners and calls invalidateAll. The first executeBindings pass sees
 * the full-rebind bit and attaches each listener to its view. Later passes that follow only a
 * setFragment attach nothing. A click looks up the fragment at that moment and calls one of its
 * methods, so changing the fragment needs no rewiring. Each listener's source id equals the slot
 * of the view it is attached to.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Binds the header. Nine views forward clicks to the bound fragment through source ids 1 to 9. Ids
 * 1, 3 and 4 all call toggleDescription, so the subtitle, the title text and the frame in slot 4
 * act the same.
 */
public class ContentDetailViewHeaderBindingImpl extends ContentDetailViewHeaderBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 46 are found by view id. Slots 0 to 9 are not listed: they are the root and
        // the nine clickable views, which are found by their tags.
        sViewsWithIds.put(R.id.ll_project_header, 10);
        sViewsWithIds.put(R.id.iv_external_badge, 11);
        sViewsWithIds.put(R.id.ll_FoldViewGreaterEventArea, 12);
        sViewsWithIds.put(R.id.iv_Bookmark, 13);
        sViewsWithIds.put(R.id.tv_descriptionMore, 14);
        // Frames and icons alternate, frame n at 15 + 2n and icon n at 16 + 2n. For example, frame
        // 5 is slot 25 and icon 5 is slot 26.
        sViewsWithIds.put(R.id.fl_PartUserPhoto0, 15);
        sViewsWithIds.put(R.id.iv_PartUserPhoto0, 16);
        sViewsWithIds.put(R.id.fl_PartUserPhoto1, 17);
        sViewsWithIds.put(R.id.iv_PartUserPhoto1, 18);
        sViewsWithIds.put(R.id.fl_PartUserPhoto2, 19);
        sViewsWithIds.put(R.id.iv_PartUserPhoto2, 20);
        sViewsWithIds.put(R.id.fl_PartUserPhoto3, 21);
        sViewsWithIds.put(R.id.iv_PartUserPhoto3, 22);
        sViewsWithIds.put(R.id.fl_PartUserPhoto4, 23);
        sViewsWithIds.put(R.id.iv_PartUserPhoto4, 24);
        sViewsWithIds.put(R.id.fl_PartUserPhoto5, 25);
        sViewsWithIds.put(R.id.iv_PartUserPhoto5, 26);
        sViewsWithIds.put(R.id.iv_more, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.iv_ProjectInfo, 29);
        sViewsWithIds.put(R.id.tv_ProjectInfo, 30);
        sViewsWithIds.put(R.id.ll_TagItem, 31);
        sViewsWithIds.put(R.id.hs_HotTagList, 32);
        sViewsWithIds.put(R.id.ll_TagList, 33);
        sViewsWithIds.put(R.id.tagDivider, 34);
        sViewsWithIds.put(R.id.ll_TaskReport, 35);
        sViewsWithIds.put(R.id.tv_ReportCount, 36);
        sViewsWithIds.put(R.id.ll_AlarmLayout, 37);
        sViewsWithIds.put(R.id.tv_AlarmBadgeCount, 38);
        sViewsWithIds.put(R.id.ll_AlarmList, 39);
        sViewsWithIds.put(R.id.ll_PinLayout, 40);
        sViewsWithIds.put(R.id.tv_PinCount, 41);
        sViewsWithIds.put(R.id.ll_TopicList, 42);
        sViewsWithIds.put(R.id.fl_alram_more, 43);
        sViewsWithIds.put(R.id.fl_topic_more, 44);
        sViewsWithIds.put(R.id.ll_invite_button, 45);
        sViewsWithIds.put(R.id.ll_projectreport, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds slot 2; slot 1 belongs to headerSubtitleText.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Holds slot 4. Its clicks call toggleDescription.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * The numbers in callback field names do not match their source ids; mCallback24, for example,
     * carries id 3. Follow the constructor's second argument, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // bit 0x1: fragment changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the whole array before the private constructor reads any slot from it.
     */
    public ContentDetailViewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, covering slots 0 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base parameter expects. A view of another type in that slot
     * makes this cast throw ClassCastException.
     */
    private ContentDetailViewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            );
        // Clears the lookup tags of the ten tagged views, slots 0 to 9, so their tags are free for
        // other use.
        this.headerFrame.setTag(null);
        this.projectHeaderFrame.setTag(null);
        this.moreLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.tagLayout.setTag(null);
        // Slot 0 is the root layout. It is kept here but gets no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.headerTitleText.setTag(null);
        this.headerSubtitleText.setTag(null);
        // Runs after the child tags are cleared and tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback24 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 9);
        mCallback15 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.brilalin.bizplay.collabo.generated.callback.OnClickListener(this, 6);
        // Must come after every listener is assigned, because the scheduled pass sets these fields
        // on their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. Nothing is lost, because
                // the 0x2 branch is the only work a pass does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true even when only 0x1 is set, although executeBindings then has nothing to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This 9 is a variable id, shared with notifyPropertyChanged in setFragment. It is
        // separate from click source id 9.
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
        // No listener is reattached. The handlers read this field at click time, so the new
        // fragment receives the next click.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the fragment property about the change. The rebind that follows sees
        // only 0x1 and does nothing.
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
            // setFragment that arrives mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit wires listeners. For example, after construction the flags are
        // 0x2, so all nine views get their listener in that first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headerFrame.setOnClickListener(mCallback22);
            this.projectHeaderFrame.setOnClickListener(mCallback19);
            this.moreLayout.setOnClickListener(mCallback25);
            this.infoLayout.setOnClickListener(mCallback15);
            this.tagLayout.setOnClickListener(mCallback23);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback21);
            this.headerTitleText.setOnClickListener(mCallback24);
            this.headerSubtitleText.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Cases are not in numeric order, but each id maps to one method: 2 onEmpty, 5
        // onInfoClick, 6 pinTopic, 7 requestAlarm, 8 toggleBookmark and 9 updateColorCheck. An id
        // outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                // Reading the field once means the null test and the call use the same fragment,
                // even if setFragment runs in between.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from mboundView4, slot 4.
                    fragment.toggleDescription();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from infoLayout, slot 5.
                    fragment.onInfoClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from headerSubtitleText, slot 1.
                    fragment.toggleDescription();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source id 2 is mboundView1, the frame in slot 2. It alone calls
                    // onEmpty.
                    fragment.onEmpty();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from headerFrame, slot 8.
                    fragment.toggleBookmark();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from projectHeaderFrame, slot 9.
                    fragment.updateColorCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from headerTitleText, slot 3.
                    fragment.toggleDescription();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from tagLayout, slot 6.
                    fragment.pinTopic();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.brilalin.bizplay.collabo.content.DetailViewFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Reached from moreLayout, slot 7.
                    fragment.requestAlarm();
                }
                break;
            }
        }
    }
}
