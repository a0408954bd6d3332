/*
 * Binds the fragment's view fields to views in the inflated layout and releases them again. The
 * constructor finds each view by id, checks its type and assigns it to the fragment's
 * package-visible field; unbind sets the same fields back to null.
 */
package com.brilalin.bizplay.collabo.participant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds the fragment only until unbind, so a second unbind can be detected.
 */
public class EmplListFragment_ViewBinding implements Unbinder {
    private EmplListFragment target;

    /**
     * Must run on the UI thread, after the layout is inflated.
     */
    @UiThread
    public EmplListFragment_ViewBinding( EmplListFragment target, View source )
    {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is missing or of
        // another type, so the layout must contain all ten views.
        target.etSearchBar = Utils.findRequiredViewAsType( source, R.id.et_SearchBar, "field 'etSearchBar'", EditText.class );
        target.ll_SearchClose = Utils.findRequiredViewAsType( source, R.id.ll_SearchClose, "field 'll_SearchClose'", LinearLayout.class );
        target.rl_EmplList = Utils.findRequiredViewAsType( source, R.id.rl_EmplList, "field 'rl_EmplList'", RelativeLayout.class );
        target.ll_EmptyView = Utils.findRequiredViewAsType( source, R.id.ll_EmptyView, "field 'll_EmptyView'", LinearLayout.class );
        target.lv_EmplListView = Utils.findRequiredViewAsType( source, R.id.lv_EmplListView, "field 'lv_EmplListView'", RecyclerView.class );
        target.rl_EmplSearchList = Utils.findRequiredViewAsType( source, R.id.rl_EmplSearchList, "field 'rl_EmplSearchList'", RelativeLayout.class );
        target.ll_SearchEmptyView = Utils.findRequiredViewAsType( source, R.id.ll_SearchEmptyView, "field 'll_SearchEmptyView'", LinearLayout.class );
        target.tv_SearchEmptyMessage = Utils.findRequiredViewAsType( source, R.id.tv_SearchEmptyMessage, "field 'tv_SearchEmptyMessage'", TextView.class );
        target.lv_EmplSearchListView = Utils.findRequiredViewAsType( source, R.id.lv_EmplSearchListView, "field 'lv_EmplSearchListView'", RecyclerView.class );
        target.btn_InviteEmpl = Utils.findRequiredViewAsType( source, R.id.btn_InviteEmpl, "field 'btn_InviteEmpl'", Button.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        EmplListFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.etSearchBar = null;
        target.ll_SearchClose = null;
        target.rl_EmplList = null;
        target.ll_EmptyView = null;
        target.lv_EmplListView = null;
        target.rl_EmplSearchList = null;
        target.ll_SearchEmptyView = null;
        target.tv_SearchEmptyMessage = null;
        target.lv_EmplSearchListView = null;
        target.btn_InviteEmpl = null;
    }
}
