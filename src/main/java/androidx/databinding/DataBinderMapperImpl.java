/*
 * Builds a merged binding mapper that holds the br.eti.rav package's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.eti.rav.DataBinderMapperImpl());
  }
}
