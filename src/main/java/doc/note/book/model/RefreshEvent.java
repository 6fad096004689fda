package doc.note.book.model;

/**
 * 笔记保存后通知刷新
 */
public class RefreshEvent {
}
