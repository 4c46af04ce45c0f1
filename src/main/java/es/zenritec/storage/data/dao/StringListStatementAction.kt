/*
 * Executes one SQL statement with string arguments on a supplied SQLiteConnection and returns
 * nothing. Each operation-code branch prepares the statement, binds the arguments as text, steps
 * it once and closes it, so every code runs the same path.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection

class StringListStatementAction(
    private val sql: String,
    private val operation: Int,
    private val args: List<String>
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        when (operation) {
            // Binding is 1-based: two args fill the first and second placeholders via i + 1. The
            // use block closes the statement even when step throws, and since step runs once, a
            // query's rows past the first are never read.
            0 -> conn.prepare(sql).use { stmt ->
                args.forEachIndexed { i, value ->
                    stmt.bindText(i.plus(1), value)
                }
                stmt.step()
            }
            1 -> conn.prepare(sql).use { stmt ->
                args.forEachIndexed { i, value ->
                    stmt.bindText(i.plus(1), value)
                }
                stmt.step()
            }
            2 -> conn.prepare(sql).use { stmt ->
                args.forEachIndexed { i, value ->
                    stmt.bindText(i.plus(1), value)
                }
                stmt.step()
            }
            3 -> conn.prepare(sql).use { stmt ->
                args.forEachIndexed { i, value ->
                    stmt.bindText(i.plus(1), value)
                }
                stmt.step()
            }
            else -> conn.prepare(sql).use { stmt ->
                args.forEachIndexed { i, value ->
                    stmt.bindText(i.plus(1), value)
                }
                stmt.step()
            }
        }
    }
}
