/*
 * Parcelable response for a city's beaches; the data and its layout in a Parcel belong to the
 * inherited class, so this type only names the concrete class to rebuild.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachCityBeachesResponseDTO extends ElTiempoDTOBundle.BaseBeachCityBeachesResponseDTO {
    
	/**
	 * Rebuilds each instance as this concrete type, so a parcelled response keeps its class.
	 */
	public static final Parcelable.Creator<BeachCityBeachesResponseDTO> CREATOR = new Parcelable.Creator<BeachCityBeachesResponseDTO>() {
		public BeachCityBeachesResponseDTO createFromParcel(Parcel in) {
			return new BeachCityBeachesResponseDTO(in);            
        }        
		public BeachCityBeachesResponseDTO[] newArray(int size) {
			return new BeachCityBeachesResponseDTO[size];
        }
    };
	
	public BeachCityBeachesResponseDTO() {
	}

    public BeachCityBeachesResponseDTO(Parcel parcel) {
    	super(parcel);
    }

}
