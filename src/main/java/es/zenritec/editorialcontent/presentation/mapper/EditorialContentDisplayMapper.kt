/*
 * Converts a domain editorial content into its display model. It uppercases the category name and
 * picks a category color from the category id, carrying the parsed color string. It keeps an
 * author only when the author has a name, and copies the sponsor if one is present. It formats the
 * date as text while also keeping the unformatted value. A color string that fails to parse is
 * reported to Crashlytics and replaced by the default color, so a bad color does not stop the
 * mapping.
 */
package es.zenritec.editorialcontent.presentation.mapper

import androidx.compose.ui.graphics.Color

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentAuthorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentCategoryColor
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentCategoryDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentSponsorDisplayModel
import es.zenritec.editorialcontent.domain.model.EditorialContent
import javax.inject.Inject

class EditorialContentDisplayMapper @Inject constructor() : BaseDisplayMapper<EditorialContent, EditorialContentDisplayModel>() {
    override fun map(domainModel: EditorialContent): EditorialContentDisplayModel {
        val date = domainModel.date
        val category = domainModel.category
        val categoryName = category.name.uppercase()
        // A null color string skips parsing and passes null to the known variants; any exception
        // thrown by parseColor, such as for an unreadable string, lands in the catch below.
        val categoryColor = try {
            val parsedColor = category.color?.let { Color(android.graphics.Color.parseColor(it)) }
            // Ids outside the six listed ones get Default, which drops any parsed color; for
            // example, id "escapadas" with color "#FF0000" yields Getaways carrying red.
            when (category.id) {
                "tiempo-libre" -> EditorialContentCategoryColor.Leisure(parsedColor)
                "prevision" -> EditorialContentCategoryColor.Meteorology(parsedColor)
                "cambio-climatico" -> EditorialContentCategoryColor.ClimateChange(parsedColor)
                "escapadas" -> EditorialContentCategoryColor.Getaways(parsedColor)
                "vida-saludable" -> EditorialContentCategoryColor.HealthyLife(parsedColor)
                "sostenibilidad" -> EditorialContentCategoryColor.Sustainability(parsedColor)
                else -> EditorialContentCategoryColor.Default
            }
        } catch (e: Exception) {
            // The exception is recorded rather than rethrown, so the item still maps, only with
            // the default color.
            Firebase.crashlytics.recordException(e)
            EditorialContentCategoryColor.Default
        }
        val categoryModel = EditorialContentCategoryDisplayModel(
            id = category.id,
            name = categoryName,
            color = categoryColor
        )
        val author = domainModel.author
        val authorName = author?.name
        // An author is only shown when it has a name
        val authorModel = if (author != null && authorName != null) {
            // A missing author id becomes an empty string, whereas the name must be present for
            // the author to be kept at all.
            EditorialContentAuthorDisplayModel(
                id = author.id.orEmpty(),
                name = authorName,
                image = author.image,
                user = author.user
            )
        } else {
            null
        }
        // A missing sponsor stays null; when present, its four fields are copied one to one.
        val sponsorModel = domainModel.sponsor?.let { sponsor ->
            EditorialContentSponsorDisplayModel(
                text = sponsor.text,
                logo = sponsor.logo,
                color = sponsor.color,
                alpha = sponsor.alpha
            )
        }
        // date holds the day-month-year text produced by DateHelper, while zonedDate keeps the
        // original unformatted value.
        return EditorialContentDisplayModel(
            contentId = domainModel.id,
            title = domainModel.title,
            description = domainModel.description,
            category = categoryModel,
            date = DateHelper.formatDayMonthYear(date),
            zonedDate = date,
            image = domainModel.image,
            link = domainModel.link,
            author = authorModel,
            sponsor = sponsorModel
        )
    }
}
