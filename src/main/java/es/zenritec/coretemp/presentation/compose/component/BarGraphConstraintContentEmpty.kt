/*
 * Implements the plain no-argument function type, with an expression-bodied invoke.
 */
package es.zenritec.coretemp.presentation.compose.component

@Suppress("MatchingDeclarationName")
class BarGraphConstraintContentEmpty : () -> Unit {
    override fun invoke() = throw NullPointerException()
}
