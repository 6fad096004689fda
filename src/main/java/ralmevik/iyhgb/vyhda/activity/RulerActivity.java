/*
 * Ruler screen. init adds a RulerView to the fl_ruler frame, and RulerView draws millimetre ticks
 * down its left edge using the screen's vertical dpi. Every tenth tick is long and labelled with
 * its centimetre number, every fifth is medium, and the rest are short.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 尺子：按屏幕的实际像素密度画出厘米和毫米刻度
 */
public class RulerActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ruler;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("尺子");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((FrameLayout) findViewById(R.id.fl_ruler)).addView(new RulerView(this));
    }

    static class RulerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RulerView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            // Scaling by scaledDensity makes the label follow the user's font size setting, like a
            // 14sp size.
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // 每英寸 ydpi 个像素，一英寸 25.4 毫米
            float millimetre = getResources().getDisplayMetrics().ydpi / 25.4f;
            // The loop stops at the first millimetre past the view height: at ydpi 254, one
            // millimetre is 10 px, so an 800 px view gets ticks 0 to 80.
            for (int mm = 0; mm * millimetre <= getHeight(); mm++) {
                float y = mm * millimetre;
                // At mm 10 the tick is 6 mm long, at mm 15 it is 4 mm, and at mm 13 it is 2 mm.
                float length = mm % 10 == 0 ? millimetre * 6 : mm % 5 == 0 ? millimetre * 4 : millimetre * 2;
                canvas.drawLine(0, y, length, y, paint);
                if (mm % 10 == 0) {
                    // The label sits one millimetre right of the tick end and half the text size
                    // below it; mm 30 prints 3.
                    canvas.drawText(String.valueOf(mm / 10), length + millimetre, y + paint.getTextSize() / 2, paint);
                }
            }
        }
    }
}
