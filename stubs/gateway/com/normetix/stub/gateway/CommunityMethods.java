/*
 * Stand-in for the gateway's community methods (part of the gateway stand-in): hot topics by page
 * and a company category's topics from the "topics" table, a topic section's threads by page from
 * "threads", and the study durations of courses from "courseStudy".
 */
package com.normetix.stub.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CommunityMethods {

    static void register(GatewayServer s) {
        s.register("sns.subject.list", p -> {
            JsonArray hot = new JsonArray();
            for (JsonElement row : s.table("topics")) {
                if (!row.getAsJsonObject().has("categoryId")) {
                    hot.add(row);
                }
            }
            return GatewayServer.ok(page(hot, p));
        });
        s.register("sns.subject.company.list", p -> {
            int categoryId = p.get("categoryId").getAsInt();
            if (s.find("topicCategories", "categoryId", categoryId) == null) {
                return GatewayServer.fail(-1, "话题分类不存在");
            }
            return GatewayServer.ok(s.rows("topics", "categoryId", categoryId));
        });
        s.register("special.section.thread.list", p -> {
            int sectionId = p.get("sectionId").getAsInt();
            if (s.find("topicSections", "sectionId", sectionId) == null) {
                return GatewayServer.fail(-1, "专题栏目不存在");
            }
            return GatewayServer.ok(page(s.rows("threads", "sectionId", sectionId), p));
        });
        s.register("special.course.study.duration", p -> {
            int studentId = p.get("studentId").getAsInt();
            JsonArray content = new JsonArray();
            for (JsonElement courseId : p.getAsJsonArray("courseIdList")) {
                double seconds = 0;
                for (JsonElement row : s.rows("courseStudy", "courseId", courseId.getAsInt())) {
                    if (row.getAsJsonObject().get("studentId").getAsInt() == studentId) {
                        seconds = row.getAsJsonObject().get("learningDuration").getAsDouble();
                    }
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("courseId", courseId.getAsInt());
                entry.addProperty("learningDuration", seconds);
                entry.addProperty("learningHours", seconds / 3600);
                content.add(entry);
            }
            return GatewayServer.ok(content);
        });
    }

    /**
     * Page pageNum (from 1) of pageSize rows; past the end an empty page.
     */
    static JsonArray page(JsonArray all, JsonObject p) {
        int pageSize = p.get("pageSize").getAsInt();
        int from = (p.get("pageNum").getAsInt() - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && i < from + pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
