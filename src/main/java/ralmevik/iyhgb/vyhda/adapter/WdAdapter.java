/*
 * Shows ZhutiContent cards that flip on tap and step through the islocat states 0, 1 and 2. A tap
 * runs a one-second rotation about the Y axis. When it ends, islocat goes up by one, stopping at
 * 2, and the row is rebound to pick the background and text visibility for the new state. A
 * listener, if set, gets the item's position before each flip starts.
 */
package ralmevik.iyhgb.vyhda.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import atress.com.dseny.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ralmevik.iyhgb.vyhda.entity.ZhutiContent;

public class WdAdapter extends BaseQuickAdapter<ZhutiContent, BaseViewHolder> {
    private OnItemFlipListener listener;

    public WdAdapter() {
        super(R.layout.item_sswd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhutiContent item) {
        helper.setText(R.id.tv, item.getContent());
        // Only state 1 shows the text. A value outside 0 to 2 leaves the background and visibility
        // as the reused view last had them.
        switch (item.getIslocat()) {
            case 2:
                helper.setImageResource(R.id.bg, R.mipmap.fp_jg);
                helper.setVisible(R.id.tv, false);
                break;
            case 1:
                helper.setImageResource(R.id.bg, R.mipmap.fp_yfk);
                helper.setVisible(R.id.tv, true);
                break;
            case 0:
                helper.setImageResource(R.id.bg, R.mipmap.fp_wfp);
                helper.setVisible(R.id.tv, false);
                break;
        }
        ImageView iv = helper.getView(R.id.bg);
        // A new animator and click listener are created on every bind, replacing the old listener
        // on the reused view, so a tap always flips the item bound now.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotationY", 0.0f, 180.0f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 翻转结束后进入下一状态，直到状态 2
                if (item.getIslocat() != 2) {
                    item.setIslocat(item.getIslocat() + 1);
                    // The position is looked up again because the item may have moved between the
                    // bind and the end of the animation.
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemFlip(getItemPosition(item));
                }
                // Runs whether or not a listener is set; in state 2 the flip still plays, but
                // islocat stays at 2.
                animator.start();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications while taps still flip
     * the card.
     */
    public void setOnItemFlipListener(OnItemFlipListener listener) {
        this.listener = listener;
    }

    public interface OnItemFlipListener {
        void onItemFlip(int position);
    }
}
