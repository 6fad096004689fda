/*
 * Stand-in for NCalendar (not served): a month of days under a title row and a weekday row. A tap
 * left or right of the title turns the month; a tap on a day checks it and tells the
 * listener. Its InnerPainter draws the days.
 */
package com.necer.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {
    private static final int ROWS = 8;
    private final InnerPainter painter = new InnerPainter(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate checked;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCheckMode(CheckModel checkMode) {
        if (checkMode == CheckModel.SINGLE_DEFAULT_CHECKED && checked == null) {
            checked = new LocalDate();
        }
        invalidate();
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(() -> notifyChange(DateChangeBehavior.INITIALIZE));
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), checked, behavior);
        }
    }

    /**
     * The first day shown: the Sunday on or before the first of the month.
     */
    private LocalDate firstShown() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (ROWS * 44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float row = getHeight() / (float) ROWS;
        paint.setColor(Color.BLACK);
        paint.setTextSize(row * 0.4f);
        canvas.drawText("<", cell / 2, row * 0.65f, paint);
        canvas.drawText(month.toString("yyyy年MM月"), getWidth() / 2f, row * 0.65f, paint);
        canvas.drawText(">", getWidth() - cell / 2, row * 0.65f, paint);
        paint.setTextSize(row * 0.3f);
        String weekdays = "日一二三四五六";
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekdays.substring(i, i + 1), cell * (i + 0.5f), row * 1.6f, paint);
        }
        LocalDate first = firstShown();
        for (int i = 0; i < 42; i++) {
            LocalDate date = first.plusDays(i);
            float left = cell * (i % 7);
            float top = row * (2 + i / 7);
            painter.drawDay(canvas, new RectF(left, top, left + cell, top + row), date,
                    date.getMonthOfYear() == month.getMonthOfYear(), date.equals(checked));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
        // Here months turn only by a tap on either end of the title row, unlike NCalendar's
        // BaseCalendar, a ViewPager whose months turn by swiping.
        if (row == 0 && column != 3) {
            month = column < 3 ? month.minusMonths(1) : month.plusMonths(1);
        } else if (row >= 2) {
            checked = firstShown().plusDays((row - 2) * 7 + column);
            month = checked.withDayOfMonth(1);
            notifyChange(DateChangeBehavior.CLICK);
        }
        invalidate();
        return true;
    }
}
