/*
 * Computes each item's offsets from its adapter position, so a fixed-column grid gets equal gaps
 * between columns and between rows.
 */
package ralmevik.iyhgb.vyhda.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：行与行之间 rowSpacing，列与列之间 columnSpacing，四周不留
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and columnSpacing 30, the columns get left/right offsets of 0/20, 10/10
        // and 20/0, so every gap is 30 and the outer edges stay flush.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Items in the first row get no top offset.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
