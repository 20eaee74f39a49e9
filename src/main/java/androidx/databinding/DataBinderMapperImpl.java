package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`;
 * the runtime AAR ships without this class (the build normally generates it), so the app supplies it.
 * The app's mapper is registered by its package (the runtime appends ".DataBinderMapperImpl"): MergedDataBinderMapper loads it the first time a layout
 * is looked up, so this class does not need the app's binding classes to compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elmerio");
    }
}
