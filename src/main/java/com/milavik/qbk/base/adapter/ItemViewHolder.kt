package com.milavik.qbk.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Row holder of the adapters: keeps the row's binding. */
open class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
