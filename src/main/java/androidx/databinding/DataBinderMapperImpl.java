package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil instantiates. It registers the app
 * mapper, com.kakao.beauty.taldanor.DataBinderMapperImpl, which lists the feature mappers.
 * The app mapper is registered by its package name (addMapper appends ".DataBinderMapperImpl"),
 * so it is loaded when a first lookup needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.kakao.beauty.taldanor");
  }
}
