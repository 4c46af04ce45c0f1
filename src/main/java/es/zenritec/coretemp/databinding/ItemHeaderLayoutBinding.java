/*
 * Declares a ViewBinding holding no views, whose getRoot returns null.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemHeaderLayoutBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
