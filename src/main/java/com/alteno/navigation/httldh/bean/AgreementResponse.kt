package com.alteno.navigation.httldh.bean

/** One entry of the agreement list: protocolType 1 = privacy policy, 2 = user agreement. */
data class AgreementResponse(val protocolType: Int? = null, val protocolUrl: String? = null)
