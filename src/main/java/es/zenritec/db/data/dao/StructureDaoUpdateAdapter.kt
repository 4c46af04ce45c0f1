package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.StructureDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class StructureDaoUpdateAdapter : EntityDeleteOrUpdateAdapter<StructureDB>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `StructureDB` SET `id` = ?,`key` = ?,`payload` = ?,`poi_info` = ?,`validTime` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: StructureDB) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.key)
    statement.bindText(3, entity.payload)
    val _tmpPoiId: String? = entity.poiId
    if (_tmpPoiId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPoiId)
    }
    statement.bindLong(5, entity.validTime)
    statement.bindLong(6, entity.id)
  }
}
