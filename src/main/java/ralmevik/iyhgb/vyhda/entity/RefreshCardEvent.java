package ralmevik.iyhgb.vyhda.entity;

/**
 * 扑克魔术重新开始
 */
public class RefreshCardEvent {
}
