/*
 * A Callable whose call never returns a value and always throws NullPointerException.
 */
package es.zenritec.storage.data.dao

import java.util.concurrent.Callable

internal class StructureDaoNullCallable : Callable<Any?> {
    public override fun call(): Any? {
        throw NullPointerException()
    }
}
