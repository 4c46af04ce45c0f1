/*
 * Orders PersonalizationData by order, and compareValues puts null items or null orders before any
 * non-null order.
 */
package es.zenritec.personalization.presentation.mapper

import es.zenritec.coretemp.domain.model.PersonalizationData

class PersonalizationOrderComparator<T> : Comparator<PersonalizationData> {
    override fun compare(o1: PersonalizationData?, o2: PersonalizationData?): Int =
        compareValues(o1?.order, o2?.order)
}
