package es.zenritec.editorialcontent.presentation.mapper

/**
 * Declares no members; categories are mapped inside EditorialContentDisplayMapper instead.
 */
class EditorialContentCategoryDisplayMapper
