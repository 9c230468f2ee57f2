package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from (the data binding compiler writes this class for each
 * app): it hands layout ids to the app's own com.brivitra.docubay.DataBinderMapperImpl, which adds
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.brivitra.docubay.DataBinderMapperImpl());
  }
}
