/*
 * LitePal-persisted note holding text fields and an image reference; Serializable lets a note be
 * passed between screens in an Intent.
 */
package doc.note.book.model;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class NoteWriteModel extends LitePalSupport implements Serializable {
    private String title;
    private String content;
    /**
     * img is stored as a string and handed directly to Glide by NoteWriteAdapter.
     */
    private String img;
    private String time;
    private String perfectTime;
    private String longtime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public void setLongTime(String longtime) {
        this.longtime = longtime;
    }
}
