package com.normetix.aop;

/**
 * Named jumps to pages, each through LPRouter.
 */
public class RouterTool {
}
