/*
 * Stand-in for LitePal (not served): a query built from where(condition, args...) and order(column).
 */
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private String order;

    /**
     * An empty where() throws here at conditions[0], while LitePal's where() only stores the
     * conditions as given.
     */
    public FluentQuery where(String... conditions) {
        selection = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return LitePal.query(type, selection, args, order, null);
    }

    public <T> T findFirst(Class<T> type) {
        List<T> list = LitePal.query(type, selection, args, order, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
