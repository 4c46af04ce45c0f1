/*
 * Adapter whose row view class is chosen per item by a ViewMapper. Distinct view classes, in order
 * of first appearance in items, become the view type numbers. getView reuses a recycled view only
 * if its class matches exactly. Otherwise it builds a new view through the class's public
 * (Context) constructor, then binds the item to the view.
 */
package com.weltebex.android.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltebex.android.widgets.BindableView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter que crea la vista de cada elemento según la clase indicada por un ViewMapper.
 */
public class ExtendedAdapter extends BaseAdapter {

    protected List items;
    protected ViewMapper mapper;


    @Override
    public int getViewTypeCount() {
        List<String> types = new ArrayList<String>();
        if (mapper != null) {
            // Counts distinct class names, e.g. items mapped to A, B, A give [A, B] and a count of
            // 2.
            for (Object obj : items) {
                Class bindableViewClass = mapper.mapToViewClass(obj);
                String className = bindableViewClass.getName();
                if (!types.contains(className)) {
                    types.add(className);
                }
            }
        }
        // Returns at least 1 even when there is no mapper or no items, since a list needs at least
        // one view type.
        return types.isEmpty() ? 1 : types.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rebuilds the same ordered type list as getViewTypeCount on each call, so the numbers
        // match. With [A, B, A], position 2 gets type 0.
        List<String> types = new ArrayList<String>();
        for (Object obj : items) {
            String className = mapper.mapToViewClass(obj).getName();
            if (!types.contains(className)) {
                types.add(className);
            }
        }
        return types.indexOf(mapper.mapToViewClass(getItem(position)).getName());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the item's hashCode, so equal items get equal ids.
        return items.get(i).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Object ob = getItem(position);
        Class bindableViewClass = mapper.mapToViewClass(getItem(position));
        // A view of another class cannot be rebound, so a new one is built for this item.
        if(view == null || view.getClass() != bindableViewClass) { //No recycling
            try {
                // Needs a public constructor that takes only a Context. If it fails, the exception
                // is only printed and the view held at that point is used.
                Constructor<? extends BindableView> constructor = bindableViewClass.getConstructor(Context.class);
                view = constructor.newInstance(viewGroup.getContext());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        if(view != null) {
            BindableView bindableView = (BindableView) view;
            bindableView.bind(ob);
        }
        return view;
    }
}
