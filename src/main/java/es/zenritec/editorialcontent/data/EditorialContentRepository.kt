/*
 * Serves editorial content and its categories to callers as flows of DataResponse, combining a
 * remote API with a local database cache. getLastEditorialContent reads unexpired cached rows
 * first, calls the API only when none are found, emits the mapped result and then rewrites the
 * cache with an expiry taken from the response's Cache-Control max-age. If anything in that flow
 * throws, it retries the cache with a looser rule before emitting an error. Categories and paged
 * content by date and category always go straight to the API, and their failures are logged to
 * Crashlytics and turned into error responses.
 */
package es.zenritec.editorialcontent.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.rules.DatabaseRule
import es.zenritec.editorialcontent.data.mapper.EditorialContentDbMapper
import es.zenritec.editorialcontent.data.mapper.EditorialContentEntityMapper
import es.zenritec.editorialcontent.domain.EditorialContentRepositoryContract
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory
import es.zenritec.storage.data.dao.EditorialContentDao
import es.zenritec.storage.data.model.EditorialContentDB
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

class EditorialContentRepository @Inject constructor(
    private val api: EditorialContentApi,
    private val entityMapper: EditorialContentEntityMapper,
    private val editorialContentDao: EditorialContentDao,
    private val dbMapper: EditorialContentDbMapper
) : BaseRepository(), EditorialContentRepositoryContract {

    /**
     * Because the cache is cleared before inserting, an empty list leaves the cache empty. maxAge
     * is in seconds, so a max-age of 300 stores validTime as the current epoch millis plus 300000.
     * The time is read again for each item, so rows in one batch can differ by a few milliseconds.
     */
    private suspend fun saveEditorialContentData(contents: List<EditorialContent>, maxAge: Int) {
        // Replace the whole cache with the fresh contents
        editorialContentDao.clear()
        contents.forEach { content ->
            // Entries stay valid for the server's max-age from now
            val cacheUntil = Calendar.getInstance().time.time + TimeUnit.SECONDS.toMillis(maxAge.toLong())
            val dbData = EditorialContentDB(
                id = content.id,
                title = content.title,
                description = content.description,
                date = content.date,
                thumbnail = content.image,
                categoryId = content.category.id,
                categoryName = content.category.name,
                categoryColor = content.category.color,
                url = content.link,
                sponsorText = content.sponsor?.text,
                sponsorLogo = content.sponsor?.logo,
                sponsorColor = content.sponsor?.color,
                sponsorAlpha = content.sponsor?.alpha,
                validTime = cacheUntil
            )
            editorialContentDao.insert(dbData)
        }
    }

    /**
     * Returns null instead of an empty list when no row passes the filter, so callers must treat
     * null as a cache miss.
     */
    private suspend fun getEditorialContentLocal(rules: ArrayList<DatabaseRule>?): List<EditorialContent>? {
        // Null rules fall back to ValidTime, so the normal path only uses entries that have not
        // expired.
        // Every stored entry is read back, one row per saved content.
        val editorialContents = editorialContentDao.get()
            .filter { it.isValidNow(rules ?: arrayListOf(DatabaseRule.ValidTime)) }
        // The filtered list is never null, so this check only tests for emptiness.
        return if (editorialContents.isNullOrEmpty()) {
            null
        } else {
            Timber.tag("database")
            Timber.d("using cache editorialContent")
            dbMapper.mapList(editorialContents)
        }
    }

    /**
     * Any exception thrown by the API call or the mapping is handled by catch, which logs it and
     * emits it as an error response instead of failing the flow.
     */
    override fun getCategories(): Flow<DataResponse<List<EditorialContentCategory>>> {
        return flow {
            emit(mapNonEmpty(api.getCategories()) { entityMapper.mapCategories(it) })
        }.catch {
            Firebase.crashlytics.log("error api - getCategories")
            emit(it.toErrorResponse())
        }
    }

    override fun getLastEditorialContent(): Flow<DataResponse<List<EditorialContent>>> {
        return flow {
            val cacheData = getEditorialContentLocal(null)

            // The !! below holds because this branch has already ruled out null.
            if (cacheData.isNullOrEmpty().not()) {
                emit(successResponse(cacheData!!))
            } else {
                Timber.tag("database")
                Timber.d("no cache edContent")

                val response = api.getLastContent()
                val editorialContentApiData = response.body()

                // Retrofit gives a null body for an unsuccessful HTTP response, so the error
                // carries the raw HTTP status message.
                if (editorialContentApiData == null) {
                    emit(DataResponse.ErrorResponse(BaseError.DefaultError(response.raw().message)))
                    Firebase.crashlytics.log("error api - getLastContent")
                    Firebase.crashlytics.log(response.raw().message)
                } else {
                    val editorialContents: List<EditorialContent> = entityMapper.mapList(editorialContentApiData)

                    // The result is emitted before the cache is written, so the collector gets
                    // data without waiting for database work. If saving throws, the catch below
                    // still runs and may emit a second response.
                    emit(
                        if (editorialContents.isNotEmpty())
                            DataResponse.SuccessResponse(editorialContents)
                        else
                            DataResponse.ErrorResponse(BaseError.EmptyError)
                    )

                    // Read from the raw OkHttp response, so the server's Cache-Control header
                    // decides how long the saved rows count as valid.
                    val maxAge = response.raw().cacheControl.maxAgeSeconds
                    saveEditorialContentData(editorialContents, maxAge)
                }
            }
        }.catch {
            // Uses NoRule instead of the default ValidTime, so stored rows can still be served
            // after a network or parsing failure.
            val cacheData = getEditorialContentLocal(arrayListOf(DatabaseRule.NoRule))
            if (cacheData.isNullOrEmpty().not()) {
                emit(successResponse(cacheData!!))
            } else {
                Firebase.crashlytics.log("error api - getLastContent")
                emit(it.toErrorResponse())
            }
        }
    }

    override fun getEditorialContent(date: ZonedDateTime?, category: String?): Flow<DataResponse<List<EditorialContent>>> {
        return flow {
            val pattern = "yyyy-MM-dd HH:mm"
            // A null date is sent as an empty string. The pattern keeps only minutes and drops
            // seconds and the zone.
            val formatterDate = date?.let { DateTimeFormatter.ofPattern(pattern).format(it) } ?: ""
            // The limit is fixed at 10, which matches the value written to the failure log below.
            val editorialContentApiData = api.getContent(limit = 10, date = formatterDate, category = category)
            // These results are not cached, and an empty page is reported as EmptyError rather
            // than as an empty success.
            val editorialContents = editorialContentApiData.contents
            emit(
                if (editorialContents.isNotEmpty())
                    DataResponse.SuccessResponse(entityMapper.mapList(editorialContents))
                else
                    DataResponse.ErrorResponse(BaseError.EmptyError)
            )
        }.catch {
            Firebase.crashlytics.log("error api - getContent " + "10 - $date - $category")
            emit(it.toErrorResponse())
        }
    }
}
