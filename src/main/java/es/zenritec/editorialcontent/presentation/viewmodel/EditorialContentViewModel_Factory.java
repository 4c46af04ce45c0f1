/*
 * Builds EditorialContentViewModel instances for Dagger from seven providers: the content and
 * category use cases, their two display mappers, the share helper, the billing provider and the
 * configuration use case. create stores the providers. get asks each provider for a value on every
 * call and hands the values to newInstance. newInstance calls the view model constructor with the
 * arguments in the same order, and it can also be called directly with dependencies that are
 * already built.
 */
package es.zenritec.editorialcontent.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.presentation.helpers.ShareHelper;
import es.zenritec.editorialcontent.domain.GetEditorialContentCategoriesUseCase;
import es.zenritec.editorialcontent.domain.GetEditorialContentUseCase;
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentCategoryDisplayMapper;
import es.zenritec.editorialcontent.presentation.mapper.EditorialContentDisplayMapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EditorialContentViewModel_Factory implements Factory<EditorialContentViewModel> {
  /**
   * The providers are fixed when the factory is created and are read again on each get. Whether a
   * dependency is shared between view models therefore depends on how its own provider behaves.
   */
  private final Provider<GetEditorialContentUseCase> editorialContentUseCaseProvider;

  /**
   * The view model uses this mapper when EditorialContentLoadHandler maps each loaded page into
   * display models.
   */
  private final Provider<EditorialContentDisplayMapper> editorialContentDisplayMapperProvider;

  private final Provider<GetEditorialContentCategoriesUseCase> editorialContentCategoriesUseCaseProvider;

  private final Provider<EditorialContentCategoryDisplayMapper> editorialContentCategoryDisplayMapperProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  /**
   * The billing provider reaches the view model, where EditorialContentLoadHandler checks
   * isPremium before inserting ads.
   */
  private final Provider<BillingProvider> billingProviderProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  private EditorialContentViewModel_Factory(Provider<GetEditorialContentUseCase> editorialContentUseCaseProvider, Provider<EditorialContentDisplayMapper> editorialContentDisplayMapperProvider, Provider<GetEditorialContentCategoriesUseCase> editorialContentCategoriesUseCaseProvider, Provider<EditorialContentCategoryDisplayMapper> editorialContentCategoryDisplayMapperProvider, Provider<ShareHelper> shareHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.editorialContentUseCaseProvider = editorialContentUseCaseProvider;
    this.editorialContentDisplayMapperProvider = editorialContentDisplayMapperProvider;
    this.editorialContentCategoriesUseCaseProvider = editorialContentCategoriesUseCaseProvider;
    this.editorialContentCategoryDisplayMapperProvider = editorialContentCategoryDisplayMapperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override // javax.inject.Provider
  public final EditorialContentViewModel get() {
    // All seven providers are queried on every call, in the order of the constructor parameters.
    return newInstance(editorialContentUseCaseProvider.get(), editorialContentDisplayMapperProvider.get(), editorialContentCategoriesUseCaseProvider.get(), editorialContentCategoryDisplayMapperProvider.get(), shareHelperProvider.get(), billingProviderProvider.get(), configurationUseCaseProvider.get());
  }

  /**
   * Only stores the providers. No dependency is requested until get is called.
   */
  public static EditorialContentViewModel_Factory create(Provider<GetEditorialContentUseCase> editorialContentUseCaseProvider, Provider<EditorialContentDisplayMapper> editorialContentDisplayMapperProvider, Provider<GetEditorialContentCategoriesUseCase> editorialContentCategoriesUseCaseProvider, Provider<EditorialContentCategoryDisplayMapper> editorialContentCategoryDisplayMapperProvider, Provider<ShareHelper> shareHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new EditorialContentViewModel_Factory(editorialContentUseCaseProvider, editorialContentDisplayMapperProvider, editorialContentCategoriesUseCaseProvider, editorialContentCategoryDisplayMapperProvider, shareHelperProvider, billingProviderProvider, configurationUseCaseProvider);
  }

  /**
   * The arguments are passed straight to the constructor by position, so their order must match
   * the EditorialContentViewModel constructor.
   */
  public static EditorialContentViewModel newInstance(GetEditorialContentUseCase editorialContentUseCase, EditorialContentDisplayMapper editorialContentDisplayMapper, GetEditorialContentCategoriesUseCase editorialContentCategoriesUseCase, EditorialContentCategoryDisplayMapper editorialContentCategoryDisplayMapper, ShareHelper shareHelper, BillingProvider billingProvider, ConfigurationUseCase configurationUseCase) {
    return new EditorialContentViewModel(editorialContentUseCase, editorialContentDisplayMapper, editorialContentCategoriesUseCase, editorialContentCategoryDisplayMapper, shareHelper, billingProvider, configurationUseCase);
  }
}
