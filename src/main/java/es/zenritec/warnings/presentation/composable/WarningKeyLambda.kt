/*
 * Every call throws NullPointerException, whatever index is passed.
 */
package es.zenritec.warnings.presentation.composable

private class WarningKeyLambda : (Int) -> Any {
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
