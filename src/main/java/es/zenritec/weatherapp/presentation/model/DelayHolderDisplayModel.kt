package es.zenritec.weatherapp.presentation.model

import java.util.concurrent.atomic.AtomicBoolean

/**
 * copy() shares these AtomicBoolean instances, so a flag set on one copy shows in all. action is
 * the pending load the adapter runs once the minimum loading time has passed (an ActionRunner or
 * the adapter's own lambda).
 */
data class DelayHolderDisplayModel(
    val isMandatoryTime: AtomicBoolean = AtomicBoolean(false),
    val isInfoLoaded: AtomicBoolean = AtomicBoolean(false),
    var action: (() -> Any?)? = null,
    val beforeLoadingTime: Long = 200L,
    val minLoadingTime: Long = 500L
)
