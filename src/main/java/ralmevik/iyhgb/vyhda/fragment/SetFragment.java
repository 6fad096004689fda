/*
 * Settings screen whose rows all lead to one handler. `viewClick` switches on the tapped view's
 * id. For the settings, about and feedback rows it builds an Intent and starts it at the end. For
 * share and privacy it hands off to `shareText` or `PrivacyActivity.launch` and returns early.
 * `SetFragment_ViewBinding` attaches the listeners and fills `topBar`.
 */
package ralmevik.iyhgb.vyhda.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import atress.com.dseny.R;

import ralmevik.iyhgb.vyhda.activity.AboutActivity;
import ralmevik.iyhgb.vyhda.activity.FeedbackActivity;
import ralmevik.iyhgb.vyhda.activity.PrivacyActivity;
import ralmevik.iyhgb.vyhda.activity.SetPersonalizedActivity;
import ralmevik.iyhgb.vyhda.ad.AdFragment;

public class SetFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    // 分享app
    public static void shareText(Context context, String text) {
        // `FLAG_ACTIVITY_NEW_TASK` is set on this inner send intent, not on the chooser intent
        // that `createChooser` builds from it below. The chooser's title is the `app_name` string
        // resource.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        //添加分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //创建分享的Dialog
        shareIntent = Intent.createChooser(shareIntent, context.getString(R.string.app_name));
        context.startActivity(shareIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initView() {

    }

    @OnClick
    public void viewClick(View v) {
        // `intent` stays null only on the paths that return early, so `startActivity` at the end
        // always receives one of the three intents built in the switch.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.qib_ad_set:
                intent = new Intent(activity, SetPersonalizedActivity.class);
                break;
            // Share and privacy start their own screens and return, so they skip the shared
            // `startActivity` call below.
            case R.id.qib_share:
                shareText(activity, "这么有趣的APP,赶快搜索" + activity.getString(R.string.app_name) + "来下载体验下吧!");
                return;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.qib_private:
                PrivacyActivity.launch(activity, 0);
                return;
            case R.id.qib_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
