/*
 * Implements the () -> Any function type as a Lambda subclass of arity zero with a protected
 * constructor.
 */
package es.zenritec.coretemp.presentation.view.feature.legend.composable

import kotlin.jvm.internal.Lambda

/**
 * Placeholder function that always throws.
 */
class WindLegendNestedPlaceholder protected constructor() : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
