package app.util;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared helpers: typed preference writes and the app's Rx threading.
 */
public final class Extensions {

    /**
     * Stores the value under the key by its type, the mirror of RecoveryFolder's typed read.
     */
    public static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, null included, throws before anything is written.
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // apply updates the in-memory values at once and writes to disk later.
        editor.apply();
    }

    /**
     * Runs the work on the io scheduler and delivers the results on the main thread.
     */
    public static <T> Observable<T> ioToMain(Observable<T> observable) {
        // subscribeOn moves the subscribe work, such as file access, off the main thread.
        // observeOn brings results back to the main thread so views can be updated.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
