// Stand-in for the vivo union SDK, not the real SDK.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List missOrders);
}
