package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It holds the app's mapper, which brings in the mappers
 * of all modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pelnetor.reward");
    for (String module : new String[] {"advertise", "base", "framework", "home", "inventory", "mine", "roll"}) {
      addMapper("com.pelnetor.reward." + module);
    }
  }
}
