package com.baidu.navisdk.context.support.imageloader;

/** Loads images for the SDK's views. */
public interface ImageLoader {
}
