/*
 * One card of a flip game, with fixed face text and a state that can change.
 */
package ralmevik.iyhgb.vyhda.entity;

/**
 * 翻牌游戏的一张牌：牌面内容和状态（0 未翻，1 翻开，2 结束）
 */
public class ZhutiContent {
    private String content;
    private int islocat;

    public String getContent() {
        return content;
    }

    public int getIslocat() {
        return islocat;
    }

    public void setIslocat(int islocat) {
        this.islocat = islocat;
    }
}
