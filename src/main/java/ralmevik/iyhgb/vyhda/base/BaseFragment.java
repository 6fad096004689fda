/*
 * Stores the host activity and context on attach, and forwards ModuleAdFragment's initViews call
 * to the initView hook.
 */
package ralmevik.iyhgb.vyhda.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import doc.clock.time.ad.ModuleAdFragment;

/**
 * 主模块 fragment 基类：视图的加载和广告关闭事件沿用时钟模块的基类
 */
public abstract class BaseFragment extends ModuleAdFragment {
    protected FragmentActivity mActivity;
    protected Context context;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These fields are filled in onAttach, so they are null before the fragment is attached.
        mActivity = requireActivity();
        this.context = context;
        mContext = context;
    }

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    public void hideLoading() {
        // Does nothing when the host is not a BaseActivity.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideLoading();
        }
    }
}
