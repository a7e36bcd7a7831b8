/*
 * Shows the spare-part order status for one ticket in a list. When the view is created, it reads
 * the ticket id, sets up the toolbar, shows a progress dialog and asks the view model to load the
 * status. It then registers two observers: one turns an error message into a toast, and the other
 * fills the list adapter with the returned spare parts. Both observers dismiss the dialog. The
 * root view gets a vertical gradient, and the status bar takes the gradient's top colour.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.order.SparePart
import com.crm.kapturefieldservice.databinding.FragmentSparePartOrderStatusBinding
import com.crm.kapturefieldservice.ui.adapter.SparePartOrderStatusListAdapter
import com.crm.kapturefieldservice.ui.viewmodels.SparePartOrderStatusViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class SparePartOrderStatusFragment: DaggerFragment() {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<SparePartOrderStatusViewModel> { viewModelFactory }

    private lateinit var binding: FragmentSparePartOrderStatusBinding

    private var ticketId = ""

    /**
     * Created once with the fragment rather than with each view, and attached to the RecyclerView
     * in initPage.
     */
    private val sparePartOrderStatusListAdapter = SparePartOrderStatusListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSparePartOrderStatusBinding.inflate(inflater)

        // initPage must run before addObserver, because it creates the progress dialog that both
        // observers dismiss.
        initPage()
        setBackgroundForFragment()
        addObserver()

        return binding.root
    }

    private fun initPage() {

        // A missing argument or a null value falls back to an empty string, which is still sent as
        // the ticket id.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.text = getString(R.string.spare_part_order_status)
        binding.toolbar.menuIVToolbar.visibility = View.GONE
        binding.toolbar.tvBack.setOnClickListener{
            findNavController().popBackStack()
        }

        progressDialog = ProgressBar(requireContext())

        progressDialog.show()

        // The request starts before the observers are attached, and observing afterwards still
        // delivers the LiveData's latest value.
        viewModel.getSparePartOrderStatus(ticketId)

        binding.sparePartOrderStatusListRv.adapter = sparePartOrderStatusListAdapter
        binding.sparePartOrderStatusListRv.layoutManager = LinearLayoutManager(requireContext())

    }

    private fun addObserver() {

        viewModel.response.observe(viewLifecycleOwner, { response ->
            if (response.isNotEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), response), Toast.LENGTH_LONG).show()
            }
        })

        viewModel.sparePartOrderStatusResponse.observe(viewLifecycleOwner, { it ->

            println("#### it here is " + it.spareRequestedOrderInfo)

            // A null response leaves the dialog open and the list untouched.
            if (it != null) {
                progressDialog.dismiss()
                // When the part list is null or empty, the no-data text keeps its layout
                // visibility.
                if (!it.spareRequestedOrderInfo.sparePartList.isNullOrEmpty()) {

                    sparePartOrderStatusListAdapter.addData(it.spareRequestedOrderInfo.sparePartList as ArrayList<SparePart>)
                    binding.sparePartOrderNoDataTv.visibility = View.INVISIBLE
                    println("#### it is " + it)
                }
            }

        })
    }

    private fun setBackgroundForFragment() {
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_dark_blue_background_color)

        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor))

        binding.root.background = gd

        // The status bar uses the gradient's start colour so it blends into the top of the page.
        AppConstant.StatusBarColor.changeStatusBarColor(
            startColor,
            requireActivity()
        )
    }



}
