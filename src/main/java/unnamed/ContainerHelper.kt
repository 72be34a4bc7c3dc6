/*
 * Kotlin helpers for an Android app: runtime and all-files permission checks, bitmap rotation and
 * JPEG saving, color lookup, keyboard hiding and typed click listeners. checkPermissionsWithTip is
 * the main flow. It takes either the all-files-access settings route or the runtime request route,
 * and runs the callback only once access is in place. Permission checks read
 * BaseMapApp.contextProvider, so that context must be usable before they are called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alteno.navigation.httldh.base.BaseMapApp
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

// 打开“所有文件访问权限”设置页时使用的请求码
val requestCode = 1111
/**
 * Casts the clicked view back to T, so the block gets the receiver's own type without its own
 * cast.
 */
fun <T : View> T.click(blck: (T) -> Unit) = setOnClickListener { blck(it as T) }


val storagePermissions = arrayOf(
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    android.Manifest.permission.READ_EXTERNAL_STORAGE,
)
val cameraPermissions = arrayOf(
    android.Manifest.permission.CAMERA
)
fun getRequiredPermissions() = arrayOf(
    android.Manifest.permission.ACCESS_COARSE_LOCATION,
    android.Manifest.permission.ACCESS_FINE_LOCATION,
    android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
)

fun Activity.ensureViewGroup(viewGroup: ViewGroup, integer: Int? = 0) {
}

/**
 * 是否同时授权所有权限
 */
fun containsAllPermissions(vararg permissions: String): Boolean {
    // Stops at the first denied permission; called with no arguments the result is true.
    permissions.forEach {
        if (!hasPermission(it))
            return false
    }
    return true
}

/**
 * 是否授权当前权限
 */
fun hasPermission(permission: String): Boolean {
    // Below Android 6 (M), permissions are granted at install, so this returns true without asking
    // the system.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(
                BaseMapApp.contextProvider,
                permission
            ) == PackageManager.PERMISSION_GRANTED
}

fun rotateBitmap(degrees: Int, bitmap: Bitmap?): Bitmap? {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat());
    // bitmap!! throws if null is passed. Example: 90 degrees on a 100x50 bitmap gives a 50x100
    // result.
    val after =
        Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // createBitmap can hand back the source itself, for example at 0 degrees; recycling it then
    // would destroy the returned bitmap.
    if (after !== bitmap && !bitmap.isRecycled) {
        bitmap.recycle()
    }
    return after
}

/**
 * @param permissions 权限
 * @param requestCode 2-外部存储卡，其他-普通权限
 */
fun FragmentActivity.checkPermissionsWithTip(
    permissions: Array<String>,
    requestCode: Int = 1,
    callback: (() -> Unit)? = null
) {
    // Request code 2 takes the all-files-access route only on Android 11 (R) and newer. On older
    // versions it falls through to the runtime branches below, so code 2 on API 29 asks for the
    // given permissions normally.
    if (requestCode == 2 &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !Environment.isExternalStorageManager()
        ) {
            PermissionTipDialog(
                this,
                requestCode
            ).apply {
                setOnSettingsClick {
                    val intent = Intent(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    // unnamed.requestCode names the top-level 1111, because the parameter
                    // requestCode shadows it inside this function.
                    this@checkPermissionsWithTip.startActivityForResult(intent, unnamed.requestCode)
                }
                show()
            }
        } else {
            // All-files access is already held, so the callback runs at once with no dialog.
            callback?.invoke()
        }
    } else if (containsAllPermissions(*permissions)) {
        callback?.invoke()
        return
    } else {
        PermissionDialog(
            this,
            requestCode
        ).apply dialog@ {
            show()
            // PermissionDialog is shown before the request starts and is dismissed when the result
            // arrives, whatever the outcome.
            PermissionRequester(this@checkPermissionsWithTip)
                .permissions(
                    *permissions
                )
                .onResult { result ->
                    dismiss()
                    // When result.adapter is false, the callback is skipped and a
                    // PermissionTipDialog is shown instead.
                    if (result.adapter) {
                        callback?.invoke()
                    } else {
                        PermissionTipDialog(
                            this@checkPermissionsWithTip,
                            requestCode
                        ).show()
                    }
                }
        }
    }
}

/**
 * @param callback 请求处理完成后，继续进行操作
 */
fun Activity.afterPermission(callback: (() -> Unit)? = null) {
    callback?.invoke()
}

fun checkStorageManager(callback: (() -> Unit)? = null): Unit {
    // On Android 11+ without all-files access, the callback never runs and only a toast is shown.
    // On older versions it always runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        !Environment.isExternalStorageManager()
    ) {
        ToastUtils.show("无法使用文件权限")
    } else {
        callback?.invoke()
    }
}

fun View.getViewColor(colorInt: Int) = context.contextColor(colorInt)


fun Context.contextColor(colorInt: Int): Int {
    return ContextCompat.getColor(this, colorInt)
}

fun saveBitmap(bm: Bitmap, file: File?): Boolean {
    try {
        val os = FileOutputStream(file)
        // The output is always JPEG at the highest quality, whatever extension the file has.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, os)
        os.flush()
        os.close()
        // Returns true only after the stream is flushed and closed; a FileNotFoundException or
        // IOException leads to false.
        return true
    } catch (e: FileNotFoundException) {
        e.printStackTrace();
    } catch (e: IOException) {

    }
    return false
}

fun Activity.afterPermissionCheck(callback: (() -> Unit)? = null) {
    callback?.invoke()
}

fun View.hideKeyboard() {
    // 隐藏软键盘
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}


fun Activity.afterPermissionResult(callback: (() -> Unit)? = null) {
    callback?.invoke()
}
