/*
 * Has no fields, so every instance equals every other and hashes to 0, while toString returns
 * fixed text.
 */
package es.zenritec.core.data.model

class MetaDataEntity {

    override fun toString() = "MetaDataEntity(iconEntityList=null, timeStampEntity=null, timeZone=null)"
    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaDataEntity) return false

        return true
    }
}
