/*
 * Album module base that gives subclasses typed references to the activity, both as a Context and
 * as itself.
 */
package electronic.photo.album.base;

import android.content.Context;

/**
 * 相册模块的界面基类
 */
public abstract class BaseActivity extends doc.clock.time.base.BaseActivity {
    protected final Context mContext = this;
    protected final BaseActivity mActivity = this;
}
