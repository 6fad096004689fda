/*
 * Stand-in for CameraX's preview view (no registry here serves CameraX): the camera is a device,
 * so this view stays empty and no frame reaches the scanner.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
