package es.zenritec.editorialcontent.domain

import java.time.ZonedDateTime

import es.zenritec.editorialcontent.data.model.EditorialContentCategoryEntity
import es.zenritec.editorialcontent.data.model.EditorialContentEntity

import kotlinx.coroutines.flow.Flow

/**
 * Every Flow here may emit null, so callers must handle null as well as data.
 */
interface EditorialContentRepositoryContract {
    fun getCategories(): Flow<List<EditorialContentCategoryEntity>?>
    fun getLastEditorialContent(): Flow<EditorialContentEntity?>
    /**
     * source may be null.
     */
    fun getEditorialContent(timestamp: ZonedDateTime, source: String?): Flow<EditorialContentEntity?>
}
