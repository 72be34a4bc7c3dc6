package unnamed

import androidx.fragment.app.DialogFragment as BaseTipDialog

/**
 * This adds nothing to BaseTipDialog and only gives it another type name.
 */
class BaseTipDialogVariant :
    BaseTipDialog()
