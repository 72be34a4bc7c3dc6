/*
 * Optional confirm, cancel, dismiss and input hooks; implementers override only those needed.
 */
package unnamed

interface DialogCallback {
    fun onConfirm() {}

    fun onCancel() {}

    fun onDismiss() {}

    fun onInput(input: String?) {}
}
