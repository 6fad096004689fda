/*
 * Sends a list of picked files to a remote host and shows each file's status. start stores the
 * files and the host in TransferManager's shared static state before opening the screen. onCreate
 * then starts TransferManager.sendFiles on a new thread, and the EventBus handler turns each
 * progress event into an entry in states and redraws the affected rows. TransferManager.sendNotify
 * stays off while the screen is open and is switched back on when the screen is destroyed.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import clock.clone.each.task.model.TaskProgress;
import clock.clone.each.task.model.TaskStatus;
import clock.clone.each.task.model.TransferProgress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.bootstrap.TransferManager;
import ralmevik.iyhgb.vyhda.ad.AdActivity;

/**
 * 发送文件：列出要发送的文件和每个文件的发送状态
 */
public final class CloneTransmissionActivity extends AdActivity {
    /**
     * Indexed by the mode extra: 0, the default when no mode is given, means data, and 1 to 3
     * match the modes listed on start; the mode must be between 0 and 3.
     */
    private static final String[] TITLES = {"数据发送", "图片发送", "视频发送", "音频发送"};
    /**
     * Keyed by a file's position in the list; a missing key means no event has arrived for that
     * file yet. It is only touched on the main thread, since events are delivered there.
     */
    private final Map<Integer, TransferProgress> states = new HashMap<>();
    private BaseQuickAdapter<MediaModel, BaseViewHolder> adapter;

    /**
     * 开始向 address 发送 files；mode 1 图片，2 视频，3 音频
     */
    public static void start(Context context, int mode, ArrayList<MediaModel> files, String address) {
        // The shared pending list is replaced rather than appended to, so files from an earlier
        // send are dropped.
        TransferManager.pendingFiles.clear();
        TransferManager.pendingFiles.addAll(files);
        TransferManager.remoteHost = address;
        context.startActivity(new Intent(context, CloneTransmissionActivity.class)
                .putExtra("mode", mode)
                .putExtra("send", true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_bar_list;
    }

    @Override
    protected void init() {
        // 界面开着时由界面显示结果，关闭后才用消息提示
        TransferManager.sendNotify = false;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(TITLES[getIntent().getIntExtra("mode", 0)]);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_clone_file,
                new ArrayList<>(TransferManager.pendingFiles)) {
            @Override
            protected void convert(BaseViewHolder holder, MediaModel file) {
                holder.setText(R.id.tv_title, file.getName());
                // The row's position is the key into states, matching the index carried by
                // progress events.
                holder.setText(R.id.tv_state, stateText(states.get(getItemPosition(file))));
            }
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 EventBus 之后才开始发送，否则发得快的进度在注册前发出就丢了
        if (getIntent().getBooleanExtra("send", false)) {
            // Sending runs off the main thread, and its progress comes back only through EventBus
            // events.
            new Thread(TransferManager::sendFiles).start();
        }
    }

    private static String stateText(TransferProgress state) {
        if (state == null) {
            return "等待发送";
        }
        // The status's ordinal picks a case number from the lookup table; any status without a
        // case there is shown as failed.
        switch (TransferStateMap.$SwitchMap$clock$clone$each$task$model$TransferState[state.getStatus().ordinal()]) {
            case 1:
                return "正在发送";
            case 2:
                // For example, a file with 4096 bytes sent so far shows 已发送 4096 字节.
                return "已发送 " + state.getBytes() + " 字节";
            case 3:
                return "发送成功";
            default:
                return "发送失败";
        }
    }

    /**
     * 单个文件的进度带着文件序号；序号为 -1 的是整次发送的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskProgress(TaskProgress event) {
        // Here the event's progress value holds the file index, not a byte count.
        int index = event.getProgress();
        if (index >= 0) {
            // This may be null when TransferManager has no byte count for the file yet; the
            // event's own status is then stored instead.
            TransferProgress progress = TransferManager.progressMap.get(index);
            // 发送中的文件以 progressMap 里已发送的字节为准
            states.put(index, event.getStatus() == TaskStatus.SENDING && progress != null
                    ? progress : new TransferProgress(index, event.getStatus()));
            // Only that file's row is redrawn.
            adapter.notifyItemChanged(index);
        } else if (event.getStatus() == TaskStatus.FAIL) {
            // 整次发送失败：还没发送成功的文件都显示发送失败
            for (int i = 0; i < adapter.getData().size(); i++) {
                // Files that succeeded keep their state, while files never reported and files
                // still in progress become failed. For example, with three files where file 0
                // succeeded and file 1 was sending, files 1 and 2 turn to failed.
                if (states.get(i) == null || states.get(i).getStatus() != TaskStatus.SUCCESS) {
                    states.put(i, new TransferProgress(i, TaskStatus.FAIL));
                }
            }
            // Several rows may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Restored before super.onDestroy, so notifications resume for any sending that goes on
        // after the screen closes.
        TransferManager.sendNotify = true;
        super.onDestroy();
    }
}
