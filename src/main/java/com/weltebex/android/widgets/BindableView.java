/*
 * RelativeLayout that displays one data item of type T. Subclasses implement bind to fill the view
 * from the item. The stored ListEventListener lets a view report events on its item, and
 * AABaseAdapter sets it before each bind.
 */
package com.weltebex.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.weltebex.android.helpers.ListEventListener;

public abstract class BindableView<T extends Object> extends RelativeLayout {

    private ListEventListener<T> listEventListener;

    public BindableView(Context context) {
        super(context);
    }

    public BindableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListEventListener(ListEventListener<T> listEventListener) {
        this.listEventListener = listEventListener;
    }

    public ListEventListener<T> getListEventListener() {
        return listEventListener;
    }

    public abstract void bind(T data);

}
