/*
 * Adds a mutable opened flag, true by default, to the library's BaseNode.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

abstract class ToggleBase : BaseNode(){
    var opened : Boolean = true
}
