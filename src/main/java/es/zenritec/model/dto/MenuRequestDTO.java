/*
 * Parcelable menu request that adds no fields; the creator and Parcel constructor let Android
 * rebuild it as this final class.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class MenuRequestDTO extends ElTiempoDTOBundle.BaseMenuRequestDTO {
    
	public static final Parcelable.Creator<MenuRequestDTO> CREATOR = new Parcelable.Creator<MenuRequestDTO>() {
		public MenuRequestDTO createFromParcel(Parcel in) {			
			return new MenuRequestDTO(in);            
        }        
		public MenuRequestDTO[] newArray(int size) {
			return new MenuRequestDTO[size];
        }
    };

	public MenuRequestDTO() {
    }

    /**
     * Passes the parcel unread to the superclass.
     */
    public MenuRequestDTO(Parcel parcel) {
    	super(parcel);
    }

}
