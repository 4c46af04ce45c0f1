/*
 * Binds one RecentDB into an INSERT OR ABORT, using the Converters of the owning RecentDao_Impl to
 * store createdAt as a number.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.storage.data.model.RecentDB

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecentInsertAdapter(
  internal val __dsl: RecentDao_Impl,
) : EntityInsertAdapter<RecentDB>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `RecentDB` (`id`,`createdAt`,`poi_id`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RecentDB) {
    statement.bindLong(1, entity.id)
    // A null from reconvertDate is stored as SQL NULL, while an id of 0 at index 1 becomes NULL
    // through nullif.
    val _tmp: Long? = __dsl.__converters.reconvertDate(entity.createdAt)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmp)
    }
    statement.bindText(3, entity.poiId)
  }
}
