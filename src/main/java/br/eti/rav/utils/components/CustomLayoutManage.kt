package br.eti.rav.utils.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout manager of the batches/animals list, read by BatchesExpandScrollListener.
 */
class CustomLayoutManage(context: Context) : LinearLayoutManager(context)
