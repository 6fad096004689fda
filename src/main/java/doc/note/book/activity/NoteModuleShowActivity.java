/*
 * Shows every saved note in a list, newest first, and routes taps to the note editor. A tap on the
 * add button sets pendingAction, and a tap on a row sets selectedNote; each then calls
 * jump. The runnable posted in onAdClosed reads these two fields, opens the editor empty
 * or with the chosen note, and clears both fields. A long press asks for confirmation and then
 * deletes the note from the LitePal table and from the adapter. The list is reloaded from the
 * database in init and again in every onResume.
 */
package doc.note.book.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import doc.note.book.R;
import doc.note.book.ad.ModuleAdActivity;
import doc.note.book.adapter.NoteWriteAdapter;
import doc.note.book.model.NoteWriteModel;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public final class NoteModuleShowActivity extends ModuleAdActivity {
    /**
     * Lazily created map from view id to the View found for it; getViewById fills it.
     */
    private HashMap viewCache;
    private NoteWriteAdapter noteWriteAdapter;
    private List<NoteWriteModel> notes;
    /**
     * Note picked by a row tap. Used only when pendingAction is not 1, and cleared after the
     * posted runnable has run.
     */
    private NoteWriteModel selectedNote;
    // 1 requests an empty note editor; -1 means nothing is pending
    private int pendingAction;

    public NoteModuleShowActivity() {
        pendingAction = -1;
    }

    /**
     * Reads all NoteWriteModel rows sorted by id descending, so the most recently inserted note
     * comes first, and replaces the adapter's whole data set with the result.
     */
    private final void loadNotes() {
        List<NoteWriteModel> find = LitePal.order("id desc").find(NoteWriteModel.class);
        this.notes = find;
        noteWriteAdapter.setNewInstance(find);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_module_show;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // The anonymous listeners and the runnable below reach the activity's private fields
        // through this captured reference.
        final NoteModuleShowActivity context = this;
        ((RecyclerView) context.getViewById(R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                // An add request wins over a row selection: when both are set, only the empty
                // editor opens.
                if (context.pendingAction == 1) {
                    context.startActivity(new Intent(context.mContext, NoteWriteActivity.class));
                } else if (context.selectedNote != null) {
                    NoteWriteActivity.Starter starter = NoteWriteActivity.STARTER;
                    Context noteContext = context.mContext;
                    NoteWriteModel note = context.selectedNote;
                    starter.start(noteContext, note);
                }
                // Both fields are reset whichever branch ran, so one request opens the editor at
                // most once.
                context.selectedNote = null;
                context.pendingAction = -1;
            }
        });
    }

    /**
     * Looks a view up once per id and afterwards returns the cached instance.
     */
    public View getViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored but never counts as a hit, so an id with no view is looked up
        // again on every call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected void init() {
        final NoteModuleShowActivity context = this;
        ((QMUITopBarLayout) context.getViewById(R.id.top_bar)).setTitle("自写小说");
        ((QMUITopBarLayout) context.getViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NoteModuleShowActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) context.getViewById(R.id.top_bar)).addRightImageButton(R.mipmap.ic_add, R.id.top_bar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The flag has to be set before jump so that the posted runnable sees
                // the add request.
                NoteModuleShowActivity.this.pendingAction = 1;
                NoteModuleShowActivity.this.jump();
            }
        });
        RecyclerView rv = (RecyclerView) context.getViewById(R.id.rv);
        // The layout manager is set before the adapter is attached, which gives a plain vertical
        // list.
        rv.setLayoutManager(new LinearLayoutManager(hostActivity));
        this.noteWriteAdapter = new NoteWriteAdapter();
        RecyclerView rv2 = (RecyclerView) context.getViewById(R.id.rv);
        rv2.setAdapter(this.noteWriteAdapter);
        this.noteWriteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The row's position is resolved to its model at tap time, so the editor gets the
                // item that was actually shown at that position.
                context.selectedNote = context.noteWriteAdapter.getItem(i);
                context.jump();
            }
        });
        this.noteWriteAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, final int i) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(hostActivity);
                builder.setTitle("提示：");
                builder.setMessage("确定要删除改小说吗？").addAction("取消", CancelListener.INSTANCE);
                // The delete action captures the long-pressed position i. The database row is
                // deleted by the item's id first, and then the same position is removed from the
                // adapter so that the list matches without a reload.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public final void onClick(QMUIDialog dialog, int index) {
                        NoteModuleShowActivity mActivity = context;
                        NoteWriteModel item = mActivity.noteWriteAdapter.getItem(i);
                        LitePal.delete(NoteWriteModel.class, item.getId());
                        context.noteWriteAdapter.removeAt(i);
                        Toast.makeText(hostActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        loadNotes();
        // The empty layout is shown by the adapter whenever the loaded list has no rows.
        this.noteWriteAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so inserts, updates and deletes made in the editor appear as
        // soon as this screen is back on top.
        super.onResume();
        loadNotes();
    }
}
