/*
 * Process-wide static state shared between screens; getWatermarks builds a new empty list on each
 * call, so a caller may fill it without affecting later calls.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨界面的状态
 */
public class AppState {
    /**
     * 扑克魔术用哪一副牌：每回到第一页换一次
     */
    public static boolean numberCards;

    /**
     * 水印图片；应用里没有自带水印
     */
    public static List<Integer> getWatermarks() {
        return new ArrayList<>();
    }
}
