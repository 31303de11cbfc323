/*
 * Single-select list of CategoryModel entries. Each row's checkbox is checked only when its
 * categoryId equals the stored selection. Checking a box that is not already selected stores that
 * entry, calls the listener and redraws every row so that the old choice clears. Unchecking a box
 * leaves the stored selection unchanged.
 */
package com.weldedex.drive.admin.hotel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.resp.CategoryModel

class CategoryAdapter : BaseQuickAdapter<CategoryModel, QuickViewHolder>() {
    /**
     * Called with the newly chosen model, but only when the choice actually changes.
     */
    private var categoryListener: ((CategoryModel) -> Unit)? = null
    private var selCategory: CategoryModel? = null
    private var isClickable = true

    /**
     * 设置品类标签是否可以点击
     */
    fun isClickable(model: Boolean) {
        // The flag reaches the rows only in onBindViewHolder, so a full rebind is needed to apply
        // it.
        isClickable = model
        notifyDataSetChanged()
    }

    fun setSelCategory(model: CategoryModel) {
        selCategory = model
        // With no items there are no rows to refresh; rows bound later read the stored selection.
        if (!items.isEmpty()) notifyDataSetChanged()
    }

    fun categoryListener(onCategoryListener: (CategoryModel) -> Unit) {
        categoryListener = onCategoryListener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategoryModel?) {
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        holder.setText(R.id.tv_name, item?.name ?: "null")
        if (item != null) {
            // The listener below reads the model from the tag to find out which entry the box now
            // belongs to.
            checkBox.tag = item
            // Kotlin's nullable equals returns true for null == null, so with no selection an item
            // whose categoryId is null is shown as checked.
            checkBox.isChecked = selCategory?.categoryId.equals(item.categoryId)
        }
        // Tapping the row toggles the box, which runs the checked-change handler below.
        holder.itemView.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
        // When isChecked is set above, a recycled holder still has the previous bind's listener
        // attached. That listener does nothing here, because the box is checked only when the ids
        // already match.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && buttonView.tag is CategoryModel) {
                if (!selCategory?.categoryId.equals((buttonView.tag as CategoryModel).categoryId) && item != null) {
                    selCategory = item
                    categoryListener?.invoke(item)
                    // Posting the refresh means the rows are rebound after this checkbox callback
                    // finishes, not from inside it.
                    holder.itemView.post {
                        notifyDataSetChanged()
                    }
                }
            }
        }
        holder.itemView.isClickable = isClickable
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.layout_category, parent)
}
