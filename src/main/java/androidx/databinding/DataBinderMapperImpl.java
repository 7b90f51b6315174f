package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates. The data-binding compiler normally writes
 * this class; it merges the app module's mapper, which in turn names its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvotro.loan.DataBinderMapperImpl());
  }
}
