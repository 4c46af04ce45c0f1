package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.WarningShowedDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class WarningDaoInsertAdapter : EntityInsertAdapter<WarningShowedDB>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `WarningShowedDB` (`tableId`,`id`,`validTime`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: WarningShowedDB) {
    statement.bindLong(1, entity.tableId)
    statement.bindText(2, entity.id)
    statement.bindLong(3, entity.validTime)
  }
}
