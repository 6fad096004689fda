/*
 * Persists one day's check-in through LitePal, which stores each field as a column.
 */
package ralmevik.iyhgb.vyhda.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 一天的戒烟打卡：日期、开始和结束打卡的时间与状态（0 未打卡，1 已打卡，2 确认后打卡）
 */
public class ClockModel extends LitePalSupport {
    /**
     * Matched by ShowCountActivity's month pattern, so it must begin with the yyyy-MM month
     * followed by a dash.
     */
    private String date;
    private String onDate;
    private String offDate;
    private int amState;
    private int pmState;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOnDate() {
        return onDate;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public String getOffDate() {
        return offDate;
    }

    public void setOffDate(String offDate) {
        this.offDate = offDate;
    }

    public int getAmState() {
        return amState;
    }

    public void setAmState(int amState) {
        this.amState = amState;
    }

    public int getPmState() {
        return pmState;
    }

    public void setPmState(int pmState) {
        this.pmState = pmState;
    }
}
