/*
 * LitePal-persisted memo record. Extending LitePalSupport lets LitePal map its private fields to
 * table columns, and Serializable lets a memo be passed in an Intent. All eight fields are plain
 * strings with getter and setter pairs, so no format is enforced for time, date or dateLunar.
 */
package doc.note.book.model;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class MemoModel extends LitePalSupport implements Serializable {
    private String title;
    private String place;
    private String time;
    private String man;
    private String content;
    /**
     * date, dateLunar and timeToday are stored with the memo, but MemoAdapter displays only title,
     * time, place, man and content.
     */
    private String date;
    private String dateLunar;
    private String timeToday;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateLunar() {
        return dateLunar;
    }

    public void setDateLunar(String dateLunar) {
        this.dateLunar = dateLunar;
    }

    public String getTimeToday() {
        return timeToday;
    }

    public void setTimeToday(String timeToday) {
        this.timeToday = timeToday;
    }
}
