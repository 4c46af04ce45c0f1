/*
 * Holds one Modifier.Node and, when invoked, casts it to the node type the selector names and
 * returns that call's result: 0 expects a CombinedClickableNode, 1 a MarqueeModifierNode, and any
 * other value a ScrollingContainerNode. A node of another type throws ClassCastException.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class NodeInvokeFunction0 implements Function0 {
    public final int selector;
    public final Modifier.Node node;

    public NodeInvokeFunction0(int i, Modifier.Node node) {
        this.selector = i;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CombinedClickableNode.c((CombinedClickableNode) this.node);
            case 1:
                return MarqueeModifierNode$runAnimation$2.h((MarqueeModifierNode) this.node);
            default:
                return ScrollingContainerNode.a((ScrollingContainerNode) this.node);
        }
    }
}
