/*
 * Stand-in for the gateway's user methods (part of the gateway stand-in, see GatewayServer):
 * answers from the tables "users", "user_sns", "jny_learning" and "training_categories" of the store.
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class UserMethods {

    static void register(GatewayServer s) {
        // A user's community counts: the user's "user_sns" row, all zero when the user has none.
        s.register("sns.user.info.query", params -> {
            int userId = params.get("userId").getAsInt();
            if (s.find("users", "userId", userId) == null) {
                return GatewayServer.fail(404, "用户不存在");
            }
            JsonObject row = s.find("user_sns", "userId", userId);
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
        // The real name (2 to 20 characters) and, when given, the nickname of the user's row.
        s.register("user.info.update", params -> {
            JsonObject user = s.find("users", "userId", params.get("userId").getAsInt());
            if (user == null) {
                return GatewayServer.fail(404, "用户不存在");
            }
            String userName = GatewayServer.text(params, "userName").trim();
            if (userName.length() < 2 || userName.length() > 20) {
                return GatewayServer.fail(-1, "姓名须为2到20个字");
            }
            user.addProperty("userName", userName);
            if (!GatewayServer.text(params, "userNickName").isEmpty()) {
                user.addProperty("nickName", GatewayServer.text(params, "userNickName"));
            }
            return GatewayServer.ok(null);
        });
        // One extend-info pair (dataCode, dataValue) of a user, kept in the row's "extendInfo".
        s.register("user.extend.info.save", params -> {
            JsonObject user = s.find("users", "userId", params.get("userId").getAsInt());
            if (user == null) {
                return GatewayServer.fail(404, "用户不存在");
            }
            user.getAsJsonObject("extendInfo").addProperty(GatewayServer.text(params, "dataCode"), GatewayServer.text(params, "dataValue"));
            return GatewayServer.ok(null);
        });
        s.register("user.extend.info.query", params -> {
            JsonObject user = s.find("users", "userId", params.get("userId").getAsInt());
            if (user == null) {
                return GatewayServer.fail(404, "用户不存在");
            }
            String dataCode = GatewayServer.text(params, "dataCode");
            JsonElement value = user.getAsJsonObject("extendInfo").get(dataCode);
            if (value == null) {
                return GatewayServer.ok(null);
            }
            JsonObject content = new JsonObject();
            content.addProperty("userID", user.get("userId").getAsInt());
            content.addProperty("dataCode", dataCode);
            content.add("dataValue", value);
            return GatewayServer.ok(content);
        });
        // The user categories (training categories) of the "training_categories" table.
        s.register("user.training.category.list", params -> GatewayServer.ok(s.table("training_categories")));
    }
}
