package androidx.databinding;

/**
 * The root mapper a data-binding build generates and DataBindingUtil looks up: it hands every
 * layout on to the app's mapper, which in turn adds the baseAdapters mapper. The app's mapper is
 * named rather than referenced, so MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.melroto.mro.DataBinderMapperImpl");
  }
}
