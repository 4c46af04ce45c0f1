package es.zenritec.core.data.model

/**
 * One entry of the settings response "countries"; nothing reads its fields.
 */
class CountryInfoEntity
