/*
 * Supplies the UPDATE statement and parameter binding that PointOfInterestDao_Impl uses to
 * overwrite a stored PoiDB row with an entity's values.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.PoiDB

class PointOfInterestDeleteOrUpdateAdapter : EntityDeleteOrUpdateAdapter<PoiDB>() {
  /**
   * Every column is rewritten, id included, and the row is matched on id; with ABORT, a constraint
   * violation stops the statement with an error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `PoiDB` SET `id` = ?,`name` = ?,`urlizedName` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`timezone` = ?,`parent_region_id` = ?,`isFromGps` = ?,`validTime` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PoiDB) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.urlizedName)
    statement.bindText(4, entity.type)
    statement.bindText(5, entity.latitude)
    statement.bindText(6, entity.longitude)
    statement.bindText(7, entity.timezone)
    statement.bindText(8, entity.regionId)
    statement.bindLong(9, if (entity.isFromGps) 1L else 0L)
    statement.bindLong(10, entity.validTime)
    // The eleventh placeholder is the WHERE key, and binding the same id as the first leaves the
    // key unchanged.
    statement.bindText(11, entity.id)
  }
}
