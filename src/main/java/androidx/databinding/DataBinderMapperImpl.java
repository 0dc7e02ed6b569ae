/*
 * The package-private constructor registers the module's mapper with the merged mapper, so every
 * lookup falls through to that mapper.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name; the module mappers come in through
 * com.obvadex.walk.DataBinderMapperImpl and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvadex.walk.DataBinderMapperImpl());
  }
}
