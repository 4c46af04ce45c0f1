/*
 * Parcelable request for the cities of a beach region, with all fields inherited; the creator and
 * the Parcel constructor let Android rebuild it as this concrete class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachRegionCitiesRequestDTO extends ElTiempoDTOBundle.BaseBeachRegionCitiesRequestDTO {
    
	public static final Parcelable.Creator<BeachRegionCitiesRequestDTO> CREATOR = new Parcelable.Creator<BeachRegionCitiesRequestDTO>() {
        public BeachRegionCitiesRequestDTO createFromParcel(Parcel in) {
            return new BeachRegionCitiesRequestDTO(in);            
        }        
        public BeachRegionCitiesRequestDTO[] newArray(int size) {
            return new BeachRegionCitiesRequestDTO[size];
        }
    };
	
	/**
	 * Empty constructor used when a request is built in code rather than read from a parcel.
	 */
	public BeachRegionCitiesRequestDTO() {
	}

    public BeachRegionCitiesRequestDTO(Parcel parcel) {
    	super(parcel);
    }

}
