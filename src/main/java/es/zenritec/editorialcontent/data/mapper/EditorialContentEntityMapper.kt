/*
 * Converts network editorial content entities into domain models, either one at a time with map or
 * as category lists with mapCategories. Category and author are copied field by field. Sponsor is
 * copied only when present. The description takes the first non-null of the short and long text.
 * The published date string is parsed with DateHelper.
 */
package es.zenritec.editorialcontent.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.editorialcontent.data.model.EditorialContentCategoryEntity
import es.zenritec.editorialcontent.data.model.EditorialContentEntity
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.domain.model.EditorialContentAuthor
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory
import es.zenritec.editorialcontent.domain.model.EditorialContentSponsor
import javax.inject.Inject

class EditorialContentEntityMapper @Inject constructor() :
    BaseEntityMapper<EditorialContentEntity, EditorialContent>() {
    override fun map(dataModel: EditorialContentEntity): EditorialContent {
        // let is called on category and author without a null check, so the entity must supply
        // both. No default is applied to the category color here.
        val category = dataModel.category.let { category ->
            EditorialContentCategory(
                id = category.id,
                name = category.name,
                color = category.color
            )
        }
        val author = dataModel.author.let { author ->
            EditorialContentAuthor(
                id = author.id,
                name = author.name,
                image = author.image,
                user = author.user
            )
        }

        // A null sponsor stays null. Unlike the database mapper, this step does not check the logo
        // for emptiness.
        val sponsor = dataModel.sponsor?.let {
            EditorialContentSponsor(
                text = it.text,
                logo = it.logo,
                color = it.color,
                alpha = it.alpha
            )
        }
        // For example, a null short text and a long text of "Body" gives "Body", and both null
        // gives "". An empty short text is kept, because only null falls through.
        val descripcion = dataModel.shortDescription
            ?: dataModel.longDescription
            ?: ""

        return EditorialContent(
            id = dataModel.id,
            title = dataModel.title,
            description = descripcion,
            category = category,
            date = DateHelper.parseDateTime(dataModel.published.dateTime),
            image = dataModel.image,
            link = dataModel.link,
            author = author,
            sponsor = sponsor
        )
    }

    /**
     * Builds each category the same way as the category step in map and keeps the input order. An
     * empty list gives an empty list.
     */
    fun mapCategories(categories: List<EditorialContentCategoryEntity>): List<EditorialContentCategory> =
        categories.map { EditorialContentCategory(id = it.id, name = it.name, color = it.color) }
}
