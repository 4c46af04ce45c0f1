/*
 * Persists and loads MapLayerDB rows through Room's SQLite driver API. insertAll and clear run as
 * write transactions, and getAll runs on a read-only connection. A Gson instance created for each
 * bind writes the icon field as JSON, and Converters.toIconData reads it back, while selected is
 * kept as 1 or 0. insertAll uses INSERT OR REPLACE, so a layer that conflicts with a stored one on
 * a unique constraint overwrites it.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import es.zenritec.core.domain.model.IconData
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.MapLayerDB

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
public class MapLayerDao_Impl(
  __db: RoomDatabase,
) : MapLayerDao {
  /**
   * Holds the Converters object itself, which getAll uses to rebuild IconData from the stored icon
   * text.
   */
  private val __converters: Converters = Converters

  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<MapLayerDB>
  init {
    this.__db = __db
    this.insertAdapter = object : EntityInsertAdapter<MapLayerDB>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MapLayerDB` (`id`,`label`,`selected`,`icon`,`layers`,`legend`,`particles`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MapLayerDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.label)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // The icon is encoded here with Gson and decoded in getAll with __converters.toIconData,
        // so the two must agree on the JSON shape of IconData.
        val _tmpIcon: String = Gson().toJson(entity.icon)
        statement.bindText(4, _tmpIcon)
        statement.bindText(5, entity.layers)
        statement.bindText(6, entity.legend)
        statement.bindText(7, entity.particles)
      }
    }
  }

  /**
   * The whole list is written in one transaction, so an exception on any row rolls back the rows
   * already written. An empty list writes nothing.
   */
  public override suspend fun insertAll(mapLayers: ArrayList<MapLayerDB>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, mapLayers)
  }

  public override suspend fun getAll(): List<MapLayerDB> {
    val _sql: String = "SELECT * FROM MapLayerDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once by name before the loop, so the mapping does not depend on
        // column order, and a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfLayers: Int = getColumnIndexOrThrow(_stmt, "layers")
        val _columnIndexOfLegend: Int = getColumnIndexOrThrow(_stmt, "legend")
        val _columnIndexOfParticles: Int = getColumnIndexOrThrow(_stmt, "particles")
        val _result: MutableList<MapLayerDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: MapLayerDB
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSelected: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as selected.
          _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpIcon: IconData
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIcon)
          _tmpIcon = __converters.toIconData(_tmp_1)
          val _tmpLayers: String
          _tmpLayers = _stmt.getText(_columnIndexOfLayers)
          val _tmpLegend: String
          _tmpLegend = _stmt.getText(_columnIndexOfLegend)
          val _tmpParticles: String
          _tmpParticles = _stmt.getText(_columnIndexOfParticles)
          _item =
              MapLayerDB(_tmpId,_tmpLabel,_tmpSelected,_tmpIcon,_tmpLayers,_tmpLegend,_tmpParticles)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in a write transaction, and use closes the statement even if step throws.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM MapLayerDB"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
