/*
 * Converts a domain menu item into its UI model, parsing the stored uri string with Uri.parse.
 */
package es.zenritec.coretemp.presentation.mapper

import android.net.Uri
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.coretemp.presentation.model.customview.ItemMenuDisplayModel
import javax.inject.Inject

class MenuItemDisplayMapper @Inject constructor() : BaseDisplayMapper<MenuItem, ItemMenuDisplayModel>() {
    companion object {
        private const val URI_PATH_MENU_HOME = "home"
    }

    override fun map(from: MenuItem): ItemMenuDisplayModel {
        with(from) {
            // An item counts as home only when its uri ends in "home" and its title is empty, so a
            // titled entry ending in "home" is not home.
            return ItemMenuDisplayModel(
                name = title,
                icon = icon,
                uri = Uri.parse(uri),
                isHome = uri.endsWith(URI_PATH_MENU_HOME) && title.isEmpty()
            )
        }
    }
}
