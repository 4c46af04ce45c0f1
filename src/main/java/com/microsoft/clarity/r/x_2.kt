package com.microsoft.clarity.r

import android.os.Trace
import com.microsoft.clarity.sort.k0

object x_2 {

    // Runs code inside a trace section and reports its duration in milliseconds
    inline fun <T> a(
        section: String,
        listener: k0?,
        code: () -> T
    ): T {
        // endSection runs in finally, so the section closes even when code throws; the listener is
        // then skipped.
        try {
            Trace.beginSection(section)
            val startTime = System.currentTimeMillis()
            val result = code()
            val endTime = System.currentTimeMillis()

            listener?.a(section, endTime - startTime)
            return result
        } finally {
            Trace.endSection()
        }
    }
}
