/*
 * Base fragment that builds its view in onCreateView: it stores the host activity, inflates the
 * layout from getLayoutId without a parent, binds views with ButterKnife and calls
 * initViewsAfterInflate. The onViewCreated override calls onFirstShow once per instance. Results
 * with request code 1025 go to turnSystemPermissionBack; on destroy it leaves the EventBus and
 * cancels its dialogs.
 */
package doc.traffic.violation.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity hostActivity;
    /**
     * Starts true and is cleared after the first onViewCreated call, so later calls skip
     * onFirstShow.
     */
    private boolean needInit = true;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected void initViewsAfterInflate() {

    }

    protected void onFirstShow() {

    }

    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    protected View onCreateView() {
        hostActivity = getActivity();
        getContext();
        // With a null parent, the root element's layout params are not resolved against any
        // container.
        View rootView = LayoutInflater.from(hostActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initViewsAfterInflate();
        return rootView;
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (needInit) {
            onFirstShow();
            needInit = false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }


}
