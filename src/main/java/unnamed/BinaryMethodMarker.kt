package unnamed

/**
 * 函数或属性上的标记注解，保留到 class 文件中
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryMethodMarker
