/*
 * Final request type built on the bundle's default request base, with no fields of its own; its
 * CREATOR restores parcels as SkiRequestDTO rather than as the base type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiRequestDTO extends ElTiempoDTOBundle.BaseDefaultRequestDTO {

    /***************************************************************************************
     * Constructores
     ***************************************************************************************/


    public SkiRequestDTO() {
        super();
    }

    /**
     * The base constructor does all the reading, so it sets the order of values in the parcel.
     */
    public SkiRequestDTO(Parcel parcel) {
        super(parcel);
    }

    /***************************************************************************************
     * Métodos de Parcelable
     ***************************************************************************************/

    public static final Parcelable.Creator<SkiRequestDTO> CREATOR = new Parcelable.Creator<SkiRequestDTO>() {
        @Override
        public SkiRequestDTO createFromParcel(Parcel in) {
            return new SkiRequestDTO(in);
        }

        @Override
        public SkiRequestDTO[] newArray(int size) {
            // Gives a correctly typed array whose entries all start null.
            return new SkiRequestDTO[size];
        }
    };
}
