/*
 * Stand-in for NCalendar (not served): draws a day of the calendar: its number, under it the lunar
 * day name or the text set for that date (setReplaceLunarStrMap), in the colour set for it
 * (setReplaceLunarColorMap), and a point below for the dates of the point list (setPointList).
 * Dates are yyyy-MM-dd.
 */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InnerPainter {
    private final View calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> points = new HashSet<>();
    private final Map<String, Integer> colors = new HashMap<>();
    private final Map<String, String> texts = new HashMap<>();

    public InnerPainter(View calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPointList(List<String> pointList) {
        points.clear();
        points.addAll(pointList);
        calendar.invalidate();
    }

    public void setReplaceLunarColorMap(Map<String, Integer> colorMap) {
        colors.putAll(colorMap);
        calendar.invalidate();
    }

    public void setReplaceLunarStrMap(Map<String, String> textMap) {
        texts.putAll(textMap);
        calendar.invalidate();
    }

    public void drawDay(Canvas canvas, RectF rect, LocalDate date, boolean inMonth, boolean checked) {
        String key = date.toString("yyyy-MM-dd");
        float size = rect.height();
        if (checked) {
            paint.setColor(Color.rgb(255, 205, 210));
            canvas.drawCircle(rect.centerX(), rect.centerY(), size / 2, paint);
        }
        paint.setColor(inMonth ? Color.BLACK : Color.LTGRAY);
        paint.setTextSize(size * 0.35f);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.top + size * 0.45f, paint);
        String text = texts.get(key);
        paint.setColor(colors.containsKey(key) ? colors.get(key) : Color.GRAY);
        paint.setTextSize(size * 0.22f);
        canvas.drawText(text != null ? text : CalendarUtil.getCalendarDate(date).lunar.lunarDayStr, rect.centerX(), rect.top + size * 0.75f, paint);
        if (points.contains(key)) {
            canvas.drawCircle(rect.centerX(), rect.top + size * 0.9f, size * 0.05f, paint);
        }
    }
}
