package unnamed

/**
 * This adds nothing to BaseTipDialog and only gives it another type name.
 */
class BaseTipDialogVariant :
    BaseTipDialog()
