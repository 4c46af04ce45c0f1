/*
 * Gson model whose "moon" array fills a private list, exposed only through getMoonList.
 */
package es.zenritec.moon.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.MoonEntity

data class MoonEntityResponse(@SerializedName("moon") private val moonList: List<MoonEntity>) {
    fun getMoonList() = moonList
}
