/*
 * A tag carries its id, name, section headers and articles. Each SectionModel reports a header
 * item type, so a list of IInfomationItem can mix headers with articles.
 */
package com.normetix.business.news.model;

import com.normetix.business.community.model.IInfomationItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 专题详情 - 标签的专题
 * **/
public class NgTopicItemModel implements Serializable {
	public int tagId = 0;
	public String tagName = "";
	public List<SectionModel> sectionList = new ArrayList<>();
	public List<IInfomationItem> articleList = new ArrayList<>();

	public static class SectionModel implements IInfomationItem, Serializable {
		@Override
		public int getItemType() {
			return INFO_TYPE_TOPIC_SECTION_HEADER;
		}

		public int sectionId = 0;
		public String sectionTitle = "";
		public boolean isSelected = false;
		/**
		 * Starts at -1, outside any list index.
		 */
		public int position = -1;
	}
}
