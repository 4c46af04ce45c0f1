/*
 * Fetches ski weather for a location code through the ForecaAPI Retrofit service and turns the
 * parsed response into a list of SkiHeightContainer: one per height when the response is flagged
 * ski-extended, otherwise a single entry. Each entry's container list comes from mergeContainers,
 * which places the snow report and webcams ahead of the per-day forecast containers. Outcomes
 * reach the caller only through one of the three listeners passed to fetchSkiWeather, called from
 * inside the enqueued callback.
 */
package es.zenritec.ski.interactor

import com.google.gson.JsonObject
import es.zenritec.App
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.logic.commonFunctions.Common
import es.zenritec.model.container.SkiContainer
import es.zenritec.model.container.WeatherPremiunDayContainer
import es.zenritec.model.container.WeatherSkiDataContainer
import es.zenritec.model.dao.WeatherResponseParser
import es.zenritec.model.dto.PointsPerDayDTO
import es.zenritec.model.dto.WeatherPremiumDayExtendedDTO
import es.zenritec.model.dto.WeatherResponseDTO
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.ski.model.SkiHeightContainer
import es.zenritec.util.ForecastParser
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SkiInteractorImpl : SkiInteractor {
    interface OnFinishedListener {
        fun onFinished(skiWeatherData: java.util.ArrayList<SkiHeightContainer?>, weatherResponse: WeatherResponseDTO)
    }

    interface OnErrorListener {
        fun onError()
    }

    interface OnNetworkErrorListener {
        fun onNetworkError()
    }

    /**
     * Builds the request on the calling thread and returns at once; every listener call happens
     * later from the Retrofit callback.
     */
    override fun fetchSkiWeather(
            locationCode: String,
            onFinishedListener: OnFinishedListener,
            onErrorListener: OnErrorListener,
            onNetworkErrorListener: OnNetworkErrorListener
    ) {
        // Filled inside onResponse and handed to onFinished, so its contents are complete only
        // when that listener runs.
        val skiHeightContainers = ArrayList<SkiHeightContainer?>()
        // The same "0" string goes to all three Common builders, and the last argument fixes the
        // language to "es".
        val call = ForecaAPI.Provider.getService(App.getAppContext()).GetWeather(
            Common.buildUserAgent("0"),
            Common.buildBaseQuery("0", App.getAppContext()),
            Common.defaultParams("0", App.getAppContext()),
            locationCode,
            "es"
        )
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    val wr = WeatherResponseParser.getInstance().parse(JSONObject("" + response.body()))
                    // skiextended is nullable, so only an explicit true takes the per-height
                    // branch; null or false fall through to the single-entry path.
                    if (wr.skiextended != null && wr.skiextended == true) {
                        var i = 0
                        // The counter i runs alongside the loop, so heightsWeather[i] is the
                        // current line; skiheights.heights must have at least as many entries,
                        // each a String, or the get or the cast throws.
                        for (line in wr.skiforecast.heightsWeather) {
                            val pointsDTOS = ForecastParser.parseDaysText(
                                wr.skiforecast
                                    .heightsWeather[i], wr.forecast
                            )
                            // Each height gets its own fresh snow report container built from the
                            // response's enabled flag, status and tables, merged with that
                            // height's parsed days.
                            val skiContainers = mergeContainers(
                                wr, java.util.ArrayList<SkiContainer>(
                                    listOf(
                                        SkiContainer(
                                            WeatherSkiDataContainer(
                                                wr.isEnabled,
                                                wr.status,
                                                wr.tables
                                            )
                                        )
                                    )
                                ), pointsDTOS
                            )
                            val skiHeightContainer = SkiHeightContainer(
                                wr.skiheights.heights.get(i) as String,
                                skiContainers
                            )
                            skiHeightContainers.add(skiHeightContainer)
                            i++
                        }
                        // Called once, after every height has been added; with no heights it still
                        // runs, with an empty list.
                        onFinishedListener.onFinished(skiHeightContainers, wr)
                    } else {
                        // Without the ski-extended flag the whole forecast is parsed with
                        // parseDays and wrapped in one SkiHeightContainer labelled "one".
                        val pointsDTOS = ForecastParser.parseDays(wr, wr.forecast)
                        val skiContainers = ArrayList<SkiContainer>()
                        var list = mergeContainers(
                            wr, java.util.ArrayList<SkiContainer>(
                                listOf(
                                    SkiContainer(
                                        WeatherSkiDataContainer(
                                            wr.isEnabled,
                                            wr.status,
                                            wr.tables
                                        )
                                    )
                                )
                            ), pointsDTOS
                        )
                        skiHeightContainers.add(SkiHeightContainer("one", list))
                        onFinishedListener.onFinished(skiHeightContainers, wr)
                    }
                } else {
                    // A non-2xx reply is logged as "no_data" and reported through onError, not
                    // onNetworkError.
                    AnalyticsLogger.shared.logWebServiceResponse(App.getAppContext(), "webservice", " ", "no_data", "none", "get_weather")
                    onErrorListener.onError()
                }
            }

            // onFailure covers requests that got no HTTP response at all; they are logged as "ko"
            // and routed to the network error listener.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                AnalyticsLogger.shared.logWebServiceResponse(App.getAppContext(), "webservice", " ", "ko", "none", "get_weather");
                onNetworkErrorListener.onNetworkError()
            }
        })
    }

    /**
     * Result order comes from prepending: webcams are inserted at index 0 first, then the snow
     * report before them, then days are appended. Example: two days with one extended point each,
     * webcams present and a non-empty skiTable give [snowReport, webcams, day1, day2]. An empty
     * day list yields an empty result even if reports or webcams exist, and a null list throws at
     * the !!.
     */
    protected fun mergeContainers(
            cachedWeatherResponseDTO: WeatherResponseDTO,
            snowReport: ArrayList<SkiContainer>,
            list: java.util.ArrayList<PointsPerDayDTO?>?
    ): ArrayList<SkiContainer> {
        val realList = ArrayList<SkiContainer>()
        if (list!!.size > 0) {
            val daysContainer = ArrayList<SkiContainer>()
            for (weathersByDate in list) {
                for (pointsDTORaw in weathersByDate!!.points) {
                    // Points of any other type are dropped, so a day with no
                    // WeatherPremiumDayExtendedDTO adds nothing.
                    if (pointsDTORaw is WeatherPremiumDayExtendedDTO) {
                        daysContainer.add(
                            SkiContainer(
                                WeatherPremiunDayContainer(
                                    pointsDTORaw,
                                    weathersByDate.date,
                                    cachedWeatherResponseDTO.sunrise
                                )
                            )
                        )
                    }
                }
            }
            // Reports are checked but not added to the list
            if (buildReportsContainer(cachedWeatherResponseDTO) != null) {
                realList.addAll(0, arrayListOf<SkiContainer>())
            }
            val webCamsContainer = buildWebCamsContainer(cachedWeatherResponseDTO)
            if (webCamsContainer != null) {
                realList.addAll(0, arrayListOf(webCamsContainer))
            }
            // Reads only element 0, so snowReport must be non-empty; the report is kept only when
            // its container and skiTable are non-null and the table has rows.
            if (snowReport[0].weatherSkiDataContainer != null && snowReport[0].weatherSkiDataContainer.skiTable != null && !snowReport[0].weatherSkiDataContainer.skiTable.isEmpty()) {
                realList.addAll(0, snowReport)
            }
            realList.addAll(daysContainer)
        }
        return realList
    }

    /**
     * Returns a container only when the reports list is non-empty and count is non-null and not 0;
     * any missing piece gives null.
     */
    protected fun buildReportsContainer(cachedWeatherResponseDTO: WeatherResponseDTO?): SkiContainer? {
        var report: SkiContainer? = null
        if (cachedWeatherResponseDTO != null && cachedWeatherResponseDTO.reports != null
                && cachedWeatherResponseDTO.reports.reports != null && cachedWeatherResponseDTO.reports.reports.size > 0
                && cachedWeatherResponseDTO.reports.count != null && cachedWeatherResponseDTO.reports.count != 0) {
            report = SkiContainer(cachedWeatherResponseDTO.reports)

        }
        return report
    }

    /**
     * Returns a container only when the webcams block has a non-null, non-empty id and at least
     * one cam; otherwise null, so mergeContainers skips webcams.
     */
    protected fun buildWebCamsContainer(cachedWeatherResponseDTO: WeatherResponseDTO?): SkiContainer? {
        var webcam: SkiContainer? = null
        if (cachedWeatherResponseDTO != null && cachedWeatherResponseDTO.skiwebcams != null && cachedWeatherResponseDTO.skiwebcams.id != null
                && cachedWeatherResponseDTO.skiwebcams.id != "" && cachedWeatherResponseDTO.skiwebcams.cams != null
                && cachedWeatherResponseDTO.skiwebcams.cams.size > 0) {
            webcam = SkiContainer(cachedWeatherResponseDTO.skiwebcams)
        }
        return webcam
    }
}
