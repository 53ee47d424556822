package com.normetix.business.news.tool;

/**
 * Opens a news item's detail page; no screen of this app implements it.
 */
public interface INewsDetailRouter {
}
