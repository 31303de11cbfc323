/*
 * Draws a sticky month header over the top of the calendar RecyclerView and spaces its items
 * apart. getItemOffsets adds top spacing to each item but the first. onDrawOver paints a filled
 * band with the month string of the first visible item, pushing the band upward when the next
 * month's title item scrolls into it. It reads month strings from CalendarList.CalendarAdapter's
 * data list, so it works only with that adapter.
 */
package com.ml512.common.ui.widget.calendarlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.ui.R;

public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    Paint paint, colorPaint, linePaint;

    public CalendarItemDecoration() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#F3F3F3"));

        paint.setStyle(Paint.Style.FILL);
        colorPaint = new Paint();
        colorPaint.setColor(Color.parseColor("#333333"));
        colorPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#dddddd"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The first item gets no spacing, so it starts flush with the list's top edge.
        if (position != 0) {
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_5);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        // This cast throws ClassCastException with any other adapter.
        CalendarList.CalendarAdapter adapter = ((CalendarList.CalendarAdapter) parent.getAdapter());
        int topDecorationHeight = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_38);//分组的时候的高度
        View vItem = parent.getChildAt(0);
        // The header always shows the month of the first visible child, whatever its view type.
        String cTitle = adapter.data.get(parent.getChildAdapterPosition(vItem)).getMonthStr();
        int mOffset = 0;
        int top = 0;
        String nTitle = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(childView);
            // view type 2 is a month title item
            if (2 == holder.getItemViewType()) {
                top = childView.getTop();
                nTitle = adapter.data.get(parent.getChildAdapterPosition(childView)).getMonthStr();
                break;
            }
        }
        // Once the first visible title item's month string differs and its top is inside the band,
        // the band shifts up by the overlap. For example, a 38 px band with the title at 20 gives
        // mOffset -18, so the band ends where the title begins.
        if (!nTitle.equals(cTitle)) {
            if (top < topDecorationHeight) {//调整画卷轴的位置
                mOffset = top - topDecorationHeight;
            }
        }
        //分组头部背景
        c.drawRect(
                parent.getLeft(),
                mOffset,
                parent.getRight(),
                mOffset + topDecorationHeight,
                paint);//绘制背景
        //分组名称
        colorPaint.setTextAlign(Paint.Align.LEFT);
        colorPaint.setTextSize(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sp_18));
        // The baseline sits at half the band's visible bottom plus px_6; for example, 38 / 2 + 6 =
        // 25 px when the band is not shifted, or 20 / 2 + 6 = 16 px at mOffset -18.
        c.drawText(
                cTitle,//文字
                parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_14),
                (mOffset + topDecorationHeight) / 2 + parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_6),//调整画卷轴文字的位置
                colorPaint);
    }
}
