package com.baidu.navisdk.ui.routeguide.model;

/** The route to the recommended car park (no reader of its parts yet). */
public class RouteInfo {
}
