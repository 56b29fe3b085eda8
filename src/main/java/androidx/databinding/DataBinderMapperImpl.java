package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It holds the app's mapper, which brings in the mappers
 * of all modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // addMapper(String) takes a package: it looks up <package>.DataBinderMapperImpl (absent ones are skipped)
    addMapper("com.pelnetor.reward");
    for (String module : new String[] {"advertise", "base", "framework", "home", "inventory", "mine", "roll"}) {
      addMapper("com.pelnetor.reward." + module);
    }
  }
}
