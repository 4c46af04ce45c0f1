/*
 * Replaces text containing "@" with a asterisks; other text passes unchanged.
 */
package com.microsoft.clarity.r

class w_2(val a: Int) : (String) -> String {
    override fun invoke(text: String): String {
        if (!text.contains("@")) return text

        return "*".repeat(a)
    }
}
