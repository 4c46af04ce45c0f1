/*
 * Makes a beach-day record passable between Android components as a Parcel; all fields and their
 * reading from a Parcel come from the bundle's base class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachDayDTO extends ElTiempoDTOBundle.BaseBeachDayDTO {

    /**
     * Android looks this field up by name when unparcelling, and rebuilds through the Parcel
     * constructor.
     */
    public static final Creator<BeachDayDTO> CREATOR = new Creator<BeachDayDTO>() {
        public BeachDayDTO createFromParcel(Parcel in) {
            return new BeachDayDTO(in);
        }

        public BeachDayDTO[] newArray(int size) {
            return new BeachDayDTO[size];
        }
    };

    public BeachDayDTO() {
        super();
    }

    public BeachDayDTO(Parcel in) {
        super(in);
    }

}
