package com.baidu.navisdk.pageframe.store.data;

/** Base of a page's data models; a page's model store keeps one of each kind. */
public abstract class BNBaseM {
}
