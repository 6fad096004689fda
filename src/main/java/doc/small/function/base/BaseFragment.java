/*
 * Common fragment base. onCreateView inflates getLayoutId() through the host activity, binds
 * ButterKnife views and calls initViews before returning the root, and onViewCreated runs lazyInit
 * only on its first call. Results with request code 1025 go to turnSystemPermissionBack, and
 * onDestroy unregisters from EventBus when registered and cancels tip dialogs.
 */
package doc.small.function.base;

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

    protected FragmentActivity hostActivity;
    /**
     * Stays true until the first onViewCreated call completes lazyInit, then stays false for the
     * fragment's lifetime, so later view recreations skip lazyInit.
     */
    private boolean pendingFirstLoad = true;
    private QMUITipDialog tipDialog;
    private QMUITipDialog secondaryTipDialog;

    @Override
    protected View onCreateView() {
        hostActivity = getActivity();
        getContext();
        // Inflated with a null parent, so the layout root's own layout parameters are not resolved
        // against a container.
        View root = LayoutInflater.from(hostActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (pendingFirstLoad) {
            lazyInit();
            // Cleared only after lazyInit returns, so if lazyInit throws, the flag stays true and
            // the next onViewCreated call tries again.
            pendingFirstLoad = false;
        }
    }

    /**
     * 布局加载并绑定后调用
     */
    protected void initViews() {
    }

    /**
     * 首次视图创建后调用
     */
    protected void lazyInit() {

    }

    protected abstract int getLayoutId();

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            turnSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (secondaryTipDialog != null) {
            secondaryTipDialog.cancel();
            secondaryTipDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
