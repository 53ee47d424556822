/*
 * Stand-in for the gateway's company forum methods (part of the gateway stand-in): a forum with
 * its modules from the "forums" table, looked up by forumId, and a thread's detail from the
 * "threads" table by threadId (no content for an id it does not hold).
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonElement;

public class CompanyMethods {

    static void register(GatewayServer s) {
        s.register("sns.forum.module.list", p -> {
            for (JsonElement row : s.table("forums")) {
                if (row.getAsJsonObject().get("forumId").getAsString().equals(p.get("forumId").getAsString())) {
                    return GatewayServer.ok(row);
                }
            }
            return GatewayServer.fail(-1, "论坛不存在");
        });
        s.register("sns.thread.query", p -> {
            for (JsonElement row : s.table("threads")) {
                if (row.getAsJsonObject().get("threadId").getAsString().equals(p.get("threadId").getAsString())) {
                    return GatewayServer.ok(row);
                }
            }
            return GatewayServer.ok(null);
        });
    }
}
