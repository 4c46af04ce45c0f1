/*
 * Supplies the UPDATE statement and binding that RegionDao_Impl uses to overwrite a RegionDB row
 * matched by region_id.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.RegionDB

class RegionDeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<RegionDB>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `RegionDB` SET `region_id` = ?,`name` = ?,`urlizedName` = ?,`parent_region_id` = ?,`type` = ?,`isCoastal` = ? WHERE `region_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: RegionDB) {
    statement.bindText(1, entity.regionId)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.urlizedName)
    // A null parent region binds SQL NULL rather than text.
    val _tmpParentRegion: String? = entity.parentRegion
    if (_tmpParentRegion == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpParentRegion)
    }
    statement.bindLong(5, entity.type.toLong())
    // isCoastal maps true to 1, false to 0 and null to SQL NULL, the inverse of readRegionDB.
    val _tmpIsCoastal: Int? = entity.isCoastal?.let { if (it) 1 else 0 }
    if (_tmpIsCoastal == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpIsCoastal.toLong())
    }
    // The seventh placeholder is the WHERE key, so the row is found by the entity's own regionId.
    statement.bindText(7, entity.regionId)
  }
}
