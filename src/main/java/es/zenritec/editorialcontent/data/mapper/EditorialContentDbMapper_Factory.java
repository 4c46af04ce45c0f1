package es.zenritec.editorialcontent.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain EditorialContentDbMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditorialContentDbMapper_Factory implements Factory<EditorialContentDbMapper> {
  private EditorialContentDbMapper_Factory() {
  }

  @Override
  public EditorialContentDbMapper get() {
    return newInstance();
  }

  public static EditorialContentDbMapper_Factory create() {
    return new EditorialContentDbMapper_Factory();
  }

  public static EditorialContentDbMapper newInstance() {
    return new EditorialContentDbMapper();
  }
}
