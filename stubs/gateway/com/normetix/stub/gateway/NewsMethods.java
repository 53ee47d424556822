/*
 * Stand-in for the gateway's news methods (part of the gateway stand-in): the sections under a
 * topic's tag (rows of "topicSections" whose parentId is the tag), each with its first contentSize
 * threads from "threads".
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NewsMethods {

    static void register(GatewayServer s) {
        s.register("special.tag.section.list", p -> {
            if (s.find("topicSections", "sectionId", p.get("tagId").getAsInt()) == null) {
                return GatewayServer.fail(-1, "专题标签不存在");
            }
            JsonArray content = new JsonArray();
            for (JsonElement row : s.rows("topicSections", "parentId", p.get("tagId").getAsInt())) {
                JsonObject section = row.getAsJsonObject().deepCopy();
                JsonArray threads = s.rows("threads", "sectionId", section.get("sectionId").getAsInt());
                JsonObject first = new JsonObject();
                first.addProperty("pageNum", 1);
                first.add("pageSize", p.get("contentSize"));
                section.add("threadList", CommunityMethods.page(threads, first));
                content.add(section);
            }
            return GatewayServer.ok(content);
        });
    }
}
