// Stand-in for the walk navigation engine's model types (com.baidu.mapapi.walknavi.model).
package com.baidu.mapapi.walknavi.model

enum class WalkRoutePlanError { NODE_MISSING }

class WalkNaviDisplayOption {
    var imageToAr = true
        private set
    var calorieLayout = false
        private set
    var locationImage = false
        private set

    fun showImageToAr_2(show: Boolean) = apply { imageToAr = show }
    fun showCalorieLayoutEnable_2(show: Boolean) = apply { calorieLayout = show }
    fun showLocationImage_2(show: Boolean) = apply { locationImage = show }
}
