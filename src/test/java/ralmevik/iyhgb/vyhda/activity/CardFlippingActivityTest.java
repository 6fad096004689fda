/*
 * Taps the first card of the grid twice and lets the main looper run after each tap. After every
 * tap it checks that card's state and the step counter, then checks that the second card was never
 * touched.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ralmevik.iyhgb.vyhda.adapter.WdAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardFlippingActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void eachFlipTurnsTheCardOnAndCountsAStep() {
        CardFlippingActivity screen = Screens.start(CardFlippingActivity.class);
        RecyclerView grid = screen.findViewById(R.id.revi_cardflipping_content);
        WdAdapter cards = (WdAdapter) grid.getAdapter();
        // The loop index is the expected value: after tap n the first card's state and the step
        // count both equal n, so 1 and then 2.
        for (int state = 1; state <= 2; state++) {
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg).performClick();
            // Runs the main-looper work due within the next 1100 ms, so anything the tap scheduled
            // within that delay has happened before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(state, cards.getData().get(0).getIslocat());
            assertEquals("步数：" + state, ((TextView) screen.findViewById(R.id.txvi_cardflipping_steps)).getText().toString());
        }
        assertEquals(0, cards.getData().get(1).getIslocat());
    }
}
