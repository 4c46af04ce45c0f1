/*
 * Binds BaseStorageMapper to ButtonEntity, MenuItem and TabBarDB; all mapping is inherited,
 * nothing is added.
 */
package es.zenritec.db.data.mapper

import es.zenritec.storage.data.mapper.BaseStorageMapper
import es.zenritec.core.data.model.ButtonEntity
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.db.data.model.TabBarDB
import javax.inject.Inject

class MenuDbMapper @Inject constructor() : BaseStorageMapper<ButtonEntity, MenuItem, TabBarDB>()
