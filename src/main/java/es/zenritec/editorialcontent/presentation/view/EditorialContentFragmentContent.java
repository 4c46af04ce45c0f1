/*
 * Repeats a call to the fragment's EditorialContentList composable with the stored items, index,
 * offset and flag masks. Compose can then recompose that list on its own.
 */
package es.zenritec.editorialcontent.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class EditorialContentFragmentContent implements Function2 {
    public final /* synthetic */ EditorialContentFragment fragment;
    public final /* synthetic */ List items;
    public final /* synthetic */ int index;
    public final /* synthetic */ int offset;
    /**
     * The changed mask from the first call. Its low bit is set before the mask is passed back.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ EditorialContentFragmentContent(EditorialContentFragment editorialContentFragment, List list, int index, int offset, int changed, int defaults) {
        this.fragment = editorialContentFragment;
        this.items = list;
        this.index = index;
        this.offset = offset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // defaults is passed through unchanged, while changed is ORed with 1 and then passed
        // through updateChangedFlags.
        this.fragment.EditorialContentList(this.items, this.index, this.offset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
