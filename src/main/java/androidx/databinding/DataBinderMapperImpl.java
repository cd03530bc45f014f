package androidx.databinding;

/**
 * The root mapper a data-binding build generates and DataBindingUtil looks up: it hands every
 * layout on to the app's mapper, which in turn adds the baseAdapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melroto.mro.DataBinderMapperImpl());
  }
}
