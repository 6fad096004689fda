/*
 * Runs a scrolling barrage: a BulletTextView rotated by 270 degrees is moved along its dx property
 * by an endlessly repeating ObjectAnimator. Text typed into the EditText replaces the barrage text
 * and resets the animation range. A five-column grid of palette colors sets the text color by
 * position. One button hides the editing controls and top bar, and tapping the barrage brings them
 * back; onDestroy cancels the animator. All views go through findCachedView, which memoizes
 * findViewById.
 */
package doc.small.function.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import doc.small.function.R;
import doc.small.function.a.ColorPalette;
import doc.small.function.a.SimpleTextWatcher;
import doc.small.function.ad.ModuleAdActivity;
import doc.small.function.adapter.ColorDmAdapter;
import doc.small.function.model.BarrageConfig;
import doc.small.function.view.BulletTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 弹幕界面的view设置
 */


public final class PmdsActivity extends ModuleAdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.e;
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    protected void init() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.overridePendingTransition(R.anim.c, R.anim.d);
        ((BulletTextView) this.findCachedView(R.id.F)).setDegrees(270);
        // startScroll reads the text width now, while the barrage still holds its initial text;
        // later edits reset the range in bindInputWatcher.
        this.startScroll();
        this.bindInputWatcher();
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new ColorDmAdapter();
        RecyclerView rv = (RecyclerView) this.findCachedView(R.id.E);
        // Five columns lay the fifteen palette colors out in three rows.
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        rv.setAdapter(adapter);
        adapter.setNewInstance(ColorPalette.getColors());
        OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BulletTextView bulletTextView = (BulletTextView) PmdsActivity.this.findCachedView(R.id.F);
                if (bulletTextView != null) {
                    // The palette list is rebuilt here and indexed by the clicked position; it
                    // matches the adapter's list because getColors always returns the same order.
                    // getColor turns the resource ID into a color value.
                    bulletTextView.setTextColor(PmdsActivity.this.getColor(ColorPalette.getColors().get(position)));
                }

            }
        };
        adapter.setOnItemClickListener(itemClickListener);
        ((QMUIAlphaImageButton) this.findCachedView(R.id.k)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Hides the color grid, the text field and the top bar, leaving the barrage shown.
                ConstraintLayout cl = (ConstraintLayout) PmdsActivity.this.findCachedView(R.id.c);
                cl.setVisibility(View.GONE);
                EditText editText = (EditText) PmdsActivity.this.findCachedView(R.id.b);
                editText.setVisibility(View.GONE);
                QMUITopBarLayout topBar = (QMUITopBarLayout) PmdsActivity.this.findCachedView(R.id.H);
                topBar.setVisibility(View.GONE);

            }
        });
        ((BulletTextView) this.findCachedView(R.id.F)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ConstraintLayout cl = (ConstraintLayout) PmdsActivity.this.findCachedView(R.id.c);
                cl.setVisibility(View.VISIBLE);
                EditText editText = (EditText) PmdsActivity.this.findCachedView(R.id.b);
                editText.setVisibility(View.VISIBLE);
                QMUITopBarLayout topBar = (QMUITopBarLayout) PmdsActivity.this.findCachedView(R.id.H);
                topBar.setVisibility(View.VISIBLE);

            }
        });
        //顶栏返回按钮关闭界面
        ((QMUITopBarLayout) this.findCachedView(R.id.H)).addLeftBackImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        PmdsActivity.this.finish();

                    }
                });

        ((QMUITopBarLayout) this.findCachedView(R.id.H))
                .setBackgroundResource(R.color.t);
    }

    private HashMap viewCache;
    private ArrayList<Integer> colors = new ArrayList(0);
    private BarrageConfig barrageConfig = new BarrageConfig(10000, 200, Color.WHITE, Color.BLACK, 2,
            this.colors, 0, 1);
    /**
     * Set by startScroll; read by the text watcher to restart it and by onDestroy to cancel it.
     * Stays null until startScroll runs.
     */
    private ObjectAnimator animator;

    private void startScroll() {
        BulletTextView barrage = (BulletTextView) this.findCachedView(R.id.F);
        float[] value = new float[2];

        Resources res = this.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // The barrage is turned by 270 degrees, so the text runs along the screen height: the
        // animation runs from the screen height to minus the text width, the same range an edit
        // sets; with a 1920-pixel height and 400-pixel text that is 1920 to -400.
        value[0] = 1.0F * (float) metrics.heightPixels;
        float textWidth = barrage.getTextWidth();
        value[1] = -textWidth;
        // ObjectAnimator drives the named dx property through the view's matching setter on each
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(barrage, "dx", value);
        animator.setInterpolator(new LinearInterpolator());
        BarrageConfig config = this.barrageConfig;
        long time;
        // barrageConfig is initialized with the field, so the 2000 ms fallback is used only if it
        // is set to null.
        if (config != null) {
            time = config.getDuration();
        } else {
            time = 2000L;
        }

        animator.setDuration(time);
        // An infinite repeat count makes the scroll loop without end until it is cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        this.animator = animator;
        if (this.animator != null) {
            this.animator.start();
        }

    }

    private void bindInputWatcher() {
        ((EditText) this.findCachedView(R.id.b)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                BulletTextView barrage = (BulletTextView) PmdsActivity.this.findCachedView(R.id.F);
                if (barrage != null) {
                    barrage.setText(String.valueOf(s));
                }
                ObjectAnimator anim = PmdsActivity.this.animator;
                if (anim != null) {
                    Resources res = PmdsActivity.this.getResources();
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    // After an edit the range runs from the screen height to minus the new text
                    // width, as in startScroll; with a 1920-pixel height and 300-pixel text it is
                    // 1920 to -300.
                    float[] values = new float[]{1.0F * (float) metrics.heightPixels
                            , -((BulletTextView) PmdsActivity.this
                            .findCachedView(R.id.F)).getTextWidth()};
                    anim.setFloatValues(values);
                }

                anim = PmdsActivity.this.animator;
                if (anim != null) {
                    // start is called after the new values are set so the edit's range is used;
                    // nothing happens if startScroll has not run.
                    anim.start();
                }

            }
        });
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // Null results are cached as well, but get cannot tell them from a miss, so absent IDs are
        // searched again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObjectAnimator anim = this.animator;
        if (anim != null) {
            // Cancelling stops the endless repeat from updating the barrage after the activity is
            // gone.
            anim.cancel();
        }

    }
}
