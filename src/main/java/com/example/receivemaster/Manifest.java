/*
 * Declares the app's custom message permission name as a string constant.
 */
package com.example.receivemaster;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.qpyf.android.permission.JPUSH_MESSAGE";

    }
}
