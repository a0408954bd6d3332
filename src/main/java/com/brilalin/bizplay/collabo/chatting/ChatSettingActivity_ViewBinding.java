/*
 * Wires ChatSettingActivity's bound fields to views in a given root and clears them on unbind.
 * Each field is looked up by id and cast to the field's type; a missing or mismatched view raises
 * an error that names the field.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * 채팅 설정 Activity 뷰 바인딩
 */
public   class ChatSettingActivity_ViewBinding implements Unbinder {
	private ChatSettingActivity target;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // With no root given, the Activity window's decor view is searched, so the Activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
    this.target = target;

    // All eleven lookups are required. One missing id fails the whole bind instead of leaving a
    // field null.
    target.rl_titleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rl_titleBar'", RelativeLayout.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
    target.tv_chatRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_chatRoomTitle, "field 'tv_chatRoomTitle'", TextView.class);
    target.tbtn_Alarm = Utils.findRequiredViewAsType(source, R.id.tbtn_Alarm, "field 'tbtn_Alarm'", ToggleButton.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_chatTitle = Utils.findRequiredViewAsType(source, R.id.rl_chatTitle, "field 'rl_chatTitle'", RelativeLayout.class);
    target.rl_chatExit = Utils.findRequiredViewAsType(source, R.id.rl_chatExit, "field 'rl_chatExit'", RelativeLayout.class);
    target.iv_horizontal_line5 = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_line5, "field 'iv_horizontal_line5'", ImageView.class);
    target.iv_chatRoomTitle = Utils.findRequiredViewAsType(source, R.id.iv_chatRoomTitle, "field 'iv_chatRoomTitle'", ImageView.class);
    target.iv_horizontal_line4 = Utils.findRequiredViewAsType(source, R.id.iv_horizontal_line4, "field 'iv_horizontal_line4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSettingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the Activity's references to its views.
    target.rl_titleBar = null;
    target.tv_Title = null;
    target.iv_Back = null;
    target.tv_chatRoomTitle = null;
    target.tbtn_Alarm = null;
    target.rl_back = null;
    target.rl_chatTitle = null;
    target.rl_chatExit = null;
    target.iv_horizontal_line5 = null;
    target.iv_chatRoomTitle = null;
    target.iv_horizontal_line4 = null;
  }
}
