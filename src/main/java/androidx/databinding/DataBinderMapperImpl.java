package androidx.databinding;

/**
 * The app's merged mapper, as a data-binding build generates it: this module's mapper and, through
 * its collectDependencies, the mappers of the libraries it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syderia.camera.DataBinderMapperImpl());
    }
}
