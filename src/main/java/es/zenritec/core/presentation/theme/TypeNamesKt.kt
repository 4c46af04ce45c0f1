package es.zenritec.core.presentation.theme


/**
 * The typography some screens name with a different first-letter case from TypeKt.kt (a separate file so
 * the JVM getters do not clash).
 */
val appTypography = primaryTypography
val Typography = primaryTypography
