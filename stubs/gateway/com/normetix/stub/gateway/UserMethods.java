/*
 * Stand-in for the gateway's user methods (part of the gateway stand-in, see GatewayServer):
 * answers from the tables "users", "user_sns" and "jny_learning" of the store.
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class UserMethods {

    static void register(GatewayServer s) {
        // A user's community counts: the user's "user_sns" row, all zero when the user has none.
        s.register("sns.user.info.query", params -> {
            int userId = params.get("userId").getAsInt();
            if (find(s, "users", "userId", userId) == null) {
                return GatewayServer.fail(404, "用户不存在");
            }
            JsonObject row = find(s, "user_sns", "userId", userId);
            JsonObject content = row == null ? new JsonObject() : row.deepCopy();
            content.addProperty("userId", userId);
            return GatewayServer.ok(content);
        });
        // The student's learning seconds of the plan, summed over the "jny_learning" rows.
        s.register("jny.student.learning.duration.total", params -> {
            int studentId = params.get("studentId").getAsInt();
            String planCode = params.get("planCode").getAsString();
            double total = 0;
            for (JsonElement element : s.table("jny_learning")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("studentId").getAsInt() == studentId && row.get("planCode").getAsString().equals(planCode)) {
                    total += row.get("learningDuration").getAsDouble();
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("learningDuration", total);
            return GatewayServer.ok(content);
        });
    }

    static JsonObject find(GatewayServer s, String table, String key, int id) {
        for (JsonElement row : s.table(table)) {
            if (row.getAsJsonObject().get(key).getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
