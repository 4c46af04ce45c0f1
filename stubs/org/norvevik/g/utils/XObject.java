// Stand-in for the G+H adapter layer's wrapper base org.norvevik.g.utils (absent from the tree, not served): only the members the routing classes in the build call.
package org.norvevik.g.utils;

/** A wrapper around the instances its box carries; a null box leaves both unset. */
public class XObject implements XGettable {
    private Object gInstance;
    private Object hInstance;

    public XObject(XBox box) {
        if (box != null) {
            gInstance = box.getGInstance();
            hInstance = box.getHInstance();
        }
    }

    @Override
    public Object getGInstance() { return gInstance; }

    @Override
    public Object getHInstance() { return hInstance; }

    public void setGInstance(Object gInstance) { this.gInstance = gInstance; }

    public void setHInstance(Object hInstance) { this.hInstance = hInstance; }
}
