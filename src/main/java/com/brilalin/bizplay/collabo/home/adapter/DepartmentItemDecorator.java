package com.brilalin.bizplay.collabo.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DepartmentItemDecorator extends RecyclerView.ItemDecoration {
    private int spacing = 0;

    public DepartmentItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Only views whose adapter position is not 0 get the left gap; no right or
     * vertical spacing is added.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0)
            outRect.left = spacing;

    }
}
