package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.TabBarDB
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TabBarDaoInsertAdapter : EntityInsertAdapter<TabBarDB>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `TabBarDB` (`id`,`title`,`iconUrl`,`uri`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TabBarDB) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.iconUrl)
    statement.bindText(4, entity.uri)
  }
}
