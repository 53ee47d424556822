/*
 * Stand-in for the gateway's company forum methods (part of the gateway stand-in): a forum with
 * its modules from the "forums" table, looked up by forumId, and a thread's detail from the
 * "threads" table by threadId (no content for an id it does not hold).
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonObject;

public class CompanyMethods {

    static void register(GatewayServer s) {
        s.register("sns.forum.module.list", p -> {
            JsonObject forum = s.find("forums", "forumId", p.get("forumId").getAsString());
            return forum == null ? GatewayServer.fail(-1, "论坛不存在") : GatewayServer.ok(forum);
        });
        s.register("sns.thread.query", p -> GatewayServer.ok(s.find("threads", "threadId", p.get("threadId").getAsString())));
    }
}
