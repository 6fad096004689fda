/*
 * Adds a toast helper, a single loading dialog, and a permission re-check hook on top of
 * ModuleAdActivity.
 */
package ralmevik.iyhgb.vyhda.base;

import android.content.Context;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import doc.clock.time.ad.ModuleAdActivity;

/**
 * 主模块界面基类：创建顺序、EventBus 注册和广告关闭事件沿用时钟模块的基类
 */
public abstract class BaseActivity extends ModuleAdActivity {
    /**
     * Self-references that subclasses and lambdas can use.
     */
    protected final BaseActivity baseActivity = this;
    protected final Context hostContext = this;
    protected final Context context = this;
    private QMUITipDialog loading;

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        // Any dialog already shown is dismissed first, so at most one loading dialog exists at a
        // time.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog is shown, so calling it twice is harmless.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * 从系统权限设置页返回（请求码 1025）后重新检查权限
     */
    @Override
    protected void onSystemPermissionBack() {
        checkPermissions();
    }

    /**
     * Empty by default; subclasses that need permissions override it.
     */
    protected void checkPermissions() {
    }
}
