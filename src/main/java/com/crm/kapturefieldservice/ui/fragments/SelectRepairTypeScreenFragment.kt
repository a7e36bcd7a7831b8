/*
 * Shows a screen where a technician picks a section code, a defect code and a repair code for one
 * ticket, then submits them through SelectRepairTypeViewModel. The view model is asked to load
 * data for the ticketId argument, and observers copy what arrives into three string lists. The
 * code lists come from one of two sources, chosen by sharedPref.CM_ID. Each list starts with the
 * "select" placeholder and is shown through an ArrayAdapter that wraps that same list. When the
 * view model's response LiveData reports "Success", the screen navigates to the
 * callback-to-workshop screen with the same ticketId.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentSelectRepairTypeBinding
import com.crm.kapturefieldservice.ui.viewmodels.SelectRepairTypeViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Dagger injects the factory and preferences before the view is created, and onCreateView wires
 * observers, adapters, background and click handlers in that order.
 */
class SelectRepairTypeScreenFragment : DaggerFragment() {
    /**
     * The viewModel delegate at the bottom of the class passes this factory to viewModels, so the
     * factory must be injected before the first use of viewModel in addObserver.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only CM_ID is read here, and its value decides which LiveData sources feed the three lists.
     */
    @Inject
    lateinit var sharedPref: AppSharedPreferences

    private lateinit var binding: FragmentSelectRepairTypeBinding
    /**
     * Each adapter wraps the matching list below, so observers refresh the dropdown by editing the
     * list and calling notifyDataSetChanged.
     */
    private lateinit var sectionCodeAdapter: ArrayAdapter<String>
    private lateinit var defectCodeAdapter: ArrayAdapter<String>
    private var ticketId = ""
    private lateinit var repairCodeAdapter: ArrayAdapter<String>

    /**
     * After any observer runs, index 0 holds the "select" placeholder and the real codes follow
     * it, so a selected index of 0 means nothing was chosen.
     */
    private var sectionCodeList = ArrayList<String>()
    private var defectCodeList = ArrayList<String>()
    private var repairCodeList = ArrayList<String>()

    /**
     * These stay empty until the first valid Proceed tap. After that, later taps resend these
     * values and ignore what is currently selected in the dropdowns.
     */
    private var finalSectionCode = ""
    private var finalDefectCode = ""
    private var finalRepairCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSelectRepairTypeBinding.inflate(layoutInflater)
        // The observers are registered before initialiseView creates the adapters. LiveData only
        // delivers values once the view lifecycle is started, which happens after onCreateView
        // returns, so the adapters exist before any callback runs.
        addObserver()
        initialiseView()
        setBackgroundForFragment()
        onClickListener()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        val startColor =
            resources.getColor(R.color.gradient_top_background_color)
        val endColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                startColor, endColor
            )
        )
        binding.root.background = gradientDrawable

        AppConstant.StatusBarColor.changeStatusBarColor(startColor, requireActivity())

    }

    private fun onClickListener() {
        binding.tvProceed.setOnClickListener {
            try {
                // The lists are empty only before the first observer callback, so this guard
                // blocks a submit made before any codes have loaded.
                if (!sectionCodeList.isNullOrEmpty() && !repairCodeList.isNullOrEmpty() && !defectCodeList.isNullOrEmpty()) {
                    // The stored codes are empty only on the first submission, so this branch
                    // reads the dropdowns. Every later tap takes the else branch.
                    if (finalSectionCode.isNullOrEmpty() && finalRepairCode.isNullOrEmpty() && finalDefectCode.isNullOrEmpty()) {
                        // getSelectedItem supplies an index into the backing list. An index
                        // outside the list throws, and the catch below swallows that.
                        val selectedSection = sectionCodeList[binding.etSectionCode.getSelectedItem()]
                        val selectedRepairCode = repairCodeList[binding.etRepair.getSelectedItem()]
                        val defectCode = defectCodeList[binding.etDefectCode.getSelectedItem()]

                        // The comparison ignores case. For example, selections "Select", "Engine"
                        // and "Leak" fail because the first one is the placeholder, so a toast is
                        // shown and nothing is sent.
                        if (!selectedSection.equals(getString(R.string.select), true) && !selectedRepairCode.equals(
                                getString(R.string.select), true
                            ) && !defectCode.equals(getString(R.string.select), true)
                        ) {

                            finalSectionCode = selectedSection
                            finalDefectCode = defectCode
                            finalRepairCode = selectedRepairCode

                            // The arguments are passed in the order repair, defect, section, which
                            // is not the order of the fields above.
                            viewModel.updateValues(
                                ticketId, selectedRepairCode, defectCode, selectedSection
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.Select_All_the_Required_Fields),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // This branch resends the codes stored by the first valid submission, so
                        // changing a dropdown after that has no effect on what is sent.
                        println("#### finalRepairCode $finalRepairCode")
                        println("#### finalDefectCode $finalDefectCode")
                        println("#### finalSectionCode $finalSectionCode")
                        viewModel.updateValues(
                            ticketId, finalRepairCode, finalDefectCode, finalSectionCode
                        )
                    }


                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Select_All_the_Required_Fields),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                // Any exception raised while reading selections or calling the view model is only
                // printed, and the screen stays where it is.
                println("#### Exception is ${e.message}")
            }
        }

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    private fun addObserver() {
        // The ticket id comes from the navigation arguments under the key "ticketId" and is reused
        // for loading, updating and navigating.
        ticketId = arguments?.get("ticketId").toString()
        viewModel.getNatureOfComplaintData(ticketId)

        // Codes for this account arrive as single strings separated by "####"
        if (sharedPref.CM_ID == "14067") {
            // In this branch each of the three code types has its own LiveData of one delimited
            // string.
            viewModel.sectionCodes.observe(viewLifecycleOwner) { sectionCodes ->
                sectionCodeList.clear()
                sectionCodeList.add(getString(R.string.select))

                if (sectionCodes.isNullOrEmpty()) {
                    sectionCodeList.add("Others")
                } else {
                    // For example, "A####B" gives ["Select", "A", "B"], while a null or empty
                    // string gives ["Select", "Others"].
                    sectionCodeList.addAll(sectionCodes.split("####"))
                }
                sectionCodeAdapter.notifyDataSetChanged()
            }

            viewModel.defectCodes.observe(viewLifecycleOwner) { defectCodes ->
                defectCodeList.clear()
                defectCodeList.add(getString(R.string.select))

                if (defectCodes.isNullOrEmpty()) {
                    defectCodeList.add("Others")
                } else {
                    defectCodeList.addAll(defectCodes.split("####"))
                }
                defectCodeAdapter.notifyDataSetChanged()

                // The repair-code observer is attached inside the defect-code callback, so repair
                // codes appear only after defect codes have been delivered.
                viewModel.repairCodes.observe(viewLifecycleOwner) { repairCodes ->
                    repairCodeList.clear()
                    repairCodeList.add(getString(R.string.select))

                    if (repairCodes.isNullOrEmpty()) {
                        repairCodeList.add("Others")
                    } else {
                        repairCodeList.addAll(repairCodes.split("####"))
                    }
                    repairCodeAdapter.notifyDataSetChanged()
                }
            }

        } else {
            viewModel.natureOfComplaintData.observe(viewLifecycleOwner) {

                if (!it.isNullOrEmpty()) {
                    repairCodeList.clear()
                    repairCodeList.add(getString(R.string.select))

                    sectionCodeList.clear()
                    sectionCodeList.add(getString(R.string.select))

                    defectCodeList.clear()
                    defectCodeList.add(getString(R.string.select))

                    // This local defectCodeList hides the field of the same name. Inside this
                    // block, the field is reached only through this.defectCodeList.
                    val natureOfComplaintsList = ArrayList<String>()
                    val repairTypeList = ArrayList<String>()
                    val defectCodeList = ArrayList<String>()

                    // Null entries and null properties are skipped, so each temporary list holds
                    // only the values that exist.
                    it.forEach { noc ->
                        noc?.natureOfComplaint?.let { noc ->
                            natureOfComplaintsList.add(noc)
                        }
                        sectionCodeAdapter.notifyDataSetChanged()

                        noc?.repairType?.let { rType ->
                            repairTypeList.add(rType)
                        }
                        repairCodeAdapter.notifyDataSetChanged()

                        noc?.defectCode?.let { dCode ->
                            defectCodeList.add(dCode)
                        }
                        defectCodeAdapter.notifyDataSetChanged()
                    }
                    // toSet removes duplicates and keeps the order in which values were first
                    // seen. For example, complaints "X", "X", "Y" give ["Select", "X", "Y"].
                    sectionCodeList.addAll(natureOfComplaintsList.toSet())
                    repairCodeList.addAll(repairTypeList.toSet())
                    this.defectCodeList.addAll(defectCodeList.toSet())

                    // A size of 1 means only the placeholder is present, so "Others" is added to
                    // give the user one choice to pick.
                    if (sectionCodeList.size == 1) {
                        sectionCodeList.add("Others")
                    }
                    if (repairCodeList.size == 1) {
                        repairCodeList.add("Others")
                    }

                    if (this.defectCodeList.size == 1) {
                        this.defectCodeList.add("Others")
                    }
                    sectionCodeAdapter.notifyDataSetChanged()
                    repairCodeAdapter.notifyDataSetChanged()
                    defectCodeAdapter.notifyDataSetChanged()
                    println("###sec:${sectionCodeList.toSet().size}")
                    println("###def:${this.defectCodeList.toSet().size}")
                    println("###rep:${repairCodeList.toSet().size}")


                } else {
                    // When no nature-of-complaint data is available, all three lists fall back to
                    // ["Select", "Others"], and a toast tells the user.
                    repairCodeList.clear()
                    repairCodeList.add(getString(R.string.select))
                    repairCodeList.add("Others")

                    sectionCodeList.clear()
                    sectionCodeList.add(getString(R.string.select))
                    sectionCodeList.add("Others")

                    defectCodeList.clear()
                    defectCodeList.add(getString(R.string.select))
                    defectCodeList.add("Others")
                    sectionCodeAdapter.notifyDataSetChanged()
                    repairCodeAdapter.notifyDataSetChanged()
                    defectCodeAdapter.notifyDataSetChanged()

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.NOC_not_avialable_for_this_ticket),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Only the exact string "Success" triggers navigation. Any other non-empty value leaves
        // the user on this screen.
        viewModel.response.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it == "Success") {
                    findNavController().navigate(
                        SelectRepairTypeScreenFragmentDirections.actionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(
                            ticketId
                        )
                    )
                }
            }
        }
    }

    /**
     * viewModels scopes the view model to this fragment and creates it lazily with the injected
     * factory on first access.
     */
    private val viewModel: SelectRepairTypeViewModel by viewModels { viewModelFactory }


    private fun initialiseView() {
        println("#### finalRepairCodeInit $finalRepairCode")
        println("#### finalDefectCodeInit $finalDefectCode")
        println("#### finalSectionCodeInit $finalSectionCode")

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.select_repair_type)

        ticketId = arguments?.get("ticketId").toString()

            // The adapter holds the sectionCodeList instance itself. The observers only clear and
            // refill that list, so the adapter keeps seeing the current contents.
            sectionCodeAdapter = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item, sectionCodeList
            )
            binding.etSectionCode.setAdapter(sectionCodeAdapter)
            // A threshold of 3 means suggestions are offered only after three characters have been
            // typed.
            binding.etSectionCode.threshold = 3

            defectCodeAdapter = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item, defectCodeList
            )
            binding.etDefectCode.setAdapter(defectCodeAdapter)
            binding.etDefectCode.threshold = 3


            repairCodeAdapter = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item, repairCodeList
            )
            binding.etRepair.setAdapter(repairCodeAdapter)
            binding.etRepair.threshold = 3

        // All three dropdowns get the same fixed height of 500.
        binding.etDefectCode.dropDownHeight = 500
        binding.etSectionCode.dropDownHeight = 500
        binding.etRepair.dropDownHeight = 500

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData would replay the last "Success" to the observer of a recreated view, so
        // clearing it here stops the app from navigating forward again when the user returns to
        // this screen.
        viewModel._response.value = null
    }
}
