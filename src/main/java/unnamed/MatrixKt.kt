/*
 * Kotlin helpers that read, multiply and create android.graphics.Matrix instances.
 */
package unnamed

import android.graphics.Matrix

fun Matrix.values(): FloatArray = FloatArray(9).also { getValues(it) }

/**
 * Copies the receiver, then pre-concatenates, so a * b applies b to points first and leaves both
 * operands unchanged.
 */
operator fun Matrix.times(matrix: Matrix): Matrix = Matrix(this).apply { preConcat(matrix) }


fun createTranslate(dx: Float = 0F, dy: Float = 0F): Matrix = Matrix().apply { setTranslate(dx, dy) }

fun createRotate(degrees: Float, px: Float = 0F, py: Float = 0F): Matrix = Matrix().apply { setRotate(degrees, px, py) }

fun createScale(sx: Float = 1F, sy: Float = 1F): Matrix = Matrix().apply { setScale(sx, sy) }
