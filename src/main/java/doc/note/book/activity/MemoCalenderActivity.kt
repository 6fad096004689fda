/*
 * Lists the memos stored with LitePal for the date picked on a calendar, and opens the editor to
 * create or edit one. init wires the listeners and the adapter, then loads the list for the
 * current date and passes every memo date to the painter. The calendar-change callback keeps date
 * and dateLunar in step with the selection and reloads the list. Tapping the add control or a list
 * item records the pending action in flag or model before calling jump; the posted block in
 * onAdClosed reads that state, launches MemoWriteActivity and clears it.
 */
package doc.note.book.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.InnerPainter
import com.necer.utils.CalendarUtil
import doc.note.book.R
import doc.note.book.util.DateUtils
import doc.note.book.ad.ModuleAdActivity
import doc.note.book.adapter.MemoAdapter
import doc.note.book.model.MemoModel
import org.joda.time.LocalDate
import kotlinx.android.synthetic.main.a.*
import org.litepal.LitePal

class MemoCalenderActivity: ModuleAdActivity() {
    override fun getLayoutId(): Int {
        return R.layout.a
    }

    private var dateLunar :String? = null
    private var adapter:MemoAdapter? = null
    private var model: MemoModel? = null
    /**
     * A value of 1 means a new memo is pending for the selected date, and -1 means none; the field
     * date starts at today so initData has a filter before any calendar change.
     */
    private var flag = -1
    private var date :String? = DateUtils.today()

    private fun initMap() {
        // Maps are keyed by memo date, so two memos on one date collapse to a single entry; with
        // no memos the painter is left untouched.
        val models = LitePal.findAll(MemoModel::class.java)
        if (models.size > 0) {
            val memoTexts = HashMap<String, String>()
            val memoColors = HashMap<String, Int>()
            for (memo in models) {
                val painter = k.calendarPainter as InnerPainter
                memoTexts[memo.date] = "备忘录"
                painter.setReplaceLunarStrMap(memoTexts)
                memoColors[memo.date] = Color.RED
                painter.setReplaceLunarColorMap(memoColors)
            }
        }
    }

    private fun initData() {
        // Rows come newest first by descending id, and only where the stored date string equals
        // date exactly, so stored dates must use the yyyy-MM-dd format set in the listener.
        val list = LitePal.order("id desc").where("date=?", date).find(MemoModel::class.java)
        adapter!!.setNewInstance(list)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // startNew needs non-null date and dateLunar, which init sets before this runs; resetting
        // flag and model afterwards stops a later pass from launching the editor again.
        r.post {
            if (flag == 1) {
                MemoWriteActivity.startNew(mContext, date!!, dateLunar!!)
            } else if (model != null) {
                MemoWriteActivity.startEdit(mContext, model!!)
            }
            model = null
            flag = -1
        }
    }

    override fun init() {
        r.setTitle("备忘录")
        r.addLeftBackImageButton().setOnClickListener { finish() }

        val pointDates  = listOf("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23")
        //设置当前选中模式
        k.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        (k.calendarPainter as InnerPainter).setPointList(pointDates)
        //获取农历数据
        val localDate = LocalDate()
        val chineseCalendar = CalendarUtil.getCalendarDate(localDate)
        // Seeds dateLunar so the non-null access in onAdClosed has a value even before the
        // change listener first fires.
        dateLunar = chineseCalendar.lunar.lunarMonthStr + chineseCalendar.lunar.lunarDayStr
        k.setOnCalendarChangedListener(object: OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?) {
                // A null localDate only clears the text and leaves date, and so the list,
                // unchanged.
                localDate?.let {
                    val lunar = CalendarUtil.getCalendarDate(it).lunar
                    dateLunar = lunar.lunarMonthStr + lunar.lunarDayStr
                    u.text = it.toString("yyyy年MM月dd日")
                    // The qualifier names the field.
                    this@MemoCalenderActivity.date = it.toString("yyyy-MM-dd")
                    initData()
                } ?: run {
                    u.text = ""
                }
            }
        })
        m.setOnClickListener {
            flag = 1
            jump()
        }
        n.setLayoutManager(LinearLayoutManager(mContext))
        adapter = MemoAdapter()
        n.adapter = adapter
        adapter!!.setOnItemClickListener { parent, view, position ->
            model = adapter!!.getItem(position)
            jump()
        }
        adapter!!.setEmptyView(R.layout.g)
        // The adapter must already exist here, because initData uses adapter!!.
        initData()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on return makes memos saved or edited in MemoWriteActivity appear.
        initData()
    }
}
