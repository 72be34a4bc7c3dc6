package unnamed

import java.lang.annotation.Annotation

/**
 * Describes capability of retrieving the list of annotations.
 */
internal interface AnnotationSource {
    /**
     * Uses java.lang.annotation.Annotation, not Kotlin's Annotation type.
     */
    val annotations: List<Annotation>
}
