/*
 * Concrete binding for copy_post_project_list_item: it finds the layout's views in one pass,
 * passes them to the base constructor, and keeps a dirty-flag word recording whether a rebind is
 * pending. Construction maps the views, clears the root's tag, stores this binding on the root and
 * marks a rebind pending. executeBindings only clears the flag, so the views get no values from
 * this class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CopyPostProjectListItemBindingImpl extends CopyPostProjectListItemBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Four ids map to slots 1 to 4. Slot 0 holds the root view, which the constructor casts to
         * rootLayout.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
                sViewsWithIds.put(R.id.cvProjectImage, 1);
                sViewsWithIds.put(R.id.tvProjectTitle, 2);
                sViewsWithIds.put(R.id.ivCheckbox, 3);
                sViewsWithIds.put(R.id.iv_BottomLine, 4);
        }

        /**
         * mapBindings returns a five-slot array: one slot for the root plus the four mapped ids.
         */
        public CopyPostProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        /**
         * Each cast must fit the view found at that slot, or construction throws
         * ClassCastException. No observable fields are tracked, hence the local field count of 0.
         */
        private CopyPostProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                        , (androidx.cardview.widget.CardView) bindings[1]
                        , (android.widget.ImageView) bindings[4]
                        , (android.widget.ImageView) bindings[3]
                        , (android.widget.TextView) bindings[2]
                );
                // Clears the root's tag, then records this binding on the root so that looking up
                // the binding from the view returns this instance. invalidateAll then marks the
                // first rebind as pending.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                // Writes under the binding's lock so it cannot interleave with the clearing in
                // executeBindings. requestRebind then schedules that call rather than making it.
                synchronized(this) {
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        // Any nonzero bit, including the one the constructor's invalidateAll sets,
                        // counts as a pending rebind.
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observable fields are registered, so no change can trigger a rebind.
                return false;
        }

        @Override
        protected void executeBindings() {
                synchronized(this) {
                        // Clearing the word is all a rebind does here. hasPendingBindings then
                        // returns false until the next invalidateAll.
                        mDirtyFlags = 0;
                }
        }

        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
