/*
 * Picks which side of a phone-to-phone transfer to open. Each button stores an action code and
 * then calls showAd, and onAdClosed later routes on that code. Routing reads
 * TransferManager's shared static state, so a send or receive already running blocks or redirects
 * the other side instead of starting a second transfer.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import atress.com.dseny.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import app.bootstrap.TransferManager;

public final class CloneKtActivity extends AdActivity {
    /**
     * -1 means no button has been pressed yet, 1 is the new-phone button and 2 is the old-phone
     * button.
     */
    private int pendingAction = -1;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clone_kt;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Reads the code left by the last button; a value other than 1 or 2 does nothing.
        int action = this.pendingAction;
        if (action == -1) {
            return;
        }
        if (action == 1) {
            // Receiving is blocked while a send is still running
            if (!TransferManager.pendingFiles.isEmpty()) {
                // A send counts as running only when pendingFiles is non-empty and remoteHost is
                // set; either one alone lets the receive screen open.
                if (!TransferManager.remoteHost.isEmpty()) {
                    Toast.makeText(baseActivity, "正在发送中，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            startActivity(new Intent(baseActivity, CloneNewActivity.class));
            return;

        }

        if (action != 2) {
            return;
        }

        // A running send goes back to its progress screen
        if (!TransferManager.pendingFiles.isEmpty()) {
            // Same two-part test as for action 1, but here a running send reopens its progress
            // screen rather than being refused.
            if (!TransferManager.remoteHost.isEmpty()) {
                startActivity(new Intent(baseActivity, CloneTransmissionActivity.class));
                return;
            }
        }

        // Checked after the send test, so a running send takes precedence; when state is 1 a toast
        // says a receive is in progress.
        if (TransferManager.state == 1) {
            Toast.makeText(baseActivity, "正在接收中，请稍后...", Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(baseActivity, CloneOldActivity.class));
    }

    /**
     * Caches findViewById results by id; a null lookup is stored too but fails the non-null check,
     * so it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        
        View view = (View) viewCache.get(id);
        if (view != null) {
            return view;
        }
        
        View found = findViewById(id);
        viewCache.put(id, found);
        return found;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).setTitle("数据传输");
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CloneKtActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_new_phone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CloneKtActivity.this.pendingAction = 1;
                CloneKtActivity.this.showAd();
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_old_phone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CloneKtActivity.this.pendingAction = 2;
                CloneKtActivity.this.showAd();
            }
        });
    }
}
