/*
 * Wraps a TrayEmptyBinding's root as a RecyclerView row, with no bind logic.
 */
package com.brivitra.docubay.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.databinding.TrayEmptyBinding

class EmptyViewHolder(private val trayEmptyBinding: TrayEmptyBinding) : RecyclerView.ViewHolder(trayEmptyBinding.root)
