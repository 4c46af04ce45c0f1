/*
 * Widget-data-list model over the bundled base, left non-final, with the constructors and CREATOR
 * needed to parcel it.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public class WidgetDataListDTO extends ElTiempoDTOBundle.BaseWidgetDataListDTO {

    public WidgetDataListDTO() {
    }

    public WidgetDataListDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WidgetDataListDTO> CREATOR = new Parcelable.Creator<WidgetDataListDTO>() {
        @Override
        public WidgetDataListDTO createFromParcel(Parcel in) {
            // Always returns this class itself, even if a subclass exists, since the factory is
            // fixed to this constructor.
            return new WidgetDataListDTO(in);
        }

        @Override
        public WidgetDataListDTO[] newArray(int size) {
            return new WidgetDataListDTO[size];
        }
    };
}
