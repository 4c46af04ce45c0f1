/*
 * Menu entry identified by a key, with a title and optionally an icon, a count and a subtitle.
 * Only the subtitle can change after construction.
 */
package es.zenritec.model.menu;

import android.graphics.drawable.Drawable;

public class MenuItem2 {

    private int count = 0;
    private String badge = "";
    private Drawable icon = null;

    private String title;
    private String key;
    private String subtitle = "";

    /**
     * The other fields keep their defaults: count 0, no icon and an empty subtitle.
     */
    public MenuItem2(String key, String title) {
        this.key = key;
        this.title = title;
    }

    /**
     * A null subtitle passed here replaces the empty default.
     */
    public MenuItem2(String key, String title, Drawable icon, int count, String subtitle)
    {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.count = count;
        this.subtitle = subtitle;
    }

    /**
     * Same as the five-argument form, but count stays at 0.
     */
    public MenuItem2(String key, String title, Drawable icon, String subtitle)
    {

        this.key = key;
        this.title = title;
        this.icon = icon;

        this.subtitle = subtitle;

    }


    public Drawable getIcon()
    {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getTitle()
    {
        return title;
    }

    public int getCount()
    {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
