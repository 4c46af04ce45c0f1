/*
 * Packs one deferred call into a one-argument function object. Two captured values, first and
 * second, are fixed at construction together with a branch number, and invoke(p1) switches on the
 * branch to combine them with the value supplied at call time. Branches 0 to 24 and the default
 * forward all three values to a static helper and return its result. Branches 25 to 28 instead
 * call insertAdapter on the captured object with the given SQLiteConnection and return null.
 * Nothing changes after construction.
 */
package androidx.compose.animation.core;

import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.rensavel.abl.persistence.Breadcrumb;
import com.rensavel.abl.persistence.BreadcrumbDao_Impl;
import com.rensavel.abl.persistence.Config;
import com.rensavel.abl.persistence.ConfigDao_Impl;
import com.rensavel.abl.persistence.LocationProfile;
import com.rensavel.abl.persistence.LocationProfileDao_Impl;
import com.skydoves.balloon.compose.BalloonComposeView;
import com.skydoves.balloon.compose.BalloonKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeCallbackDispatcher implements Function1 {
    // selects which wrapped call invoke() performs
    public final int branch;
    /**
     * For most branches this is the owning object or the first helper argument. In branches 13,
     * 14, 22 and 23 it holds the command, destination, Data or state value instead, and the owning
     * object or key sits in second.
     */
    public final Object first;
    /**
     * Passed as the middle argument to each static helper; in branches 25 to 28 it is the entity
     * or list being inserted.
     */
    public final Object second;

    /**
     * Unlike the two sibling adapters, this constructor takes the selector first: (branch, first,
     * second).
     */
    public ComposeCallbackDispatcher(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any value other than 0 to 28 falls to the default, which expects a BalloonComposeView
        // and a ComposeView.
        switch (this.branch) {
            case 0:
                // Branches 0 to 24 follow one shape: cast first, second and p1, then return the
                // helper's result unchanged.
                return InfiniteTransitionKt.a((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) p1);
            case 1:
                return SuspendAnimationKt.f((Function2) this.first, (TwoWayConverter) this.second, (AnimationScope) p1);
            case 2:
                return Transition.d((CoroutineScope) this.first, (Transition) this.second, (DisposableEffectScope) p1);
            case 3:
                return TransitionKt.b((Transition) this.first, (Transition) this.second, (DisposableEffectScope) p1);
            case 4:
                return TransitionKt.a((Transition) this.first, (Transition.DeferredAnimation) this.second, (DisposableEffectScope) p1);
            case 5:
                return TransitionKt.e((Transition) this.first, (Transition.TransitionAnimationState) this.second, (DisposableEffectScope) p1);
            case 6:
                return ContextMenuArea_androidKt.d((Function0) this.first, (ContextMenuState) this.second, (Offset) p1);
            case 7:
                // Both second and p1 are Throwables here, so the helper receives two exceptions:
                // the one captured at construction and the one supplied at call time.
                return Recomposer.c((Recomposer) this.first, (Throwable) this.second, (Throwable) p1);
            case 8:
                return Recomposer.b((ControlledComposition) this.first, (MutableScatterSet) this.second, p1);
            case 9:
                return Operations.a((Operations) this.first, (String) this.second, p1);
            case 10:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.first, (ClassLoader) this.second, (Integer) p1);
            case 11:
                return FontFamilyResolverImpl.a((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) p1);
            case 12:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) p1);
            case 13:
                return EditProcessor.a((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) p1);
            case 14:
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) p1);
            case 15:
                return NavHostKt.r((State) this.first, (ComposeNavigator) this.second, (DisposableEffectScope) p1);
            case 16:
                return NavHostKt.x((NavHostController) this.first, (LifecycleOwner) this.second, (DisposableEffectScope) p1);
            case 17:
                return DependencyDao_Impl.b((DependencyDao_Impl) this.first, (Dependency) this.second, (SQLiteConnection) p1);
            case 18:
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.first, (Preference) this.second, (SQLiteConnection) p1);
            case 19:
                return SystemIdInfoDao_Impl.e((SystemIdInfoDao_Impl) this.first, (SystemIdInfo) this.second, (SQLiteConnection) p1);
            case 20:
                return WorkNameDao_Impl.c((WorkNameDao_Impl) this.first, (WorkName) this.second, (SQLiteConnection) p1);
            case 21:
                return WorkProgressDao_Impl.d((WorkProgressDao_Impl) this.first, (WorkProgress) this.second, (SQLiteConnection) p1);
            case 22:
                // Branches 22 and 23 capture no object instance. first holds the Data or
                // WorkInfo.State value and second holds a String, and both go to static
                // WorkSpecDao_Impl helpers along with the connection.
                return WorkSpecDao_Impl.R((Data) this.first, (String) this.second, (SQLiteConnection) p1);
            case 23:
                return WorkSpecDao_Impl.d((WorkInfo.State) this.first, (String) this.second, (SQLiteConnection) p1);
            case 24:
                return WorkTagDao_Impl.a((WorkTagDao_Impl) this.first, (WorkTag) this.second, (SQLiteConnection) p1);
            case 25:
                {
                    // Branches 25 to 28 do the insert inline rather than through a helper. Each
                    // casts the owning object, the entity and the connection, then calls that
                    // object's insertAdapter with the connection first.
                    BreadcrumbDao_Impl dao = (BreadcrumbDao_Impl) this.first;
                    // Here second is an ArrayList, so the whole list goes to insertAdapter in one
                    // call. Branch 26 passes a single Breadcrumb to the same adapter.
                    ArrayList breadcrumbs = (ArrayList) this.second;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    dao.insertAdapter.insert(connection, breadcrumbs);
                    // The inline inserts return null, so branches 25 to 28 give the caller no
                    // result object, unlike the helper-backed branches.
                    return null;
                }
            case 26:
                {
                    BreadcrumbDao_Impl dao = (BreadcrumbDao_Impl) this.first;
                    Breadcrumb breadcrumb = (Breadcrumb) this.second;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    dao.insertAdapter.insert(connection, breadcrumb);
                    return null;
                }
            case 27:
                {
                    ConfigDao_Impl dao = (ConfigDao_Impl) this.first;
                    Config config = (Config) this.second;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    dao.insertAdapter.insert(connection, config);
                    return null;
                }
            case 28:
                {
                    LocationProfileDao_Impl dao = (LocationProfileDao_Impl) this.first;
                    LocationProfile profile = (LocationProfile) this.second;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    dao.insertAdapter.insert(connection, profile);
                    return null;
                }
            default:
                // Covers branch 29 and every unmatched value; a wrong type in first or second
                // throws at the cast.
                return BalloonKt.i((BalloonComposeView) this.first, (ComposeView) this.second, (DisposableEffectScope) p1);
        }
    }
}
