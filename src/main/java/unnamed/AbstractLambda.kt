package unnamed

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase as FunctionWithArity
import kotlin.jvm.internal.Reflection as LambdaRenderer

abstract class AbstractLambda<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {

    override fun toString(): String {
        // Printing renders the lambda through LambdaRenderer instead of the default object text.
        return LambdaRenderer.renderLambdaToString(this)
    }
}
