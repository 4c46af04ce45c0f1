/*
 * One click listener class serving several views. The action chooses a branch, and the three
 * stored objects are cast to that branch's types, so the caller must pass them in the order the
 * action expects. Actions 0 and 1 run inline. Every other value forwards the three objects and the
 * clicked view to a static method on another class.
 */
package ui.clicks;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.foundation.lazy.m;

import es.zenritec.core.presentation.model.TabItemDisplayModel;
import es.zenritec.coretemp.databinding.LayoutTabItemBinding;
import es.zenritec.coretemp.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel;
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout;

import io.didomi.sdk.cb;
import io.didomi.sdk.fb;
import io.didomi.sdk.ok;
import io.didomi.sdk.purpose.common.model.PurposeCategory;
import io.didomi.sdk.ra;
import io.didomi.sdk.sa;
import io.didomi.sdk.sk;
import io.didomi.sdk.tk;
import io.didomi.sdk.va;
import io.didomi.sdk.zb;
import io.didomi.sdk.zk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler runs and how the three objects are interpreted
    public final int action;

    /**
     * Untyped, so passing the wrong type for an action throws ClassCastException only when the
     * view is clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(Object first, int action, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Object firstArg = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        switch (this.action) {
            // Arrow cases do not fall through; exactly one branch runs per click.
            case 0 -> {
                TabItemDisplayModel tabData = (TabItemDisplayModel) firstArg;
                m function = (m) secondArg;
                LayoutTabItemBinding binding = (LayoutTabItemBinding) thirdArg;
                final String tabId;
                // Example: an empty id with the tab showing "Home" invokes m with "Home". An id of
                // "news" invokes it with "news", whatever text is displayed.
                if (tabData.getId().length() == 0) {
                    tabId = binding.tabText.getText().toString();
                } else {
                    tabId = tabData.getId();
                }
                function.invoke(tabId);
            }
            case 1 -> {
                DefaultButtonDisplayModel uiModel;
                uiModel = (DefaultButtonDisplayModel) firstArg;
                Function0<Unit> buttonClickAction;
                buttonClickAction = (Function0<Unit>) secondArg;
                BottomInfoLayout view2 = (BottomInfoLayout) thirdArg;
                Function0<Unit> buttonClick;
                // The model's own action runs first, then the action passed in. Either may be null
                // and is then skipped, and the layout is hidden in every case.
                buttonClick = uiModel.getAction();
                if (buttonClick != null) {
                    buttonClick.invoke();
                }
                if (buttonClickAction != null) {
                    buttonClickAction.invoke();
                }
                ViewExtensionKt.hide(view2);
            }
            case 2 -> ra.g((zb) firstArg, (fb) secondArg, (ra) thirdArg, view);
            case 3 -> sa.c((AppCompatButton) firstArg, (sa) secondArg, (cb.a_2) thirdArg, view);
            case 4 -> sk.g((tk) firstArg, (ok.a_2) secondArg, (sk) thirdArg, view);
            case 5 -> va.j((va) firstArg, (PurposeCategory) secondArg, (Button) thirdArg, view);
            // Catches 6 and any other value outside 0 to 5, not only a dedicated code.
            default -> zk.f((zk) firstArg, (sk.a_2) secondArg, (ok.e_2) thirdArg, view);
        }
    }

}
