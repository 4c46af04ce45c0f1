/*
 * A marker interface with no members, so header and other items can share one type.
 */
package es.zenritec.core.presentation.model.customview

interface OldSectionsItemType
