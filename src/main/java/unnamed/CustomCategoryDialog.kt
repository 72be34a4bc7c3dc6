/*
 * Asks the user for a category name in a centered dialog that cannot be cancelled with the back
 * key or by touching outside it. onCreate sets the layout and then binds the views in initViews. A
 * text watcher strips spaces as they are typed and shows a character counter out of 10. The
 * complete button trims the input and passes it to submitListener only when it is non-empty, then
 * dismisses the dialog. Empty input shows a toast and keeps the dialog open.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alteno.navigation.httldh.R

/**
 * 自定义类别弹窗，输入类别名称
 */
class CustomCategoryDialog(context: Context?) :
    Dialog(context!!, R.style.UpdateDialog) {

    private var inputField: EditText? = null
    private var countText: TextView? = null

    interface OnSubmitListener {
        fun onSubmit(category: String)
    }

    var submitListener: OnSubmitListener? = null

    fun setOnSubmitListener(listener: OnSubmitListener?) {
        submitListener = listener
    }

    private fun initViews() {
        inputField = findViewById(R.id.custom_category_input_nickname)
        countText = findViewById(R.id.custom_category_input_nickname_quantity)
        // Each button gets its own listener instance, and onClick tells them apart by view id.
        findViewById<View>(R.id.custom_category_cancel).setOnClickListener(ButtonClickListener())
        findViewById<View>(R.id.custom_category_complete).setOnClickListener(ButtonClickListener())
        
        inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 去掉输入中的空格
                if (s.toString().contains(" ")) {
                    // Splitting on spaces and joining the pieces removes every space, e.g. typing
                    // a space after "ab" gives "ab " and then "ab" with the cursor at start 2. The
                    // setText call fires the watcher again, but the new text has no spaces, so it
                    // stops there.
                    val stringArray = s?.toString()?.split(" ")
                    val stringBuffer = StringBuffer()
                    for (index in stringArray!!.indices) {
                        stringBuffer.append(stringArray[index])
                    }
                    inputField?.setText(stringBuffer.toString())
                    inputField?.setSelection(start)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                countText?.let {
                    // Only displays the length against 10, e.g. "abc" shows "3/10".
                    it.text = editable.toString().length.toString() + "/10"
                }
            }
        })
    }

    inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.custom_category_cancel -> {
                    dismiss()
                }
                R.id.custom_category_complete -> {
                    // trim removes surrounding whitespace, so input made only of whitespace counts
                    // as empty.
                    val category = findViewById<EditText>(R.id.custom_category_input_nickname).text.toString().trim()
                    
                    if (!TextUtils.isEmpty(category)) {
                        submitListener?.onSubmit(category)
                        dismiss()
                    } else {
                        ToastUtils.show("请输入类别")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_category)
        // Together with setCancelable(false), this means the dialog closes only when one of its
        // buttons calls dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        
        val window = window
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        
        // Must run after setContentView, because findViewById needs the inflated layout.
        initViews()
    }
}
