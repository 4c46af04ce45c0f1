/*
 * Converts a stored editorial content row into the domain model. Defaults are filled in where
 * stored fields are null. Author is always null here, and the date is passed through unparsed.
 */
package es.zenritec.editorialcontent.data.mapper

import es.zenritec.core.data.mapper.MetaDataEntityMapper
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.domain.model.EditorialContentCategory
import es.zenritec.editorialcontent.domain.model.EditorialContentSponsor
import es.zenritec.storage.data.model.EditorialContentDB
import javax.inject.Inject

class EditorialContentDbMapper @Inject constructor() :
    MetaDataEntityMapper<EditorialContentDB, EditorialContent>() {
    /**
     * A null category color becomes an empty string rather than a colour value.
     */
    override fun map(dataModel: EditorialContentDB) = EditorialContent(
        id = dataModel.id,
        title = dataModel.title,
        description = dataModel.description,
        category = EditorialContentCategory(
            id = dataModel.categoryId,
            name = dataModel.categoryName,
            color = dataModel.categoryColor ?: ""
        ),
        date = dataModel.date,
        image = dataModel.thumbnail,
        link = dataModel.url,
        author = null,
        sponsor = if (dataModel.sponsorLogo.isNullOrEmpty()) {
            // A null or empty logo drops the whole sponsor, even when sponsor text or color is
            // stored.
            null
        } else {
            // Defaults are empty text, color #ffffff and alpha 100. For example, a row with a logo
            // set but null color and alpha gives color #ffffff and alpha 100.
            EditorialContentSponsor(
                text = dataModel.sponsorText ?: "",
                logo = dataModel.sponsorLogo,
                color = dataModel.sponsorColor ?: "#ffffff",
                alpha = dataModel.sponsorAlpha ?: 100
            )
        }
    )
}
