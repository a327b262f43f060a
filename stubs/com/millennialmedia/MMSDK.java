package com.millennialmedia;

import android.content.Context;

/**
 * Stand-in for the Millennial Media ad SDK's entry point; the SDK is not served here. It sends
 * nothing anywhere.
 */
public class MMSDK {

    public static void initialize(Context context) {
    }

    public static void setUserData(UserData userData) throws MMException {
    }
}
