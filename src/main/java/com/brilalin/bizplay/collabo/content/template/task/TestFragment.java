/*
 * Builds a demo list of four placeholder sub-tasks and shows them in a SubTaskAdapter wrapped by a
 * drag-and-drop manager, so rows can be reordered by a long press. onCreateView inflates the
 * layout, and onViewCreated binds it and wires the manager, adapter, decorations and animator.
 * onPause cancels any drag in progress, and onDestroyView releases the manager and detaches the
 * adapter. Any setup exception is caught and logged.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;
import com.brilalin.bizplay.collabo.databinding.FragmentTestBinding;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class TestFragment extends BaseFragment implements SubTaskAdapter.ScrollToPositionListener{
    private FragmentTestBinding binding;
    /**
     * Lives as long as the fragment, across view recreation, which is why onViewCreated clears it
     * first.
     */
    private ArrayList<SubTaskItem> items = new ArrayList<>();
    private SubTaskAdapter adapter;
    private SubTaskDataProvider dataProvider;
    private RecyclerViewDragDropManager dragDropManager;

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test, container, false);
    }

    @Override
    public void onDestroyView() {
        if (dragDropManager != null) {
            // Released first and then nulled, so a later onDestroyView does not release it twice.
            dragDropManager.release();
            dragDropManager = null;
        }

        if (binding.recyclerView != null) {
            // Clearing the animator and adapter makes the RecyclerView drop the wrapped adapter
            // before the view goes away.
            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setAdapter(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Ends any drag still in progress when the fragment leaves the foreground.
        dragDropManager.cancelDrag();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Binds the view already inflated in onCreateView instead of inflating again.
            binding = DataBindingUtil.bind(view);
            binding.setTestFragment(this);

            // Each item starts from an empty JSON object and gets only a task name, "1" to "4".
            SubTaskItem item1 = new SubTaskItem(new JSONObject());
            SubTaskItem item2 = new SubTaskItem(new JSONObject());
            SubTaskItem item3 = new SubTaskItem(new JSONObject());
            SubTaskItem item4 = new SubTaskItem(new JSONObject());

            item1.setTaskName("1");
            item2.setTaskName("2");
            item3.setTaskName("3");
            item4.setTaskName("4");

            // Without clearing, a second view creation would append four more items.
            items.clear();
            items.add(item1);
            items.add(item2);
            items.add(item3);
            items.add(item4);


            dataProvider = new SubTaskDataProvider();
            adapter = new SubTaskAdapter(items, this);

            // drag & drop manager
            dragDropManager = new RecyclerViewDragDropManager();

            NinePatchDrawable drawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1_xhdpi);
            dragDropManager.setDraggingItemShadowDrawable(drawable);

            // A long press starts a drag; moving a finger on a row does not.
            dragDropManager.setInitiateOnLongPress(true);
            dragDropManager.setInitiateOnMove(false);

            // Views have no elevation below Lollipop, so there a decoration draws the dragged-row
            // shadow instead.
            if (!isLollipopOrLater()) {
                binding.recyclerView.addItemDecoration(
                        new ItemShadowDecorator(
                                (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1_xhdpi)
                        )
                );
            }

            // A transparent divider separates rows without a visible line.
            binding.recyclerView.addItemDecoration(
                    new SimpleListDividerDecorator(
                            ContextCompat.getDrawable(getContext(), android.R.color.transparent),
                            true
                    )
            );

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The recycler gets the manager's wrapper around the adapter, not the adapter itself,
            // and is attached to the manager afterwards so drags are handled on it.
            binding.recyclerView.setAdapter(dragDropManager.createWrappedAdapter(adapter));
            binding.recyclerView.setItemAnimator(new RefactoredDefaultItemAnimator());
            dragDropManager.attachRecyclerView(binding.recyclerView);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onScrollToPosition() {
    }
}
