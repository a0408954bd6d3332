/*
 * Binds SelectableAssistantList's toolbar field from the view tree and clears it again on unbind.
 * The one-argument constructor uses the activity window's decor view as the root to search.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class SelectableAssistantList_ViewBinding implements Unbinder {
    private SelectableAssistantList target;

    @UiThread
    public SelectableAssistantList_ViewBinding(SelectableAssistantList target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectableAssistantList target = this.target;
        // target is nulled on the first unbind, so a second call fails with IllegalStateException
        // instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
        }
    }

    @UiThread
    public SelectableAssistantList_ViewBinding(SelectableAssistantList target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if no Toolbar with R.id.toolbar exists under source, so the
        // layout must contain one.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
