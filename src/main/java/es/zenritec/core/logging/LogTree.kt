/*
 * A Timber tree that ignores everything until setEnabled(true), then hands each message from
 * verbose (2) through error (6) to a separate handler per priority; getInstance builds one shared
 * tree on first call and returns it afterwards.
 */
package es.zenritec.core.logging

import timber.log.Timber

class LogTree : Timber.Tree() {

    private var enabled: Boolean = false

    override fun log(priority: Int, tag: String?, message: String?, t: Throwable?) {
        if (enabled) {
            // Assert (7) has no branch, so it is dropped.
            when (priority) {
                2 -> com.a.a.a.a(tag, message, t)
                3 -> com.a.a.a.b(tag, message, t)
                4 -> com.a.a.a.c(tag, message, t)
                5 -> com.a.a.a.d(tag, message, t)
                6 -> com.a.a.a.e(tag, message, t)
            }
        }
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    companion object {
        @Volatile
        private var instance: LogTree? = null

        fun getInstance(): LogTree {
            if (instance == null) {
                instance = LogTree()
            }
            return instance!!
        }
    }
}
