/*
 * Packs two ints and a mode into a one-argument function: modes 0 to 2 pass the ints and the
 * input, cast to a text buffer, to one of three edit helpers, and any other mode writes the first
 * int as the width of the WidgetDB row whose widgetId is the second.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.sqlite.SQLiteConnection

// [a] selects the action: an IME edit command on a text buffer for 0..2, otherwise a widget width update.
class l(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (a) {
        0 -> ImeEditCommand_androidKt.f(b, c, input as TextFieldBuffer?)
        1 -> ImeEditCommand_androidKt.e(b, c, input as TextFieldBuffer?)
        2 -> ImeEditCommand_androidKt.c(b, c, input as TextFieldBuffer?)
        else -> {
            val width = b
            val widgetId = c
            val conn = input as SQLiteConnection
            // The use block closes the statement even if binding or step throws, and width and
            // widgetId fill the two placeholders in order through 1-based indexes; a null or
            // non-connection input fails the cast above before any SQL runs.
            conn.prepare("UPDATE WidgetDB SET width = ? WHERE widgetId = ?").use { stmt ->
                stmt.bindLong(1, width.toLong())
                stmt.bindLong(2, widgetId.toLong())
                stmt.step()
                Unit
            }
        }
    }
}
