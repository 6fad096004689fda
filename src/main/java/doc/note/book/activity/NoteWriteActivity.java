/*
 * Creates a new note or edits an existing one, holding a title, content, a display time and one
 * picked picture. Starter opens this screen and can pass a note under the "model" extra; init
 * reads that extra to switch into edit mode and prefill the fields, registers the media picker
 * that sets imagePath, and stamps the current time into tv_time. On save, saveNote checks title,
 * content and image in that order, then either updates the existing row with ContentValues or
 * inserts a new NoteWriteModel. After a successful save it posts a RefreshEvent and finishes.
 */
package doc.note.book.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;
import com.quexin.pickmedialib.PickerMediaContract;

import doc.note.book.R;
import doc.note.book.ad.ModuleAdActivity;
import doc.note.book.model.NoteWriteModel;
import doc.note.book.model.RefreshEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public final class NoteWriteActivity extends ModuleAdActivity {
    /**
     * Single shared launcher. The Starter constructor is private, so this instance is the only way
     * to call start.
     */
    public static final Starter STARTER = new Starter();
    private HashMap findViewCache;
    /**
     * Null means a new note will be inserted; when set, saving updates the row with this note's
     * id.
     */
    private NoteWriteModel editingNote;
    /**
     * Path of the chosen picture. Saving is refused while it is empty, and in edit mode it starts
     * from the stored note's img.
     */
    private String imagePath;
    private ActivityResultLauncher<MediaPickerParameter> pickMediaLauncher;

    /**
     * Builds a pattern with the weekday name inlined as literal text, since the Chinese characters
     * are not pattern letters. For a date of March 5 at 14:07 it yields "03月05日·" plus the weekday
     * name plus " 14:07", because HH is the 24-hour field. The weekday is always taken from the
     * current moment.
     */
    private final String formatDisplayTime(Date date) {
        return new SimpleDateFormat("MM月dd日·" + getWeekdayName(new Date()) + " HH:mm", Locale.UK).format(date);
    }

    private final String getWeekdayName(Date date) {
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        // Subtracting 1 indexes the array, so Monday (2) maps to index 1.
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        return weekdays[dayIndex];
    }

    /**
     * Validation stops at the first failure and shows one message: an empty title is checked
     * first, then empty content, then a missing image. Only when all three pass does it write to
     * the database and close the screen.
     */
    private final void saveNote() {
        String message;
        EditText titleInput = (EditText) findCachedViewById(R.id.et_title);
        if (titleInput.getText().toString().length() == 0) {
            message = "主题为空";
        } else {
            EditText contentInput = (EditText) findCachedViewById(R.id.et_content);
            if (contentInput.getText().toString().length() == 0) {
                message = "内容为空";
            } else if (!TextUtils.isEmpty(this.imagePath)) {
                // One clock reading feeds both stored stamps. For example, 1700000000000 ms gives
                // perfectTime as the local calendar day in yyyyMMdd form and longtime as the
                // string "1700000000000".
                long currentTimeMillis = System.currentTimeMillis();
                // DateFormat.format accepts a Number and treats it as epoch milliseconds, which is
                // why a Long can be passed here.
                String perfectTime = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(currentTimeMillis));
                String longTime = String.valueOf(currentTimeMillis);
                // In edit mode the columns are written through LitePal.update by id; the stamps
                // are refreshed as well, so an edited note takes the time of its latest save.
                if (this.editingNote != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("content", contentInput.getText().toString());
                    contentValues.put("title", titleInput.getText().toString());
                    contentValues.put("img", this.imagePath);
                    TextView textView = (TextView) findCachedViewById(R.id.tv_time);
                    // The time saved is whatever tv_time shows. init always overwrites it with the
                    // current time, even for an edited note.
                    contentValues.put("time", textView.getText().toString());
                    contentValues.put("perfectTime", perfectTime);
                    contentValues.put("longtime", longTime);
                    LitePal.update(NoteWriteModel.class, contentValues, this.editingNote.getId());
                } else {
                    // In create mode a new model is filled from the same inputs, and save()
                    // inserts it as a new row.
                    NoteWriteModel noteWriteModel2 = new NoteWriteModel();
                    noteWriteModel2.setImg(this.imagePath);
                    TextView textView2 = (TextView) findCachedViewById(R.id.tv_time);
                    noteWriteModel2.setTime(textView2.getText().toString());
                    EditText editText3 = (EditText) findCachedViewById(R.id.et_content);
                    noteWriteModel2.setContent(editText3.getText().toString());
                    EditText editText4 = (EditText) findCachedViewById(R.id.et_title);
                    noteWriteModel2.setTitle(editText4.getText().toString());
                    noteWriteModel2.setPerfectTime(perfectTime);
                    noteWriteModel2.setLongTime(longTime);
                    noteWriteModel2.save();
                }
                // Posted only after a successful write, and right before finishing, so listeners
                // receive it after the data is in the database.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
                return;
            } else {
                message = "未选择图片";
            }
        }
        showMessage(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_write;
    }

    /**
     * Same per-id view cache as the list screen: a found view is reused, and a null result is
     * retried on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).setTitle("笔记");
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoteWriteActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addRightImageButton(R.mipmap.ic_save, R.id.top_bar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoteWriteActivity.this.saveNote();
            }
        });
        // The note travels as a Serializable extra under "model", the same key Starter.start
        // writes.
        this.editingNote = (NoteWriteModel) getIntent().getSerializableExtra("model");
        if (this.editingNote != null) {
            ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).setTitle("修改");
            EditText editText = (EditText) findCachedViewById(R.id.et_title);
            editText.setText(this.editingNote.getTitle());
            EditText editText2 = (EditText) findCachedViewById(R.id.et_content);
            editText2.setText(this.editingNote.getContent());
            // Keeping the stored path lets an edit be saved without picking the image again.
            this.imagePath = this.editingNote.getImg();
            Glide.with(this.hostActivity).load(this.imagePath).into((QMUIRadiusImageView) findCachedViewById(R.id.iv_img));
        }
        // androidx accepts registerForActivityResult only before the activity is started, so this
        // registration has to stay in setup code and must not move into the button's click
        // handler.
        this.pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                if (result.isPicked()) {
                    // Only the first picked item is used; its path replaces imagePath and is
                    // loaded into the preview.
                    NoteWriteActivity.this.imagePath = result.getResultData().get(0).getPath();
                    Glide.with(NoteWriteActivity.this.hostActivity).load(NoteWriteActivity.this.imagePath).into((QMUIRadiusImageView) NoteWriteActivity.this.findCachedViewById(R.id.iv_img));
                }
            }
        });
        ((QMUIAlphaImageButton) findCachedViewById(R.id.btn_pick_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> launcher = NoteWriteActivity.this.pickMediaLauncher;
                MediaPickerParameter parameter = new MediaPickerParameter();
                parameter.picture();
                launcher.launch(parameter);
            }
        });
        // This runs for new and edited notes alike, so the time shown in the editor is always the
        // moment it was opened.
        String time = formatDisplayTime(new Date());
        TextView textView = (TextView) findCachedViewById(R.id.tv_time);
        textView.setText(time);
    }

    public static final class Starter {
        private Starter() {
        }

        /**
         * Passing a null note opens the editor in create mode, since init then finds no "model"
         * extra.
         */
        public final void start(Context context, NoteWriteModel noteWriteModel) {
            Intent intent = new Intent(context, NoteWriteActivity.class);
            intent.putExtra("model", noteWriteModel);
            context.startActivity(intent);
        }
    }
}
