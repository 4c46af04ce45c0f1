/*
 * Supplies a Callable whose call always throws NullPointerException and never returns.
 */
package es.zenritec.storage.data.dao

import java.util.concurrent.Callable

class ThrowingCallable : Callable<Any> {
    override fun call(): Any {
        throw NullPointerException()
    }

}
