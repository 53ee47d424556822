package com.normetix.business.cloudservice.model.viewmodel;

import java.io.Serializable;

/**
 * A page to open from outside (link, notification) or from a forum item: target is its route,
 * id the item it shows.
 */
public class CommonRouterViewModel implements Serializable {
    public String target;
    public String id;
}
