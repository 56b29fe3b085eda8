package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It holds the app's mapper, which brings in the mappers
 * of all modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnetor.reward.DataBinderMapperImpl());
  }
}
