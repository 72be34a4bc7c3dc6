package unnamed

import androidx.fragment.app.DialogFragment

/**
 * This adds nothing to DialogFragment and only gives it another type name.
 */
class BaseTipDialogVariant :
    DialogFragment()
