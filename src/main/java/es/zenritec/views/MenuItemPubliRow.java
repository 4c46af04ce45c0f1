/*
 * Shows one navigation menu entry with its title, an optional badge and an icon, and reports
 * clicks to the list's event listener. Items whose url is "static" get a bundled icon chosen by
 * their badge text, wrapped so that a selected or pressed row shows a second drawable. Items whose
 * url is "web" load their icon through the image loader, and selection changes reload the image
 * from the subtitle or icon URL.
 */
package es.zenritec.views;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltebex.android.widgets.BindableView;
import com.nostra13.universalimageloader.core.ImageLoader;

import es.zenritec.model.dto.MenuItemDTO;
import es.zenritec.weatherapp.R;

public class MenuItemPubliRow extends BindableView<MenuItemDTO> {

    /**
     * Event code passed to onItemEvent on a click, which lets listeners tell this event apart.
     */
    public static final int MENU_ITEM_CLICKED = 100;
    /**
     * These fields are package-private so the subclass can assign them after inflation, and they
     * stay null until then.
     */
    TextView menuItemBadge;
    TextView menuItemText;
    ImageView menuItemImage;
    private MenuItemDTO menuItem;

    public MenuItemPubliRow(Context context) {
        super(context);
    }

    public MenuItemPubliRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemPubliRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MenuItemDTO getMenuItem() {
        return menuItem;
    }

    /**
     * Rellena los datos del elemento menú.
     *
     * @param item el elemento a mostrar
     */
    @Override
    public void bind(MenuItemDTO item) {
        // Stored first so that the click listener and setSelected always read the latest bound
        // item.
        this.menuItem = item;
        if (item != null) {
            menuItemText.setText(item.getDisplayTitle(getContext()));
        }
        // The badge shows the position's text, so a position of 3 shows "3"; with no position the
        // badge is removed from the layout.
        if (item.getPosition() != null) {
            menuItemBadge.setText(item.getPosition().toString());
            menuItemBadge.setVisibility(View.VISIBLE);
        } else {
            menuItemBadge.setVisibility(View.GONE);
        }
        // If the url is neither "static" nor "web", the view keeps whatever image it already held.
        if (item.getUrl() != null && item.getUrl().equals("static")) {

            StateListDrawable drawable = null;

            if (item.getBadge().equals("Start")) {
                drawable = getStateListFromDrawables(R.drawable.menu_ic_home, R.drawable.menu_ic_home_);

            } else if (item.getBadge().equals("Maps")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_maps, R.drawable.menu_ic_maps_);

            } else if (item.getBadge().equals("Warnings")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_alert, R.drawable.menu_ic_alert_);
            } else if (item.getBadge().equals("Coasts")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_coast, R.drawable.menu_ic_coast_);
            } else if (item.getBadge().equals("Photo")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_uploadphoto, R.drawable.menu_ic_uploadphoto_);

            } else if (item.getBadge().equals("Postal")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_postcard, R.drawable.menu_ic_postcard_);

            } else if (item.getBadge().equals("Ski")) {

                drawable = getStateListFromDrawables(R.drawable.ic_nieve_azul, R.drawable.ic_nieve);

            } else if (item.getBadge().equals("Settings")) {

                drawable = getStateListFromDrawables(R.drawable.menu_ic_settings, R.drawable.menu_ic_settings_);

            } else if (item.getBadge().equals("Beaches")) {

                drawable = getStateListFromDrawables(R.drawable.ico_playa_azul, R.drawable.ico_playa_blanco);
            } else {

                // Any badge not matched above falls back to the temperature icon pair.
                drawable = getStateListFromDrawables(R.drawable.ico_nav_temp_light_blue, R.drawable.ico_nav_temp_white);
            }
            if (drawable != null) {
                menuItemImage.setImageDrawable(drawable);
            }
        } else if (item.getUrl() != null && item.getUrl().equals("web")) {
            ImageLoader.getInstance().displayImage(item.getIcon(), menuItemImage);
        }

        // A new listener is set on every bind, and it reads the menuItem field at click time
        // rather than the bound parameter.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onItemEvent(MENU_ITEM_CLICKED, menuItem, v);
                }
            }
        });
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A selected row shows the image at the subtitle URL and an unselected one shows the icon
        // URL; a null URL leaves the current image in place.
        if (selected) {
            if (menuItem.getSubtitle() != null) {
                ImageLoader.getInstance().displayImage(menuItem.getSubtitle(), menuItemImage);
            }
        } else {
            if (menuItem.getIcon() != null) {
                ImageLoader.getInstance().displayImage(menuItem.getIcon(), menuItemImage);
            }
        }
    }

    /**
     * Builds a drawable that shows the second resource when the row is selected or pressed and the
     * first one otherwise.
     */
    private StateListDrawable getStateListFromDrawables(int resourceIdDefault, int resourceIdPressed) {

        StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[]{android.R.attr.state_selected}, getResources().getDrawable(resourceIdPressed));
        stateList.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(resourceIdPressed));
        // The empty state set matches every state and StateListDrawable uses the first matching
        // entry, so this default must be added last.
        stateList.addState(new int[]{}, getResources().getDrawable(resourceIdDefault));
        return stateList;
    }
}
