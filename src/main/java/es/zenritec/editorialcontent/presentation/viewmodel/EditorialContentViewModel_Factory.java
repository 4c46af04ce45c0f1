package es.zenritec.editorialcontent.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EditorialContentViewModel_Factory implements Factory<EditorialContentViewModel> {
    @Override // javax.inject.Provider
    public final EditorialContentViewModel get() {
        throw new NullPointerException();
    }
}
