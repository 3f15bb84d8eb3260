package com.dalvilix.wd.vivo;

/** The paying player's role: balance, VIP level, role level, party, role id, role name, server name. */
public class qk {

    final String[] a;

    public qk(String balance, String vipLevel, String roleLevel, String party, String roleId,
              String roleName, String serverName) {
        a = new String[]{balance, vipLevel, roleLevel, party, roleId, roleName, serverName};
    }
}
