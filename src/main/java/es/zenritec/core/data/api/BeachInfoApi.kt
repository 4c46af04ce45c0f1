package es.zenritec.core.data.api

import es.zenritec.core.data.service.BeachInfoService

/**
 * Holder exposing the BeachInfoService, with no behaviour of its own.
 */
class BeachInfoApi(val beachInfoService: BeachInfoService)
