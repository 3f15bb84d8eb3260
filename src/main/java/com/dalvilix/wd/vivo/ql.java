/*
 * Turns an order into a VivoPayInfo. It gathers uid, appId, the order fields and the seven role
 * values into a key-sorted map, then joins the non-empty ones as key=value&. It signs that text by
 * appending the MD5 of the app key and taking MD5 again.
 */
package com.dalvilix.wd.vivo;

import android.text.TextUtils;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/** Builds the vivo pay info of an order. */
public class ql {

    private static final String[] ROLE = {"balance", "vipLevel", "roleLevel", "party", "roleId", "roleName",
            "serverName"};

    public static VivoPayInfo a(String uid, String appId, String appKey, qg order) {
        // TreeMap keeps the keys sorted, which fixes the order of the signed text whatever the
        // order of the puts.
        Map<String, String> params = new TreeMap<>();
        params.put("uid", uid);
        params.put("appId", appId);
        params.put("cpOrderNumber", order.a);
        params.put("extInfo", order.b);
        params.put("notifyUrl", order.c);
        params.put("orderAmount", order.d);
        params.put("productName", order.e);
        params.put("productDesc", order.f);
        // ROLE lists names in the same order as qk's array, so each index pairs a name with its
        // value.
        for (int i = 0; i < ROLE.length; i++) {
            params.put(ROLE[i], order.g.a[i]);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null or empty values are left out of the signed text but stay in the map; e.g. with
            // uid u, appId a, order lost, amount 6 and product gem the text is
            // appId=a&cpOrderNumber=lost&orderAmount=6&productName=gem&uid=u&.
            if (!TextUtils.isEmpty(param.getValue())) {
                text.append(param.getKey()).append('=').append(param.getValue()).append('&');
            }
        }
        return new VivoPayInfo(params, md5(text + md5(appKey)));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x pads with leading zeros, giving 32
            // lower-case hex digits even when the digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
