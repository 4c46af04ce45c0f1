/*
 * Implements SponsorDao on a RoomDatabase. Each single-statement call runs in performSuspending,
 * with reads on a read-only connection and writes in a write transaction, and closes its prepared
 * statement in a finally block. updateSponsors wraps the interface's default body, which calls
 * deleteAllSponsors and then insertSponsors, in one outer transaction. The replacement therefore
 * commits or rolls back as a whole.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.SponsorDB

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class SponsorDao_Impl(
  __db: RoomDatabase,
) : SponsorDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSponsorDB: EntityInsertAdapter<SponsorDB>
  init {
    this.__db = __db
    this.__insertAdapterOfSponsorDB = SponsorInsertAdapter()
  }

  /**
   * super@SponsorDao_Impl runs the interface's default body, and its two calls dispatch to the
   * overrides below while the outer transaction is open.
   */
  public override suspend fun updateSponsors(sponsorLiteDBList: ArrayList<SponsorDB>): Unit = performInTransactionSuspending(__db) {
    super@SponsorDao_Impl.updateSponsors(sponsorLiteDBList)
  }

  public override suspend fun querySponsors(): List<SponsorDB>? {
    val _sql: String = "SELECT * FROM SponsorDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Rows are collected until step() returns false, so an empty table gives an empty list,
        // never null.
        val _result: MutableList<SponsorDB> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readSponsorDB(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The adapter uses INSERT OR ABORT, so a conflict on any element throws and this call's
   * transaction is rolled back.
   */
  public override suspend fun insertSponsors(list: List<SponsorDB>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSponsorDB.insert(_connection, list)
  }

  public override suspend fun deleteAllSponsors() {
    val _sql: String = "DELETE FROM SponsorDB"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row of a SponsorDB query to an entity
  private fun readSponsorDB(stmt: SQLiteStatement): SponsorDB {
    // Resolves the column by name and returns null for SQL NULL instead of reading text from it.
    fun nullableText(column: String): String? {
      val index: Int = getColumnIndexOrThrow(stmt, column)
      return if (stmt.isNull(index)) null else stmt.getText(index)
    }
    // Arguments are positional and must follow SponsorDB's constructor order; only id and type are
    // read without a NULL check.
    return SponsorDB(
        stmt.getLong(getColumnIndexOrThrow(stmt, "id")),
        stmt.getText(getColumnIndexOrThrow(stmt, "type")),
        nullableText("target"),
        nullableText("sponsorId"),
        nullableText("ctaLogoUrl"),
        nullableText("ctaLogoText"),
        nullableText("ctaLogoColor"),
        nullableText("ctaBackgroundUrl"),
        nullableText("ctaBackgroundColor"),
        nullableText("headerLogoUrl"),
        nullableText("headerLogoText"),
        nullableText("headerLogoColor"),
        nullableText("headerBackgroundUrl"),
        nullableText("headerBackgroundColor"),
        nullableText("splashTopLogoUrl"),
        nullableText("splashLogoUrl"),
        nullableText("splashLogoText"),
        nullableText("splashLogoTextColor"),
        nullableText("splashBackgroundColor"),
        nullableText("splashBackgroundMobileUrl"),
        nullableText("splashBackgroundTabletUrl"),
    )
  }
}
