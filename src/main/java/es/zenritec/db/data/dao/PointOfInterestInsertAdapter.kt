/*
 * Supplies the INSERT statement and parameter binding that PointOfInterestDao_Impl uses to add
 * PoiDB rows.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.PoiDB

class PointOfInterestInsertAdapter : EntityInsertAdapter<PoiDB>() {
  /**
   * OR IGNORE skips a row that breaks a constraint instead of failing the call.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `PoiDB` (`id`,`name`,`urlizedName`,`type`,`latitude`,`longitude`,`timezone`,`parent_region_id`,`isFromGps`,`validTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PoiDB) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.urlizedName)
    statement.bindText(4, entity.type)
    statement.bindText(5, entity.latitude)
    statement.bindText(6, entity.longitude)
    statement.bindText(7, entity.timezone)
    statement.bindText(8, entity.regionId)
    // isFromGps is stored as 1 or 0, and readPoiDB turns it back into a Boolean by testing for
    // non-zero.
    statement.bindLong(9, if (entity.isFromGps) 1L else 0L)
    statement.bindLong(10, entity.validTime)
  }
}
