/*
 * Adapter that builds each row view by reflection through a static build(Context) method on
 * viewClass. It gives each row the shared list event listener and binds the item at its position.
 */
package com.weltebex.android.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weltebex.android.widgets.BindableView;

import java.lang.reflect.InvocationTargetException;

public class AABaseAdapter<T, Q extends BindableView<T>> extends CBaseAdapter {

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        BindableView bindableView = (BindableView) v;
        // A null convert view means the list has no recycled view to reuse for this row.
        if (null == bindableView) {
            try {
                // La vista se crea con el método estático build(Context) de su clase
                java.lang.reflect.Method method = viewClass.getMethod("build", Context.class);
                // The receiver is null because build is static. If the lookup or call fails, the
                // exception is only printed.
                bindableView = (BindableView) method.invoke(null, parent.getContext());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        // Set on every call because a recycled view may still hold the listener it was given
        // earlier.
        bindableView.setListEventListener(listEventListener);
        bindableView.bind(getItem(position));
        return bindableView;
    }
}
