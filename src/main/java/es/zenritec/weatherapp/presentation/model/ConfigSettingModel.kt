/*
 * Groups configuration, brand display data, a nullable notification counter and four flags in one
 * holder.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.coretemp.presentation.model.BrandDisplayModel

/**
 * Properties are var, so equality follows later reassignments.
 */
data class ConfigSettingModel(
    var configurationSettings: ConfigurationSettings,
    var brandDisplayModel: BrandDisplayModel,
    var notificationCounter: Int?,
    var existSendFeedbackKey:Boolean,
    var existReportBugsKey:Boolean,
    var isUserSubscribed:Boolean,
    var hasSubscriptionProducts:Boolean
)
