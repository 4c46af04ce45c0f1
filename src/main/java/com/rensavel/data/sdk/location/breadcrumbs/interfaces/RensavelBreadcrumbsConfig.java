/*
 * Contract for supplying a breadcrumbs Profile and an enabled flag, each looked up for a given
 * Context.
 */
package com.rensavel.data.sdk.location.breadcrumbs.interfaces;

import android.content.Context;

import com.rensavel.data.sdk.location.breadcrumbs.profiles.Profile;

public interface RensavelBreadcrumbsConfig {
    Profile getProfile(Context context);

    boolean isEnabled(Context context);

}
