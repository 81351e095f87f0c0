/*
 * Sets process-wide hooks once at application start: RxJava errors go to StackTracePrinter, and
 * the Flurry agent is built with logging enabled.
 */
package com.cynelin.photorecovery.ui.activity;

import androidx.multidex.MultiDexApplication;

import app.listener.StackTracePrinter;

import com.flurry.android.FlurryAgent;

import io.reactivex.plugins.RxJavaPlugins;

public final class MainApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Errors RxJava cannot deliver to a subscriber reach StackTracePrinter instead of RxJava's
        // default handler.
        RxJavaPlugins.setErrorHandler(StackTracePrinter.INSTANCE);

        FlurryAgent.Builder configBuilder = new FlurryAgent.Builder();
        configBuilder.withLogEnabled(true);
        configBuilder.build(this, "FLURRY_API_KEY");
    }
}
