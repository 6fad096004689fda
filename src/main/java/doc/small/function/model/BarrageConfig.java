/*
 * Of the eight constructor arguments, only duration is stored, and getDuration returns it
 * unchanged.
 */
package doc.small.function.model;

import java.util.ArrayList;

/**
 * 弹幕设置；界面只读取滚动一遍的时长（毫秒）
 */
public class BarrageConfig {
    private final int duration;

    public BarrageConfig(int duration, int textSize, int textColor, int backgroundColor, int speed,
                         ArrayList<Integer> colors, int direction, int lines) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
