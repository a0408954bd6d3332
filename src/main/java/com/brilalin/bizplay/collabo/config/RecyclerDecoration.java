package com.brilalin.bizplay.collabo.config;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed pixel gaps: a bottom gap under every item, and a right gap after every item except the
 * last.
 */
public class RecyclerDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpacing;
    private final int rightSpacing;

    // 생성자 호출 시 아이템 사이 간격이 될 px값을 매개변수로 넣어준다.
    public RecyclerDecoration(int bottomSpacing, int rightSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so the gaps below start from zero.
        super.getItemOffsets(outRect, view, parent, state);

        // Add right margin for all items except the last one
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1){
            outRect.right = rightSpacing;
        }
        // Add bottom margin for all items
        outRect.bottom = bottomSpacing;
    }
}
