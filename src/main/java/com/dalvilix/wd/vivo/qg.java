/*
 * Holds one pay order as seven final fields, which ql reads by letter: a order number, b extra
 * info, c notify URL, d amount as text, e and f product name and description, g the role.
 */
package com.dalvilix.wd.vivo;

/** An order to pay. */
public class qg {

    final String a, b, c, d, e, f;
    final qk g;

    public qg(String cpOrderNumber, String extInfo, String notifyUrl, String amount, String productName,
              String productDesc, qk role) {
        a = cpOrderNumber;
        b = extInfo;
        c = notifyUrl;
        d = amount;
        e = productName;
        f = productDesc;
        g = role;
    }
}
