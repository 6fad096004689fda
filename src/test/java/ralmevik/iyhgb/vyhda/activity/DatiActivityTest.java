/*
 * Starts the quiz screen with type 0 and answers the first question wrongly. It checks the marking
 * and that a second tap does not change the result, then moves on and answers the second question
 * correctly.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatiActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static String text(DatiActivity screen, int id) {
        // Reads a view's current text as a plain string for comparison.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void answersAreMarkedThenTheNextQuestionComes() {
        DatiActivity screen = Screens.start(DatiActivity.class, new Intent().putExtra("type", 0));
        assertEquals("1. 1 + 1 = ?", text(screen, R.id.tv_question));
        LinearLayout options = screen.findViewById(R.id.ll_options);
        options.getChildAt(0).performClick();
        assertEquals("回答错误", text(screen, R.id.tv_result));
        // After the wrong pick, the second option gets an opaque green background as the right
        // answer, yet tapping it next still leaves the wrong-answer result.
        assertEquals(0xFF4CAF50, ((ColorDrawable) options.getChildAt(1).getBackground()).getColor());
        options.getChildAt(1).performClick();
        assertEquals("回答错误", text(screen, R.id.tv_result));

        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("2. 一年有几个月？", text(screen, R.id.tv_question));
        // Right after moving on, the next button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_next).getVisibility());
        ((LinearLayout) screen.findViewById(R.id.ll_options)).getChildAt(2).performClick();
        assertEquals("回答正确", text(screen, R.id.tv_result));
    }
}
