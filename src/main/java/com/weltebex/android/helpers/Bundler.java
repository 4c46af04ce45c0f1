/*
 * Holds a private Bundle created with each instance and declares nothing else.
 */
package com.weltebex.android.helpers;

import android.os.Bundle;

public class Bundler {

    private final Bundle bundle = new Bundle();

}
