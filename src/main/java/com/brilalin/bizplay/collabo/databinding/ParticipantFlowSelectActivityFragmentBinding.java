/*
 * Typed references to the four id'd views of participant_flow_select_activity_fragment: a
 * LinearLayout, a RecyclerView, a TextView and a Button. The inflate overloads build the layout
 * from its resource, with or without a parent and attach flag. The bind overloads wrap a view
 * already inflated from it. All of them end in ViewDataBinding with this layout's id. The concrete
 * subclass fills the fields through the protected constructor and keeps the root LinearLayout
 * itself.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for participant_flow_select_activity_fragment.
 */
public abstract class ParticipantFlowSelectActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInviteParticipant;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * Needs a layout manager and an adapter from the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView lvParticipant;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * The parameter order differs from the subclass's id slots (button 4, search layout 1, list 2,
   * message 3), so each cast there must match its parameter here.
   */
  protected ParticipantFlowSelectActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnInviteParticipant, LinearLayout llSearchLayout, RecyclerView lvParticipant, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteParticipant = btnInviteParticipant;
    this.llSearchLayout = llSearchLayout;
    this.lvParticipant = lvParticipant;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * Inside a fragment's onCreateView, pass the container with attachToRoot false; the fragment
   * manager adds the view itself.
   */
  @NonNull
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParticipantFlowSelectActivityFragmentBinding>inflateInternal(inflater, R.layout.participant_flow_select_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ParticipantFlowSelectActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout, since the lookup uses this layout's id.
   */
  public static ParticipantFlowSelectActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParticipantFlowSelectActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParticipantFlowSelectActivityFragmentBinding) bind(component, view, R.layout.participant_flow_select_activity_fragment);
  }
}
