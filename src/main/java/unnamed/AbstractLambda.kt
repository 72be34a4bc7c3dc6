package unnamed

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class AbstractLambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {

    override fun toString(): String {
        // Printing renders the lambda through Reflection instead of the default object text.
        return Reflection.renderLambdaToString(this)
    }
}
