/*
 * Picks one keyed action by the integer operation code and applies it to the input, with argument
 * as the key, query parameter or comparison value. Codes 0–2 and 6 onward treat the input as a
 * SQLite connection or work database and run a lookup or delete. Code 3 writes accessibility
 * semantics, and codes 4 and 5 filter domain objects in memory. Each SQL branch prepares one
 * statement, binds argument to its single placeholder, steps it, maps any rows into row models and
 * closes the statement in a finally block. The caller must pass an input whose runtime type fits
 * the chosen code, or the cast throws ClassCastException.
 */
package androidx.work.impl.model

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable

import coil.compose.b
import coil.size.RealSizeResolver

import es.zenritec.core.domain.model.Region
import es.zenritec.core.domain.model.Sponsor
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.domain.model.WarningInfo
import es.zenritec.db.data.model.HeightsDB
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.db.data.model.StructureDB
import es.zenritec.storage.data.model.BookmarkDB

import kotlin.collections.CollectionsKt

/**
 * Single-argument function that picks its work by [operation] and applies it to the input,
 * using [argument] as the query parameter or comparison value.
 */
class DatabaseQueryFunction(
    val argument: String,
    val operation: Int
) : Function1<Any?, Any?> {

    /**
     * The result type depends on operation. Deletes and the semantics branch give Unit, code 4
     * gives a Boolean and code 5 a nullable SponsorType.SectionSponsor. Single-row selects give a
     * nullable String or row model, multi-row selects give a list, and the fallback gives a boxed
     * Int. Any code not matched below, negatives included, reaches the else branch, so it runs a
     * delete.
     */
    override fun invoke(p1: Any?): Any? {
        when (operation) {
            // Codes 0 to 2 pass argument and the cast input straight to helpers and return
            // whatever those helpers produce.
            0 -> return WorkTagDao_Impl.d(argument, p1 as SQLiteConnection)
            1 -> return StatusRunnable.a(argument, p1 as WorkDatabase)
            2 -> return StatusRunnable.b(argument, p1 as WorkDatabase)
            3 -> {
                (p1 as SemanticsPropertyReceiver)
                val sizeResolver: RealSizeResolver = b
                // The argument becomes the node's accessibility text, and Role.Image tells screen
                // readers to announce the node as an image.
                p1.contentDescription = argument
                p1.role = Role.Image
                return Unit
            }
            4 -> {
                // The safe call turns a null region from the helper into a null id, and null ==
                // argument is false because argument is a non-null String. So a missing region
                // yields false, not an exception.
                return (CollectionsKt.P((p1 as WarningInfo).regionList) as Region?)?.id == argument
            }
            5 -> {
                // There are two passes. The first copies only SectionSponsor entries into a fresh
                // list, and the second returns the first one whose target equals argument. For
                // example, [Section(target "a"), another type, Section(target "b")] with argument
                // "b" yields the second section's type. An empty list, no match or a null target
                // gives null.
                return ArrayList<Sponsor>().apply {
                    for (element in p1 as List<*>) {
                        if ((element as Sponsor).type is SponsorType.SectionSponsor) {
                            this.add(element)
                        }
                    }
                }.firstOrNull { it ->
                    with(it.type) {
                        (this as? SponsorType.SectionSponsor)?.target?.equals(argument) ?: false
                    }
                }?.let { result ->
                    result.type as? SponsorType.SectionSponsor
                }
            }
            6 -> {
                // Only the first matching row is read. A missing row and a SQL NULL payload both
                // return null, so callers cannot tell the two apart.
                val prepare: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT payload FROM ConfigurationDB WHERE `key` = ?")
                return try {
                    prepare.bindText(1, argument)
                    // isNull is checked only after step reports a current row, because column
                    // reads are valid only while the statement sits on a row.
                    if (prepare.step() && !prepare.isNull(0)) {
                        prepare.getText(0)
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // reading throws, and every SQL branch below follows the same pattern.
                    prepare.close()
                }
            }
            7 -> {
                // A single step runs the delete. No row count is returned, so the caller cannot
                // tell whether any configuration entry was removed.
                val prepare2: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM ConfigurationDB WHERE `key` = ?")
                try {
                    prepare2.bindText(1, argument)
                    prepare2.step()
                } finally {
                    prepare2.close()
                }
                return Unit
            }
            8 -> {
                // Removes every HeightsDB row whose poi_info equals argument, whether there are
                // none, one or many.
                val prepare3: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM HeightsDB WHERE poi_info = ?")
                try {
                    prepare3.bindText(1, argument)
                    prepare3.step()
                } finally {
                    prepare3.close()
                }
                return Unit
            }
            9 -> {
                val prepare4: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM HeightsDB WHERE poi_info = ?")
                return try {
                    prepare4.bindText(1, argument)
                    // Column indices are looked up by name before the first step, so the mapping
                    // does not depend on the column order of SELECT *. A missing column throws
                    // here, before any row is read, and the finally block still closes the
                    // statement.
                    val columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "id")
                    val columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "poi_info")
                    val columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "altitude")
                    val columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "stationId")
                    val columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "selected")
                    val columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "latitude")
                    val columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare4, "longitude")
                    val arrayList = ArrayList<HeightsDB>()
                    // step returns false after the last row, so no match yields an empty list
                    // rather than null.
                    while (prepare4.step()) {
                        // The selected flag is stored as an integer, so any nonzero value maps to
                        // true. For example, 1 or 2 gives true and 0 gives false.
                        arrayList.add(
                            HeightsDB(
                                prepare4.getLong(columnIndexOrThrow),
                                prepare4.getText(columnIndexOrThrow2),
                                prepare4.getText(columnIndexOrThrow3),
                                prepare4.getText(columnIndexOrThrow4),
                                prepare4.getLong(columnIndexOrThrow5).toInt() != 0,
                                prepare4.getText(columnIndexOrThrow6),
                                prepare4.getText(columnIndexOrThrow7)
                            )
                        )
                    }
                    arrayList
                } finally {
                    prepare4.close()
                }
            }
            10 -> {
                // Only the first step is taken, so at most one PoiDB is built and any further rows
                // for the same id are ignored. No match yields null.
                val prepare5: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM PoiDB WHERE id = ?")
                return try {
                    prepare5.bindText(1, argument)
                    val columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "id")
                    val columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "name")
                    val columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "urlizedName")
                    val columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "type")
                    val columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "latitude")
                    val columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "longitude")
                    val columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "timezone")
                    val columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "parent_region_id")
                    val columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "isFromGps")
                    val columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "validTime")
                    var poiDB: PoiDB? = null
                    // isFromGps follows the nonzero-is-true rule, and validTime is read as a raw
                    // Long.
                    if (prepare5.step()) {
                        poiDB = PoiDB(
                            prepare5.getText(columnIndexOrThrow8),
                            prepare5.getText(columnIndexOrThrow9),
                            prepare5.getText(columnIndexOrThrow10),
                            prepare5.getText(columnIndexOrThrow11),
                            prepare5.getText(columnIndexOrThrow12),
                            prepare5.getText(columnIndexOrThrow13),
                            prepare5.getText(columnIndexOrThrow14),
                            prepare5.getText(columnIndexOrThrow15),
                            prepare5.getLong(columnIndexOrThrow16).toInt() != 0,
                            prepare5.getLong(columnIndexOrThrow17)
                        )
                    }
                    poiDB
                } finally {
                    prepare5.close()
                }
            }
            11 -> {
                // Deletes the PoiDB row with this id, and the result is always Unit whatever the
                // number of affected rows.
                val prepare6: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM PoiDB WHERE id = ?")
                try {
                    prepare6.bindText(1, argument)
                    prepare6.step()
                } finally {
                    prepare6.close()
                }
                return Unit
            }
            12 -> {
                // RegionDB is looked up by region_id, and at most one row is mapped.
                val prepare7: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM RegionDB WHERE region_id = ?")
                return try {
                    prepare7.bindText(1, argument)
                    val columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "region_id")
                    val columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "name")
                    val columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "urlizedName")
                    val columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "parent_region_id")
                    val columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "type")
                    val columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare7, "isCoastal")
                    var regionDB: RegionDB? = null
                    if (prepare7.step()) {
                        val text = prepare7.getText(columnIndexOrThrow18)
                        val text2 = prepare7.getText(columnIndexOrThrow19)
                        val text3 = prepare7.getText(columnIndexOrThrow20)
                        // parent_region_id may be SQL NULL, so it is checked before reading.
                        // Calling getText on a NULL column would not give a Kotlin null here.
                        val text4 = if (prepare7.isNull(columnIndexOrThrow21)) null else prepare7.getText(columnIndexOrThrow21)
                        // type is narrowed from Long to Int with toInt, which keeps only the low
                        // 32 bits of an out-of-range value.
                        val int = prepare7.getLong(columnIndexOrThrow22).toInt()
                        // isCoastal has three states. SQL NULL gives null, 0 gives false and any
                        // other integer gives true.
                        regionDB = RegionDB(
                            text,
                            text2,
                            text3,
                            text4,
                            int,
                            if (prepare7.isNull(columnIndexOrThrow23)) null else (prepare7.getLong(columnIndexOrThrow23).toInt() != 0)
                        )
                    }
                    regionDB
                } finally {
                    prepare7.close()
                }
            }
            13 -> {
                // Every StructureDB row with this key is collected, and the result is an empty
                // list when nothing matches.
                val prepare8: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM StructureDB WHERE `key` = ?")
                return try {
                    prepare8.bindText(1, argument)
                    val columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "id")
                    val columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "key")
                    val columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "payload")
                    val columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "poi_info")
                    val columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "validTime")
                    val arrayList2 = ArrayList<StructureDB>()
                    while (prepare8.step()) {
                        // The constructor takes validTime before poi_info, unlike the order in
                        // which the indices were fetched. The nullable poi_info is checked with
                        // isNull first, so a NULL column becomes null.
                        arrayList2.add(
                            StructureDB(
                                prepare8.getLong(columnIndexOrThrow24),
                                prepare8.getText(columnIndexOrThrow25),
                                prepare8.getText(columnIndexOrThrow26),
                                prepare8.getLong(columnIndexOrThrow28),
                                if (prepare8.isNull(columnIndexOrThrow27)) null else prepare8.getText(columnIndexOrThrow27)
                            )
                        )
                    }
                    arrayList2
                } finally {
                    prepare8.close()
                }
            }
            14 -> {
                // Removes all BookmarkDB rows whose poi_info equals argument.
                val prepare9: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM BookmarkDB WHERE poi_info = ?")
                try {
                    prepare9.bindText(1, argument)
                    prepare9.step()
                } finally {
                    prepare9.close()
                }
                return Unit
            }
            15 -> {
                // At most one bookmark is mapped for this poi_info, and no match gives null.
                val prepare10: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM BookmarkDB WHERE poi_info = ?")
                return try {
                    prepare10.bindText(1, argument)
                    val columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "poi_info")
                    val columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "name")
                    val columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "order")
                    val columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare10, "isHasNotifications")
                    var bookmarkDB: BookmarkDB? = null
                    // order is narrowed from Long to Int with toInt, and isHasNotifications uses
                    // the nonzero-is-true rule.
                    if (prepare10.step()) {
                        bookmarkDB = BookmarkDB(
                            prepare10.getText(columnIndexOrThrow29),
                            prepare10.getText(columnIndexOrThrow30),
                            prepare10.getLong(columnIndexOrThrow31).toInt(),
                            prepare10.getLong(columnIndexOrThrow32).toInt() != 0
                        )
                    }
                    bookmarkDB
                } finally {
                    prepare10.close()
                }
            }
            16 -> {
                // Deletes the PoiDB row whose id equals argument and returns Unit.
                val prepare11: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM PoiDB WHERE id = ?")
                try {
                    prepare11.bindText(1, argument)
                    prepare11.step()
                } finally {
                    prepare11.close()
                }
                return Unit
            }
            17 -> {
                // Reads a single PoiDB by id with the same column mapping as the earlier lookup,
                // and returns null when no row matches.
                val prepare12: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM PoiDB WHERE id = ?")
                return try {
                    prepare12.bindText(1, argument)
                    val columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "id")
                    val columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "name")
                    val columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "urlizedName")
                    val columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "type")
                    val columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "latitude")
                    val columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "longitude")
                    val columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "timezone")
                    val columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "parent_region_id")
                    val columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "isFromGps")
                    val columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare12, "validTime")
                    var poiDB2: PoiDB? = null
                    // Only this first step is taken, so at most one row is mapped.
                    if (prepare12.step()) {
                        poiDB2 = PoiDB(
                            prepare12.getText(columnIndexOrThrow33),
                            prepare12.getText(columnIndexOrThrow34),
                            prepare12.getText(columnIndexOrThrow35),
                            prepare12.getText(columnIndexOrThrow36),
                            prepare12.getText(columnIndexOrThrow37),
                            prepare12.getText(columnIndexOrThrow38),
                            prepare12.getText(columnIndexOrThrow39),
                            prepare12.getText(columnIndexOrThrow40),
                            prepare12.getLong(columnIndexOrThrow41).toInt() != 0,
                            prepare12.getLong(columnIndexOrThrow42)
                        )
                    }
                    poiDB2
                } finally {
                    prepare12.close()
                }
            }
            else -> {
                // The fallback deletes RecentDB rows for this poi_id. Unlike the other deletes, it
                // returns a row count.
                val prepare13: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM RecentDB WHERE poi_id = ? ")
                try {
                    prepare13.bindText(1, argument)
                    prepare13.step()
                    // The changed-row count is read from the connection right after step and
                    // before close, while this delete is still the last statement run on it.
                    // Integer.valueOf boxes the Int so it fits the Any? return type.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(p1))
                } finally {
                    prepare13.close()
                }
            }
        }
    }
}
