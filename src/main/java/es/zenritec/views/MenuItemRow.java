/*
 * Displays one menu entry from a MenuItemDTO: its title, an optional numeric badge, and an icon,
 * and reports clicks to BindableView's list event listener with MENU_ITEM_CLICKED. The subtitle
 * picks the icon source: "static" maps the target name to a bundled drawable, and "web" loads the
 * item's URL. The three view fields are not assigned here; the MenuItemRow_ subclass fills them in
 * onViewChanged, which must happen before bind runs. setSelected then switches the image between
 * the item's icon and URL.
 */
package es.zenritec.views;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltebex.android.widgets.BindableView;

import es.zenritec.util.ContextUtilsKt;
import es.zenritec.model.dto.MenuItemDTO;
import es.zenritec.weatherapp.R;

public class MenuItemRow extends BindableView<MenuItemDTO> {

    /**
     * Event code passed to onItemEvent so the listener can tell a menu click apart from other row
     * events.
     */
    public static final int MENU_ITEM_CLICKED = 100;
    /**
     * Package-private so the subclass can assign the views found after inflation.
     */
    ImageView menuItemImage;
    TextView menuItemText;
    TextView menuItemBadge;

    public MenuItemRow(Context context) {
        super(context);
    }

    public MenuItemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Last item passed to bind; the click listener and setSelected read it later.
     */
    private MenuItemDTO menuItem;

    public MenuItemDTO getMenuItem() {
        return menuItem;
    }

    @Override
    public void bind(final MenuItemDTO menuItem) {
        this.menuItem = menuItem;
        if (menuItem != null) {
            menuItemText.setText(menuItem.getDisplayTitle(getContext()));
        }
        // The badge shows the position as text, for example position 3 becomes "3"; when the
        // position is null the badge is GONE and takes no space.
        if (menuItem.getPosition() != null) {
            menuItemBadge.setText(menuItem.getPosition().toString());
            menuItemBadge.setVisibility(View.VISIBLE);
        } else {
            menuItemBadge.setVisibility(View.GONE);
        }

        // When the subtitle is neither "static" nor "web", the image is left as it was, which on a
        // recycled row may be the previous item's icon.
        if (menuItem.getSubtitle() != null && menuItem.getSubtitle().equals("static")) {
            StateListDrawable stateListDrawable = null;
            // Target names are compared exactly, including case; any name not listed falls through
            // to the default icon.
            if (menuItem.getTarget().equals("Start")) {
                // Passing the same drawable twice makes the selected and pressed states look the
                // same as the default for these named targets.
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_home,
                        R.drawable.menu_ic_home);
            } else if (menuItem.getTarget().equals("Maps")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_maps,
                        R.drawable.menu_ic_maps);
            } else if (menuItem.getTarget().equals("Warnings")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_alert,
                        R.drawable.menu_ic_alert);
            } else if (menuItem.getTarget().equals("Coasts")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_coast_v_2,
                        R.drawable.menu_ic_coast_v_2);
            } else if (menuItem.getTarget().equals("Photo")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_uploadphoto,
                        R.drawable.menu_ic_uploadphoto);
            } else if (menuItem.getTarget().equals("Postal")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_postcard,
                        R.drawable.menu_ic_postcard);
            } else if (menuItem.getTarget().equals("Ski")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_ski,
                        R.drawable.menu_ic_ski);
            } else if (menuItem.getTarget().equals("Settings")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_settings,
                        R.drawable.menu_ic_settings);
            } else if (menuItem.getTarget().equals("Beaches")) {
                stateListDrawable = getStateListFromDrawables(R.drawable.menu_ic_beach,
                        R.drawable.menu_ic_beach);
            } else {
                // The fallback is the only case with a distinct look: light blue by default, white
                // when selected or pressed.
                stateListDrawable = getStateListFromDrawables(R.drawable.ico_nav_temp_light_blue,
                        R.drawable.ico_nav_temp_white);
            }
            if (stateListDrawable != null) {
                menuItemImage.setImageDrawable(stateListDrawable);
            }
        } else if (menuItem.getSubtitle() != null && menuItem.getSubtitle().equals("web")) {
            ContextUtilsKt.loadImage(menuItemImage, menuItem.getUrl(), null);
        }

        // The listener is installed again on every bind and reads menuItem at click time, so it
        // reports the most recently bound item; nothing is sent while no listener is set.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onItemEvent(MENU_ITEM_CLICKED, MenuItemRow.this.menuItem, v);
                }
            }
        });
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so the view's selected state is updated before the image changes.
        super.setSelected(selected);

        // Selected shows getIcon and unselected shows getUrl; each load is skipped when its value
        // is null, which keeps the current image, including a static drawable set by bind.
        if (selected) {
            if (menuItem.getIcon() != null) {
                ContextUtilsKt.loadImage(menuItemImage, menuItem.getIcon(), null);
            }
        } else {
            if (menuItem.getUrl() != null) {
                ContextUtilsKt.loadImage(menuItemImage, menuItem.getUrl(), null);
            }
        }
    }

    /**
     * StateListDrawable uses the first state set that matches, and the empty set matches
     * everything, so it must be added last or the default image would cover the selected and
     * pressed ones.
     */
    private StateListDrawable getStateListFromDrawables(int idImgDefault, int idImgSelected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                getResources().getDrawable(idImgSelected));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                getResources().getDrawable(idImgSelected));
        stateListDrawable.addState(new int[]{}, getResources().getDrawable(idImgDefault));
        return stateListDrawable;
    }
}
