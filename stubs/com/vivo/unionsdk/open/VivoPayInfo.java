// Stand-in for the vivo union SDK, not the real SDK.
package com.vivo.unionsdk.open;

import java.util.Map;

public class VivoPayInfo {
    public final Map<String, String> params;
    public final String signature;

    public VivoPayInfo(Map<String, String> params, String signature) {
        this.params = params;
        this.signature = signature;
    }
}
