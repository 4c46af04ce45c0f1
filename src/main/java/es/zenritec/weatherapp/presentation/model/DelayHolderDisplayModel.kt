package es.zenritec.weatherapp.presentation.model

import es.zenritec.reservoir.presentation.composable.ActionRunner

import java.util.concurrent.atomic.AtomicBoolean

/**
 * copy() shares these AtomicBoolean instances, so a flag set on one copy shows in all.
 */
data class DelayHolderDisplayModel(
    val isMandatoryTime: AtomicBoolean = AtomicBoolean(false),
    val isInfoLoaded: AtomicBoolean = AtomicBoolean(false),
    var action: ActionRunner? = null,
    val beforeLoadingTime: Long = 200L,
    val minLoadingTime: Long = 500L
)
