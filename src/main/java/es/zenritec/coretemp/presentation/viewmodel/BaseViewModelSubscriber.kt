package es.zenritec.coretemp.presentation.viewmodel

import es.zenritec.core.domain.helper.Subscriber

/**
 * The subscriber a view model hands to its use cases: the one BaseViewModel.createSubscriber builds.
 */
typealias BaseViewModelSubscriber = Subscriber<Any?>
