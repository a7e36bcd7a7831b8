/*
 * Shows employees as tappable rows for reassignment, reusing the simple list row layout with its
 * employee id field shown. addEmployeeList replaces the backing list, and onBindViewHolder binds
 * the employee at each position. A tap passes that EmployeeEntity to onItemClick.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.SimpleItemsListBinding
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.utils.Helper

class ReassignAdapter : RecyclerView.Adapter<ReassignAdapter.SimpleItemListViewHolder>() {
    var onItemClick: ((EmployeeEntity) -> Unit)? = null
    private val employeeList = ArrayList<EmployeeEntity>()

    inner class SimpleItemListViewHolder(private val binding: SimpleItemsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(employee: EmployeeEntity) {
            // The layout is shared with ProductManualAdapter. Here every bind makes the id view
            // visible and removes the name view's compound drawables, passing null for all four
            // sides.
            binding.employeeIdTv.visibility = View.VISIBLE
            binding.manualNameTv.setCompoundDrawables(null, null, null, null)
            binding.manualNameTv.text = employee.name
            binding.employeeIdTv.text = employee.id.toString()

            Helper.setSafeOnClickListener(binding.root) {
                // onItemClick is looked up at tap time, so a callback set after binding still
                // fires, and a null callback makes the tap do nothing.
                onItemClick?.invoke(employee)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemListViewHolder {
        val binding = SimpleItemsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemListViewHolder(binding)
    }

    override fun getItemCount(): Int = employeeList.size

    override fun onBindViewHolder(holder: SimpleItemListViewHolder, position: Int) {
        val employee = employeeList[position]
        holder.bind(employee)
    }

    fun addEmployeeList(employees: ArrayList<EmployeeEntity>) {
        employeeList.clear()
        employeeList.addAll(employees)
    }
}
