/*
 * Stores and loads EditorialContentDB rows through Room's SQLite driver API. insert and clear run
 * as write transactions, and get reads on a read-only connection. On the way in,
 * Converters.fromDateTime turns the date into text, and on the way out Converters.toDateTime
 * parses it back. The five nullable fields are bound as SQL NULL and read back as null. An
 * inserted row that conflicts with a stored one on a unique constraint replaces it.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.EditorialContentDB

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
public class EditorialContentDao_Impl(
  __db: RoomDatabase,
) : EditorialContentDao {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<EditorialContentDB>
  init {
    this.__db = __db
    // INSERT OR REPLACE deletes any stored row that clashes on a unique constraint and writes the
    // new one in its place, so re-inserting content overwrites the stored copy instead of failing.
    this.insertAdapter = object : EntityInsertAdapter<EditorialContentDB>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `EditorialContentDB` (`id`,`title`,`description`,`date`,`thumbnail`,`categoryId`,`categoryName`,`categoryColor`,`url`,`sponsorText`,`sponsorLogo`,`sponsorColor`,`sponsorAlpha`,`validTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EditorialContentDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.description)
        // The date is stored as the text that Converters.fromDateTime returns, and get parses it
        // back with Converters.toDateTime, so the two must keep the same format.
        statement.bindText(4, Converters.fromDateTime(entity.date))
        statement.bindText(5, entity.thumbnail)
        statement.bindText(6, entity.categoryId)
        statement.bindText(7, entity.categoryName)
        // Each nullable field is checked first because bindText takes a non-null String, so a null
        // value is bound as SQL NULL instead.
        val _tmpcategoryColor: String? = entity.categoryColor
        if (_tmpcategoryColor == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpcategoryColor)
        }
        statement.bindText(9, entity.url)
        val _tmpsponsorText: String? = entity.sponsorText
        if (_tmpsponsorText == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpsponsorText)
        }
        val _tmpsponsorLogo: String? = entity.sponsorLogo
        if (_tmpsponsorLogo == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpsponsorLogo)
        }
        val _tmpsponsorColor: String? = entity.sponsorColor
        if (_tmpsponsorColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpsponsorColor)
        }
        val _tmpsponsorAlpha: Int? = entity.sponsorAlpha
        if (_tmpsponsorAlpha == null) {
          statement.bindNull(13)
        } else {
          // sponsorAlpha is widened to Long for binding and narrowed back with toInt in get, which
          // keeps every Int value exact.
          statement.bindLong(13, _tmpsponsorAlpha.toLong())
        }
        statement.bindLong(14, entity.validTime)
      }
    }
  }

  /**
   * Runs inside a write transaction, so a failed insert leaves the table as it was.
   */
  public override suspend fun insert(content: EditorialContentDB): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, content)
  }

  public override suspend fun get(): List<EditorialContentDB> {
    val _sql: String = "SELECT * FROM EditorialContentDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are resolved once by name before the loop, so the row mapping does not
        // depend on the table's column order, and a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfThumbnail: Int = getColumnIndexOrThrow(_stmt, "thumbnail")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfCategoryColor: Int = getColumnIndexOrThrow(_stmt, "categoryColor")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfSponsorText: Int = getColumnIndexOrThrow(_stmt, "sponsorText")
        val _columnIndexOfSponsorLogo: Int = getColumnIndexOrThrow(_stmt, "sponsorLogo")
        val _columnIndexOfSponsorColor: Int = getColumnIndexOrThrow(_stmt, "sponsorColor")
        val _columnIndexOfSponsorAlpha: Int = getColumnIndexOrThrow(_stmt, "sponsorAlpha")
        val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
        val _result: MutableList<EditorialContentDB> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDate)
          // checkNotNull throws IllegalStateException when Converters.toDateTime returns null for
          // the stored text. That aborts the whole get, and the finally block still closes the
          // statement.
          val _tmpDate = checkNotNull(Converters.toDateTime(_tmp))
          val _tmpThumbnail: String
          _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpCategoryName: String
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          val _tmpCategoryColor: String?
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _tmpCategoryColor = null
          } else {
            _tmpCategoryColor = _stmt.getText(_columnIndexOfCategoryColor)
          }
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpSponsorText: String?
          if (_stmt.isNull(_columnIndexOfSponsorText)) {
            _tmpSponsorText = null
          } else {
            _tmpSponsorText = _stmt.getText(_columnIndexOfSponsorText)
          }
          val _tmpSponsorLogo: String?
          if (_stmt.isNull(_columnIndexOfSponsorLogo)) {
            _tmpSponsorLogo = null
          } else {
            _tmpSponsorLogo = _stmt.getText(_columnIndexOfSponsorLogo)
          }
          val _tmpSponsorColor: String?
          if (_stmt.isNull(_columnIndexOfSponsorColor)) {
            _tmpSponsorColor = null
          } else {
            _tmpSponsorColor = _stmt.getText(_columnIndexOfSponsorColor)
          }
          val _tmpSponsorAlpha: Int?
          if (_stmt.isNull(_columnIndexOfSponsorAlpha)) {
            _tmpSponsorAlpha = null
          } else {
            // The stored value is read as Long and cut back to Int, which mirrors how it was
            // bound.
            _tmpSponsorAlpha = _stmt.getLong(_columnIndexOfSponsorAlpha).toInt()
          }
          val _tmpValidTime: Long
          _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
          _result.add(
              EditorialContentDB(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpThumbnail,_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor,_tmpUrl,_tmpSponsorText,_tmpSponsorLogo,_tmpSponsorColor,_tmpSponsorAlpha,_tmpValidTime))
        }
        // For an empty table the loop never runs, so the list is returned empty.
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
    val _sql: String = "DELETE FROM EditorialContentDB"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object
}
