/*
 * Records twelve nullable service flags for a beach; as a data class, its equality and hash code
 * use all twelve fields.
 */
package es.zenritec.beaches.domain.model

data class BeachServices(
    val toilets: Boolean?,
    val showers: Boolean?,
    val footBaths: Boolean?,
    val umbrellasRental: Boolean?,
    val hammocksRental: Boolean?,
    val nauticalsRental: Boolean?,
    val nauticalClub: Boolean?,
    val restaurants: Boolean?,
    val beachBars: Boolean?,
    val cleaning: Boolean?,
    val litterBins: Boolean?,
    val telephoneBooths: Boolean?
)
