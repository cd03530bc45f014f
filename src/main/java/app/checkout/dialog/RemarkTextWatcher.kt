package app.checkout.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.databinding.EditTextBinding

/**
 * Shows how many characters the buyer remark holds under the field, as "n/max" when the field has
 * a length limit.
 */
class RemarkTextWatcher(private val binding: EditTextBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        val max = binding.editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        binding.errorText.text = if (max != null) "$length/$max" else "$length"
    }
}
