package com.weltebex.android.helpers;

import com.weltebex.android.widgets.BindableView;

/**
 * Maps a data object to the BindableView subclass that ExtendedAdapter uses to display it.
 */
public interface ViewMapper {
    Class<? extends BindableView> mapToViewClass(Object object);
}
