/*
 * Base for fragments that builds the view in onCreateView: it stores the host activity in activity,
 * inflates getLayoutId(), binds ButterKnife views to the root, then calls initViews. The
 * onViewCreated override runs lazyLoad once per fragment instance, guarded by isFirstLoad. Activity
 * results with code 1025 go to onSystemPermissionBack. On destroy the fragment unregisters from
 * EventBus and cancels tip dialogs.
 */
package doc.clock.time.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog tipDialog;
    private QMUITipDialog secondTipDialog;
    /**
     * Starts true and flips after the first lazyLoad, so later onViewCreated calls skip it; a new
     * fragment instance loads again.
     */
    private boolean isFirstLoad = true;
    /**
     * Null until onCreateView runs, where it is set from getActivity().
     */
    protected FragmentActivity activity;

    /**
     * 设置布局xml
     */
    protected abstract int getLayoutId();

    /**
     * 组件初始化及监听方法，如ListView、Toolbar、GridView、RecycleView等组件初始化放这里...
     * 子类实现
     */
    protected void initViews() {

    }

    /**
     * 第一次数据加载
     * 子类实现
     */
    protected void lazyLoad() {

    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes get only the super handling; unlike BaseActivity, there is no
        // onOtherActivityResult hook here.
        if (requestCode == XXPermissions.REQUEST_CODE) {//系统权限返回时 增加返回方法
            onSystemPermissionBack();
            return;
        }
    }

    /**
     * Fragment返回，接到系统权限增加返回方法
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    protected View onCreateView() {
        activity = getActivity();
        getContext();
        // Inflating with a null parent means layout_ attributes on the XML root are not applied.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (secondTipDialog != null) {
            secondTipDialog.cancel();
            secondTipDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
