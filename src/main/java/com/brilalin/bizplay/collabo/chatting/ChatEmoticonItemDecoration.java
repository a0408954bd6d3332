/*
 * Sets the offsets for the emoticon grid items. Items in the first row get no top offset, and
 * every later item gets rowSpacing on top. Left, right and bottom offsets are zero in all three
 * column branches. A per-column padding is computed from the parent width, the cell width and the
 * column count, and it appears only in the log output.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.sws.comm.debug.PrintLog;

public class ChatEmoticonItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rewritten for each item in getItemOffsets: true for the leftmost column, false otherwise.
     */
    private boolean isFirstColumn = false;

    private int rowSpacing;

    private int gridWidthPx;

    private int spanCount;

    /**
     * size is the cell width in pixels, and spSize is the number of columns.
     */
    public ChatEmoticonItemDecoration(int rowSpacing, int size, int spSize) {
        this.rowSpacing = rowSpacing;
        this.gridWidthPx = size;
        this.spanCount = spSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Example: a parent 1080 wide with 4 cells of 240 gives (1080-960)/3 = 40. With one column
        // the float division by zero yields Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        int padding = (int) (((float) parent.getWidth() - (float) gridWidthPx * spanCount) / (spanCount - 1)); // 각 컬럼별 padding값 계산
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Example with 4 columns: positions 0 to 3 are the first row. A NO_POSITION value of -1
        // also lands here.
        if (position < spanCount){ // 맨 위 행의 item은 top 간격을 적용하지 않는다.
            outRect.top = 0;
        } else {
            outRect.top = rowSpacing;
        }

        PrintLog.printSingleLog("sds", "getItemOffsets // padding >> " + padding);
        PrintLog.printSingleLog("sds", "getItemOffsets // parent.getWidth >> " + parent.getWidth());
        PrintLog.printSingleLog("sds", "getItemOffsets // mSizeGridWidthPx >> " + gridWidthPx);

        // With 4 columns, positions 0, 4, 8 take this branch, and 3, 7, 11 take the next one.
        if(position % spanCount == 0){ // span(컬럼수)의 배수에 해당하는 item들 => 최좌측에 해당됨
            outRect.left = 0;
            outRect.right = 0;
            isFirstColumn = true;
        }else if((position + 1) % spanCount == 0){ // span(컬럼수)의 배수-1 에 해당하는 item들 => 최우측에 해당됨
            isFirstColumn = false;
            outRect.left = 0 ;
            outRect.right = 0;
        }else { // 나머지 item
            isFirstColumn = false;
            outRect.left = 0;
            outRect.right = 0;
        }

        outRect.bottom = 0;
    }
}
