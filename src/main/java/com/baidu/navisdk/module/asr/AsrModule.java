package com.baidu.navisdk.module.asr;

/**
 * The voice assistant's module object. The module initialiser only constructs it and keeps nothing; nothing in the
 * project shows what it holds, so it holds nothing.
 */
public class AsrModule {
}
