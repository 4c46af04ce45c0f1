/*
 * Shared Room DAO base that gives entity DAOs ignore-on-conflict inserts, updates, and two upsert
 * helpers built from them. An ignored insert reports -1, and the helpers answer that by updating
 * with the same object, so an existing row is overwritten with the given values.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnId(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndReturnIds(items: ArrayList<T>): List<Long>

    @Update
    abstract fun update(t: T)

    @Update
    abstract fun updateAll(t: ArrayList<T>)

    // Inserts the item, or updates it when the insert was ignored (-1)
    @Transaction
    open fun insertIfAbsent(t: T): Long{
        // The value stays -1 after the update path, so a caller gets a new row id only when the
        // insert itself took.
        var id = insertAndReturnId(t)
        if (id == -1L)
            update(t)
        return id
    }

    // Inserts all items and updates those whose insert was ignored
    open fun insertMissing(objList :ArrayList<T>) {
        val indexesToUpdate = arrayListOf<T>()

        // Ids come back in the same order as objList, so each index maps a -1 back to its object.
        // For example, ids [5, -1, 7] send only the second item to updateAll.
        insertAndReturnIds(objList).forEachIndexed { index, id ->
            if (id == -1L) indexesToUpdate.add(objList[index])
        }

        if (indexesToUpdate.isNotEmpty()) updateAll(indexesToUpdate)
    }
}
