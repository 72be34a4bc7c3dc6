/*
 * Lets a holder expose one nullable SourceValue through value.
 */
package unnamed

internal interface ValueSource {
    val value: SourceValue?
}
