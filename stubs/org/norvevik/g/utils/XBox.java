// Stand-in for the G+H adapter layer's wrapper base org.norvevik.g.utils (absent from the tree, not served): only the members the routing classes in the build call.
package org.norvevik.g.utils;

/** Carries the Google-side and the Huawei-side instance that a wrapper is built around. */
public class XBox {
    private final Object gInstance;
    private final Object hInstance;

    public XBox(Object gInstance, Object hInstance) {
        this.gInstance = gInstance;
        this.hInstance = hInstance;
    }

    public Object getGInstance() { return gInstance; }

    public Object getHInstance() { return hInstance; }
}
