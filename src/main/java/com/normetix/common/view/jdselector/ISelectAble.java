package com.normetix.common.view.jdselector;

/**
 * An entry a selector lists and hands back when chosen.
 */
public interface ISelectAble {
    String getName();

    int getId();
}
