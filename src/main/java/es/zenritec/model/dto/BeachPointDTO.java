/*
 * Gives the bundle's beach point base type a final, concrete Parcelable form that Android can
 * rebuild from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachPointDTO extends ElTiempoDTOBundle.BaseBeachPointDTO {

    public static final Creator<BeachPointDTO> CREATOR = new Creator<BeachPointDTO>() {
        public BeachPointDTO createFromParcel(Parcel in) {
            return new BeachPointDTO(in);
        }

        // Returns an array of nulls of the requested size, which Android fills when reading typed
        // arrays.
        public BeachPointDTO[] newArray(int size) {
            return new BeachPointDTO[size];
        }
    };

    public BeachPointDTO() {
        super();
    }

    public BeachPointDTO(Parcel in) {
        super(in);
    }

}
