/*
 * Tests the home screen, whose bottom tabs swap fragments inside one container. One helper taps a
 * tab and returns the visible fragment in that container. Another waits until a tab's list holds a
 * given row count with a given first title, then taps its first row. A third taps a view and
 * returns the class of the activity it started. The tests cover the lists and their detail
 * screens, the video picker that leads to the format screen, and the film tabs' loader threads
 * ending with the screen. They also cover a recreated screen showing a single tab, the tool and
 * settings entries, and the feedback form.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import com.chad.library.adapter.base.BaseQuickAdapter;

import doc.note.book.activity.MemoCalenderActivity;
import doc.note.book.activity.NoteModuleShowActivity;
import doc.small.function.activity.FlashlightActivity;
import doc.small.function.activity.PmdsActivity;

import electronic.photo.album.activity.AlbumPhotoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Set;

import ralmevik.iyhgb.vyhda.activity.clone.CloneKtActivity;
import ralmevik.iyhgb.vyhda.activity.time.ClockAlarmActivity;
import ralmevik.iyhgb.vyhda.activity.time.CountdownTimeActivity;
import ralmevik.iyhgb.vyhda.entity.DataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Counts the fragments placed in the tab container that are currently visible; the tests
     * expect exactly one.
     */
    private static int shownTabs(MainActivity main) {
        int shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown += fragment.getId() == R.id.fl_content && fragment.isVisible() ? 1 : 0;
        }
        return shown;
    }

    /** Shows the tab and gives its fragment. */
    private static Fragment tab(MainActivity main, int index) {
        ((LinearLayout) main.findViewById(R.id.ll_tabs)).getChildAt(index).performClick();
        // Settles pending main-looper work, so the fragment lookup below sees the tab the click
        // switched to.
        Screens.idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Waits for the list to fill, taps its first row and gives the screen opened for it. */
    private static Intent tapFirst(MainActivity main, Fragment tab, int rvId, int rows, String title) throws Exception {
        RecyclerView rv = tab.requireView().findViewById(rvId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The lists fill asynchronously, so this waits until the row count, the first item's title
        // and a laid-out holder for row 0 all match before tapping.
        Screens.waitFor(() -> adapter.getItemCount() == rows && title.equals(((DataModel) adapter.getItem(0)).title)
                && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        // The shadow hands out each recorded activity start once, so this returns the start caused
        // by this tap.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String opened(MainActivity main, Fragment tab, int id) {
        tab.requireView().findViewById(id).performClick();
        Screens.idle();
        // Gives the class name of the activity the tap started, for comparison with the expected
        // screen.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTabListsItsDataAndATapOpensTheDetail() throws Exception {
        MainActivity main = Screens.start(MainActivity.class);
        // Tab 0 lists 53 articles starting at 文章 001 and tab 1 lists 50 starting at 文章 055. A row
        // tap passes the row's model as the serializable extra "model".
        Intent article = tapFirst(main, tab(main, 0), R.id.rv, 53, "文章 001");
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("文章 001", ((DataModel) article.getSerializableExtra("model")).title);
        assertEquals(ArticleDetailActivity.class.getName(),
                tapFirst(main, tab(main, 1), R.id.rv, 50, "文章 055").getComponent().getClassName());

        Fragment films = tab(main, 2);
        assertEquals(DbDetailActivity.class.getName(), tapFirst(main, films, R.id.rv, 30, "犯罪片 11").getComponent().getClassName());
        RecyclerView chips = films.requireView().findViewById(R.id.checkList);
        // Tapping the second category chip switches the film list, so the next wait expects 30
        // rows headed by an action film.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent action = tapFirst(main, films, R.id.rv, 30, "动作片 11");
        assertEquals("动作片 11", ((DataModel) action.getSerializableExtra("model")).title);

        assertEquals(DbDetailActivity.class.getName(),
                tapFirst(main, tab(main, 3), R.id.rv, 6, "战争片 01").getComponent().getClassName());

        tab(main, 0).requireView().findViewById(R.id.zixun_img5).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        // Two files arrive as clip data, and the format screen must receive both in its "paths"
        // extra.
        ClipData videos = ClipData.newRawUri("", Uri.fromFile(new File("/sdcard/a.mp4")));
        videos.addItem(new ClipData.Item(Uri.fromFile(new File("/sdcard/b.mp4"))));
        Intent picked = new Intent();
        picked.setClipData(videos);
        // Hands the picker result back as if the user had chosen both videos.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Intent format = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoFormatActivity.class.getName(), format.getComponent().getClassName());
        assertEquals(2, format.getParcelableArrayListExtra("paths").size());
    }

    @Test
    public void theFilmTabsLoadWorkersEndWithTheScreen() throws Exception {
        // Snapshot of the live threads, so that only the threads created by the film tabs are
        // checked at the end.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        MainActivity main = Screens.start(MainActivity.class);
        Fragment films = tab(main, 2);
        ((RecyclerView) films.requireView().findViewById(R.id.checkList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        tapFirst(main, films, R.id.rv, 30, "动作片 11");
        Fragment types = tab(main, 3);
        tapFirst(main, types, R.id.rv, 6, "战争片 01");
        RecyclerView typeList = types.requireView().findViewById(R.id.btnList);
        // Switches the type tab to its second category and waits until the list shows crime films,
        // so a second load has run.
        typeList.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) types.requireView().findViewById(R.id.rv)).getAdapter();
        Screens.waitFor(() -> ((DataModel) shown.getItem(0)).title.startsWith("犯罪片"));

        Screens.closeAll();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The default executor thread factory names threads "pool-N-thread-M", which picks out
            // the loader threads started since the snapshot.
            if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
                thread.join(2000);
                // Each loader thread gets two seconds to end after the screens close.
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }

    @Test
    public void aRecreatedHomeScreenShowsOneTabWhoseTapsWork() throws Exception {
        MainActivity main = Screens.start(MainActivity.class);
        tab(main, 1);
        // After recreation exactly one tab fragment may be visible, and both tab switching and row
        // taps must still work.
        main = Screens.recreate(main);
        assertEquals(1, shownTabs(main));
        assertEquals(ArticleDetailActivity.class.getName(),
                tapFirst(main, tab(main, 0), R.id.rv, 53, "文章 001").getComponent().getClassName());
        assertEquals(1, shownTabs(main));
    }

    @Test
    public void toolButtonsAndSettingsRowsOpenTheirScreens() {
        MainActivity main = Screens.start(MainActivity.class);
        Fragment tools = tab(main, 4);
        // The arrays are parallel: the i-th tool button must open the i-th screen class.
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6, R.id.qib7, R.id.qib8,
                R.id.qib9, R.id.qib10, R.id.qib11};
        Class<?>[] screens = {NoteModuleShowActivity.class, MemoCalenderActivity.class, ClockActivity.class,
                XiaohauActivity.class, ClockAlarmActivity.class, RulerActivity.class, CloneKtActivity.class,
                CountdownTimeActivity.class, FlashlightActivity.class, PmdsActivity.class, CardFlippingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), opened(main, tools, buttons[i]));
        }
        // The twelfth button opens the album screen with the title 我的相册 as an extra.
        tools.requireView().findViewById(R.id.qib12).performClick();
        Screens.idle();
        assertEquals("我的相册", Screens.next(main, AlbumPhotoActivity.class).getIntent().getStringExtra("title"));
        tab(main, 5);
        tab(main, 4);
        // Switching away and back to the tools tab must not start any activity by itself.
        assertNull(shadowOf(main).getNextStartedActivity());
        Fragment settings = tab(main, 5);
        assertEquals(SetPersonalizedActivity.class.getName(), opened(main, settings, R.id.qib_ad_set));
        assertEquals(AboutActivity.class.getName(), opened(main, settings, R.id.qib_about));
        assertEquals(PrivacyActivity.class.getName(), opened(main, settings, R.id.qib_private));
        assertEquals(FeedbackActivity.class.getName(), opened(main, settings, R.id.qib_feedback));
        settings.requireView().findViewById(R.id.qib_share).performClick();
        // Sharing starts a system chooser rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackRefusesAnEmptyText() {
        FeedbackActivity feedback = Screens.start(FeedbackActivity.class);
        // An empty submit shows a prompt toast and keeps the screen open.
        Screens.click(feedback, R.id.btn_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        Screens.click(feedback, R.id.btn_submit);
        // The started chooser wraps the mail intent under EXTRA_INTENT. That intent is a SENDTO to
        // "mailto:" carrying the typed text, after which the screen thanks the user and finishes.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
