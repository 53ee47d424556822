package com.normetix.business.maintab;

/**
 * The online home page.
 */
public class NgOnlineHomeFragment extends BaseHomeFragment {
}
