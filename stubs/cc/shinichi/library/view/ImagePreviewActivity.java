/*
 * Stand-in for the image viewer's preview screen (not served): shows one picture, with a download
 * button that saves a copy through ResourceSaver and a close button.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.shinichi.library.util.image.ResourceSaver;

import com.bumptech.glide.Glide;

/**
 * This stub shows one picture in a plain ImageView, with no zoom or paging, unlike the library's
 * preview screen, which pages through a list of zoomable pictures.
 */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE = "image";
    public static final String SHOW_DOWN_BUTTON = "showDownButton";
    public static final String SHOW_CLOSE_BUTTON = "showCloseButton";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra(IMAGE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView picture = new ImageView(this);
        root.addView(picture);
        Glide.with(this).load(image).into(picture);
        Button down = button(root, "下载", Gravity.BOTTOM | Gravity.END, SHOW_DOWN_BUTTON);
        down.setOnClickListener(v -> ResourceSaver.INSTANCE.load(this, 0, image));
        button(root, "关闭", Gravity.TOP | Gravity.END, SHOW_CLOSE_BUTTON).setOnClickListener(v -> finish());
        setContentView(root);
    }

    private Button button(FrameLayout root, String text, int gravity, String shownExtra) {
        Button button = new Button(this);
        button.setText(text);
        button.setVisibility(getIntent().getBooleanExtra(shownExtra, false) ? View.VISIBLE : View.GONE);
        root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }
}
