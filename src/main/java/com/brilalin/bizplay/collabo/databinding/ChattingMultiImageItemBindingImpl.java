/*
 * Drives the image cell of a multi-image chat message. The root ImageView gets its click listener
 * once and is reloaded through BindingAdapters.bindChattingImage whenever the item changes or a
 * full refresh is marked. setHolder and setItem each store their value, raise a dirty bit under
 * the object lock and request a rebind. executeBindings takes a snapshot of the bits, clears them
 * and applies only what they name. A tap runs through the OnClickListener wrapper into
 * _internalCallbackOnClick, which reads the current holder and item at that moment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem;
import com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;
import com.brilalin.bizplay.collabo.viewmodel.BindingAdapters;

/** The picture, as the layout's root, shows item through bindChattingImage; a tap calls holder.onImageClick(item). */
public class ChattingMultiImageItemBindingImpl extends ChattingMultiImageItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Created once with source id 1 and reused. It forwards each click to _internalCallbackOnClick
   * on this object.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The bits follow the flag mapping at the end of the class. The value -1 keeps
   * hasPendingBindings true until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ChattingMultiImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ChattingMultiImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    this.ivChattingMultiImage.setTag(null);
    setRootTag(root);
    // The listener must exist before invalidateAll, because the first executeBindings attaches it
    // to the image.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // 15 is the holder id and 7 the item id, matching what the setters notify. Unknown ids return
    // false.
    if (15 == variableId) {
      setHolder((com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder) variable);
    } else if (7 == variableId) {
      setItem((com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder holder) {
    this.mHolder = holder;
    synchronized (this) {
      // The holder has no view of its own, so this bit causes no view update in executeBindings;
      // the click callback simply reads mHolder when the image is tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask inside the lock means a setter that runs during this pass sets
    // fresh bits that the next pass will see.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatMessageImageItem item = mItem;
    // Only a full refresh (0x4) attaches the listener; setting the holder or the item never
    // reattaches it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivChattingMultiImage.setOnClickListener(mCallback1);
    }
    // 0x6 means the item bit or a full refresh. For example, setItem gives 0x2, and 0x2 & 0x6 =
    // 0x2, so the image reloads; setHolder alone gives 0x1, and 0x1 & 0x6 = 0, so it does not. A
    // null item is still passed on.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindChattingImage(this.ivChattingMultiImage, item);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reading the field into a local once means the null check and the call use the same holder.
    // With no holder the tap is dropped; mItem may be null.
    ChattingMultiImageViewHolder holder = mHolder;
    if (holder != null) {
      holder.onImageClick(mItem);
    }
  }
  /* flag mapping
      flag 0 (0x1L): holder
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}
