// Stand-in for the bike navigation engine's route-plan error (com.baidu.mapapi.bikenavi.model).
package com.baidu.mapapi.bikenavi.model

enum class BikeRoutePlanError { NODE_MISSING }
