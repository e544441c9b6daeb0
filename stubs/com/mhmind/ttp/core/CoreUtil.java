// Stand-in for the payment library's CoreUtil.
package com.mhmind.ttp.core;

public final class CoreUtil {
    public static boolean isNull(String value) {
        return value == null || value.length() == 0;
    }
}
