package es.zenritec.coretemp.presentation.model.filter

/**
 * All three callbacks are nullable, so callers must invoke them with safe calls.
 */
data class FilterConfiguration(
    val filterListener: ((String) -> Unit)?,
    val onDropDownType: ((FilterDisplayModel) -> Unit)?,
    val clearAction: ((String) -> Unit)?,
)
