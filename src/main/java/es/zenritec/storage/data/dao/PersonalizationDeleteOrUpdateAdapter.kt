/*
 * Updates one PersonalizationDB row found by its type, setting type and order from the entity. The
 * same type string fills both the SET and WHERE parameters, so the key is rewritten to itself.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.storage.data.model.PersonalizationDB

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PersonalizationDeleteOrUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<PersonalizationDB>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `PersonalizationDB` SET `type` = ?,`order` = ? WHERE `type` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PersonalizationDB) {
    val _tmpType: String = entity.type
    statement.bindText(1, _tmpType)
    statement.bindLong(2, entity.order.toLong())
    statement.bindText(3, _tmpType)
  }
}
