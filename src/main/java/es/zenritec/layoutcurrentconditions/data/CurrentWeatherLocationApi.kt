/*
 * Loads the default home box layout from a bundled JSON asset and parses it with Gson into
 * BoxEntity items. A Spanish locale picks the Spanish variant of the asset. The two injected
 * services are public properties that this method does not use.
 */
package es.zenritec.layoutcurrentconditions.data

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class CurrentWeatherLocationApi @Inject constructor(
    @ApplicationContext private val context: Context,
    val layoutLocationService: LayoutLocationService,
    val observationService: ObservationService,
    private val gson: Gson
) {
    /**
     * Returns the parsed list. If opening, reading or parsing throws, the exception is recorded in
     * Crashlytics and an empty list is returned instead of the error propagating.
     */
    fun getDefaultHomeConfig(): List<BoxEntity> {
        val boxList = mutableListOf<BoxEntity>()
        try {
            // Falls back to the default asset if the localized one can't be opened
            val inputStream = try {
                // Only the language code is compared, so es-ES and es-MX both select the Spanish
                // asset.
                if (DateHelper.locale.language == "es")
                    context.assets.open("DefaultHome_es.json")
                else
                    context.assets.open("DefaultHome.json")
            } catch (_: Exception) {
                context.assets.open("DefaultHome.json")
            }
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            while (true) {
                // readLine strips line terminators, so the lines are joined without separators,
                // which JSON parsing does not need.
                val line = bufferedReader.readLine() ?: break
                stringBuilder.append(line)
            }
            inputStream.close()
            val jsonString = stringBuilder.toString()
            // A TypeToken keeps the generic List element type at runtime, so Gson builds BoxEntity
            // objects rather than maps.
            val dayListType = object : TypeToken<List<BoxEntity?>?>() {}.type
            return gson.fromJson(jsonString, dayListType)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
        return boxList
    }
}
