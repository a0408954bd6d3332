/*
 * Concrete binding for copy_chatting_list_item: it locates the layout's views once, passes them to
 * the base constructor, and tracks whether a rebind is pending in a dirty-flag word. Construction
 * runs mapBindings over the view tree, casts each array slot to its field type, clears the root's
 * tag, stores this binding on the root and marks a rebind pending. invalidateAll and
 * executeBindings share mDirtyFlags under the binding's monitor: the first sets a bit and
 * schedules a rebind, and the second clears it. executeBindings writes nothing to the views, so
 * the model passed to setViewModel is only stored and read back.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CopyChattingListItemBindingImpl extends CopyChattingListItemBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
         * root view fills it, which is why the constructor casts bindings[0] to rootLayout.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
                sViewsWithIds.put(R.id.ll_chatting_list_item, 1);
                sViewsWithIds.put(R.id.fl_ChattingUserPrfl, 2);
                sViewsWithIds.put(R.id.ll_profile_top, 3);
                sViewsWithIds.put(R.id.iv_profile4, 4);
                sViewsWithIds.put(R.id.iv_profile3, 5);
                sViewsWithIds.put(R.id.ll_profile_bottom, 6);
                sViewsWithIds.put(R.id.iv_profile2, 7);
                sViewsWithIds.put(R.id.iv_profile1, 8);
                sViewsWithIds.put(R.id.iv_prj_chat_icon, 9);
                sViewsWithIds.put(R.id.clChattingContents, 10);
                sViewsWithIds.put(R.id.cwt_chattingRoomName, 11);
                sViewsWithIds.put(R.id.tv_chattingUserCount, 12);
                sViewsWithIds.put(R.id.iv_chattingAlarmOff, 13);
                sViewsWithIds.put(R.id.iv_chattingPin, 14);
                sViewsWithIds.put(R.id.tv_chattingDttm, 15);
                sViewsWithIds.put(R.id.iv_chattingFile, 16);
                sViewsWithIds.put(R.id.tv_chattingMessage, 17);
                sViewsWithIds.put(R.id.tv_chattingAlarmCount, 18);
                sViewsWithIds.put(R.id.ivCheckbox, 19);
                sViewsWithIds.put(R.id.iv_BottomLine, 20);
        }

        /**
         * mapBindings walks root's view tree and returns a 21-slot array, putting each view whose
         * id appears in sViewsWithIds at the mapped index. 21 is one more than the highest index,
         * 20.
         */
        public CopyChattingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
        }
        /**
         * Every slot index here must match sViewsWithIds. For example, ivProfile1 takes slot 8
         * because R.id.iv_profile1 maps to 8. A mismatch either fails the cast or hands the wrong
         * view to a field. The local field count of 0 means no observable fields are watched.
         */
        private CopyChattingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                        , (android.widget.TextView) bindings[11]
                        , (android.widget.FrameLayout) bindings[2]
                        , (android.widget.ImageView) bindings[20]
                        , (android.widget.ImageView) bindings[13]
                        , (android.widget.ImageView) bindings[16]
                        , (android.widget.ImageView) bindings[14]
                        , (android.widget.ImageView) bindings[19]
                        , (android.widget.ImageView) bindings[9]
                        , (android.widget.ImageView) bindings[8]
                        , (android.widget.ImageView) bindings[7]
                        , (android.widget.ImageView) bindings[5]
                        , (android.widget.ImageView) bindings[4]
                        , (android.widget.LinearLayout) bindings[1]
                        , (android.widget.LinearLayout) bindings[0]
                        , (android.widget.LinearLayout) bindings[6]
                        , (android.widget.LinearLayout) bindings[3]
                        , (android.widget.TextView) bindings[18]
                        , (android.widget.TextView) bindings[15]
                        , (android.widget.TextView) bindings[17]
                        , (android.widget.TextView) bindings[12]
                );
                // Clears the tag the inflated root carried. setRootTag then records this binding
                // on the root view, so looking up the view's binding later returns this instance.
                this.rootLayout.setTag(null);
                setRootTag(root);
                // Marks a rebind as pending, so hasPendingBindings returns true until the first
                // executeBindings. It also replaces the all-ones starting value of mDirtyFlags,
                // which the field initializer set after super returned.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                // Locks on the binding so this write and the clearing in executeBindings, which
                // may run on different threads, never interleave. requestRebind stays outside the
                // lock and schedules executeBindings instead of running it at once.
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        // Any nonzero bit counts as pending. Once executeBindings zeroes the word,
                        // this returns false until invalidateAll sets a bit again.
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // Only the id 21 is recognised, and it is routed to setViewModel; a value that is
                // not a CopySearchListViewModel throws ClassCastException at the cast. Every other
                // id leaves the state untouched and returns false, so the caller can tell no
                // variable was set.
                if (21 == variableId) {
                        setViewModel((com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel ViewModel) {
                // Only stores the reference that getViewModel returns. No dirty bit is set and no
                // rebind is requested.
                this.mViewModel = ViewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Returns false because no observable fields are registered, so no field change
                // can request a rebind.
                return false;
        }

        @Override
        protected void executeBindings() {
                synchronized(this) {
                        // Clearing the word is the whole rebind, since no expression updates any
                        // view. After this, hasPendingBindings reports false.
                        mDirtyFlags = 0;
                }
        }

        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
