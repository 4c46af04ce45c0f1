/*
 * Supplies the INSERT OR IGNORE statement and binding that RegionDao_Impl uses to add RegionDB
 * rows; a row that breaks a constraint is skipped instead of failing.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.RegionDB

class RegionInsertAdapter : EntityInsertAdapter<RegionDB>() {
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `RegionDB` (`region_id`,`name`,`urlizedName`,`parent_region_id`,`type`,`isCoastal`) VALUES (?,?,?,?,?,?)"

  /**
   * Bind indexes follow the column list in createQuery, and the two nullable fields bind SQL NULL
   * when null, as in the update adapter.
   */
  protected override fun bind(statement: SQLiteStatement, entity: RegionDB) {
    statement.bindText(1, entity.regionId)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.urlizedName)
    val _tmpParentRegion: String? = entity.parentRegion
    if (_tmpParentRegion == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpParentRegion)
    }
    statement.bindLong(5, entity.type.toLong())
    val _tmpIsCoastal: Int? = entity.isCoastal?.let { if (it) 1 else 0 }
    if (_tmpIsCoastal == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpIsCoastal.toLong())
    }
  }
}
