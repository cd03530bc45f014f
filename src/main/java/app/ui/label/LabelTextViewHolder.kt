/*
 * Wraps the string row binding so the adapter can set its value.
 */
package app.ui.label

import androidx.recyclerview.widget.RecyclerView

import app.databinding.StringTextBinding

class LabelTextViewHolder(val binding: StringTextBinding) : RecyclerView.ViewHolder(binding.root)
