package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T : Any> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(list: ArrayList<T>): List<Long>

    @Update
    abstract fun update(obj: T)

    @Update
    abstract fun updateAll(list: ArrayList<T>)

    // An id of -1 means the insert was ignored because the row already exists
    @Transaction
    open fun upsert(obj: T): Long {
        // IGNORE makes a conflicting insert return -1 instead of throwing.
        val id = insert(obj)
        // The update runs only when the row already existed. Callers then get -1, not the existing
        // row id.
        if (id == -1L) update(obj)
        return id
    }

    // Updates the rows whose insert was ignored
    open fun insertMissing(list: ArrayList<T>) {
        val ids = insertAll(list)
        // The returned ids line up with the list by index, so a -1 at index i marks list[i] as an
        // existing row.
        val toUpdate = ids.mapIndexedNotNullTo(ArrayList<T>()) { index: Int, id: Long ->
            if (id == -1L) list[index] else null
        }
        // An empty update batch is skipped.
        if (toUpdate.isNotEmpty()) updateAll(toUpdate)
    }

}
