/*
 * Binds a PersonalizationDB to INSERT OR IGNORE, with type as text at index 1 and order widened to
 * Long at index 2. A row that breaks a constraint is skipped without an error.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.storage.data.model.PersonalizationDB

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PersonalizationInsertAdapter() : EntityInsertAdapter<PersonalizationDB>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `PersonalizationDB` (`type`,`order`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PersonalizationDB) {
    statement.bindText(1, entity.type)
    statement.bindLong(2, entity.order.toLong())
  }
}
