/*
 * Copies a ButtonEntity's id, text, icon URL and uri into a TabBarDB. Text becomes the title, and
 * only the icon's url is kept.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.model.ButtonEntity
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.db.data.model.TabBarDB

class MenuDbMapper  : BaseStorageMapper<ButtonEntity, MenuItem, TabBarDB>() {

  fun toTabBarDb(dataModel: ButtonEntity): TabBarDB {
    return TabBarDB(
      id = dataModel.id,
      title = dataModel.text,
      iconUrl = dataModel.icon.url,
      uri = dataModel.uri
    )
  }
}
