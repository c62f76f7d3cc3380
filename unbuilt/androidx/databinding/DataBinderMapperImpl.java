package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every lookup to the app's root mapper, which lists
 * the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kakao.beauty.taldanor.DataBinderMapperImpl());
  }
}
