package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app module's mapper, which collects the mappers of the
 * other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new es.zenritec.weatherapp.DataBinderMapperImpl());
    }
}
