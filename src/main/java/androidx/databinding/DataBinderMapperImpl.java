package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It consults the app's mapper,
 * com.pelrodor.android.DataBinderMapperImpl (which names the data binding library's adapters
 * mapper in turn), registered by package name: the runtime loads it when it first needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.pelrodor.android");
    }
}
