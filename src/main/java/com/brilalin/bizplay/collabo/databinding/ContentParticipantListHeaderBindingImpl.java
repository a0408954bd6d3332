/*
 * Wires the participant list header's join and invite rows to the fragment's onViewClick.
 * setFragment stores the fragment, raises bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock and reattaches both listeners when
 * either bit is set. No observable fields are tracked, so only these two calls cause binding work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilalin.bizplay.collabo.R;

public class ContentParticipantListHeaderBindingImpl extends ContentParticipantListHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here are the indexes the constructor reads from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_JoinParticipant, 1);
    sViewsWithIds.put(R.id.tv_WaitJoin, 2);
    sViewsWithIds.put(R.id.iv_new_join_participant, 3);
    sViewsWithIds.put(R.id.ll_InviteParticipant, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ContentParticipantListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four views registered above at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContentParticipantListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-refresh bit here is 0x2, because the only variable takes bit 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 9 is the fragment's variable id, the same value passed to notifyPropertyChanged.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so a new fragment (0x1) or a full refresh (0x2) re-runs the wiring;
    // for example, 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
      // The join requests and invite rows: android:onClick="@{fragment::onViewClick}".
      final com.brilalin.bizplay.collabo.content.ParticipantListFragment fragment = mFragment;
      // A null fragment clears the listener. Both rows use the same reference form, so a tap on
      // either reaches onViewClick with the tapped view.
      llJoinParticipant.setOnClickListener(fragment == null ? null : fragment::onViewClick);
      llInviteParticipant.setOnClickListener(fragment == null ? null : fragment::onViewClick);
    }
  }
}
