// Stand-in for the G+H adapter layer's wrapper base org.norvevik.g.utils (absent from the tree, not served): only the members the routing classes in the build call.
package org.norvevik.g.utils;

public interface XInterface extends XGettable {
}
