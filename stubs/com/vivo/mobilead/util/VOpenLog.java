// Stand-in for the vivo ad SDK, not the real SDK: it keeps no log.
package com.vivo.mobilead.util;

public class VOpenLog {
    public static void setEnableLog(boolean enable) {
    }
}
