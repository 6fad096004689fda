/*
 * Tool grid where every tap goes through an ad before navigating. `onClick` records the tapped
 * button's id in `selectedId` and calls `showAd`. The launch itself happens later, when
 * `onVisible` posts `openSelected` to `flFeed`. `openSelected` maps `qib1` to `qib12` onto twelve
 * activities and clears `selectedId`. `initView` only loads a feed ad into `flFeed`.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import atress.com.dseny.R;

import butterknife.BindView;
import butterknife.OnClick;

import doc.note.book.activity.MemoCalenderActivity;
import doc.note.book.activity.NoteModuleShowActivity;
import doc.small.function.activity.FlashlightActivity;
import doc.small.function.activity.PmdsActivity;
import electronic.photo.album.activity.AlbumPhotoActivity;
import ralmevik.iyhgb.vyhda.activity.CardFlippingActivity;
import ralmevik.iyhgb.vyhda.activity.ClockActivity;
import ralmevik.iyhgb.vyhda.activity.RulerActivity;
import ralmevik.iyhgb.vyhda.activity.XiaohauActivity;
import ralmevik.iyhgb.vyhda.activity.clone.CloneKtActivity;
import ralmevik.iyhgb.vyhda.activity.time.ClockAlarmActivity;
import ralmevik.iyhgb.vyhda.activity.time.CountdownTimeActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;

@SuppressLint("all")
public class ToolFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Holds -1 until the first tap; `openSelected` returns at once while it is -1, so `onVisible`
     * with no prior tap opens nothing.
     */
    private int selectedId = -1;

    private void openSelected() {
        if (selectedId == -1) return;
        Intent i = null;
        // Any id other than `qib1` to `qib12` falls to default and returns, so `i` is non-null
        // whenever `startActivity` is reached.
        switch (selectedId) {
            case R.id.qib1:
                i = new Intent(context, NoteModuleShowActivity.class);
                break;
            case R.id.qib2:
                i = new Intent(context, MemoCalenderActivity.class);
                break;
            case R.id.qib3:
                i = new Intent(context, ClockActivity.class);
                break;
            case R.id.qib4:
                i = new Intent(context, XiaohauActivity.class);
                break;
            case R.id.qib5:
                i = new Intent(context, ClockAlarmActivity.class);
                break;
            case R.id.qib6:
                i = new Intent(context, RulerActivity.class);
                break;
            case R.id.qib7:
                i = new Intent(context, CloneKtActivity.class);
                break;
            case R.id.qib8:
                i = new Intent(context, CountdownTimeActivity.class);
                break;
            case R.id.qib9:
                i = new Intent(context, FlashlightActivity.class);
                break;
            case R.id.qib10:
                i = new Intent(context, PmdsActivity.class);
                break;
            case R.id.qib11:
                i = new Intent(context, CardFlippingActivity.class);
                break;
            case R.id.qib12:
                i = new Intent(context, AlbumPhotoActivity.class).putExtra("title", "我的相册");
                break;
            default:
                return;
        }
        selectedId = -1;
        startActivity(i);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        loadFeedAd(flFeed);
    }

    @OnClick
    public void onClick(View view) {
        // Only the id is stored here, so `showAd` runs before any screen opens; the stored id is
        // consumed by `openSelected` from `onVisible`.
        selectedId = view.getId();
        showAd();
    }

    @Override
    protected void onVisible() {
        // `post` runs `openSelected` on the main thread after the messages already queued, not
        // inside the `onVisible` call itself.
        flFeed.post(() -> {
            openSelected();
        });

    }
}
