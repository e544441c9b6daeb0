/*
 * Holds permission name strings as constants in a nested permission class.
 */
package com.pelnetec.unity.plugins;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelnetec.survivors.permission.C2D_MESSAGE";
        public static final String INBILLING = "com.tmoney.vending.INBILLING";
    }
}
