package com.brivitra.docubay.utils.customView.otpTextView

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.brivitra.docubay.R

/**
 * A field for a one-time code of `length` digits (4 unless the layout says otherwise). The digits
 * are typed into one numeric field, spaced out so that each stands in its own place; the listener
 * hears of every change and of the full code.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var otpListener: OTPListener? = null
    private val length: Int
    private val editText: AppCompatEditText = AppCompatEditText(context)

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        length = styled.getInt(R.styleable.OtpTextView_length, 4)
        val textColor = styled.getColor(R.styleable.OtpTextView_android_textColor, Color.WHITE)
        val textSize = styled.getDimension(
            R.styleable.OtpTextView_otp_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        )
        val initialOtp = styled.getString(R.styleable.OtpTextView_otp)
        styled.recycle()

        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
        editText.gravity = Gravity.CENTER
        editText.setTextColor(textColor)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        editText.letterSpacing = 1f
        editText.hint = "-".repeat(length)
        editText.setHintTextColor(Color.GRAY)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initialOtp?.let { setOTP(it) }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                val otp = s?.toString() ?: ""
                if (otp.length == length) otpListener?.onOTPComplete(otp)
            }
        })
    }

    fun setOtpListener(listener: OTPListener?) {
        otpListener = listener
    }

    fun getOtp(): String? = editText.text?.toString()

    fun setOTP(otp: CharSequence) {
        editText.setText(otp.toString().filter { it.isDigit() }.take(length))
    }

    fun requestFocusOTP() {
        editText.requestFocus()
    }
}
