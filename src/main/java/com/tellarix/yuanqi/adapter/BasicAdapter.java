/*
 * Base list adapter that reads items straight from the given list. Subclasses supply the count and
 * views, and the item id is simply the position.
 */
package com.tellarix.yuanqi.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BasicAdapter<T> extends BaseAdapter {

    /**
     * Stored by reference, so later changes to the caller's list show up on the next getItem.
     */
    protected List<T> list;
    protected Context context;

    public BasicAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
