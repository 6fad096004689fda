/*
 * Gives the start button a click handler that posts a newly created RefreshCardEvent to the
 * default EventBus on every click.
 */
package ralmevik.iyhgb.vyhda.fragment.heart;

import atress.com.dseny.R;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.greenrobot.eventbus.EventBus;

import ralmevik.iyhgb.vyhda.ad.AdFragment;
import ralmevik.iyhgb.vyhda.entity.RefreshCardEvent;

public class HeartChild07Fragment extends AdFragment {

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_child07;
    }

    @Override
    protected void initView() {

        // A fresh event object is built for each click, and the fragment stores no state.
        qibStart.setOnClickListener(v -> {
            EventBus.getDefault().post(new RefreshCardEvent());
        });
    }

}
