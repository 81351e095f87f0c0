/*
 * Turns a rate-dialog button press into a tracked event name; one shared instance serves every
 * dialog.
 */
package app.listener;

import android.content.DialogInterface;

import hotchemi.android.rate.OnClickButtonListener;

import tracking.EventTracker;

public final class RateDialogListener implements OnClickButtonListener {
    public static final RateDialogListener INSTANCE = new RateDialogListener();

    @Override
    public final void onClickButton(int which) {
        // Negative maps to "No, Thanks", positive to "Rate It Now", and any other button to
        // "Later", giving for example "Rate: Later".
        String actionName = "Rate: " + (which != DialogInterface.BUTTON_NEGATIVE
                ? which != DialogInterface.BUTTON_POSITIVE ? "Later" : "Rate It Now"
                : "No, Thanks");
        EventTracker.track(actionName);
    }
}
