package androidx.databinding;

/**
 * Generated: the merged mapper that DataBindingUtil consults, holding this app's mapper (and, through
 * its collectDependencies, the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlevex.convertpdftoimage.DataBinderMapperImpl());
  }
}
