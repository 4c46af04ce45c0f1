/*
 * Wraps an install-referrer commons object, picking the HMS or Android implementation once, when
 * constructed, from the global environment setting.
 */
package org.norvevik.installreferrer.commons;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XObject;

public final class InstallReferrerCommons extends XObject {

    public InstallReferrerCommons() {
        super(null);
        // Only one branch runs, so each wrapper holds a single implementation, set through the
        // matching setter.
        if (GlobalEnvSetting.isHms()) {
            setHInstance(new com.huawei.hms.ads.installreferrer.commons.InstallReferrerCommons());
        } else {
            setGInstance(new com.android.installreferrer.commons.InstallReferrerCommons());
        }
    }
}
