/*
 * Binds the four views of a parking-form select row (label, info text, frame and spinner) into its
 * holder and clears them in unbind. No listeners are attached here; the holder sets the spinner's
 * selection listener itself.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ChatBotCarouselPagerAdapter$ChatBotParkingFormSelectViewHolder_ViewBinding implements Unbinder {
  private ChatBotCarouselPagerAdapter.ChatBotParkingFormSelectViewHolder target;

  @UiThread
  public ChatBotCarouselPagerAdapter$ChatBotParkingFormSelectViewHolder_ViewBinding(
      ChatBotCarouselPagerAdapter.ChatBotParkingFormSelectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing from the inflated row or
    // has a different view type.
    target.tvParkingFormSelect = Utils.findRequiredViewAsType(source, R.id.tvParkingFormSelect, "field 'tvParkingFormSelect'", TextView.class);
    target.tvParkingFormSelectInfo = Utils.findRequiredViewAsType(source, R.id.tvParkingFormSelectInfo, "field 'tvParkingFormSelectInfo'", TextView.class);
    target.flParkingFormSelect = Utils.findRequiredViewAsType(source, R.id.flParkingFormSelect, "field 'flParkingFormSelect'", FrameLayout.class);
    target.spParkingFormSelect = Utils.findRequiredViewAsType(source, R.id.spParkingFormSelect, "field 'spParkingFormSelect'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBotCarouselPagerAdapter.ChatBotParkingFormSelectViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParkingFormSelect = null;
    target.tvParkingFormSelectInfo = null;
    target.flParkingFormSelect = null;
    target.spParkingFormSelect = null;
  }
}
