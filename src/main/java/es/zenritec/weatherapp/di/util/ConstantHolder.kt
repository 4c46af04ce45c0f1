/*
 * Key names under which RatingAppLogic reads rating settings and state from its configuration
 * repository.
 */
package es.zenritec.weatherapp.di.util

public const val ENABLE_RATING: String = "enable_rating"

/**
 * RatingAppLogic checks only whether this key exists, through containsKey, not its stored value.
 */
public const val USER_HAS_RATED: String = "USER_HAS_RATED"

public const val RATING_DATE: String = "RATING_DATE"

public const val RATING_NUM_CLOSE: String = "RATING_NUM_CLOSE"

public const val RATING_ATTEMPTS: String = "rating_attempts"

public const val RATING_FREQUENCY: String = "rating_frequency"

public const val RATING_ATTEMPTS_INTERVAL: String = "rating_attempts_interval"
