/*
 * Empty marker interface; implementers such as OldHeaderModel share one type.
 */
package es.zenritec.coretemp.presentation.model.customview

interface OldSectionsItemType
