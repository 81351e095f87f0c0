package tracking;

import com.flurry.android.FlurryAgent;

/**
 * Sends named user actions to the analytics agent.
 */
public final class EventTracker {
    public static void track(String event) {
        // The name is sent as given, with no parameters.
        FlurryAgent.logEvent(event);
    }
}
