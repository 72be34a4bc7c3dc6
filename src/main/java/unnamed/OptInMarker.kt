package unnamed

/**
 * Marker interface.
 */
@SinceKotlin("1.1")
public interface OptInMarker
