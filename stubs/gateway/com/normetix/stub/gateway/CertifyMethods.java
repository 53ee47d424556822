/*
 * Stand-in for the gateway's certification methods (part of the gateway stand-in): the personal
 * certify query from the "certify" table, and the two- and three-factor real-name checks, which
 * test the identity number's check digit and then the name (and phone) of the user of the
 * "users" table holding that number.
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CertifyMethods {

    static void register(GatewayServer s) {
        s.register("official.user.query", p -> {
            JsonObject row = s.find("certify", "userId", p.get("userId").getAsInt());
            if (row == null) {
                return GatewayServer.ok(null);
            }
            JsonObject content = new JsonObject();
            content.add("personal", row);
            return GatewayServer.ok(content);
        });
        s.register("auth.two.factor", p -> check(s, p, false));
        s.register("auth.three.factor", p -> check(s, p, true));
    }

    private static GatewayServer.Reply check(GatewayServer s, JsonObject p, boolean withMobile) {
        String identityNumber = GatewayServer.text(p, "identityNumber");
        if (!validIdentityNumber(identityNumber)) {
            return GatewayServer.fail(-1, "身份证号码有误");
        }
        for (JsonElement row : s.table("users")) {
            JsonObject user = row.getAsJsonObject();
            if (identityNumber.equalsIgnoreCase(GatewayServer.text(user, "identityNumber"))) {
                if (!GatewayServer.text(p, "userName").equals(GatewayServer.text(user, "userName"))) {
                    return GatewayServer.fail(-1, "姓名与身份证号码不一致");
                }
                if (withMobile && !GatewayServer.text(p, "mobile").equals(GatewayServer.text(user, "loginPhone"))) {
                    return GatewayServer.fail(-1, "手机号与身份信息不一致");
                }
                return GatewayServer.ok(null);
            }
        }
        return GatewayServer.fail(-1, "未查到该身份证号码的实名信息");
    }

    /**
     * GB 11643: the first 17 digits weighted by 2^(17-i) mod 11, summed mod 11, pick the 18th
     * character from "10X98765432".
     */
    static boolean validIdentityNumber(String number) {
        if (!number.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(number.charAt(17));
    }
}
