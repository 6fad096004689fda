/*
 * Gives one shared ToastUtil through Companion.getInstance, which reads it from a holder class.
 * show posts a ToastRunnable for the given context and text to a Handler bound to the main looper.
 */
package cc.shinichi.library.util.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final ToastUtil getInstance() {
            return Holder.INSTANCE.getInstance();
        }
    }

    private static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Created when Holder is first initialized, that is on the first getInstance call.
         */
        private static final ToastUtil instance = new ToastUtil();

        public final ToastUtil getInstance() {
            return instance;
        }
    }

    // Toasts are posted to the main thread so callers may be on any thread
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final void show(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        HANDLER.post(new ToastRunnable(context, text));
    }
}
