package es.zenritec.core.presentation.analytics

// Url accedida
const val PRODUCT_LOCATION_KEY = "productLocation"

// Ciudad correspondiente a la url accedida
const val PRODUCT_CITY_KEY = "productCity"

// Provincia correspondiente a la url accedida
const val PROVINCE_KEY = "province"

// Tipo de localización
const val LOCATION_TYPE_KEY = "locationType"

// Temperatura actual (°C)
const val CURRENT_TEMPERATURE_KEY = "currentTemperature"

// Nombre del icono
const val WEATHER_ICON_KEY = "weatherIcon"

// Probabilidad de precipitación
const val PRECIPITATION_PROBABILITY_KEY = "precipitationProbability"

// Velocidad del viento en 'km/h'
const val WIND_SPEED_KEY = "windSpeed"
