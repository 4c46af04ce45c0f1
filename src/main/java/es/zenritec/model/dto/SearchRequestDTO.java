/*
 * Parcelable search request whose fields are inherited; it adds only the creator and constructors
 * that let a Parcel rebuild this final type.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SearchRequestDTO extends ElTiempoDTOBundle.BaseSearchRequestDTO {
    
	public static final Parcelable.Creator<SearchRequestDTO> CREATOR = new Parcelable.Creator<SearchRequestDTO>() {
        public SearchRequestDTO createFromParcel(Parcel in) {
            return new SearchRequestDTO(in);            
        }        
        public SearchRequestDTO[] newArray(int size) {
            return new SearchRequestDTO[size];
        }
    };
	
	/**
	 * Empty constructor for requests built in code.
	 */
	public SearchRequestDTO() {
    }

    public SearchRequestDTO(Parcel parcel) {
    	super(parcel);
    }

}
