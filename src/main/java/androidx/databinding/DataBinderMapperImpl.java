package androidx.databinding;

/** The app's root data-binding mapper: the app's layouts and the mappers they depend on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
