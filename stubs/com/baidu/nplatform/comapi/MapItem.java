// Stand-in for the map renderer's MapItem: the element of a dynamic map layer that a click on the map hands over.
package com.baidu.nplatform.comapi;

public class MapItem {
}
