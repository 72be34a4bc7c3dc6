package unnamed

import java.io.File
import kotlin.io.FileSystemException as FileInfoBase

/**
 * Passes a file, an optional second file and an optional text on to [FileInfoBase].
 */
class ScopedFile(file: File, otherFile: File? = null, detail: String? = null) :
    FileInfoBase(file, otherFile, detail)
