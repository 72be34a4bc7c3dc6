// Stands in for the view accessors that the Kotlin Android Extensions plugin (gone from Kotlin 2) generated for layout dg_revoke_user.
package kotlinx.android.synthetic.main.dg_revoke_user

import android.app.Dialog
import android.widget.TextView
import com.alteno.navigation.httldh.R

val Dialog.tv_sure: TextView get() = findViewById(R.id.tv_sure)
val Dialog.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val Dialog.tv_content: TextView get() = findViewById(R.id.tv_content)
