/*
 * Connects CategoryList's tbCategoryList field to the tb_category_list view when ButterKnife.bind
 * runs, and sets it back to null on unbind.
 */
package com.brilalin.bizplay.collabo.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CategoryList_ViewBinding implements Unbinder
{
    private CategoryList target;

    @UiThread
    public CategoryList_ViewBinding(CategoryList target)
    {
        // Uses the window's decor view as the root, so the toolbar is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryList_ViewBinding(CategoryList target, View source)
    {
        this.target = target;

        // Fails with an exception naming the field if the view is missing or is not a Toolbar.
        target.tbCategoryList = Utils.findRequiredViewAsType(source, R.id.tb_category_list, "field 'tbCategoryList'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CategoryList target = this.target;
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCategoryList = null;
    }
}
