package com.baidu.navisdk.ui.routeguide.repository;

/** Base of the route-guide repositories (data sources of the guidance models). */
public abstract class RGBaseRepository {
}
