package es.zenritec.editorialcontent.domain

import java.time.ZonedDateTime

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory

import kotlinx.coroutines.flow.Flow

/**
 * Every Flow here emits DataResponse values: the data, or the error the repository caught.
 */
interface EditorialContentRepositoryContract {
    fun getCategories(): Flow<DataResponse<List<EditorialContentCategory>>>
    fun getLastEditorialContent(): Flow<DataResponse<List<EditorialContent>>>
    /**
     * source may be null.
     */
    fun getEditorialContent(timestamp: ZonedDateTime?, source: String?): Flow<DataResponse<List<EditorialContent>>>
}
