package com.cynelin.photorecovery.ui.activity;

import b.r.b_2;

import app.listener.StackTracePrinter;

import c.e.a.d_2;

public final class MainApplication extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        // The global error handler is set before anything else can raise an error.
        e.a.g.a_2.a(StackTracePrinter.INSTANCE);

        d_2.a_2 configBuilder = new d_2.a_2();
        // The configuration must be set before it is bound to this application context.
        configBuilder.a(true);
        configBuilder.a(this, "FLURRY_API_KEY");
    }
}
