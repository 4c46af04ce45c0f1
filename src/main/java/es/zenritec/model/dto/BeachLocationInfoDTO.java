/*
 * Turns the bundle's beach location info base type into a final Parcelable class with no fields of
 * its own, so it can travel between components in a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachLocationInfoDTO extends ElTiempoDTOBundle.BaseBeachLocationInfoDTO {

    public static final Creator<BeachLocationInfoDTO> CREATOR = new Creator<BeachLocationInfoDTO>() {
        public BeachLocationInfoDTO createFromParcel(Parcel in) {
            return new BeachLocationInfoDTO(in);
        }

        public BeachLocationInfoDTO[] newArray(int size) {
            return new BeachLocationInfoDTO[size];
        }
    };

    public BeachLocationInfoDTO() {
        super();
    }

    /**
     * Reading every field is left to the superclass constructor, so this class only chooses the
     * concrete type.
     */
    public BeachLocationInfoDTO(Parcel in) {
        super(in);
    }

}
