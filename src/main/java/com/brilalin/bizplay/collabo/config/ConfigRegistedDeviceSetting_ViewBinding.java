/*
 * Connects ConfigRegistedDeviceSetting's annotated fields to views and string resources through
 * ButterKnife, and clears the views again on unbind. The one-argument constructor binds against
 * the activity's decor view. The two-argument constructor looks up each id in the given view,
 * requiring each to exist and, where a type is given, to have that type. It then reads the two
 * date format strings from that view's resources.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * target stays set between binding and unbind; a null target marks that the bindings are already
 * cleared.
 */
public class ConfigRegistedDeviceSetting_ViewBinding implements Unbinder {

    private ConfigRegistedDeviceSetting target;

    // UNBIND TO 자원 설정
    @CallSuper
    @Override
    public void unbind() {
        // Copies the field and nulls it before clearing, so a second unbind throws
        // IllegalStateException instead of clearing twice.
        ConfigRegistedDeviceSetting target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.tvDevice = null;
        target.tvLastDate = null;
        target.tvRegistedDate = null;
        target.tvDelete = null;
        target.bottomHorizontalDivider = null;
        target.currentDeviceContainer = null;
        target.anotherDeviceContainer = null;
        target.deviceContainer = null;
        target.rlBack = null;
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * DATA BIND TO 데이터 인스턴스와 값 설정
     * DATA BIND ID 와 인스턴스를 연결
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @UiThread
    public ConfigRegistedDeviceSetting_ViewBinding(ConfigRegistedDeviceSetting target) {
        // Binds against the decor view, so it must run after setContentView has attached the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfigRegistedDeviceSetting_ViewBinding(ConfigRegistedDeviceSetting target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
        target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tvLastDate, "field 'tvLastDate'", TextView.class);
        target.tvRegistedDate = Utils.findRequiredViewAsType(source, R.id.tvRegistedDate, "field 'tvRegistedDate'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        // bottomHorizontalDivider is declared as a plain View, so it is looked up without a type
        // argument.
        target.bottomHorizontalDivider = Utils.findRequiredView(source, R.id.bottomHorizontalDivider, "field 'bottomHorizontalDivider'");
        target.currentDeviceContainer = Utils.findRequiredViewAsType(source, R.id.currentDeviceContainer, "field 'currentDeviceContainer'", LinearLayout.class);
        target.anotherDeviceContainer = Utils.findRequiredViewAsType(source, R.id.anotherDeviceContainer, "field 'anotherDeviceContainer'", LinearLayout.class);
        target.deviceContainer = Utils.findRequiredViewAsType(source, R.id.deviceContainer, "field 'deviceContainer'", LinearLayout.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rlBack'", RelativeLayout.class);

        // The format strings come from the source view's resources and are not reset in unbind;
        // only the view fields are nulled there.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.textLastAccessDate = res.getString(R.string.SETTING_A_082);
        target.textRegistedDate = res.getString(R.string.SETTING_A_083);

    }


}
