/*
 * Parcelable result for a coastal city; the inherited class carries the data, and this final class
 * adds the creator and constructors for Parcel round trips.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class CoastCityResultDTO  extends ElTiempoDTOBundle.BaseCoastCityResultDTO {
    
	public static final Parcelable.Creator<CoastCityResultDTO> CREATOR = new Parcelable.Creator<CoastCityResultDTO>() {
		public CoastCityResultDTO createFromParcel(Parcel in) {
			return new CoastCityResultDTO(in);            
        }        
		public CoastCityResultDTO[] newArray(int size) {
			return new CoastCityResultDTO[size];
        }
    };

	public CoastCityResultDTO() {
    }

    /**
     * Delegates all reading to the superclass.
     */
    public CoastCityResultDTO(Parcel parcel) {
    	super(parcel);
    }

}
