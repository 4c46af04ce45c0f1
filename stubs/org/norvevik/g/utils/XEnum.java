// Stand-in for the G+H adapter layer's wrapper base org.norvevik.g.utils (absent from the tree, not served): only the members the routing classes in the build call.
package org.norvevik.g.utils;

public class XEnum extends XObject {
    public XEnum(XBox box) {
        super(box);
    }
}
