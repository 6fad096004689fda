/*
 * Checks the scrolling-text screen. Typed text and a picked colour reach the text view; one view
 * hides a set of controls, and a tap on the text shows them again. The scroll animator, read by
 * reflection, starts at the screen height and moves the text past the far side.
 */
package doc.small.function.activity;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import doc.small.function.R;
import doc.small.function.view.BulletTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PmdsActivityTest {

    @Test
    public void barrageTakesTextAndColourAndHidesAndShowsItsControls() {
        PmdsActivity activity = Robolectric.setupActivity(PmdsActivity.class);
        BulletTextView barrage = activity.findViewById(R.id.F);

        ((EditText) activity.findViewById(R.id.b)).setText("你好");
        // Typing alone updates the text view at once, with no button pressed.
        assertEquals("你好", barrage.getText().toString());

        RecyclerView grid = activity.findViewById(R.id.E);
        // Grid position 1 maps to colour a, so the adapter's order decides this check.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(activity.getColor(R.color.a), barrage.getCurrentTextColor());

        // The three views that k hides and that a tap on the text view restores.
        int[] controls = {R.id.c, R.id.b, R.id.H};
        activity.findViewById(R.id.k).performClick();
        for (int id : controls) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        barrage.performClick();
        for (int id : controls) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void barrageScrollsAlongTheTurnedAxisFromTheStart() throws Exception {
        PmdsActivity activity = Robolectric.setupActivity(PmdsActivity.class);
        BulletTextView barrage = activity.findViewById(R.id.F);
        Field field = PmdsActivity.class.getDeclaredField("animator");
        field.setAccessible(true);
        // animator is a private field of the screen, read by reflection; the test sets its
        // fraction directly, so no time needs to pass.
        ObjectAnimator animator = (ObjectAnimator) field.get(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        animator.setCurrentFraction(0f);
        // At fraction 0 the value is heightPixels.
        assertEquals(metrics.heightPixels, (float) animator.getAnimatedValue(), 0.01f);
        animator.setCurrentFraction(0.5f);
        // At 0.5 the value is the midpoint of the start and the end, so (H - W) / 2 means the end
        // value is -W. For example, H 1920 and W 400 give 760.
        assertEquals((metrics.heightPixels - barrage.getTextWidth()) / 2, (float) animator.getAnimatedValue(), 0.01f);
    }
}
