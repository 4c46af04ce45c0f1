/*
 * Inflates the row_menu_item layout into a MenuItemRow and assigns its three view fields by id.
 * Each constructor registers this view as a listener on its own private notifier. Inflation in
 * onFinishInflate fires that notifier once, which leads to onViewChanged. The build factories
 * construct an instance and call onFinishInflate themselves, because no XML inflater does that for
 * views created in code.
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

public final class MenuItemRow_ extends MenuItemRow
        implements HasViews, OnViewChangedListener {

    /**
     * Stops a second inflation when onFinishInflate is reached both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();


    public MenuItemRow_(Context context) {
        super(context);
        init_();
    }

    public MenuItemRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MenuItemRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static MenuItemRow build(Context context) {
        MenuItemRow_ instance = new MenuItemRow_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates with this view as the root, so the layout's children become children of
            // this row.
            inflate(getContext(), R.layout.row_menu_item, this);
            // Makes the notifier call onViewChanged, which assigns the view fields now that they
            // exist.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one so that registration below goes to
        // it, then restores the previous notifier so other views keep theirs.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(
                        onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(
                (OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(
                previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is assigned.
        return (T) findViewById(id);
    }

    public static MenuItemRow build(Context context, AttributeSet attrs) {
        MenuItemRow_ instance = new MenuItemRow_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MenuItemRow build(Context context, AttributeSet attrs, int defStyle) {
        MenuItemRow_ instance = new MenuItemRow_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once, after inflation; a bind before this point would find the three fields still
        // null.
        menuItemImage = (ImageView) hasViews.internalFindViewById(R.id.menu_item_image);
        menuItemText = (TextView) hasViews.internalFindViewById(R.id.menu_item_text);
        menuItemBadge = (TextView) hasViews.internalFindViewById(R.id.menu_item_badge);
    }
}
