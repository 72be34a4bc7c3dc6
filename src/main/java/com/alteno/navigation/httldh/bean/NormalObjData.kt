package com.alteno.navigation.httldh.bean

/** The server's reply envelope: [code] 200 means success, [data] the payload. */
data class NormalObjData<T>(val code: Int = 0, val data: T? = null)
