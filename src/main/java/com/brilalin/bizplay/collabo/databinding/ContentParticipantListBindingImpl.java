/*
 * Binds the participant list screen, whose root holds an included toolbar, the list and an invite
 * overlay with several choice rows. The fragment is the only variable: setFragment raises bit 0x2
 * and asks for a rebind. executeBindings then points every invite choice at the fragment's
 * onViewClick, or clears the listeners when the fragment is null. The toolbar is a contained
 * binding, so invalidation, pending checks, the lifecycle owner and each binding pass are all
 * forwarded to it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brilalin.bizplay.collabo.R;

public class ContentParticipantListBindingImpl extends ContentParticipantListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 slots: index 0 is the root, 1 the included toolbar, and 2 to 11 the id-tagged views
    // listed below.
    sIncludes = new IncludedLayouts(12);
    // The toolbar include sits inside the root at index 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[] {"simple_toolbar"}, new int[] {1}, new int[] {R.layout.simple_toolbar});
    // Views with ids get fixed slots so the constructor can pick them out of the bindings array.
    // ll_InviteFlow, ll_InviteLink, ll_InviteMail and ll_InviteSms, in slots 8 to 11, have no
    // public field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lv_List, 2);
    sViewsWithIds.put(R.id.fl_InviteLayout, 3);
    sViewsWithIds.put(R.id.ll_InviteEmpl, 4);
    sViewsWithIds.put(R.id.ll_InviteKakao, 5);
    sViewsWithIds.put(R.id.ll_SendInvitationLink, 6);
    sViewsWithIds.put(R.id.tv_inviteApp, 7);
    sViewsWithIds.put(R.id.ll_InviteFlow, 8);
    sViewsWithIds.put(R.id.ll_InviteLink, 9);
    sViewsWithIds.put(R.id.ll_InviteMail, 10);
    sViewsWithIds.put(R.id.ll_InviteSms, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** The invite menu's choices that only the layout's android:onClick="@{fragment::onViewClick}" reaches. */
  @NonNull
  private final android.view.View[] mInviteChoices;

  /**
   * Holds -1 until invalidateAll sets 0x4. Bit 0x1 is the one observed local field, 0x2 the
   * fragment and 0x4 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ContentParticipantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ContentParticipantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves room for one observed field, which onFieldChange maps to bit
    // 0x1.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ListView) bindings[2]
        , (SimpleToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Mixes public fields with the four unnamed rows from slots 8 to 11, so a single loop can wire
    // all seven views.
    this.mInviteChoices = new android.view.View[] {flInviteLayout, (android.view.View) bindings[8], llInviteEmpl,
        llInviteKakao, (android.view.View) bindings[9], (android.view.View) bindings[10], (android.view.View) bindings[11]};
    // Links the included toolbar binding to this one, so it is treated as part of this layout's
    // binding.
    setContainedBinding(this.simpleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Marks the included toolbar stale as well, so a full refresh reaches it.
    simpleToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own mask is
    // zero.
    if (simpleToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setFragment((com.brilalin.bizplay.collabo.content.ParticipantListFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.brilalin.bizplay.collabo.content.ParticipantListFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so the choices are rewired on
      // the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included toolbar binding uses the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    simpleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, and only a change reported for all of its properties counts. For
    // example, field 0 with BR._all sets bit 0x1 and returns true; that bit lies outside 0x6, so
    // the click listeners are not rewired.
    if (localFieldId < 1 && fieldId == com.brilalin.bizplay.collabo.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The overlay and each invite choice: android:onClick="@{fragment::onViewClick}".
      final com.brilalin.bizplay.collabo.content.ParticipantListFragment fragment = mFragment;
      for (android.view.View choice : mInviteChoices) {
        // A null fragment removes each listener, so taps on the choices do nothing; otherwise each
        // choice gets a method reference to onViewClick.
        choice.setOnClickListener(fragment == null ? null : fragment::onViewClick);
      }
    }
    // Runs after this binding's own work, so the toolbar binds in the same pass whatever bits were
    // set here.
    executeBindingsOn(simpleToolbar);
  }
}
