/*
 * Shows a form for creating one memo or editing an existing one. The startNew launcher passes date
 * and dateLunar extras, and startEdit passes a serialized MemoModel; init reads them back and, in
 * edit mode, fills the fields from the model. commit reads the five fields, stops at the first
 * blank one with a message, then either updates the existing row by id or saves a new MemoModel,
 * and finishes.
 */
package doc.note.book.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import doc.note.book.R
import doc.note.book.ad.ModuleAdActivity
import doc.note.book.model.MemoModel
import kotlinx.android.synthetic.main.b.*
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date

class MemoWriteActivity: ModuleAdActivity() {
    override fun getLayoutId(): Int {
        return R.layout.b
    }

    private var dateLunar :String? = null
    private var date :String? = null
    /**
     * Non-null only when opened through startEdit, and it decides between update and insert in
     * commit.
     */
    private var model:MemoModel? = null

    companion object Launcher {
        fun startEdit(context: Context,model: MemoModel) {
            val intent = Intent(context,MemoWriteActivity::class.java)
            // Read back in init with getSerializableExtra under the same "model" key.
            intent.putExtra("model",model)
            context.startActivity(intent)
        }

        fun startNew(context: Context,date: String,dateLunar: String) {
            val intent = Intent(context,MemoWriteActivity::class.java)
            intent.putExtra("date",date)
            intent.putExtra("dateLunar",dateLunar)
            context.startActivity(intent)
        }
    }

    private var title: String? = null
    private var place: String? = null
    private var time: String? = null
    private var man: String? = null
    private var content: String? = null

    private fun commit() {
        title = h.text.toString()
        place = f.text.toString()
        time = g.text.toString()
        man = e.text.toString()
        content = d.text.toString()
        // Checks run in order and only the first failure is reported; trimming makes whitespace
        // count as empty, so a title of "  " gives the title message even if place is also blank.
        when {
            title!!.trim().isEmpty() -> {
                showMessage("未输入标题")
            }
            place!!.trim().isEmpty() -> {
                showMessage("未输入地点")
            }
            time!!.trim().isEmpty() -> {
                showMessage("未输入约定时间")
            }
            man!!.trim().isEmpty() -> {
                showMessage("未添加相约人员")
            }
            content!!.trim().isEmpty() -> {
                showMessage("笔记内容为空")
            }
            else -> {
                // LitePal.update with ContentValues writes only the columns put here, to the row
                // whose id matches the edited model.
                model?.let {
                    val values = ContentValues()
                    values.put("title",title)
                    values.put("place",place)
                    values.put("time",time)
                    values.put("man",man)
                    // 修改时未传入日期，保留原有日期
                    if (dateLunar != null) values.put("dateLunar",dateLunar)
                    // timeToday is refreshed on every save, on both paths, for example 14:05.
                    values.put("timeToday", getCurrentTime("HH:mm"))
                    if (date != null) values.put("date",date)
                    values.put("content",content)
                    LitePal.update(MemoModel::class.java, values, it.id)
                } ?: run {
                    // New memos take date and dateLunar from the startNew extras.
                    val model = MemoModel()
                    model.title = title
                    model.place = place
                    model.time = time
                    model.man = man
                    model.dateLunar = dateLunar
                    model.timeToday = getCurrentTime("HH:mm")
                    model.date = date
                    model.content = content
                    model.save()
                }
                // Reached only after validation passes, so a blank field keeps the form open.
                finish()
            }
        }
    }

    fun getCurrentTime(pattern: String?): String {
        // SimpleDateFormat applies pattern to the current moment; commit passes "HH:mm".
        return SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
    }

    override fun init() {
        r.setTitle("备忘录添加")
        r.addLeftBackImageButton().setOnClickListener { finish() }
        // The added toolbar action is the only path to commit.
        r.addRightImageButton(R.mipmap.a,R.id.s).setOnClickListener {
            commit()
        }
        dateLunar = intent.getStringExtra("dateLunar")
        date = intent.getStringExtra("date")
        // The cast to a nullable type yields null when no "model" extra was sent.
        model = intent.getSerializableExtra("model") as MemoModel?
        model?.let {
            r.setTitle("笔记修改")
            h.setText(it.title)
            e.setText(it.man)
            f.setText(it.place)
            g.setText(it.time)
            d.setText(it.content)
        }
    }
}
