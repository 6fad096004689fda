/*
 * Stand-in for LitePal (not served): the base of the stored models. A model's non-static fields
 * are the columns of its table; id is 0 until the model is saved.
 */
package org.litepal.crud;

import org.litepal.LitePal;

import java.io.Serializable;

public class LitePalSupport implements Serializable {
    protected long id;

    public long getId() {
        return id;
    }

    /**
     * Inserts the model when it has no id yet, else updates its row.
     */
    public boolean save() {
        return LitePal.save(this);
    }
}
