package es.zenritec.core.presentation.billing;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.amazon.aps.ads.util.ApsAdExtensionsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The mode is fixed by the constructor used. The (activity, billing) constructor gives 0 and the
 * (billing, activity) constructor gives 1.
 */
public final class HuaweiBillingSuccessListener implements OnSuccessListener {

    // 0: handles a purchase intent result, 1: loads products and purchases once the IAP environment is ready
    public final int mode;
    public final HuaweiBilling billing;
    public final FragmentActivity activity;
    /**
     * Mode 1: attach to the task that reports the IAP environment as ready.
     */
    public HuaweiBillingSuccessListener(HuaweiBilling billing, FragmentActivity activity) {
        this.mode = 1;
        this.billing = billing;
        this.activity = activity;
    }
    @Override
    public final void onSuccess(Object o) {
        if (mode == 0) {
            // The activity that started the purchase resolves it.
            final FragmentActivity mainActivity = activity;
            // In mode 0 the listener must be attached to a task that yields a
            // PurchaseIntentResult, or this cast throws ClassCastException.
            final Status status = ((PurchaseIntentResult) o).getStatus();
            // When the status has no resolution, nothing is launched and nothing is published.
            if (status.hasResolution()) {
                try {
                    // 6666 is the request code under which the purchase result comes back
                    status.startResolutionForResult(mainActivity, 6666);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is reported and logged only. subscriptionState is left
                    // untouched.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Timber.tag(ApsAdExtensionsKt.c(billing)).e(e);
                }
            }
            return;
        }
        // The query asks about exactly one subscription product.
        final List<String> productIds = new ArrayList<>();
        productIds.add("eltsub001");
        final ProductInfoReq productInfoReq = new ProductInfoReq();
        productInfoReq.setPriceType(IapClient.PriceType.IN_APP_SUBSCRIPTION);
        productInfoReq.setProductIds(productIds);
        // The product-info and owned-purchases queries start independently, so their results can
        // arrive in either order.
        Iap.getIapClient(activity).obtainProductInfo(productInfoReq)
                .addOnSuccessListener(new IapSuccessListener(billing, 1))
                .addOnFailureListener(new IapFailureListener(1));
        final OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(IapClient.PriceType.IN_APP_SUBSCRIPTION);
        final Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq);
        // A failure here publishes false through the failure listener's mode 2.
        task.addOnSuccessListener(new IapSuccessListener(billing, 0))
                .addOnFailureListener(new HuaweiBillingFailureListener(billing, 2));
    }

    /**
     * Mode 0: attach to a purchase-intent task. The activity starts the resolution.
     */
    public HuaweiBillingSuccessListener(FragmentActivity activity, HuaweiBilling billing) {
        this.mode = 0;
        this.activity = activity;
        this.billing = billing;
    }

}
