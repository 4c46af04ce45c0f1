/*
 * Adds layout inflation and view lookup to the menu row. Each constructor registers the row as a
 * listener on its own notifier. The first onFinishInflate inflates the row layout into the row and
 * notifies it, which assigns the badge, text and image fields. The static build methods call
 * onFinishInflate directly so that rows created in code are usable at once.
 */
package es.zenritec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenritec.weatherapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuItemPubliRow_ extends MenuItemPubliRow implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MenuItemPubliRow_(Context context) {
        super(context);
        init_();
    }

    public MenuItemPubliRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MenuItemPubliRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static MenuItemPubliRow build(Context context) {
        MenuItemPubliRow_ instance = new MenuItemPubliRow_(context);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public final void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.row_menu_item, this);
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this row's notifier for a moment so that the static register call attaches the
        // listener to it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's view type must match the view with this id, or a
        // ClassCastException occurs at the assignment.
        return (T) findViewById(id);
    }

    public static MenuItemPubliRow build(Context context, AttributeSet attrs) {
        MenuItemPubliRow_ instance = new MenuItemPubliRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MenuItemPubliRow build(Context context, AttributeSet attrs, int defStyle) {
        MenuItemPubliRow_ instance = new MenuItemPubliRow_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        menuItemBadge = (TextView) hasViews.internalFindViewById(R.id.menu_item_badge);
        menuItemText = (TextView) hasViews.internalFindViewById(R.id.menu_item_text);
        menuItemImage = (ImageView) hasViews.internalFindViewById(R.id.menu_item_image);
    }

}
