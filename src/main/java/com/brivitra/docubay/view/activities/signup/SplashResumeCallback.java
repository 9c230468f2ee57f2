/*
 * Stateless one-argument Kotlin function that accepts a String, does nothing and returns Unit;
 * INSTANCE is one shared object for every use.
 */
package com.brivitra.docubay.view.activities.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SplashResumeCallback extends Lambda implements Function1 {
    public static final SplashResumeCallback INSTANCE = new SplashResumeCallback();

    public SplashResumeCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
    }
}
