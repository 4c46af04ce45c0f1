/*
 * Injectable mapper class that declares no members and holds no state.
 */
package es.zenritec.editorialcontent.presentation.mapper

import javax.inject.Inject

class EditorialContentCategoryDisplayMapper @Inject constructor()
