package app.glide;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives access to the app's settings preferences.
 *
 */
public final class SettingsStore {
    /**
     * Context used to open the preferences.
     *
     */
    public Context context;
    /**
     * {@link SharedPreferences} instance.
     *
     */
    public final SharedPreferences preferences;

    /**
     * {@link SettingsStore} constructor.
     *
     * @param context Context used to open the preferences.
     */
    public SettingsStore(Context context) {
        // A null context fails immediately through the null-check helper, which throws, so the
        // throw after it is never reached in practice.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        this.context = context;
        // Every instance opens the same private preferences file, so all instances see the same
        // settings.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026NG, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }
}
