/*
 * Qualifier that tells same-typed bindings apart; BINARY retention keeps it in bytecode and hides
 * it from reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsHMS
