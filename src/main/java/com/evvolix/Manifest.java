package com.evvolix;

public final class Manifest {

    public static final class permission {
        /**
         * Permission name is prefixed with the application id from BuildConfig.
         */
        public static final String C2D_MESSAGE = "com.evvolix.pam17.permission.C2D_MESSAGE";
    } // End of permission class

}// End of Manifest class
