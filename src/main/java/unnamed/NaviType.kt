package unnamed

/**
 * Which walk / bike navigation engine MapNavigationFragment holds.
 */
enum class NaviType { NONE, BIKENAVI, WALKNAVI }
