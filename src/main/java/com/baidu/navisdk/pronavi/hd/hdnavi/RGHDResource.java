package com.baidu.navisdk.pronavi.hd.hdnavi;

/** Resources of the HD (lane-level) guidance map; created lazily by the multi-map service. */
public class RGHDResource {
}
