/*
 * Wraps a list of per-course learning figures, each a course id with a learning duration and
 * learning hours held as doubles. getContent substitutes a new empty ArrayList when
 * Utility.listHasElement rejects the stored list, so readers can iterate without a null check.
 */
package com.normetix.business.community.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SpecialInfoListRespModel extends BaseRespModel {
    private List<SpecialInfoContentModel> content;

    public List<SpecialInfoContentModel> getContent() {
        // Items added to the returned list are kept only when the stored list itself was returned;
        // the fallback list is never written back to content.
        return Utility.listHasElement(content) ? content : new ArrayList<>();
    }

    public void setContent(List<SpecialInfoContentModel> content) {
        this.content = content;
    }

    public static class SpecialInfoContentModel {
        private int courseId;
        private double learningDuration;
        private double learningHours;

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public double getLearningDuration() {
            return learningDuration;
        }

        public void setLearningDuration(double learningDuration) {
            this.learningDuration = learningDuration;
        }

        public double getLearningHours() {
            return learningHours;
        }

        public void setLearningHours(double learningHours) {
            this.learningHours = learningHours;
        }
    }
}
