/*
 * Holder for one alarm record whose constructor parameters and toString labels follow the clocks
 * table columns: id, time, repeat, isSwitchOn, ifVibrate and create_time. It has no setters, so
 * values are fixed once the object is built.
 */
package doc.clock.time.bean;

public class ClockBean {

    private int clockId;
    private String alarmTime;
    private String repeatDays;
    /**
     * Kept as an int, matching the table's isSwitchOn int column.
     */
    private int switchOn;
    private String vibrate;
    /**
     * Has no getter; it is visible only through toString.
     */
    private String createTime;

    /**
     * Leaves clockId and switchOn at 0 and every string null.
     */
    public ClockBean() {
    }

    //有参数的构造方法
    public ClockBean(int id, String time, String repeat, int isSwitchOn, String ifVibrate, String create_time) {

        this.clockId = id;
        this.alarmTime = time;
        this.repeatDays = repeat;
        this.switchOn = isSwitchOn;
        this.vibrate = ifVibrate;
        this.createTime = create_time;
    }

    public int getClockId() {
        return clockId;
    }

    public String getVibrate() {
        return vibrate;
    }

    public int getSwitchOn() {
        return switchOn;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    @Override
    public String toString() {
        return "ClockBean{" +
                "id=" + clockId +
                ", time='" + alarmTime + '\'' +
                ", repeat='" + repeatDays + '\'' +
                ", isSwitchOn=" + switchOn +
                ", ifVibrate='" + vibrate + '\'' +
                ", create_time='" + createTime + '\'' +
                '}';
    }
}
