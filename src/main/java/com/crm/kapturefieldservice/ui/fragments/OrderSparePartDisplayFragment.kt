/*
 * Shows the spare-part order details of one ticket as a list on a gradient background.
 * onCreateView reads the ticket id, paints the background, sets up the toolbar and list, requests
 * the details while a spinner shows, and then observes two view-model streams. Both streams close
 * the spinner, but only the details stream fills the adapter. initPage must run before
 * addObserver, because the observers dismiss the progressDialog that initPage creates.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentOrderSparePartDisplayBinding
import com.crm.kapturefieldservice.ui.adapter.OrderSparePartDetailsAdapter
import com.crm.kapturefieldservice.ui.viewmodels.OrderSparePartDisplayViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.ProgressBar

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class OrderSparePartDisplayFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<OrderSparePartDisplayViewModel> { viewModelFactory }

    private lateinit var binding: FragmentOrderSparePartDisplayBinding
    private lateinit var progressDialog: ProgressBar
    var ticketId: String = ""
    /**
     * Created once per fragment instance and kept across view recreation; rows arrive only through
     * addData.
     */
    var orderSparePartDetailsAdapter= OrderSparePartDetailsAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        // initPage reads this argument again with getString, so that later value is the one used
        // for the request.
        ticketId = arguments?.get("ticketId").toString()
        binding = FragmentOrderSparePartDisplayBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        initPage()
        addObserver()
        return binding.root
    }
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )
        binding.root.background = gradient
        // The status bar takes the gradient's top color so it blends into the background.
        AppConstant.StatusBarColor.changeStatusBarColor(topColor,requireActivity())
    }
    private fun initPage() {
        val bundle = arguments
        // A missing bundle or key gives an empty id, which is still sent to the view model.
        ticketId = bundle?.getString("ticketId", "") ?: ""
        progressDialog= ProgressBar(requireContext())
        progressDialog.show()
        // The result arrives asynchronously through the LiveData observed in addObserver.
        viewModel.getOrderSparePartDetails(ticketId,null,null)
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.text = getString(R.string.spare_part_order_details)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvSparPartDetails.adapter=orderSparePartDetailsAdapter
        binding.rvSparPartDetails.layoutManager=LinearLayoutManager(requireContext())
    }
    private fun addObserver()
    {
        // A failure is posted to response alone, which closes the spinner too.
        viewModel.response.observe(viewLifecycleOwner) { progressDialog.dismiss() }
        viewModel.orderSparePartDetailsResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A null or empty list adds nothing, and the spinner below is still dismissed.
                if (!it.sparePartOrderDetailsList.isNullOrEmpty()) {
                    orderSparePartDetailsAdapter.addData(it.sparePartOrderDetailsList)
                }
            }
             progressDialog.dismiss()
        }
    }
}
