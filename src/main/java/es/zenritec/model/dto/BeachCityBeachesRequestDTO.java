/*
 * Request for a city's beaches that can travel in an Android Parcel; its fields and their
 * parcelling are inherited, and this class adds only the creator and two constructors.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachCityBeachesRequestDTO extends ElTiempoDTOBundle.BaseBeachCityBeachesRequestDTO {
    
	public static final Parcelable.Creator<BeachCityBeachesRequestDTO> CREATOR = new Parcelable.Creator<BeachCityBeachesRequestDTO>() {
        public BeachCityBeachesRequestDTO createFromParcel(Parcel in) {
            return new BeachCityBeachesRequestDTO(in);            
        }        
        public BeachCityBeachesRequestDTO[] newArray(int size) {
            return new BeachCityBeachesRequestDTO[size];
        }
    };
	
	public BeachCityBeachesRequestDTO() {
	}

    /**
     * This class reads no fields of its own; the parcel goes straight to the superclass
     * constructor.
     */
    public BeachCityBeachesRequestDTO(Parcel parcel) {
    	super(parcel);
    }

}
