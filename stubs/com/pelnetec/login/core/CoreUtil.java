// Stand-in for the sign-in library's CoreUtil.
package com.pelnetec.login.core;

public final class CoreUtil {
    public static boolean isNull(String value) {
        return value == null || value.length() == 0;
    }
}
