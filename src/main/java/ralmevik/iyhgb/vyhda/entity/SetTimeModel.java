/*
 * Stores the check-in start and end times with LitePal; keeping them as zero-padded HH:mm lets
 * them compare correctly as text.
 */
package ralmevik.iyhgb.vyhda.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 戒烟打卡的开始和结束时间，HH:mm
 */
public class SetTimeModel extends LitePalSupport {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
