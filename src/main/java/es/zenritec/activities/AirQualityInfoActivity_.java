/*
 * Extends AirQualityInfoActivity to hook view setup: onCreate keeps the value returned by
 * c_2.a(viewHelper) and passes it back to c_2.a once super.onCreate returns. Every setContentView
 * overload first lets the superclass install the content and then calls viewHelper.a(this), so the
 * views exist before that call. internalFindViewById casts findViewById to whatever view type the
 * caller asks for.
 */
package es.zenritec.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.c.c_2;

public final class AirQualityInfoActivity_
    extends AirQualityInfoActivity
    implements org.androidannotations.api.c.a_2
{

    private final c_2 viewHelper = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousViewHelper = c_2.a(viewHelper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousViewHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.a(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.a(this);
    }

    private void injectExtras(Bundle savedInstanceState) {
    }

}
