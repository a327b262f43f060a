package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain cross-promotion service, which the registries here do not serve.
 * It promotes nothing.
 */
public class AppBrain {

    /**
     * Empty here; the real init starts the AppBrain SDK.
     */
    public static void init(Context context) {
    }
}
