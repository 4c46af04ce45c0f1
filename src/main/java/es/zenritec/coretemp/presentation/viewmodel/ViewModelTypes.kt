package es.zenritec.coretemp.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError

/**
 * Screens hand any value to their view model as an event, null included.
 */
typealias Event = Any

typealias OnSuccessCallback = (Any?) -> Unit

typealias OnErrorCallback = (BaseError) -> Unit

typealias OnSubscriberStartCallback = () -> Unit
