package es.zenritec.core.domain.model

/**
 * The app settings that GetSettingsUseCase hands to its subscriber. Its callers read no members.
 */
class Settings
