/*
 * Holds a root file and its path segments, and rebuilds any contiguous run of segments into a
 * relative File.
 */
package unnamed

import java.io.File

data class FilePathComponents(
    val root: File,
    val segments: List<File>,
) {
    val segmentCount: Int
        get() = segments.size

    val rootPath: String
        get() = root.path

    val hasRootPath: Boolean
        get() = root.path.isNotEmpty()

    fun subPath(startIndex: Int, endIndex: Int): File {
        // startIndex may equal endIndex, which gives an empty path; with three segments,
        // subPath(1, 3) joins segments 1 and 2 with the platform separator.
        if (startIndex < 0 || startIndex > endIndex || endIndex > segmentCount) {
            throw IllegalArgumentException()
        }
        return File(segments.subList(startIndex, endIndex).joinToString(separator = File.separator))
    }
}
