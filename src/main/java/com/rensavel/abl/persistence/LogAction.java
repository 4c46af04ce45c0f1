/*
 * Serves as an RxJava Action whose run writes one Timber debug line, chosen by an index fixed at
 * construction, so one class can back many completion callbacks. Indices 0, 1 and 5 read state
 * from BreadcrumbRepository when run is called, not when the Action is built. The logged value is
 * therefore whatever the repository holds at that moment.
 */
package com.rensavel.abl.persistence;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class LogAction implements Action {
    /**
     * Selects the message that run logs; it never changes after construction.
     */
    public final int caseIndex;

    public LogAction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (this.caseIndex) {
            case 0:
                // Logs the size of BreadcrumbRepository.completedTasks at run time; an empty
                // collection logs 0.
                Timber.d("%d SavedLocations loaded", new Object[] { BreadcrumbRepository.completedTasks.size() });
                break;
            case 1:
                // Counts BreadcrumbRepository.pendingTasks as it stands when run is called.
                Timber.d("%d Breadcrumbs loaded", new Object[] { BreadcrumbRepository.pendingTasks.size() });
                break;
            case 2:
                Timber.d("LocationProfile saved successfully", new Object[0]);
                break;
            case 3:
                Timber.d("Uploaded Breadcrumbs deleted successfully", new Object[0]);
                break;
            case 4:
                Timber.d("Config saved successfully", new Object[0]);
                break;
            case 5:
                // The %s placeholder prints the current profile through its toString, or prints
                // null if getLocationProfile returns null.
                Timber.d("LocationProfile updated successfully %s", new Object[] { BreadcrumbRepository.INSTANCE.getLocationProfile() });
                break;
            case 6:
                Timber.d("Breadcrumb saved successfully", new Object[0]);
                break;
            case 7:
                Timber.d("Initial state loaded successfully", new Object[0]);
                break;
            case 8:
                Timber.d("SavedLocations saved successfully", new Object[0]);
                break;
            case 9:
                Timber.d("Breadcrumb saved successfully", new Object[0]);
                break;
            case 10:
                Timber.d("Config updated successfully", new Object[0]);
                break;
            case 11:
                Timber.d("New location processed successfully.", new Object[0]);
                break;
            case 12:
                Timber.d("Location Tracking status processed successfully", new Object[0]);
                break;
            case 13:
                Timber.d("Location Profile processed successfully", new Object[0]);
                break;
            case 14:
                Timber.d("Uploading breadcrumbs processed successfully.", new Object[0]);
                break;
            case 15:
                Timber.d("Saved Last location successfully.", new Object[0]);
                break;
            case 16:
                Timber.d("Saved Last location successfully.", new Object[0]);
                break;
            case 17:
                Timber.d("Uploading heartbeat processed successfully.", new Object[0]);
                break;
            // Every index outside 0 to 17, including negative ones, falls here, so an unknown
            // index still logs a line instead of failing.
            default:
                Timber.d("Uploading savedLoc processed successfully.", new Object[0]);
        }
    }
}
