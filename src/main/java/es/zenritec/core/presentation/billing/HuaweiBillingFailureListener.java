/*
 * Handles a failed Huawei billing task. Every failure is recorded in Crashlytics and logged
 * through Timber under the tag that ApsAdExtensionsKt.c returns for billing. Only listeners built
 * with a mode other than 0 or 1 also push a FALSE success response into the billing's subscription
 * state.
 */
package es.zenritec.core.presentation.billing;

import com.amazon.aps.ads.util.ApsAdExtensionsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.huawei.hmf.tasks.OnFailureListener;

import es.zenritec.core.domain.helper.DataResponse;

import timber.log.Timber;

public final class HuaweiBillingFailureListener implements OnFailureListener {

    // Modes 0 and 1 only report the error; any other mode also publishes a false result
    public final int mode;
    public final HuaweiBilling billing;

    public HuaweiBillingFailureListener(HuaweiBilling billing, int mode) {
        this.mode = mode;
        this.billing = billing;
    }

    @Override
    public final void onFailure(Exception exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
        Timber.tag(ApsAdExtensionsKt.c(billing)).e(exception);
        if (mode != 0 && mode != 1) {
            // HuaweiBillingSuccessListener attaches mode 2 to the owned-purchases query, so a
            // failure of that query takes this branch.
            billing.getSubscriptionState().setValue(new DataResponse.SuccessResponse<>(Boolean.FALSE));
        }
    }

}
