package es.zenritec.editorialcontent.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain EditorialContentEntityMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditorialContentEntityMapper_Factory implements Factory<EditorialContentEntityMapper> {
  private EditorialContentEntityMapper_Factory() {
  }

  @Override
  public EditorialContentEntityMapper get() {
    return newInstance();
  }

  public static EditorialContentEntityMapper_Factory create() {
    return new EditorialContentEntityMapper_Factory();
  }

  public static EditorialContentEntityMapper newInstance() {
    return new EditorialContentEntityMapper();
  }
}
