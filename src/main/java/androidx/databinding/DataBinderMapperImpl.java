package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`;
 * the runtime AAR ships without this class (the build normally generates it), so the app supplies it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elmerio.DataBinderMapperImpl());
    }
}
