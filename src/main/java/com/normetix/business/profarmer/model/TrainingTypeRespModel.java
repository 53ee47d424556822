/*
 * Holds the gateway reply for training categories. content stays null unless the reply fills it,
 * and getContent returns it as stored. Each TrainingTypeModel exposes name and id through
 * ISelectAble, so a list dialog can show it by name.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The gateway's list of user (training) categories.
 */
public class TrainingTypeRespModel extends BaseRespModel {
    private List<TrainingTypeModel> content;

    public List<TrainingTypeModel> getContent() {
        return content;
    }

    public static class TrainingTypeModel implements ISelectAble {
        public int id;
        public String name;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getId() {
            return id;
        }
    }
}
