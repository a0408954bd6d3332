/*
 * Wraps the caller's adapter in MenuAdapter, which relays data changes and, when a
 * SwipeMenuCreator is set at holder creation, moves each row view into an inflated
 * SwipeMenuLayout. It then rebuilds that row's left and right SwipeMenuView strips on every bind.
 * Drag and swipe go through one ItemTouchHelper whose callback reads the enable flags and
 * listeners when a gesture happens, so the setters take effect without re-attaching anything. Move
 * and dismiss decisions are handed to OnItemMoveListener, and without one no row can be reordered.
 */
package com.brilalin.bizplay.collabo.chatting.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener;
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A RecyclerView (the sub-task list) whose rows get swipe menus from a SwipeMenuCreator and can be dragged to
 * reorder (long press) or swiped away. The adapter set here is wrapped: each row's view is put into a
 * SwipeMenuLayout, and its holder keeps the caller's type.
 */
public class SwipeRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener menuClickListener;
    private OnItemMoveListener moveListener;
    private OnItemStateChangedListener stateChangedListener;
    /**
     * Both start false, so drag and swipe stay off until enabled.
     */
    private boolean longPressDragEnabled;
    private boolean itemViewSwipeEnabled;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This is the only helper for the view's lifetime, and its callback reads the fields above
        // live.
        new ItemTouchHelper(new TouchCallback()).attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        moveListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    /** Header views are never added to this list: adapter positions are the caller's positions. */
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // super receives the wrapper, so getAdapter returns the MenuAdapter rather than the
        // adapter passed in; null clears the adapter without wrapping.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private class TouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Vertical drag and horizontal swipe are always allowed here; whether a gesture can
            // start depends on the two enable flags.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return itemViewSwipeEnabled;
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull ViewHolder current, @NonNull ViewHolder target) {
            // Called for each candidate target during a drag; with no listener every drop is
            // refused.
            return moveListener != null && moveListener.onItemMove(current, target, false);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder src, @NonNull ViewHolder target) {
            // Returning true tells ItemTouchHelper the row has moved to the target's position, so
            // the listener must move the data as well.
            return moveListener != null && moveListener.onItemMove(src, target, true);
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            if (moveListener != null) moveListener.onItemDismiss(viewHolder);
        }

        @Override
        public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // ItemTouchHelper passes a null holder when it returns to idle, so idle is not
            // forwarded here; clearView reports it with the holder instead.
            if (stateChangedListener != null && viewHolder != null) {
                stateChangedListener.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (stateChangedListener != null) {
                // Sent when each drag or swipe ends, giving an idle state for the same holder that
                // was picked up.
                stateChangedListener.onSelectedChanged(viewHolder, OnItemStateChangedListener.ACTION_STATE_IDLE);
            }
        }
    }

    /** Wraps the caller's adapter; its changes are passed on as they are. */
    private class MenuAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> origin;

        @SuppressWarnings("unchecked")
        MenuAdapter(Adapter<?> origin) {
            // The cast is unchecked; holders made by origin are handed back to it unchanged, so
            // any holder type works.
            this.origin = (Adapter<ViewHolder>) origin;
            // This must run before any observer registers on this adapter, because setHasStableIds
            // rejects the change after that; here it runs before super.setAdapter observes the
            // wrapper.
            setHasStableIds(origin.hasStableIds());
            // Positions map one to one because there are no headers, so each change is
            // re-announced with the same numbers: inserting 2 items at 5 in origin notifies 2
            // inserted at 5 here.
            origin.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return origin.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return origin.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return origin.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = origin.onCreateViewHolder(parent, viewType);
            // Without a creator the holder stays unwrapped, and binding skips menus for it even if
            // a creator is set later.
            if (swipeMenuCreator == null) return holder;
            // The layout is inflated against parent but not attached; RecyclerView attaches
            // whatever itemView holds.
            SwipeMenuLayout layout = (SwipeMenuLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.support_recycler_view_item, parent, false);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // The wrapper fills the width and keeps the row's own height: a row inflated with a
            // fixed height passes that height on, and a row with no params makes the wrapper wrap
            // content.
            layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                    params == null ? LayoutParams.WRAP_CONTENT : params.height));
            ((FrameLayout) layout.findViewById(R.id.swipe_content)).addView(holder.itemView,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            try {
                // itemView is final in ViewHolder, so reflection swaps in the wrapper, and
                // RecyclerView then lays out and recycles the SwipeMenuLayout as the row.
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reached only when called directly; RecyclerView binds through the payload overload
            // below.
            origin.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            View itemView = holder.itemView;
            if (itemView instanceof SwipeMenuLayout) {
                SwipeMenuLayout layout = (SwipeMenuLayout) itemView;
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                // The creator fills fresh menus for this position on every bind, so each row can
                // get different menus and they follow data changes.
                swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);
                ((SwipeMenuView) layout.findViewById(R.id.swipe_left))
                        .createMenu(holder, leftMenu, layout, LEFT_DIRECTION, menuClickListener, getHeaderCount());
                ((SwipeMenuView) layout.findViewById(R.id.swipe_right))
                        .createMenu(holder, rightMenu, layout, RIGHT_DIRECTION, menuClickListener, getHeaderCount());
                // Called after both strips are rebuilt, so a reused row does not carry over the
                // menu state of its previous item.
                layout.closeMenu();
            }
            // The caller's adapter binds last, with the original payloads; its default payload
            // overload calls its plain onBindViewHolder.
            origin.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            origin.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            origin.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            origin.onViewDetachedFromWindow(holder);
        }
    }
}
