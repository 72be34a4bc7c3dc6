package unnamed

import java.io.File
import kotlin.io.FileSystemException

/**
 * Passes a file, an optional second file and an optional text on to [FileSystemException].
 */
class ScopedFile(file: File, otherFile: File? = null, detail: String? = null) :
    FileSystemException(file, otherFile, detail)
