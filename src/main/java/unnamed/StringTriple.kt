package unnamed

/**
 * Holds three mutable strings; each field can be reassigned after construction.
 */
class StringTriple(var firstValue: String, var secondValue: String, var thirdValue: String)

/** A hotline entry: name, number as shown, number to dial. */
typealias JydhBean = StringTriple
