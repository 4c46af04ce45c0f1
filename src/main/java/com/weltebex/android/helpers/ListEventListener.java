/*
 * Callback that receives an event id, the item it concerns and the view that raised it.
 */
package com.weltebex.android.helpers;

import android.view.View;

public interface ListEventListener<T> {
    public void onItemEvent(int id, T item, View v);
}
