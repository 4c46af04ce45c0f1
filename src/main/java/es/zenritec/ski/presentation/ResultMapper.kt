/*
 * Maps one input value to one output, choosing the work by the integer `kind` fixed at
 * construction. Kinds 0–2, 18–28 and the fallback branch cast the argument to a view model UiState
 * or a display model and return one of its properties. Kinds 3–17 treat the argument as an open
 * SQLiteConnection. Each of these prepares one SQL statement, reads the rows into entity objects,
 * string lists or a single number (or runs a delete), and closes the statement before returning.
 * Nothing is kept between calls besides `kind`, so an instance can be invoked repeatedly, but the
 * caller owns the connection and must pass the type its kind expects.
 */
package es.zenritec.ski.presentation

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.db.data.Converters
import es.zenritec.db.data.model.PoiDB
import es.zenritec.storage.data.dao.EditorialContentDao_Impl
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.storage.data.model.EditorialContentDB
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.storage.data.model.PoiAndFavoriteDbData
import es.zenritec.storage.data.model.PoiNotificationDbData
import es.zenritec.tide.presentation.TidesViewModel
import es.zenritec.video.presentation.VideoViewModel
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel
import es.zenritec.weather.presentation.viewmodel.DaysHourViewModel
import es.zenritec.weather.presentation.viewmodel.MeteogramInfoViewModel

import java.time.ZonedDateTime

// Shared function object: `kind` selects which UI state selector or Room query is run.
public class ResultMapper(
  public val kind: Int,
) : Function1<Any?, Any?> {

  /**
   * The DAO argument is not stored. Any instance built this way runs kind 13, which selects every
   * EditorialContentDB row.
   */
  public constructor(impl: EditorialContentDao_Impl) : this(13)

  /**
   * Returns Any? because the result type depends on `kind`. Callers must cast it back themselves:
   * a List for most queries, an Int for kind 7, a nullable PoiDB for kind 10, and Unit for the
   * deletes.
   */
  public override fun invoke(p1: Any?): Any? {
    // No kind ever falls through the `when`: each branch returns, and every value outside 0–28
    // (for example 29 or -1) goes to the final else branch.
    when (kind) {
      // Selector branches do a hard cast. If the argument is not the expected UiState, including
      // null, the cast throws ClassCastException or NullPointerException-style cast failures
      // instead of returning null.
      0 -> {
        val state = p1 as SkiCamsViewModel.UiState
        return state.skiCams
      }
      1 -> {
        val state = p1 as SkiInfoViewModel.UiState
        return state.skiInfo
      }
      2 -> {
        val state = p1 as SkiTrackMapInfoViewModel.UiState
        return state.skiTrackMap
      }
      3 -> {
        // From here on each database branch requires a live connection from the caller. The
        // statement it prepares is owned and closed by this method alone.
        val _connection = p1 as SQLiteConnection
        // The inner JOIN drops POIs that have no bookmark. Rows come back in the bookmark's
        // `order`, not by POI name, so a POI bookmarked at order 1 precedes one at order 5
        // whatever their names.
        val _sql: String = "SELECT PoiDB.* FROM PoiDB JOIN BookmarkDB ON PoiDB.id = BookmarkDB.poi_info ORDER BY BookmarkDB.`order`"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Column positions are resolved by name once, before the loop, so each row read is a
          // plain index lookup. If a named column is missing from the result, the lookup throws
          // before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUrlizedName: Int = getColumnIndexOrThrow(_stmt, "urlizedName")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
          val _columnIndexOfParentRegionId: Int = getColumnIndexOrThrow(_stmt, "parent_region_id")
          val _columnIndexOfIsFromGps: Int = getColumnIndexOrThrow(_stmt, "isFromGps")
          val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
          val _result: MutableList<PoiDB> = mutableListOf()
          // step() advances one row per iteration and returns false when rows run out. An empty
          // result therefore yields an empty list, never null.
          while (_stmt.step()) {
            val _item: PoiDB
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
            val _tmpIsFromGps: Boolean
            val _tmp: Int
            // Booleans are stored as integers. Any nonzero value counts as true, so 1 and 2 both
            // give true and only 0 gives false.
            _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
            _tmpIsFromGps = _tmp != 0
            val _tmpValidTime: Long
            _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
            // The argument order must match PoiDB's constructor parameter order, because the
            // values are passed by position.
            _item = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
            _result.add(_item)
          }
          // Returning inside try still runs the finally block first. The statement is closed both
          // on success and when a column lookup or row read throws.
          return _result
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        val _connection = p1 as SQLiteConnection
        // Each bookmarked POI appears once, sorted alphabetically by name. Its notification flag
        // comes from a scalar subquery on BookmarkDB, so if several bookmark rows point to one
        // POI, SQLite uses the first row that subquery yields.
        val _sql: String = "SELECT DISTINCT PoiDb.*, (SELECT BookmarkDB.isHasNotifications FROM BookmarkDB WHERE BookmarkDB.poi_info = PoiDB.id) AS isHasNotifications FROM PoiDB WHERE id in (SELECT poi_info FROM BookmarkDB) ORDER BY name ASC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUrlizedName: Int = getColumnIndexOrThrow(_stmt, "urlizedName")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
          val _columnIndexOfParentRegionId: Int = getColumnIndexOrThrow(_stmt, "parent_region_id")
          val _columnIndexOfIsFromGps: Int = getColumnIndexOrThrow(_stmt, "isFromGps")
          val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
          // The alias `isHasNotifications` created in the SQL is looked up by name just like a
          // real column. Renaming the alias without also changing this lookup makes it throw.
          val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
          val _result: MutableList<PoiNotificationDbData> = mutableListOf()
          while (_stmt.step()) {
            val _item: PoiNotificationDbData
            val _tmpPOIDB: PoiDB
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
            val _tmpIsFromGps: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
            _tmpIsFromGps = _tmp != 0
            val _tmpValidTime: Long
            _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
            _tmpPOIDB = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
            val _tmpIsHasNotifications: Boolean
            val _tmp_1: Int
            // The flag is decoded with the same nonzero-is-true rule and paired with the POI built
            // from the same row.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsHasNotifications).toInt()
            _tmpIsHasNotifications = _tmp_1 != 0
            _item = PoiNotificationDbData(_tmpPOIDB,_tmpIsHasNotifications)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _connection = p1 as SQLiteConnection
        // With a single selected column, the value is read at index 0 with no name lookup.
        val _sql: String = "SELECT poi_info FROM BookmarkDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<String> = mutableListOf()
          while (_stmt.step()) {
            val _item: String
            // Rows are read with getText without a null check, so the list holds one POI id per
            // bookmark row in whatever order SQLite returns them.
            _item = _stmt.getText(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _connection = p1 as SQLiteConnection
        // Bookmarks are returned ascending by `order`; rows with equal order come back in no
        // guaranteed relative order.
        val _sql: String = "SELECT * FROM BookmarkDB ORDER BY `order` ASC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfPoiInfo: Int = getColumnIndexOrThrow(_stmt, "poi_info")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          // The name `order` is passed without backticks. The backticks in the SQL only quote the
          // keyword and are not part of the column name.
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfIsHasNotifications: Int = getColumnIndexOrThrow(_stmt, "isHasNotifications")
          val _result: MutableList<BookmarkDB> = mutableListOf()
          while (_stmt.step()) {
            val _item: BookmarkDB
            val _tmpPoiInfo: String
            _tmpPoiInfo = _stmt.getText(_columnIndexOfPoiInfo)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpOrder: Int
            // The order is read as a Long and narrowed with toInt, which keeps the low 32 bits. A
            // stored value above Int.MAX_VALUE would wrap to a negative number.
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
            val _tmpIsHasNotifications: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsHasNotifications).toInt()
            _tmpIsHasNotifications = _tmp != 0
            _item = BookmarkDB(_tmpPoiInfo,_tmpName,_tmpOrder,_tmpIsHasNotifications)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        val _connection = p1 as SQLiteConnection
        // An aggregate without GROUP BY always yields exactly one row. On an empty table that row
        // holds NULL, and getLong reads NULL as 0, so an empty table gives 0 here.
        val _sql: String = "SELECT max(`order`) FROM BookmarkDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          // Because max() always produces a row, the value comes from this branch. With orders 1,
          // 4 and 2 stored, the result is 4.
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        val _connection = p1 as SQLiteConnection
        // SQLite treats the integer column as a condition, so this deletes every POI whose
        // isFromGps is nonzero and keeps those stored as 0.
        val _sql: String = "DELETE FROM PoiDB WHERE isFromGps"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // A single step() executes the DELETE completely; it produces no rows, so the return
          // value of step() is not needed.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        // Unit is returned explicitly so the Function1 contract still yields a value for the
        // write-only kinds.
        return Unit
      }
      9 -> {
        val _connection = p1 as SQLiteConnection
        // Lists every POI together with a bookmark flag, leaving out the up to four POIs most
        // recently recorded in RecentDB. This is the same subquery that kind 17 runs. For recents
        // (a,t1), (b,t5), (a,t9), (c,t3), (d,t2) and (e,t4), the latest times per POI are a9, b5,
        // e4, c3 and d2. The top four are a, b, e and c, so of those only d can appear here.
        val _sql: String = "SELECT PoiDB.*, CASE WHEN BookmarkDB.poi_info IS NULL THEN 0 ELSE 1 END AS favorite FROM PoiDB LEFT JOIN BookmarkDB ON PoiDB.id = BookmarkDB.poi_info WHERE PoiDB.id NOT IN (SELECT  poi_id FROM RecentDB GROUP BY poi_id ORDER BY MAX(createdAt) DESC LIMIT 4)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUrlizedName: Int = getColumnIndexOrThrow(_stmt, "urlizedName")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
          val _columnIndexOfParentRegionId: Int = getColumnIndexOrThrow(_stmt, "parent_region_id")
          val _columnIndexOfIsFromGps: Int = getColumnIndexOrThrow(_stmt, "isFromGps")
          val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
          val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
          val _result: MutableList<PoiAndFavoriteDbData> = mutableListOf()
          // LEFT JOIN keeps POIs that have no bookmark. For those, BookmarkDB.poi_info is NULL and
          // the CASE writes 0 into `favorite`.
          while (_stmt.step()) {
            val _item: PoiAndFavoriteDbData
            // A PoiDB is built only when at least one of its ten columns is non-null. When all ten
            // are NULL, the pair is created with a null POI rather than failing on the non-null
            // getText reads.
            val _tmpPOIDB: PoiDB?
            if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName) &&
                _stmt.isNull(_columnIndexOfUrlizedName) && _stmt.isNull(_columnIndexOfType) &&
                _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) &&
                _stmt.isNull(_columnIndexOfTimezone) && _stmt.isNull(_columnIndexOfParentRegionId) &&
                _stmt.isNull(_columnIndexOfIsFromGps) && _stmt.isNull(_columnIndexOfValidTime)) {
              _tmpPOIDB = null
            } else {
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              val _tmpUrlizedName: String
              _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
              val _tmpType: String
              _tmpType = _stmt.getText(_columnIndexOfType)
              val _tmpLatitude: String
              _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
              val _tmpLongitude: String
              _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
              val _tmpTimezone: String
              _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
              val _tmpParentRegionId: String
              _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
              val _tmpIsFromGps: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
              _tmpIsFromGps = _tmp != 0
              val _tmpValidTime: Long
              _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
              _tmpPOIDB = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
            }
            val _tmpFavorite: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfFavorite)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
            }
            _tmpFavorite = _tmp_1?.let { it != 0 }
            // Each result row yields one pair, so a POI referenced by several bookmark rows
            // appears once per matching bookmark.
            _item = PoiAndFavoriteDbData(_tmpPOIDB,_tmpFavorite)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val _connection = p1 as SQLiteConnection
        // Uses the same nonzero filter as the delete in kind 8, but reads at most one matching
        // row.
        val _sql: String = "SELECT * FROM PoiDB WHERE isFromGps"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUrlizedName: Int = getColumnIndexOrThrow(_stmt, "urlizedName")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
          val _columnIndexOfParentRegionId: Int = getColumnIndexOrThrow(_stmt, "parent_region_id")
          val _columnIndexOfIsFromGps: Int = getColumnIndexOrThrow(_stmt, "isFromGps")
          val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
          val _result: PoiDB?
          if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
            val _tmpIsFromGps: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
            _tmpIsFromGps = _tmp != 0
            val _tmpValidTime: Long
            _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
            _result = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
          } else {
            // With no row stepped, the result is null rather than an exception, so callers must
            // handle a missing GPS POI.
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        val _connection = p1 as SQLiteConnection
        // Reads the whole table with no filter or ordering and maps each row the same way as kind
        // 3.
        val _sql: String = "SELECT * FROM PoiDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfUrlizedName: Int = getColumnIndexOrThrow(_stmt, "urlizedName")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
          val _columnIndexOfParentRegionId: Int = getColumnIndexOrThrow(_stmt, "parent_region_id")
          val _columnIndexOfIsFromGps: Int = getColumnIndexOrThrow(_stmt, "isFromGps")
          val _columnIndexOfValidTime: Int = getColumnIndexOrThrow(_stmt, "validTime")
          val _result: MutableList<PoiDB> = mutableListOf()
          while (_stmt.step()) {
            val _item: PoiDB
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _stmt.getText(_columnIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _stmt.getText(_columnIndexOfParentRegionId)
            val _tmpIsFromGps: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsFromGps).toInt()
            _tmpIsFromGps = _tmp != 0
            val _tmpValidTime: Long
            _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
            _item = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsFromGps,_tmpValidTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        val _connection = p1 as SQLiteConnection
        // Removes every row of the table in one statement. Running it on an already empty table is
        // harmless and still returns Unit.
        val _sql: String = "DELETE FROM EditorialContentDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      13 -> {
        val _connection = p1 as SQLiteConnection
        // Every editorial item is returned in table order. Seven columns are read as non-null text
        // or long, and the category colour, sponsor fields and alpha are read as nullable.
        val _sql: String = "SELECT * FROM EditorialContentDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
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
            val _item: EditorialContentDB
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmpDate: ZonedDateTime
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfDate)
            // The date is stored as text and converted through Converters.parseDateTime. Whatever
            // that converter does with text it cannot parse is what happens to the whole query.
            _tmpDate = Converters.parseDateTime(_tmp)
            val _tmpThumbnail: String
            _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
            val _tmpCategoryId: String
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
            val _tmpCategoryName: String
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
            // Optional columns are checked with isNull before reading, so a NULL becomes Kotlin
            // null instead of being read as a text value.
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
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfSponsorAlpha)) {
              _tmp_1 = null
            } else {
              // The alpha is narrowed from Long to Int with toInt. A non-null stored 0 stays 0 and
              // is kept separate from a NULL, which becomes null.
              _tmp_1 = _stmt.getLong(_columnIndexOfSponsorAlpha).toInt()
            }
            _tmpSponsorAlpha = _tmp_1
            val _tmpValidTime: Long
            _tmpValidTime = _stmt.getLong(_columnIndexOfValidTime)
            // The fourteen values are passed by position, so they must stay in the
            // EditorialContentDB constructor's parameter order.
            _item =
                EditorialContentDB(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpThumbnail,_tmpCategoryId,_tmpCategoryName,_tmpCategoryColor,_tmpUrl,_tmpSponsorText,_tmpSponsorLogo,_tmpSponsorColor,_tmpSponsorAlpha,_tmpValidTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        val _connection = p1 as SQLiteConnection
        // Clears the map layer table and returns Unit. It reads nothing back, so it does not
        // depend on that table's columns.
        val _sql: String = "DELETE FROM MapLayerDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      15 -> {
        val _connection = p1 as SQLiteConnection
        // Clears all personalization rows in one statement and returns Unit.
        val _sql: String = "DELETE FROM PersonalizationDB"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      16 -> {
        val _connection = p1 as SQLiteConnection
        // Returns the personalization entries sorted ascending by their `order` value, each made
        // of a type string and an Int order.
        val _sql: String = "SELECT * FROM PersonalizationDB ORDER BY `order` ASC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _result: MutableList<PersonalizationDB> = mutableListOf()
          while (_stmt.step()) {
            val _item: PersonalizationDB
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpOrder: Int
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
            _item = PersonalizationDB(_tmpType,_tmpOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      17 -> {
        val _connection = p1 as SQLiteConnection
        // Groups recents by POI and ranks each group by its latest createdAt. This yields at most
        // four distinct ids, newest first, and fewer when RecentDB has fewer distinct POIs.
        val _sql: String = "SELECT poi_id FROM RecentDB GROUP BY poi_id ORDER BY MAX(createdAt) DESC LIMIT 4"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<String> = mutableListOf()
          while (_stmt.step()) {
            val _item: String
            // Ids are read at index 0 because the query selects a single column.
            _item = _stmt.getText(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18 -> {
        // Kinds 18–20 all read the same tides UiState type and differ only in the property they
        // return.
        val state = p1 as TidesViewModel.UiState
        return state.tabDataList
      }
      19 -> {
        val state = p1 as TidesViewModel.UiState
        return state.tidesByDayList
      }
      20 -> {
        val state = p1 as TidesViewModel.UiState
        return state.showCtaCoastalPoint
      }
      21 -> {
        // Kinds 21–24 read the video UiState, each returning one property as it is.
        val state = p1 as VideoViewModel.UiState
        return state.initialVideo
      }
      22 -> {
        val state = p1 as VideoViewModel.UiState
        return state.relatedVideos
      }
      23 -> {
        val state = p1 as VideoViewModel.UiState
        return state.videoTitle
      }
      24 -> {
        val state = p1 as VideoViewModel.UiState
        return state.playerConfig
      }
      25 -> {
        // Extracts the media id from a related video item rather than from a UiState, so the
        // argument here is a single list element.
        val model = p1 as RelatedVideoDisplayModel
        return model.mediaId
      }
      26 -> {
        // Returns the `selected` property of a tab item.
        val model = p1 as TabItemDisplayModel
        return model.selected
      }
      27 -> {
        // Returns the same `selected` property as kind 26, with the cast done inline.
        return (p1 as TabItemDisplayModel).selected
      }
      28 -> {
        val state = p1 as DaysHourViewModel.UiState
        // Returns the hour data held in the DaysHourViewModel state.
        return state.hourData
      }
      else -> {
        // Every kind without its own branch lands here, so any unexpected kind value will try to
        // cast its argument to the meteogram UiState.
        val state = p1 as MeteogramInfoViewModel.UiState
        return state.hourData
      }
    }
  }
}
