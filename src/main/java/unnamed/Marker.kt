/*
 * Declares an interface with no members for types to implement as a tag.
 */
package unnamed

internal interface Marker
