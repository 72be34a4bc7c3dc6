/*
 * Holds one dimension attribute read from a layout: the attribute name, its raw text value, a
 * resource id, and the size and unit parsed from that text. Assigning mAttrValue, directly or
 * through the secondary constructor, immediately parses a trailing "dip", "px" or "sp" suffix into
 * mSize and mValueType. createDimenAttr is the filtering entry point: it rejects values it will
 * not handle, pulls a numeric id out of "@" references, and resolves the resource's entry name and
 * type when Resources is supplied.
 */
package com.baidu.navisdk.util.jar.style

import android.content.res.Resources
import android.view.ViewGroup

/**
 *
 * Description:dimen属性类
 *
 */
class DimenAttr() {
    /**
     * Resource id taken from an "@<number>" value; stays 0 for literal values such as "16sp".
     */
    var mId: Int = 0
    var mAttrName: String? = null
    var mAttrValue: String? = null
        set(value) {
            if(value != null) {
                for(type in typeArr) {
                    setDimenType(value, type)
                }
            }
            field = value
        }



    /**
     * 0 for px, 1 for dip and 2 for sp, as set by typeConvert; it stays 0 when no suffix matched.
     */
    var mValueType: Int = 0
    var mSize: Float = 0F

    var mEntryName: String? = null

    var mEntryType: String? = null

    constructor(mId: Int, mAttrName: String?, mAttrValue: String?) : this() {
        this.mId = mId
        this.mAttrName = mAttrName
        this.mAttrValue = mAttrValue
    }


    /**
     * Description 将属性值的类型和大小区分出来
     */
    private fun setDimenType(value: String, type: String) {
        if(value.contains(type)) {
            val index = value.indexOf(type)
            // The index must be above 0 so that a number precedes the unit; a bare "dip" is
            // skipped.
            if(index > 0) {
                try {
                    // For "12dip" with type "dip", the index is 2, so "12" becomes mSize 12.0 and
                    // mValueType 1. A non-numeric prefix throws before either field is written, so
                    // both keep their earlier values.
                    val v = value.substring(0, index)
                    mSize = v.toFloat()
                    mValueType = typeConvert(type)
                }catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Description 将字符串类型转换为int值类型
     * @param type 字符串类型
     * @return int 数值类型 0: px, 1: dp, 2: sp
     */
    private fun typeConvert(type: String): Int {
        return when(type) {
            DIMEN_TYPE_PX -> 0
            DIMEN_TYPE_DP -> 1
            DIMEN_TYPE_SP -> 2
            else -> 0
        }
    }

    override fun toString(): String {
        return "DimenAttr(mAttrName=$mAttrName, mAttrValue=$mAttrValue, " +
                "mId=$mId, mValueType=$mValueType, mSize=$mSize, " +
                "mEntryName=$mEntryName, mEntryType=$mEntryType)"
    }

    companion object {
        const val DIMEN_TYPE_DP = "dip"
        const val DIMEN_TYPE_PX = "px"
        const val DIMEN_TYPE_SP = "sp"

        /**
         * The setter checks each suffix in this order, and any later match overwrites an earlier
         * one.
         */
        private val typeArr = arrayOf(DIMEN_TYPE_DP, DIMEN_TYPE_PX, DIMEN_TYPE_SP)

        const val DIMEN_WIDTH = "layout_width"
        const val DIMEN_HEIGHT = "layout_height"
        const val DIMEN_MIN_WIDTH = "minWidth"
        const val DIMEN_MIN_HEIGHT = "minHeight"


        const val DIMEN_MARGIN_START = "layout_marginStart"
        const val DIMEN_MARGIN_END = "layout_marginEnd"
        const val DIMEN_MARGIN_VERTICAL = "layout_marginVertical"
        const val DIMEN_MARGIN_HORIZON = "layout_marginHorizon"
        const val DIMEN_MARGIN_LEFT = "layout_marginLeft"
        const val DIMEN_MARGIN_RIGHT = "layout_marginRight"
        const val DIMEN_MARGIN_TOP = "layout_marginTop"
        const val DIMEN_MARGIN_BOTTOM = "layout_marginBottom"


        const val DIMEN_GONE_MARGIN_START = "layout_goneMarginStart"
        const val DIMEN_GONE_MARGIN_END = "layout_goneMarginEnd"
        const val DIMEN_GONE_MARGIN_LEFT = "layout_goneMarginLeft"
        const val DIMEN_GONE_MARGIN_RIGHT = "layout_goneMarginRight"
        const val DIMEN_GONE_MARGIN_TOP = "layout_goneMarginTop"
        const val DIMEN_GONE_MARGIN_BOTTOM = "layout_goneMarginBottom"


        const val DIMEN_PADDING_VERTICAL = "paddingVertical"
        const val DIMEN_PADDING_HORIZON = "paddingHorizon"
        const val DIMEN_PADDING_START = "paddingStart"
        const val DIMEN_PADDING_END = "paddingEnd"
        const val DIMEN_PADDING_LEFT = "paddingLeft"
        const val DIMEN_PADDING_RIGHT = "paddingRight"
        const val DIMEN_PADDING_TOP = "paddingTop"
        const val DIMEN_PADDING_BOTTOM = "paddingBottom"


        const val DIMEN_TEXT_SIZE = "textSize"


        /**
         * Description 创建一个DimenAttr对象
         * @param attrName attr属性名
         * @param attrValue attr属性值
         */
        fun createDimenAttr(attrName: String, attrValue: String?, resources: Resources? = null): DimenAttr? {
            // Null, empty and zero-leading values such as "0dp" or "0.5dp", and the MATCH_PARENT
            // and WRAP_CONTENT numbers "-1" and "-2", yield no object.
            if(attrValue == null || attrValue.isEmpty() || attrValue.startsWith("0") || attrValue == ViewGroup.LayoutParams.MATCH_PARENT.toString()
                || attrValue == ViewGroup.LayoutParams.WRAP_CONTENT.toString()) {
                return null
            }
            val id = if(attrValue.startsWith("@")) {
                val v = attrValue.substring(1)
                v.toInt()
            }else {
                0
            }
            // A reference such as "@123" matches no unit suffix, so its mSize stays 0 and only mId
            // carries the value.
            val attr = DimenAttr(id, attrName, attrValue)
            // 资源引用时记录资源的名称和类型
            if(id > 0 && resources != null) {
                // If there is no Resources or the id is 0, mEntryName and mEntryType stay null.
                attr.mEntryName = resources.getResourceEntryName(id)
                attr.mEntryType = resources.getResourceTypeName(id)
            }
            return attr
        }
    }

}
