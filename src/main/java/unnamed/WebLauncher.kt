package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alteno.navigation.httldh.web.WebActivity

/**
 * Opens a page in WebActivity. [url] is an address or one of the keys "privacy_agreement" /
 * "user_agreement", which WebActivity resolves to the stored or fetched agreement address.
 */
object WebLauncher {
    fun open(context: Context, url: String, title: String, type: Int = 0) {
        val intent = Intent(context, WebActivity::class.java)
            .putExtra("url", url).putExtra("title", title).putExtra("type", type)
        // A non-Activity context, such as the application, cannot start an activity without a new
        // task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * Another name for the same object.
 */
typealias AgreementPage = WebLauncher
