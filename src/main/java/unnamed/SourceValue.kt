package unnamed

/** The value a [ValueSource] provides. */
interface SourceValue
