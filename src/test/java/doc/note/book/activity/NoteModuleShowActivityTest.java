/*
 * Exercises the note editor and the note list through their screens and the LitePal store. The
 * editor refuses a save while the title, content or picture is missing, and stores nothing. A new
 * note with a picture then lists ahead of an older one, is edited in place, and is deleted through
 * a long-press dialog, with the store checked after each step. Screens are closed after each test.
 */
package doc.note.book.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.Screens;

import doc.note.book.R;
import doc.note.book.adapter.NoteWriteAdapter;
import doc.note.book.model.NoteWriteModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteModuleShowActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void editorRefusesEachMissingField() {
        NoteWriteActivity editor = Screens.start(NoteWriteActivity.class);
        // Each save is refused by a different toast as the fields are filled one by one: title
        // first, then content, then picture.
        editor.findViewById(R.id.top_bar_right).performClick();
        assertEquals("主题为空", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_title)).setText("标题");
        editor.findViewById(R.id.top_bar_right).performClick();
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_content)).setText("内容");
        editor.findViewById(R.id.top_bar_right).performClick();
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // A refused save writes nothing to the store.
        assertTrue(LitePal.findAll(NoteWriteModel.class).isEmpty());
    }

    @Test
    public void savedNoteListsFirstAndIsEditedAndDeleted() throws Exception {
        // Saved before the list opens, so the new note must be ordered ahead of a note that
        // already exists.
        NoteWriteModel older = new NoteWriteModel();
        older.setTitle("旧笔记");
        older.save();
        NoteModuleShowActivity list = Screens.start(NoteModuleShowActivity.class);

        list.findViewById(R.id.top_bar_right).performClick();
        // Runs the work the click left queued, so the editor's intent is there for Screens.next.
        Screens.idle();
        NoteWriteActivity editor = Screens.next(list, NoteWriteActivity.class);
        ((EditText) editor.findViewById(R.id.et_title)).setText("新笔记");
        ((EditText) editor.findViewById(R.id.et_content)).setText("今天");
        editor.findViewById(R.id.btn_pick_img).performClick();
        // The picture file exists before the result arrives, and its path is compared with the
        // stored one below.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Delivers a file Uri as the picked content, in the form a content picker returns it.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        editor.findViewById(R.id.top_bar_right).performClick();
        assertTrue(editor.isFinishing());

        Screens.back(list);
        RecyclerView rv = list.findViewById(R.id.rv);
        List<NoteWriteModel> shown = ((NoteWriteAdapter) rv.getAdapter()).getData();
        // Newest first: the new note sits at 0, the older one after it, and the stored image is
        // the file's path.
        assertEquals(2, shown.size());
        assertEquals("新笔记", shown.get(0).getTitle());
        assertEquals(picture.getPath(), shown.get(0).getImg());

        // Tapping the first row reopens the editor filled with that note.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        NoteWriteActivity edit = Screens.next(list, NoteWriteActivity.class);
        assertEquals("新笔记", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_title)).setText("改过的笔记");
        edit.findViewById(R.id.top_bar_right).performClick();
        Screens.back(list);
        shown = ((NoteWriteAdapter) rv.getAdapter()).getData();
        // Still two notes after the edit, so saving an opened note updates it and adds no row.
        assertEquals(2, shown.size());
        assertEquals("改过的笔记", shown.get(0).getTitle());

        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long press opens a dialog, and its delete button is found by its text.
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // shown is the list the adapter returned before the delete, so a size of 1 means the
        // adapter removed the row from that same list.
        assertEquals(1, shown.size());
        // The store keeps only the older note.
        assertEquals("旧笔记", LitePal.findFirst(NoteWriteModel.class).getTitle());
        assertEquals(1, LitePal.findAll(NoteWriteModel.class).size());
    }
}
