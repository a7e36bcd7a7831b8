/*
 * Shows a searchable list of employees a ticket can be reassigned to, and sends the chosen
 * reassignment through the view model. onCreateView inflates the binding first, then sets the
 * background, reads the ticket id, loads employees and attaches listeners; each later step needs
 * the binding, and the confirm handler needs the progress dialog created in initialize. Employees
 * are loaded once from the local repository into employeeEntityList, which both the adapter and
 * the search filter read. The view model's response then decides between navigating to check-out
 * and showing a failure toast.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentReassignBinding
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.ui.adapter.ReassignAdapter
import com.crm.kapturefieldservice.ui.viewmodels.ReassignViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ProgressBar

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReassignFragment : DaggerFragment() {

    lateinit var binding: FragmentReassignBinding

    private lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ReassignViewModel by viewModels {
        viewModelFactory
    }

    private val reassignAdapter = ReassignAdapter()

    /**
     * Filled from the "ticketId" argument in initialize and sent unchanged with the reassignment
     * request.
     */
    private var ticketId = ""

    /**
     * Full unfiltered list: the logged-in employee's child employees followed by that employee.
     * Search always filters this list, so clearing the text restores every entry.
     */
    private val employeeEntityList = ArrayList<EmployeeEntity>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentReassignBinding.inflate(inflater)
        setBackgroundForFragment()
        initialize()
        addObserver()
        addOnClick()
        return binding.root
    }

    private fun addOnClick() {
        // Tapping a row asks for confirmation first rather than reassigning straight away.
        reassignAdapter.onItemClick = {
            showDialogBox(it)
        }
        binding.searchEmployeeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(emplSearch: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Non-empty text filters the list, while empty or null text shows the full list
                // again. If the full list is empty, no filtering happens and the adapter keeps
                // what it shows.
                if (emplSearch != null && emplSearch.isNotEmpty()) {
                    if (employeeEntityList.isNotEmpty()) {
                        val employeeSearchList = ArrayList<EmployeeEntity>()

                        // Keep employees whose name or id contains the search text
                        for (employee in employeeEntityList) {
                            // Matching ignores case and checks both the name and the id's text, so
                            // typing "12" matches id 120 as well as any name containing "12". A
                            // null name fails only the name check.
                            if (employee.name?.contains(
                                    emplSearch,
                                    true
                                ) == true
                                || employee.id.toString()
                                    .contains(emplSearch, true)
                            ) {
                                employeeSearchList.add(employee)
                            }
                        }
                        println("####emplSear: ${employeeSearchList.size}")
                        reassignAdapter.addEmployeeList(employeeSearchList)
                    }
                } else {
                    reassignAdapter.addEmployeeList(employeeEntityList)
                    println("####emplSear: ${employeeEntityList.size}")
                }
            }


            override fun afterTextChanged(p0: Editable?) {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }

        })

    }

    private fun showDialogBox(employeeEntity: EmployeeEntity) {
        val dialogBuilder = Dialog(requireContext())
        // The dialog cannot be cancelled, so it closes only through the OK or cancel text.
        dialogBuilder.setCancelable(false)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Once shown, the window is stretched to full width and wraps its content height.
        dialogBuilder.show()
        dialogBuilder.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogBuilder.setContentView(R.layout.custom_card_dialog)
        val colorTop: Int = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom: Int =
            resources.getColor(R.color.gradient_dark_blue_background_color)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                colorTop, colorBottom
            )
        )
        val cardViewDialog: ConstraintLayout = dialogBuilder.findViewById(R.id.custom_card_cv)
        cardViewDialog.background = gd


        // The dialog reuses a layout whose views are named for logout. The icon is hidden and the
        // texts are replaced so that it asks about reassignment.
        val logoutImageView: ImageView = dialogBuilder.findViewById(R.id.logout_iv)

        val logoutTextTv: TextView = dialogBuilder.findViewById(R.id.logout_text_tv)

        val logoutTv: TextView = dialogBuilder.findViewById(R.id.logout_tv)

        val noLogoutTv: TextView = dialogBuilder.findViewById(R.id.cancel_logout_tv)

        logoutImageView.visibility = View.GONE

        logoutTv.text = getString(R.string.ok)

        logoutTextTv.text = "Reassign this ticket to ${employeeEntity.name}"

        // With no network, only a toast appears and no request is sent. The dialog is dismissed in
        // both cases, but the progress dialog stays up until the response observer dismisses it.
        Helper.setSafeOnClickListener(logoutTv) {
            if (Helper.isNetworkAvailable(requireContext())) {
                progressDialog.show()
                viewModel.callReassignTicketDispose(ticketId, employeeEntity)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Internet_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialogBuilder.dismiss()
        }

        noLogoutTv.setOnClickListener {
            dialogBuilder.dismiss()
        }

    }

    private fun setBackgroundForFragment() {
        val colorTop: Int = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom: Int =
            resources.getColor(R.color.gradient_bottom_background_color)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                colorTop, colorBottom
            )
        )
        binding.root.background = gd
        // The status bar takes the gradient's top colour, so it matches the top of the screen.
        AppConstant.StatusBarColor.changeStatusBarColor(colorTop, requireActivity())
    }

    private fun initialize() {

        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = "Reassignment"

        binding.recyclerView.adapter = reassignAdapter

        // A missing argument bundle or key gives an empty id.
        ticketId = arguments?.getString("ticketId", "") ?: ""

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // This must exist before any confirmation, because the OK handler calls show on it.
        progressDialog = ProgressBar(requireContext(), getString(R.string.Disposing_the_ticket))

    }

    private fun addObserver() {
        // There are three outcomes. If the logged-in employee and their children are found, the
        // children come first and that employee last. If only the employee is found, it is the
        // only entry. If the employee is not found, the no-data views appear and the list stays
        // empty, even when children exist.
        lifecycleScope.launch {
            val employees = viewModel.localDataRepository.commonDao.getAllChildEmployees(
                sharedPreferences.employeeId
            )
            val employeeEntity = viewModel.localDataRepository.getEmployee(sharedPreferences.employeeId)
            println("####Employees: ${employees.size}")
            if (employeeEntity != null && employees.isNotEmpty()) {
                employeeEntityList.clear()
                employeeEntityList.addAll(employees)
                employeeEntityList.add(employeeEntity)
                reassignAdapter.addEmployeeList(employeeEntityList)
            } else if (employeeEntity != null) {
                employeeEntityList.clear()
                employeeEntityList.add(employeeEntity)
                reassignAdapter.addEmployeeList(employeeEntityList)
            } else {
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.visibility = View.VISIBLE
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Any value other than exactly "Success" counts as a failure. The progress dialog is
        // dismissed in either case.
        viewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            if (it == "Success") {
                findNavController().navigate(
                    ReassignFragmentDirections.actionReassignFragmentToCheckOutFragment()
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "Failed Dispose",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
