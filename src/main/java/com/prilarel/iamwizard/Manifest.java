/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.prilarel.iamwizard;

/* Wrapper class for AndroidManifest.xml */
public final class Manifest {
    public static final class permission {
        /**
         * The value is the package name plus ".permission.C2D_MESSAGE".
         */
        public static final java.lang.String C2D_MESSAGE = "com.prilarel.iamwizard.permission.C2D_MESSAGE";
    }
}
