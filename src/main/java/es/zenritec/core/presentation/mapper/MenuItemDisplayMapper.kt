/*
 * Maps MenuItem to ItemMenuDisplayModel, parsing the target string into a Uri.
 */
package es.zenritec.core.presentation.mapper

import android.net.Uri
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.core.presentation.model.customview.ItemMenuDisplayModel

class MenuItemDisplayMapper : BaseDisplayMapper<MenuItem, ItemMenuDisplayModel>() {

    /**
     * checkBySelf is true only when the target contains "home" and the title is empty. A titled
     * home entry, or an untitled entry for any other target, gets false.
     */
    override fun mapItem(domainModel: MenuItem) =
        ItemMenuDisplayModel(
            title = domainModel.title,
            icon = domainModel.icon,
            target = Uri.parse(domainModel.target),
            checkBySelf = domainModel.target.contains("home") && domainModel.title.isEmpty()
        )
}
