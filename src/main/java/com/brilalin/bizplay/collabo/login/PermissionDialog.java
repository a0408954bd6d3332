/*
 * Permission notice dialog built from a custom layout, with a confirm button that dismisses it.
 * showAgain sets the permission-show preference to false before displaying the dialog.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

public class PermissionDialog extends AlertDialog {

    public PermissionDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.permission_dialog_view,null);
        setView(view);
        // Binds against the inflated view instead of the dialog window, so the confirm handler is
        // attached before the dialog is shown.
        ButterKnife.bind(this,view);
    }

    @OnClick(R.id.tvConfirm)
    public void onViewClick(){
        dismiss();
    }
    public void showAgain(){
        BizPref.Config.instance.setPermissionShow(getContext(),false);
        show();
    }
}
