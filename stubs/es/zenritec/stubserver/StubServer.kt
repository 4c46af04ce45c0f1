// Stand-in for the app's own server: the AppAPI (/api/v2/...), the forecast host (v1/..., api/v1/...) and the video host.
// It serves on 127.0.0.1 through OkHttp's MockWebServer. Its routes are the app's own Retrofit
// interfaces (read by reflection, so an interface not in the build yet has no route), and each answer
// follows the interface's response DTO, filled from places.json and the request's parameters
// (place id or coordinates, days, hours, limit, language). An unknown place gets 404.
package es.zenritec.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.InetAddress
import java.net.URLDecoder
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class StubServer(dataFile: String? = null) {

    private val data: JsonObject = JsonParser.parseString(loadData(dataFile)).asJsonObject
    private val defaults: JsonObject = data.getAsJsonObject("defaults")
    private val places: List<JsonObject> = data.getAsJsonArray("places").map { it.asJsonObject }
    private val routes: List<Route> = SERVICES.flatMap { routesOf(it) }
        .sortedByDescending { r -> r.segments.count { !it.startsWith("{") } }
    private val server = MockWebServer()

    /** The paths asked so far, in order. */
    val asked: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Paths (by their start) answered with a server error while listed, as a failing server answers. */
    val failing: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private var base = ""

    /** Starts on 127.0.0.1 on a free port and returns the base URL, e.g. http://127.0.0.1:PORT/. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        base = "http://127.0.0.1:${server.port}/"
        return base
    }

    fun shutdown() = server.shutdown()

    /** The coordinates of the first place of the data (the start puts the device there). */
    fun firstPlace(): Pair<Double, Double> = places.first().let { it.num("lat") to it.num("lon") }

    /** The country id of the first place (e.g. "es"), which the device's geocoder names there. */
    fun firstCountry(): String = places.first().getAsJsonObject("country").str("id")

    /** The services whose interfaces are in the build (the others have no route yet). */
    fun servedInterfaces(): List<String> = routes.map { it.service }.distinct()

    /** The answer to one request. */
    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        asked += url.encodedPath
        if (failing.any { url.encodedPath.startsWith(it) }) return MockResponse().setResponseCode(500)
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        if (segments.firstOrNull() == "static") {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(PNG))
        }
        val matching = routes.filter { it.method == request.method && it.match(segments) != null }
        if (matching.isEmpty()) return MockResponse().setResponseCode(404)
        val top = matching.first().segments
        val same = matching.filter { it.segments == top }
        val captures = same.first().match(segments)!!.mapValues { URLDecoder.decode(it.value, "UTF-8") }
        val params = HashMap<String, String>()
        url.queryParameterNames.forEach { n -> url.queryParameter(n)?.let { params[n] = it } }
        params.putAll(captures)
        val lang = (request.getHeader("Accept-Language") ?: params["locale"] ?: defaults.str("language"))
            .substringBefore(',').substringBefore('-').substringBefore('_').lowercase()
        val ctx = Ctx(request = params, lang = if (data.getAsJsonObject("texts").has(lang)) lang else defaults.str("language"),
            path = segments.joinToString("/"), status = if (request.method == "POST") 201 else 200)
        val place = findPlace(captures, params) ?: return MockResponse().setResponseCode(404)
        val path = ctx.path
        val givenValue = data.getAsJsonObject("given")?.entrySet()
            ?.filter { path == it.key || path.startsWith(it.key + "/") }?.maxByOrNull { it.key.length }?.value
        val given = givenValue?.takeIf { it.isJsonObject }?.asJsonObject
        val c = (if (place === NONE) ctx else ctx.copy(place = place, bound = true)).copy(item = given)
        var body: JsonElement = JsonNull.INSTANCE
        // A list answer that "given" sets (e.g. the marine sports) is that list, item by item.
        for (r in same) body = merge(body, if (givenValue?.isJsonArray == true) fill(r.type, "", givenValue, c, emptySet()) else gen(r.type, "", c, emptySet()))
        return MockResponse()
            .setResponseCode(ctx.status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setHeader("Cache-Control", "max-age=600")
            .setBody(body.toString())
    }

    // ---- places

    /** The place the request names, NONE when it names none, or null when it names an unknown one. */
    private fun findPlace(p: Map<String, String>, q: Map<String, String>): JsonObject? {
        (p["location"] ?: p["poiId"] ?: p["loc"])?.let { id -> return places.firstOrNull { it.str("id") == id } }
        val lat = (p["latitude"] ?: q["lat"])?.toDoubleOrNull()
        val lon = (p["longitude"] ?: q["long"])?.toDoubleOrNull()
        if (lat != null && lon != null) {
            return places.minByOrNull { km(it, lat, lon) }?.takeIf { km(it, lat, lon) <= defaults.num("max_km") }
        }
        p["regionId"]?.let { id -> return places.firstOrNull { it.getAsJsonObject("region").str("id") == id } }
        (p["country"] ?: q["country"])?.let { id -> if (places.none { it.getAsJsonObject("country").str("id") == id }) return null }
        q["location"]?.let { id -> if (places.none { it.str("id") == id }) return null }
        return NONE
    }

    /** Places a collection endpoint lists, filtered by the request. */
    private fun candidates(ctx: Ctx, paged: Boolean = true): List<JsonObject> {
        val p = ctx.request
        var list = places
        p["name"]?.let { n -> list = list.filter { it.str("name").contains(n, ignoreCase = true) } }
        (p["region_id"] ?: p["region"])?.let { r -> list = list.filter { it.getAsJsonObject("region").str("id") == r } }
        p["country"]?.let { c -> list = list.filter { it.getAsJsonObject("country").str("id") == c } }
        if (p["top_left_lat"] != null) {
            val n = p["top_left_lat"]!!.toDouble(); val w = p["top_left_lon"]!!.toDouble()
            val s = p["bottom_right_lat"]!!.toDouble(); val e = p["bottom_right_lon"]!!.toDouble()
            list = list.filter { it.num("lat") in s..n && it.num("lon") in w..e }
        }
        if (ctx.path.startsWith("api/v2/beaches") && !ctx.path.contains("municipalities")) list = list.filter { it.str("type") == "beach" }
        if (ctx.path.contains("ski")) list = list.filter { it.str("type") == "ski" }
        // A sea sport's spots are the places by the sea (a sea temperature).
        if (ctx.path == "api/v2/marine") list = list.filter { it.getAsJsonObject("weather").num("sea") > 0 }
        val lat = p["latitude"]?.toDoubleOrNull(); val lon = p["longitude"]?.toDoubleOrNull()
        if (lat != null && lon != null) list = list.sortedBy { km(it, lat, lon) }
        if (!paged) return list
        return list.drop(p["offset"]?.toIntOrNull() ?: 0).take(p["limit"]?.toIntOrNull() ?: defaults.num("limit").toInt())
    }

    private fun km(pl: JsonObject, lat: Double, lon: Double): Double {
        val dy = (pl.num("lat") - lat) * 111.0
        val dx = (pl.num("lon") - lon) * 111.0 * cos(lat * PI / 180)
        return sqrt(dx * dx + dy * dy)
    }

    // ---- answers

    private data class Ctx(
        val request: Map<String, String>,
        val lang: String,
        val path: String,
        val place: JsonObject = NONE,
        val bound: Boolean = false,
        val hours: Long = 0,
        val index: Int = 0,
        val size: Int = 1,
        val level: JsonObject? = null,
        val parent: String = "",
        val owner: String = "",
        val step: Long = 24,
        val status: Int = 200,
        val item: JsonObject? = null,
    )

    /** Builds the JSON of [type] for the field [name]. */
    private fun gen(type: Type, name: String, ctx: Ctx, seen: Set<Class<*>>): JsonElement {
        val raw = rawOf(type)
        if (raw.name == "retrofit2.Response") return gen(arg(type), name, ctx, seen)
        if (List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) || raw.isArray) {
            val elem = if (raw.isArray) (type as? GenericArrayType)?.genericComponentType ?: raw.componentType else arg(type)
            return list(elem, name, ctx, seen)
        }
        if (Map::class.java.isAssignableFrom(raw)) return JsonObject()
        if (raw == Any::class.java || raw.name == "okhttp3.ResponseBody") return if (name.isEmpty()) JsonObject() else JsonNull.INSTANCE
        if (raw.isEnum) {
            val c = raw.enumConstants[ctx.index % raw.enumConstants.size] as Enum<*>
            return JsonPrimitive(raw.getField(c.name).getAnnotation(SerializedName::class.java)?.value ?: c.name)
        }
        if (raw.isPrimitive || raw == String::class.java || Number::class.java.isAssignableFrom(raw) ||
            raw == java.lang.Boolean::class.java || raw == Character::class.java) return leaf(name, raw, ctx)
        if (raw in seen || raw.name.startsWith("java.")) return JsonNull.INSTANCE
        val obj = JsonObject()
        val c = ctx.copy(parent = name.ifEmpty { ctx.parent })
        for (f in fields(raw)) {
            val k = keyOf(f)
            val g = ctx.item?.get(k)
            obj.add(k, if (g != null) fill(f.genericType, k, g, c.copy(item = null), seen + raw) else gen(f.genericType, k, c.copy(item = null), seen + raw))
        }
        return obj
    }

    /**
     * A field that places.json's "given" sets (the tab bar, a page's layout) in its DTO type: a text
     * by language, a list item by item, an object field by field (the fields it leaves out are built
     * as any other), a value as it is.
     */
    private fun fill(type: Type, name: String, given: JsonElement, ctx: Ctx, seen: Set<Class<*>>): JsonElement {
        val raw = rawOf(type)
        val languages = data.getAsJsonObject("texts").keySet()
        return when {
            given.isJsonObject && given.asJsonObject.keySet().let { it.isNotEmpty() && languages.containsAll(it) } ->
                given.asJsonObject.get(ctx.lang) ?: JsonNull.INSTANCE
            given.isJsonArray && Collection::class.java.isAssignableFrom(raw) -> JsonArray().also { a ->
                val n = given.asJsonArray.size()
                given.asJsonArray.forEachIndexed { i, e -> a.add(fill(arg(type), name, e, ctx.copy(index = i, size = n), seen)) }
            }
            given.isJsonObject -> gen(type, name, ctx.copy(item = given.asJsonObject), seen)
            else -> given
        }
    }

    private fun list(elem: Type, name: String, ctx: Ctx, seen: Set<Class<*>>): JsonElement {
        val keys = rawOf(elem).let { r -> if (r.isPrimitive || r.name.startsWith("java.")) emptySet() else fields(r).map { keyOf(it) }.toSet() }
        val arr = JsonArray()
        val p = ctx.request
        when {
            ctx.path == "api/v2/regions" && List::class.java.isAssignableFrom(rawOf(elem)) ->
                places.groupBy { it.getAsJsonObject("country").str("id") }.values.forEach { ps ->
                    val regions = ps.distinctBy { it.getAsJsonObject("region").str("id") }
                    arr.add(JsonArray().also { a ->
                        regions.forEachIndexed { j, pl ->
                            val r = pl.getAsJsonObject("region").deepCopy().apply { addProperty("type", "region") }
                            a.add(gen(arg(elem), name, ctx.copy(place = pl, bound = true, index = j, size = regions.size, level = r), seen))
                        }
                    })
                }
            // Reservoir stats are per region (the level the path names), as are the flu's communities: one row per
            // region of the places, with its id and name.
            (ctx.path.startsWith("api/v2/reservoir/") && p["stats_entity"] != null || "community_name" in keys) && !ctx.bound -> {
                val regions = places.distinctBy { it.getAsJsonObject("region").str("id") }
                regions.forEachIndexed { j, pl ->
                    val r = pl.getAsJsonObject("region").deepCopy().apply { addProperty("type", p["stats_entity"] ?: "region") }
                    arr.add(gen(elem, name, ctx.copy(place = pl, bound = true, index = j, size = regions.size, level = r), seen))
                }
            }
            name == "geographical" -> levels(ctx.place).forEachIndexed { i, l ->
                arr.add(gen(elem, name, ctx.copy(index = i, size = 4, level = l), seen))
            }
            keys.any { it in TIME_KEYS } && (ctx.bound || !keys.any { it in PLACE_KEYS }) -> {
                val hourly = name.contains("hour", true) || name == "shortterm" || name == "heights" ||
                    ctx.path.contains("hourly") || ctx.path.contains("segments")
                val step = if (name == "extremes") 6L else if (hourly) 1L else 24L
                // The air-quality forecast covers today and tomorrow.
                val days = p["days"]?.toIntOrNull() ?: if (ctx.path.startsWith("api/v2/pollution/daily")) 2 else null
                val n = p["count"]?.toIntOrNull() ?: p["limit"]?.toIntOrNull()
                    ?: days?.let { (it * 24 / step).toInt() }
                    ?: if (step == 24L) defaults.num("days").toInt() else defaults.num("hours").toInt()
                for (i in 0 until n) arr.add(gen(elem, name, ctx.copy(index = i, size = n, hours = i * step, step = step), seen))
            }
            // A warnings list (one warning info per region: its max_severity) is bound like a places list, so
            // each info's geographical levels name its place's region.
            !ctx.bound && (keys.any { it in PLACE_KEYS } || "max_severity" in keys || rawOf(elem).let { List::class.java.isAssignableFrom(it) }) -> {
                val found = candidates(ctx)
                found.forEachIndexed { i, pl -> arr.add(gen(elem, name, ctx.copy(place = pl, bound = true, owner = name, index = i, size = found.size), seen)) }
            }
            keys.contains("url") && keys.contains("size") -> for (i in 0 until 2) arr.add(gen(elem, name, ctx.copy(index = i, size = 2), seen))
            // A warning info's one area is its place (its warnings' area), so the place's warnings come once.
            name == "areas" && ctx.path.startsWith("api/v2/warnings") -> arr.add(gen(elem, name, ctx, seen))
            else -> {
                val n = defaults.num("items").toInt()
                for (i in 0 until n) arr.add(gen(elem, name, ctx.copy(index = i, size = n), seen))
            }
        }
        return arr
    }

    private fun levels(pl: JsonObject): List<JsonObject> {
        if (pl === NONE) return emptyList()
        val m = JsonObject().apply { addProperty("id", pl.str("id")); addProperty("name", pl.str("name")); addProperty("type", "municipality") }
        return listOf(m) + listOf("region", "country", "continent").map { t ->
            pl.getAsJsonObject(t).deepCopy().apply { addProperty("type", t) }
        }
    }

    /** The weather of the place at [Ctx.hours] hours from today's start, from its base numbers. */
    private fun w(ctx: Ctx, key: String): Double {
        val b = ctx.place.getAsJsonObject("weather") ?: places.first().getAsJsonObject("weather")
        val h = ctx.hours.toDouble()
        val day = sin(h / 24.0 * 0.9 + ctx.place.str("id").hashCode() % 7)
        val hourOfDay = cos((h % 24 - 15) / 24.0 * 2 * PI)
        val range = b.num("range")
        return when (key) {
            "temp" -> b.num("temp") + day * 3 + hourOfDay * range / 2
            "max" -> b.num("temp") + day * 3 + range / 2
            "min" -> b.num("temp") + day * 3 - range / 2
            "feels" -> w(ctx, "temp") - b.num("wind") / 10
            "dew" -> w(ctx, "temp") - (100 - b.num("humidity")) / 5
            "humidity" -> (b.num("humidity") - hourOfDay * 10).coerceIn(5.0, 100.0)
            "wind" -> (b.num("wind") * (1 + day / 3)).coerceAtLeast(0.0)
            "gust" -> w(ctx, "wind") * 1.6
            "rain" -> (b.num("rain") * (1 + day)).coerceAtLeast(0.0)
            "snow" -> if (w(ctx, "temp") < 1) w(ctx, "rain") else 0.0
            "cloud" -> (b.num("cloud") + day * 25).coerceIn(0.0, 100.0)
            "prob" -> (w(ctx, "rain") * 30).coerceIn(0.0, 100.0)
            "pressure" -> b.num("pressure") + day * 4
            "uv" -> (b.num("uv") + day).coerceAtLeast(0.0)
            "sea" -> b.num("sea") + day
            else -> 0.0
        }
    }

    private fun sky(ctx: Ctx): Int = ((w(ctx, "cloud") / 30).toInt() + if (w(ctx, "rain") > 1) 2 else 0).coerceIn(0, 4)

    private fun text(ctx: Ctx, key: String): JsonArray = data.getAsJsonObject("texts").getAsJsonObject(ctx.lang).getAsJsonArray(key)

    private fun time(ctx: Ctx, plusHours: Long = 0): ZonedDateTime {
        val zone = ZoneId.of(ctx.place.get("timezone")?.asString ?: "UTC")
        val start = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.DAYS)
        // The forecast host's hours start `offset` hours from the current one (the app asks for -1).
        val first = if (ctx.path.contains("hourly") || ctx.path.contains("segments"))
            ZonedDateTime.now(zone).truncatedTo(ChronoUnit.HOURS)
                .plusHours(if (ctx.path.contains("v1/hourly")) ctx.request["offset"]?.toLongOrNull() ?: 0 else 0) else start
        return first.plusHours(ctx.hours + plusHours)
    }

    private fun leaf(name: String, raw: Class<*>, ctx: Ctx): JsonElement {
        val n = name.lowercase()
        val parent = ctx.parent.lowercase()
        val level = ctx.level
        fun num(v: Double): JsonElement = when (raw) {
            String::class.java -> JsonPrimitive(v.roundToInt().toString())
            java.lang.Float::class.java, Float::class.javaPrimitiveType -> JsonPrimitive(Math.round(v * 10) / 10f)
            java.lang.Double::class.java, Double::class.javaPrimitiveType -> JsonPrimitive(Math.round(v * 10) / 10.0)
            java.lang.Long::class.java, Long::class.javaPrimitiveType -> JsonPrimitive(v.roundToInt().toLong())
            java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> JsonPrimitive(v != 0.0)
            else -> JsonPrimitive(v.roundToInt())
        }
        fun temp(c: Double) = if (n == "f") num(c * 9 / 5 + 32) else num(c)
        fun amount() = 10.0 + abs(w(ctx, "wind") * 2 + ctx.index * 7) % 40
        fun iso(t: ZonedDateTime) = JsonPrimitive(t.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        val speedUnit = mapOf("kmh" to 1.0, "mph" to 0.621, "ms" to 0.2778, "kt" to 0.54)
        return when {
            raw == java.lang.Boolean::class.java || raw == Boolean::class.javaPrimitiveType -> JsonPrimitive(
                when (n) { "is_selected", "selected" -> ctx.index == 0; "last" -> ctx.index == ctx.size - 1; else -> false })
            n == "c" || n == "f" -> temp(when {
                parent.contains("max") -> w(ctx, "max"); parent.contains("min") -> w(ctx, "min")
                parent.contains("water") -> w(ctx, "sea"); parent.contains("feel") -> w(ctx, "feels")
                else -> w(ctx, "temp") })
            n == "value" && parent.startsWith("temperature") -> num(w(ctx, if (parent.endsWith("max")) "max" else if (parent.endsWith("min")) "min" else "temp"))
            n == "value" && parent in setOf("rain", "snow", "pressure", "index") ->
                num(w(ctx, mapOf("rain" to "rain", "snow" to "snow", "pressure" to "pressure", "index" to "uv")[parent]!!))
            n in setOf("temperature", "temp") -> num(w(ctx, "temp"))
            n in setOf("tempmax", "maximum") -> num(w(ctx, "max"))
            n in setOf("tempmin", "minimum") -> num(w(ctx, "min"))
            n == "feelslike" -> num(w(ctx, "feels"))
            n in setOf("dewpoint", "point") -> num(w(ctx, "dew"))
            n in speedUnit -> num((if (parent.contains("gust")) w(ctx, "gust") else w(ctx, "wind")) * speedUnit[n]!!)
            n in setOf("speed", "windspeed") -> num(w(ctx, "wind"))
            n == "gust" -> num(w(ctx, "gust"))
            n in setOf("course", "direction") -> JsonPrimitive(DIRS[(ctx.hours / 5 + ctx.place.str("id").length).toInt().mod(8)])
            n == "percent" -> num(when {
                parent.contains("cloud") -> w(ctx, "cloud"); parent.contains("prob") -> w(ctx, "prob")
                parent.contains("humid") -> w(ctx, "humidity"); parent.contains("illum") -> 50 + 50 * sin(ctx.hours / 24.0 / 29.5 * 2 * PI)
                else -> (ctx.index * 37 % 100).toDouble() })
            n in setOf("relativehumidity", "humidity") -> num(w(ctx, "humidity"))
            n in setOf("cloudcover", "sky") -> num(w(ctx, "cloud"))
            n in setOf("pop", "probability") -> num(w(ctx, "prob"))
            n in setOf("mm", "rain", "precipitation") -> num(w(ctx, "rain"))
            n == "cm" -> num(w(ctx, "snow"))
            // The hourly and long-term answers give a bare pressure in kPa (their mappers take it times 10).
            n == "pressure" && parent in setOf("hourlyperiods", "longterm") -> num(w(ctx, "pressure") / 10)
            n in setOf("hpa", "pressure") -> num(w(ctx, "pressure"))
            n == "index" || parent.contains("uv") && n == "value" -> num(w(ctx, "uv"))
            n == "visibility" -> num(10.0)
            // A swell's period in seconds (MarinePeriodEntity's key "s.s"): longer with more wind.
            n == "s.s" -> num(4 + w(ctx, "wind") / 4)
            n == "sunhours" -> num(12 - w(ctx, "cloud") / 10)
            // The tides a page's conditions carry: one every six hours of the day.
            n == "date" && parent == "tides" -> iso(time(ctx, 3 + 6L * ctx.index))
            n == "date" && ctx.step >= 24 -> JsonPrimitive(time(ctx).toLocalDate().toString())
            n in setOf("opening_date", "closing_date") -> // a ski season around the request's day
                JsonPrimitive(time(ctx).toLocalDate().let { if (n == "opening_date") it.minusMonths(1) else it.plusMonths(3) }.toString())
            n == "iso_date_time" && parent.contains("end") -> iso(time(ctx, ctx.step))
            n == "status" -> JsonPrimitive(AQI[(w(ctx, "wind") / 8).toInt().coerceIn(0, AQI.size - 1)])
            // An air-quality answer's pollutants are named by their formula; a pollen answer's types by the key the app knows.
            n == "name" && parent == "pollutants" -> JsonPrimitive(POLLUTANTS[ctx.index % POLLUTANTS.size])
            n == "text" && parent == "type" && ctx.path.startsWith("api/v2/pollen") -> JsonPrimitive(POLLEN[ctx.index % POLLEN.size])
            // A pollen forecast's types (daily and hourly) are named the same way, with their level's word, as the region's levels go.
            n == "type" && parent == "pollen_types" -> JsonPrimitive(POLLEN[ctx.index % POLLEN.size])
            n == "level" && parent == "pollen_types" -> JsonPrimitive(POLLEN_LEVELS[((w(ctx, "wind") / 10).toInt() + ctx.index) % POLLEN_LEVELS.size])
            // An air-quality answer's advices are health advices (places.json's texts), not the forecast's words.
            n in setOf("title", "text") && parent == "items" && ctx.path.startsWith("api/v2/pollution") ->
                text(ctx, "advice").let { a -> a[ctx.index % a.size()].asJsonArray[if (n == "title") 0 else 1] }
            // A pollen level is 0 (none) to 4 (high): more with wind, one a type further down the list.
            n == "value" && parent == "level" && ctx.path.startsWith("api/v2/pollen") -> num(((w(ctx, "wind") / 10).toInt() + ctx.index) % 5.0)
            n == "type" && ctx.path.startsWith("api/v2/tides") -> JsonPrimitive(if (ctx.index % 2 == 0) "high" else "low")
            parent == "sunrise" -> iso(time(ctx, 8).withHour(8).withMinute(if (n == "end") 30 else 0))
            parent == "sunset" -> iso(time(ctx).withHour(18).withMinute(if (n == "end") 30 else 0))
            n == "zenith" -> iso(time(ctx).withHour(13).withMinute(15))
            n == "daylight_duration" -> JsonPrimitive("10:00")
            // The flu week's dates are plain "yyyy-MM-dd HH:mm:ss" (FluDataEntityMapper parses them so).
            n in setOf("date_start", "date_end") && ctx.path.startsWith("api/v2/flu") ->
                JsonPrimitive(time(ctx, if (n == "date_end") 24 * 7 else 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
            // The flu week is the year's week of its start.
            n == "week_number" -> num(time(ctx).get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR).toDouble())
            n in setOf("end", "date_end") -> iso(time(ctx, if (ctx.path.contains("hourly")) 1 else 24))
            // An alert's times are local and UTC without offset (WarningEntityMapper's parseTimeInfo reads them so); it
            // runs for a day from its issue.
            n in setOf("local", "utc") && ctx.path.startsWith("api/v1/alert") ->
                JsonPrimitive(time(ctx, if (parent == "expirationtime") 24L else 0L).let { if (n == "utc") it.withZoneSameInstant(ZoneOffset.UTC) else it }
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
            n in setOf("utc", "laststriketimeutc") -> JsonPrimitive(time(ctx).toInstant().toString())
            // The forecast host's local times carry no offset: "yyyy-MM-dd'T'HH:mm" (DateHelper.parseLocalDateTimeInZone reads them so).
            n in setOf("local", "timelocal") && raw == String::class.java -> JsonPrimitive(time(ctx).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")))
            n in TIME_KEYS || n in setOf("start", "date_start", "updated_at", "local", "timelocal", "laststriketimelocal") ->
                if (raw == String::class.java) iso(time(ctx)) else num(time(ctx).toEpochSecond().toDouble())
            n == "timezone" -> JsonPrimitive(ctx.place.get("timezone")?.asString ?: "UTC")
            n in setOf("latitude", "lat") -> if (ctx.place === NONE) JsonNull.INSTANCE else num2(raw, ctx.place.num("lat"))
            n in setOf("longitude", "lon", "long") -> if (ctx.place === NONE) JsonNull.INSTANCE else num2(raw, ctx.place.num("lon"))
            n == "altitude" -> JsonPrimitive(ctx.place.get("altitude")?.asString ?: "0")
            n in setOf("user_id", "device_id") -> JsonPrimitive(ctx.request[n] ?: "1")
            n == "total_matches" -> num(candidates(ctx, paged = false).size.toDouble())
            n in setOf("num_results", "count") -> num(candidates(ctx).size.toDouble())
            n == "text" && parent == "search_by" -> JsonPrimitive(ctx.request["name"] ?: "")
            n in setOf("limit", "offset") -> num(ctx.request[n]?.toDoubleOrNull() ?: 0.0)
            n == "level" && raw == String::class.java -> JsonPrimitive(text(ctx, "level")[(w(ctx, "uv").toInt() / 3).coerceIn(0, 2)].asString)
            n == "level" -> num(((level?.let { ctx.index } ?: ctx.index) + 1).toDouble())
            n in setOf("id", "poi_id", "station_id", "type_id", "mediaid") ->
                if (raw == String::class.java) JsonPrimitive(level?.str("id") ?: ctx.place.get("id")?.asString ?: "${ctx.index + 1}")
                else num((ctx.place.get("id")?.asString ?: "").filter { it.isDigit() }.toDoubleOrNull() ?: (ctx.index + 1.0))
            n == "urlized" || n == "community_urlized" -> JsonPrimitive(slug(level?.str("name") ?: ctx.place.get("name")?.asString ?: "item-${ctx.index}"))
            n == "type" && level != null -> JsonPrimitive(level.str("type"))
            n == "type" && (parent.contains("icon") || parent.isEmpty() && ctx.path.contains("icon")) -> JsonPrimitive("bitmap")
            n == "type" && parent in setOf("", "poi", "pois", "results", "current") -> JsonPrimitive(ctx.place.get("type")?.asString ?: "city")
            n == "size" && raw == String::class.java -> JsonPrimitive(if (ctx.index == 0) "medium" else "small")
            n == "ambient" -> JsonPrimitive(if (time(ctx).hour in 8..19) "day" else "night")
            // A map image's name is the image's address (MapDetailEntityMapper takes it as the URL).
            n == "name" && ctx.path.startsWith("api/v2/maps/images") ->
                JsonPrimitive("${base}static/${slug(ctx.request["type"] ?: "map")}-${ctx.index}.png")
            n in setOf("url", "image", "logo", "icon", "link", "file") || n.endsWith("_url") ->
                JsonPrimitive("${base}static/${slug(parent.ifEmpty { "icon" })}-${sky(ctx)}.png")
            n == "color" || n.endsWith("_color") -> JsonPrimitive(COLORS[ctx.index % COLORS.size])
            // A status answer's code (e.g. a bookmark stored) is the answer's HTTP status.
            n == "code" && parent.isEmpty() && raw == Int::class.javaPrimitiveType -> JsonPrimitive(ctx.status)
            n in setOf("unit", "measurement_units") -> JsonPrimitive(if (ctx.path.contains("reservoir")) "hm3" else "µg/m3")
            n in setOf("name", "locationname", "community_name", "region", "label") && ctx.place !== NONE &&
                (level != null || parent == ctx.owner || parent == "poi" || parent == "station") ->
                JsonPrimitive(level?.str("name") ?: ctx.place.str("name"))
            // A station's webcams and sectors are named after it, one number each; its activities by a kind of activity.
            n == "name" && parent in setOf("ski_cams", "sectors") -> JsonPrimitive("${ctx.place.str("name")} ${ctx.index + 1}")
            n == "name" && parent == "activities" -> text(ctx, "activity").let { a -> JsonPrimitive(a[ctx.index % a.size()].asString) }
            // A warning's (an alert's, a red warning's news') area is its place; its other words name a kind of
            // warning, a title with its place.
            raw == String::class.java && (ctx.path.startsWith("api/v1/alert") || ctx.path.startsWith("api/v2/warnings")) ->
                if (n.contains("area") || parent == "area" && n == "name" || n == "locationname") JsonPrimitive(ctx.place.str("name"))
                else text(ctx, "warning").let { w -> JsonPrimitive(w[(sky(ctx) + ctx.index) % w.size()].asString +
                    if (n == "title" && ctx.place !== NONE) " · ${ctx.place.str("name")}" else "") }
            n == "title" && ctx.place !== NONE ->
                JsonPrimitive("${data.getAsJsonObject("texts").getAsJsonObject(ctx.lang).str("forecast")} ${ctx.place.str("name")}")
            raw == String::class.java -> JsonPrimitive(text(ctx, "sky")[(sky(ctx) + ctx.index) % 5].asString)
            // A reservoir's water stored is its place's humidity's share of its capacity (an amount as any other).
            n == "value" && parent == "water_stored" -> num(amount() * w(ctx, "humidity") / 100)
            n == "value" && parent == "percentage_water_stored" -> num(w(ctx, "humidity"))
            // An alert's treatment value is its severity level (WarningEntityMapper takes a positive one so).
            n == "value" && parent == "treatment" -> num(((sky(ctx) + ctx.index) % 4).toDouble())
            else -> num(when (n) {
                "severity", "max_severity" -> (sky(ctx) % 4).toDouble()
                "value", "measurement" -> amount()
                else -> (ctx.index + 1).toDouble()
            })
        }
    }

    private fun num2(raw: Class<*>, v: Double): JsonElement =
        if (raw == String::class.java) JsonPrimitive(v.toString())
        else if (raw == java.lang.Float::class.java || raw == Float::class.javaPrimitiveType) JsonPrimitive(v.toFloat()) else JsonPrimitive(v)

    private fun merge(a: JsonElement, b: JsonElement): JsonElement = when {
        a.isJsonNull -> b
        a.isJsonObject && b.isJsonObject -> a.asJsonObject.also { o ->
            b.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, if (o.has(k)) merge(o.get(k), v) else v) }
        }
        a.isJsonArray && b.isJsonArray -> JsonArray().also { r ->
            val x = a.asJsonArray; val y = b.asJsonArray
            for (i in 0 until maxOf(x.size(), y.size())) r.add(if (i >= x.size()) y[i] else if (i >= y.size()) x[i] else merge(x[i], y[i]))
        }
        else -> a
    }

    // ---- routes from the app's Retrofit interfaces

    private class Route(val service: String, val method: String, path: String, val type: Type) {
        val segments = path.trim('/').split('/')
        fun match(req: List<String>): Map<String, String>? {
            if (req.size != segments.size) return null
            val out = HashMap<String, String>()
            for (i in segments.indices) {
                val s = segments[i]
                if (s.startsWith("{")) out[s.trim('{', '}')] = req[i] else if (s != req[i]) return null
            }
            return out
        }
    }

    private fun routesOf(name: String): List<Route> {
        val c = try { Class.forName(name) } catch (e: Throwable) { return emptyList() }
        return c.declaredMethods.mapNotNull { m ->
            val (verb, path) = m.annotations.firstNotNullOfOrNull { a ->
                val v = a.annotationClass.java.name.removePrefix("retrofit2.http.")
                if (v in VERBS) v to (a.annotationClass.java.getMethod("value").invoke(a) as String) else null
            } ?: return@mapNotNull null
            val last = m.genericParameterTypes.lastOrNull()
            val type = if (last is ParameterizedType && rawOf(last).name == "kotlin.coroutines.Continuation") arg(last) else m.genericReturnType
            Route(name, verb, path, type)
        }
    }

    companion object {
        private val NONE = JsonObject()
        private val VERBS = setOf("GET", "POST", "PUT", "DELETE")
        private val TIME_KEYS = setOf("timestamp", "iso_date_time", "datetime", "time", "date", "timelocal", "timeLocal", "utc")
        private val PLACE_KEYS = setOf("poi", "poi_id", "id", "urlized", "geoposition", "latitude")
        private val AQI = listOf("good", "fair", "moderate", "poor", "very-poor")
        private val POLLUTANTS = listOf("NO2", "O3", "PM10", "PM2.5", "SO2")
        private val POLLEN = listOf("grass", "olive", "birch", "alder", "ragweed", "mugwort")
        private val POLLEN_LEVELS = listOf("nothing", "low", "moderate", "high")
        private val DIRS = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        private val COLORS = listOf("#1E5AA8", "#2E7D32", "#C62828")
        private val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mOwr9//Hx9mGBkKALHHnwFrJTp+AAAAAElFTkSuQmCC")

        /** The app's Retrofit interfaces the stand-in answers for (AppAPI and the forecast host). */
        val SERVICES = listOf(
            "es.zenritec.airquality.data.AirQualityService", "es.zenritec.beaches.data.BeachesService",
            "es.zenritec.coasts.data.CoastService", "es.zenritec.core.data.service.BeachInfoService",
            "es.zenritec.core.data.service.DaysDiadService", "es.zenritec.core.data.service.DaysService",
            "es.zenritec.core.data.service.HoursDiadService", "es.zenritec.core.data.service.HoursService",
            "es.zenritec.core.data.service.LocationService", "es.zenritec.core.data.service.MoonService",
            "es.zenritec.core.data.service.MunicipalitiesService", "es.zenritec.core.data.service.PoiInfoService",
            "es.zenritec.core.data.service.RegionsService", "es.zenritec.core.data.service.SettingsService",
            "es.zenritec.core.data.service.UVDiadService", "es.zenritec.core.data.service.WarningsRensavelService",
            "es.zenritec.core.data.service.WarningsService", "es.zenritec.coretemp.data.service.BookMarksService",
            "es.zenritec.coretemp.data.service.LocationService", "es.zenritec.coretemp.data.service.MunicipalitiesService",
            "es.zenritec.coretemp.data.service.PoiInfoService", "es.zenritec.coretemp.data.service.RegionsService",
            "es.zenritec.editorialcontent.data.EditorialContentService", "es.zenritec.flu.data.FluService",
            "es.zenritec.historic.data.HistoricService", "es.zenritec.layoutcurrentconditions.data.LayoutLocationService",
            "es.zenritec.layoutcurrentconditions.data.ObservationService", "es.zenritec.maps.data.MapService",
            "es.zenritec.maps.data.MapsService", "es.zenritec.moon.data.MoonService",
            "es.zenritec.notifications.data.NotificationsService", "es.zenritec.personalization.data.service.HistoricalDiadService",
            "es.zenritec.pollen.data.PollenService", "es.zenritec.pss.data.PssService",
            "es.zenritec.permissions.data.PermissionsTraceService",
            "es.zenritec.reservoir.data.service.ReservoirService", "es.zenritec.search.data.service.BookMarksService",
            "es.zenritec.search.data.service.SearchService", "es.zenritec.seasports.data.SeaSportsService",
            "es.zenritec.ski.data.SkiService", "es.zenritec.tide.data.TideService", "es.zenritec.user.data.UserService",
            "es.zenritec.video.data.RelatedVideoService", "es.zenritec.video.data.VideoForecastService", "es.zenritec.warnings.data.service.WarningsService",
            "es.zenritec.weather.data.service.DaysService", "es.zenritec.weather.data.service.HoursService",
            "es.zenritec.weather.data.service.WeatherDetailStructureService",
            "es.zenritec.weather.data.service.WeatherSegmentsService", "es.zenritec.weather.data.service.WeatherSegmentsDiadService",
            "es.zenritec.weatherapp.data.service.SettingsService",
        )

        private fun loadData(file: String?): String {
            val f = file ?: System.getProperty("stubserver.places")
            if (f != null) return File(f).readText()
            StubServer::class.java.getResourceAsStream("places.json")?.use { return it.reader().readText() }
            return File("stubs/es/zenritec/stubserver/places.json").readText()
        }

        private fun rawOf(t: Type): Class<*> = when (t) {
            is Class<*> -> t
            is ParameterizedType -> t.rawType as Class<*>
            is WildcardType -> rawOf(if (t.lowerBounds.isNotEmpty()) t.lowerBounds[0] else t.upperBounds[0])
            is GenericArrayType -> java.lang.reflect.Array.newInstance(rawOf(t.genericComponentType), 0).javaClass
            else -> Any::class.java
        }

        private fun arg(t: Type): Type = ((t as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java)
            .let { if (it is WildcardType) (if (it.lowerBounds.isNotEmpty()) it.lowerBounds[0] else it.upperBounds[0]) else it }

        private fun fields(c: Class<*>): List<Field> = generateSequence(c) { it.superclass }
            .takeWhile { it != Any::class.java }
            .flatMap { k -> k.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .toList()

        private fun keyOf(f: Field) = f.getAnnotation(SerializedName::class.java)?.value ?: f.name

        private fun slug(s: String) = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{M}"), "").lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

        private fun JsonObject.str(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        private fun JsonObject.num(k: String): Double = get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    }
}
