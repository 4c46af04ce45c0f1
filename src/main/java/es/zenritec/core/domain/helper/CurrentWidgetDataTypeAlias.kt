/*
 * Names a nullable double pair; isWithinDistance reads first as latitude, second longitude.
 */
package es.zenritec.core.domain.helper

typealias MapXYData = Pair<Double?, Double?>
