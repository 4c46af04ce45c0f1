package es.zenritec.editorialcontent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain EditorialContentApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditorialContentApi_Factory implements Factory<EditorialContentApi> {
  private final Provider<EditorialContentService> editorialContentServiceProvider;

  private EditorialContentApi_Factory(Provider<EditorialContentService> editorialContentServiceProvider) {
    this.editorialContentServiceProvider = editorialContentServiceProvider;
  }

  @Override
  public EditorialContentApi get() {
    return newInstance(editorialContentServiceProvider.get());
  }

  public static EditorialContentApi_Factory create(Provider<EditorialContentService> editorialContentServiceProvider) {
    return new EditorialContentApi_Factory(editorialContentServiceProvider);
  }

  public static EditorialContentApi newInstance(EditorialContentService editorialContentService) {
    return new EditorialContentApi(editorialContentService);
  }
}
