package com.alteno.navigation.httldh.bean

/** An entry of the Mine tab's list: its label and icon. */
data class ServiceBean(val name: String, val img: Int)
