/*
 * Concrete binding for copy_search_project_list_fragment: it maps the layout's views once, passes
 * six of them to the base constructor, and keeps the root LinearLayout in a private field of its
 * own. invalidateAll, hasPendingBindings and executeBindings share a dirty-flag word that records
 * whether a rebind is pending. Each access to that word holds the binding's lock. executeBindings
 * only clears the word, so no view receives a value from this class.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class CopySearchProjectListFragmentBindingImpl extends CopySearchProjectListFragmentBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Six ids map to slots 1 to 6. Slot 0 is the root, which the constructor casts to
         * rootLayout.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
                sViewsWithIds.put(R.id.ivSearch, 1);
                sViewsWithIds.put(R.id.etSearchProjectList, 2);
                sViewsWithIds.put(R.id.ivSearchClose, 3);
                sViewsWithIds.put(R.id.rvSearchProjectList, 4);
                sViewsWithIds.put(R.id.tvSelectProjectList, 5);
                sViewsWithIds.put(R.id.tvEmptyMessage, 6);
        }
        // views
        @NonNull
        private final android.widget.LinearLayout rootLayout;

        /**
         * mapBindings returns seven slots: the root plus the six mapped views. Seven must stay one
         * more than the highest index in sViewsWithIds.
         */
        public CopySearchProjectListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        /**
         * The casts follow sViewsWithIds. For example, searchEditText takes slot 2 because
         * etSearchProjectList maps to 2, and searchIcon takes slot 1 from ivSearch.
         */
        private CopySearchProjectListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (android.widget.EditText) bindings[2]
                        , (android.widget.ImageView) bindings[1]
                        , (android.widget.ImageView) bindings[3]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                        , (android.widget.TextView) bindings[5]
                        , (android.widget.TextView) bindings[6]
                );
                // rootLayout can only be assigned after super returns, since it is a final field
                // of this class. It is then untagged, and setRootTag stores this binding on the
                // root view.
                this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
                // Sets the first pending rebind, replacing the all-ones value the flag held after
                // field initialisation.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                // Writes under the binding's lock, then schedules executeBindings through
                // requestRebind rather than calling it.
                synchronized(this) {
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        // Any nonzero flag bit means a rebind is pending.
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
                // No observable fields are registered, so changes never trigger a rebind.
                return false;
        }

        @Override
        protected void executeBindings() {
                synchronized(this) {
                        // Zeroing the word completes the rebind, since nothing is written to the
                        // views.
                        mDirtyFlags = 0;
                }
        }

        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
