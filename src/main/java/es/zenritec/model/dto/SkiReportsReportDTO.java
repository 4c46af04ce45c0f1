/*
 * Final ski-reports-report model, a thin concrete subclass of the bundled base that adds
 * constructors and the Parcelable factory.
 */
package es.zenritec.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import es.zenritec.model.dto.base.ElTiempoDTOBundle;

public final class SkiReportsReportDTO extends ElTiempoDTOBundle.BaseSkiReportsReportDTO {

    public SkiReportsReportDTO() {
    }

    public SkiReportsReportDTO(Parcel in) {
        super(in);
    }

    /**
     * The field must stay public, static and named CREATOR, or unmarshalling this type from a
     * Parcel fails at runtime.
     */
    public static final Parcelable.Creator<SkiReportsReportDTO> CREATOR = new Parcelable.Creator<SkiReportsReportDTO>() {
        @Override
        public SkiReportsReportDTO createFromParcel(Parcel in) {
            return new SkiReportsReportDTO(in);
        }

        @Override
        public SkiReportsReportDTO[] newArray(int size) {
            return new SkiReportsReportDTO[size];
        }
    };
}
