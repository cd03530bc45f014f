/*
 * Wraps a RecyclerOnlyBinding so its root view can serve as a RecyclerView row.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerOnlyBinding

class BindingHolder(val binding: RecyclerOnlyBinding) : RecyclerView.ViewHolder(binding.root)
