/*
 * Lists one month's check-in rows. The caller passes a month through start, and init queries the
 * matching ClockModel rows and hands them to ShowAdapter in date order.
 */
package ralmevik.iyhgb.vyhda.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import ralmevik.iyhgb.vyhda.ad.AdActivity;
import ralmevik.iyhgb.vyhda.adapter.ShowAdapter;
import ralmevik.iyhgb.vyhda.entity.ClockModel;

/**
 * 一个月的戒烟打卡记录
 */
public class ShowCountActivity extends AdActivity {

    /**
     * @param month yyyy-MM
     */
    public static void start(Context context, String month) {
        // The month travels as the "month" extra, which init reads back for both the title and the
        // query.
        context.startActivity(new Intent(context, ShowCountActivity.class).putExtra("month", month));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_bar_list;
    }

    @Override
    protected void init() {
        String month = getIntent().getStringExtra("month");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(month);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // For a month string yyyy-MM, the LIKE pattern becomes yyyy-MM-%, which matches every date
        // starting with that month; results are sorted by the date text.
        rv.setAdapter(new ShowAdapter(LitePal.where("date like ?", month + "-%").order("date").find(ClockModel.class)));
    }
}
