package unnamed

/**
 * Only onDismiss has a default, so implementers must supply the other three.
 */
interface DialogCallback {
    fun onCancel()
    fun onConfirm()
    fun onInput(input: String?)
    fun onDismiss() {}
}
