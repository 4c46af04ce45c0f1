package com.microsoft.clarity.r

import com.microsoft.clarity.c.c

object v {

    // Runs the task until it returns s_2; r_2 results and exceptions count as attempts, up to 3
    // Throws the last exception, or c(3) once the attempts are used up
    inline fun a(crossinline task: () -> u_2): s_2 {
        var attempt = 0
        while (attempt < 3) {
            try {
                val result = task()
                if (result is s_2) return result
                if (result is r_2) attempt++
            } catch (e: Exception) {
                // On the third failure the original exception is rethrown, not c(3).
                if (++attempt >= 3) throw e
            }
        }
        // Reached when the count hits 3 and the last attempt returned r_2.
        throw c(3)
    }
}
