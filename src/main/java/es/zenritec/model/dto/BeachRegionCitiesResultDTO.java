/*
 * Parcelable result type for a beach region's cities; it inherits every field and only binds the
 * Parcel creator and constructors to this final class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class BeachRegionCitiesResultDTO extends ElTiempoDTOBundle.BaseBeachRegionCitiesResultDTO {
    
	public static final Parcelable.Creator<BeachRegionCitiesResultDTO> CREATOR = new Parcelable.Creator<BeachRegionCitiesResultDTO>() {
		public BeachRegionCitiesResultDTO createFromParcel(Parcel in) {
			return new BeachRegionCitiesResultDTO(in);            
        }        
		public BeachRegionCitiesResultDTO[] newArray(int size) {
			return new BeachRegionCitiesResultDTO[size];
        }
    };
    	
	public BeachRegionCitiesResultDTO() {
    }

    /**
     * The parcel must be positioned at data written for this type, since it is passed on unread.
     */
    public BeachRegionCitiesResultDTO(Parcel parcel) {
    	super(parcel);
    }
    
}
