/*
 * Answers the BuildVersionProvider checks by comparing the device's SDK_INT with the Tiramisu, O,
 * S and Q version codes, each inclusive.
 */
package es.zenritec.core.presentation.helpers

import android.os.Build

public class BuildVersionHelper : BuildVersionProvider {
    override fun isAtLeastT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    override fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    override fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
