/*
 * Draws its own text in onDraw without calling the TextView's normal drawing. setDegrees and setDx
 * store a value and invalidate, and each redraw rotates the canvas about the view centre and
 * shifts the text along its direction by dx. getTextWidth returns the measured width of the text,
 * which callers can use to size how far dx travels.
 */
package doc.small.function.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 弹幕文字：整段文字按 degrees 旋转后沿文字方向平移 dx 画出，dx 由属性动画驱动
 */
public class BulletTextView extends AppCompatTextView {
    private int degrees;
    private float dx;

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        invalidate();
    }

    /**
     * Measures the whole text on one line with the view's current paint, so it changes if the text
     * size changes.
     */
    public float getTextWidth() {
        return getPaint().measureText(getText().toString());
    }

    public void setDx(float dx) {
        this.dx = dx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // save and restore bracket the rotation so that it does not carry into later drawing on
        // the same canvas.
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        // 旋转后文字方向的起点在 cx 减去旋转后宽度的一半处
        float length = degrees % 180 == 0 ? getWidth() : getHeight();
        // Subtracting half of ascent plus descent centres the glyphs on cy; with ascent -30 and
        // descent 10, the baseline lands at cy + 10, and at 90 degrees the text starts at cx minus
        // half the height.
        canvas.drawText(getText().toString(), cx - length / 2f + dx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        canvas.restore();
    }
}
