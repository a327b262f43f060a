package com.millennialmedia;

/**
 * Stand-in for the Millennial Media ad SDK's checked exception; the SDK is not served here.
 */
public class MMException extends Exception {

    public MMException(String message) {
        super(message);
    }
}
