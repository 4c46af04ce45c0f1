/*
 * Parcelable response listing a beach region's cities; this class adds no state, only the hooks
 * Android needs to recreate it from a Parcel.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachRegionCitiesResponseDTO extends ElTiempoDTOBundle.BaseBeachRegionCitiesResponseDTO {
    
	/**
	 * newArray returns a typed array whose slots all start as null.
	 */
	public static final Parcelable.Creator<BeachRegionCitiesResponseDTO> CREATOR = new Parcelable.Creator<BeachRegionCitiesResponseDTO>() {
		public BeachRegionCitiesResponseDTO createFromParcel(Parcel in) {
			return new BeachRegionCitiesResponseDTO(in);            
        }        
		public BeachRegionCitiesResponseDTO[] newArray(int size) {
			return new BeachRegionCitiesResponseDTO[size];
        }
    };
	
	public BeachRegionCitiesResponseDTO() {
	}

    public BeachRegionCitiesResponseDTO(Parcel parcel) {
    	super(parcel);
    }

}
