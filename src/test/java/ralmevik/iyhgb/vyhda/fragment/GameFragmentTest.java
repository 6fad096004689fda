/*
 * Robolectric test that walks the game screen through its seven pages with the next button,
 * checking each page's class name. Page 2 must show six cards and page 6 five cards, none of them
 * shared with page 2. On the last page the next button must be gone, and the page's start button
 * must lead back to page 1.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ralmevik.iyhgb.vyhda.adapter.CardAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * The page is whichever fragment currently sits in the fl_page container.
     */
    private static Fragment page(GameFragment game) {
        return game.getSupportFragmentManager().findFragmentById(R.id.fl_page);
    }

    /**
     * Waits until the page's RecyclerView adapter holds exactly count items, then copies the data
     * so later adapter changes leave the result alone.
     */
    private static List<Integer> cards(GameFragment game, int count) throws InterruptedException {
        CardAdapter adapter = (CardAdapter) ((RecyclerView) page(game).requireView().findViewById(R.id.rv)).getAdapter();
        Screens.waitFor(() -> adapter.getItemCount() == count);
        return new ArrayList<>(adapter.getData());
    }

    @Test
    public void pagesFollowInOrderAndStartBeginsAgain() throws Exception {
        GameFragment game = Screens.start(GameFragment.class);
        List<Integer> picked = null;
        for (int number = 1; number <= 7; number++) {
            assertEquals("HeartChild0" + number + "Fragment", page(game).getClass().getSimpleName());
            if (number == 2) {
                picked = cards(game, 6);
            } else if (number == 6) {
                // disjoint is true only when no card of page 2 appears among page 6's.
                assertTrue(Collections.disjoint(picked, cards(game, 5)));
            }
            // No click on page 7, where the next button is expected to be hidden.
            if (number < 7) {
                Screens.click(game, R.id.btn_next);
            }
        }
        assertEquals(View.GONE, game.findViewById(R.id.btn_next).getVisibility());
        page(game).requireView().findViewById(R.id.qib_start).performClick();
        // Screens.idle runs before the check so pending work on the screen can finish.
        Screens.idle();
        assertEquals("HeartChild01Fragment", page(game).getClass().getSimpleName());
    }
}
