/*
 * Builds the settings screen: a gradient background, the app version, a language picker that
 * applies a locale, and, unless opened from login, a profile link and a sync-status table. The
 * view binding is inflated first, then initialize fills views and creates the picker adapter, and
 * setOnClickListener wires the taps that rely on that adapter. The picker maps a chosen display
 * name to a locale code through languageList and hands it to setAppLocale. The sync table and the
 * user name come from two coroutines that read local storage through the view model and write
 * straight into the binding.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentSettingsBinding
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.ui.adapter.SpinnerAdapter
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant.StatusBarColor
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.GlobalUtils
import com.crm.kapturefieldservice.utils.Helper.getCurrentAppVersion
import com.crm.kapturefieldservice.utils.Helper.setAppLocale
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsFragment : DaggerFragment() {

    @Inject
    lateinit var sharedPref : AppSharedPreferences
    /**
     * Created in initialize; its onItemClick handler is attached only after the dropdown is
     * tapped.
     */
    var adapter: SpinnerAdapter? = null
    private val employeeDetail = arrayListOf<EmployeeEntity>()
    /**
     * The delegate reads viewModelFactory only on first access, which happens inside the
     * coroutines started from initialize, after injection.
     */
    private val viewModel: UtilViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView before any other method touches it.
     */
    lateinit var binding : FragmentSettingsBinding

    /**
     * Display name to locale code for setAppLocale; for example, picking "Español" passes "es".
     * The keys, sorted, are what the picker lists.
     */
    val languageList = arrayMapOf<String, String>(
        "English" to "en",
        "हिंदी" to "hi",
        "bahasa Indonesia" to "in",
        "नेपाली" to "ne",
        "தமிழ்" to "ta",
        "日本" to "ja",
        "Melayu" to "ms",
        "Tiếng Việt" to "vi",
        "한국인" to "ko",
        "Español" to "es",
        "แบบไทย" to "th",
        "Filipino" to "fil",
        "Português" to "pt"
    )
    /**
     * Backs the adapter; it is cleared before refilling, so recreating the view does not list a
     * language twice.
     */
    private val language = arrayListOf<String>()
    /**
     * Holds the rows read from getSyncStatusData for a single pass over the table; cleared before
     * each load.
     */
    private val syncStatusEntityList = arrayListOf<SyncStatusEntity>()
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    /**
     * Read from the arguments; the value "login" hides the profile and sync sections.
     */
    private var fragmentName:String = ""
    /**
     * Order matters: binding must exist before the other calls, and initialize must run before
     * setOnClickListener so the adapter exists when the picker handler is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater)
        setBackgroundForFragment()
        initialize()
        setOnClickListener()
        return binding.root;
    }

    private fun setOnClickListener() {
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }

        binding.ddLanguageSpinner.setOnClickListener {
            binding.rvLanguages.visibility = View.VISIBLE
            // The handler is set again on every dropdown tap; a pick updates the dropdown text
            // first, and the branch below tests that new text.
            adapter?.onItemClick = { selectedLanguage->
                binding.ddLanguageSpinner.text = selectedLanguage
                if (binding.ddLanguageSpinner.text == getString(R.string.Select_Language)) {
                    // The chosen text matches the placeholder, so the stored default language is
                    // applied and the screen stays open.
                    setAppLocale(
                        sharedPreferences,
                        requireActivity(),
                        sharedPreferences.getDefaultLanguage()
                    )
                } else {
                    // A name missing from languageList falls back to "en".
                    var tempLang = languageList[selectedLanguage] ?: "en"
                    setAppLocale(
                        sharedPreferences,
                        requireActivity(),
                        tempLang
                    )
                    // After applying the locale, the screen leaves for the previous destination.
                    findNavController().popBackStack()
                }
            }
        }

        binding.userNameTv.setOnClickListener {
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToUserProfileFragment()
            )
        }
    }

    // Set Background color for Fragment screen
    private fun setBackgroundForFragment() {
        // The same top colour is passed to the status bar below, so the bar blends into the
        // gradient's top edge.
        val primaryColor = resources.getColor(R.color.gradient_top_background_color)
        val darkColorBlue = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(primaryColor, darkColorBlue)
        )

        binding.root.background = gradientDrawable
        StatusBarColor.changeStatusBarColor(primaryColor, requireActivity())
    }

    private fun initialize() {
        // The default and the elvis both yield "" when the key or the whole arguments bundle is
        // absent.
        fragmentName = arguments?.getString("fragmentName", "") ?: ""
        println("#### fragmentName: $fragmentName")
        // The sync table starts hidden; toggleShowLog reveals it.
        if(binding.syncTableLayout.isVisible){
            binding.syncTableLayout.visibility = View.GONE
        }
        binding.toolbar.ivHeadingLogo.visibility = View.VISIBLE
        binding.appVersionTv.text = "Version : "+getCurrentAppVersion(requireContext())
        language.clear()
        binding.toolbar.tvHeading.setText(R.string.settings)
        language.addAll(languageList.keys)
        // Natural String order compares UTF-16 chars, so capitalised Latin names come first
        // ("English", "Español", ... "Tiếng Việt"), then "bahasa Indonesia", then the non-Latin
        // scripts.
        language.sort()
        binding.ddLanguageSpinner.setText(getString(R.string.Select_Language))
        adapter = SpinnerAdapter(requireContext(), language)

        binding.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguages.adapter = adapter

        // Tapping anywhere on the background dismisses the language list.
        binding.root.setOnClickListener {
            binding.rvLanguages.visibility = View.GONE
            binding.rvLanguages.animate()
        }
        // This replaces the version text set earlier in the method, so the value shown comes from
        // GlobalUtils.
        binding.appVersionTv.text = "Version : " + GlobalUtils.getAppVersion(requireActivity())

        // From login the user has no profile to open and no sync to report, so both sections are
        // hidden and no sync or employee data is loaded.
        if(fragmentName.isNotEmpty() && fragmentName == "login") {
            binding.userNameTv.visibility = View.GONE
            binding.llSyncStatus.visibility = View.GONE
        } else{
            binding.toggleShowLog.setOnClickListener{
                if(binding.syncTableLayout.isVisible){
                    binding.syncTableLayout.visibility = View.GONE
                } else{
                    binding.syncTableLayout.visibility = View.VISIBLE
                }
            }

            // Fill the sync status table from the locally stored sync results
            lifecycleScope.launch {
                syncStatusEntityList.clear()
                syncStatusEntityList.addAll(viewModel.localDataRepository.commonDao.getSyncStatusData())
                if(syncStatusEntityList != null && syncStatusEntityList.isNotEmpty()){
                    // Each row is matched by syncName to one table row, and unknown names are
                    // ignored. With API and DB both true, the row gets "Success", the DB marker
                    // and totalValue. With only the API flag true, only the API cell changes. With
                    // only DBSync true, only the DB cell changes. With neither, it shows "Failed"
                    // and the other marker. For example, syncStatus=true and DBSync=false leaves
                    // the DB cell and the value cell as the layout set them.
                    syncStatusEntityList.forEach {
                        if(it?.syncName == "doTicketSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.ticketsApiSyncTv.text = "Success"
                                binding.ticketsDbSyncTv.text = "\uD83D\uDFE2"
                                binding.ticketsValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.ticketsApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.ticketsDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.ticketsApiSyncTv.text = "Failed"
                                binding.ticketsDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doCustomerSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.customersApiSyncTv.text = "Success"
                                binding.customersDbSyncTv.text = "\uD83D\uDFE2"
                                binding.customersValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.customersApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.customersDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.customersApiSyncTv.text = "Failed"
                                binding.customersDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doEmployeeProductStockData") {
                            if(it.syncStatus && it.DBSync){
                                binding.employeeStockDataApiSyncTv.text = "Success"
                                binding.employeeStockDataDbSyncTv.text = "\uD83D\uDFE2"
                                binding.employeeStockDataValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.employeeStockDataApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.employeeStockDataDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.employeeStockDataApiSyncTv.text = "Failed"
                                binding.employeeStockDataDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doProductSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.productsApiSyncTv.text = "Success"
                                binding.productsDbSyncTv.text = "\uD83D\uDFE2"
                                binding.productsValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.productsApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.productsDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.productsApiSyncTv.text = "Failed"
                                binding.productsDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doPartnerResourcesSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.partnerResourceApiSyncTv.text = "Success"
                                binding.partnerResourceDbSyncTv.text = "\uD83D\uDFE2"
                                binding.partnerResourceValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.partnerResourceApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.partnerResourceDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.partnerResourceApiSyncTv.text = "Failed"
                                binding.partnerResourceDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doMappedImagesSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.mappedImagesApiSyncTv.text = "Success"
                                binding.mappedImagesDbSyncTv.text = "\uD83D\uDFE2"
                                binding.mappedImagesValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.mappedImagesApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.mappedImagesDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.mappedImagesApiSyncTv.text = "Failed"
                                binding.mappedImagesDbSyncTv.text = "\uD83D\uDD34"
                            }
                        } else if(it?.syncName == "doEmployeesSync") {
                            if(it.syncStatus && it.DBSync){
                                binding.employeesApiSyncTv.text = "Success"
                                binding.employeesDbSyncTv.text = "\uD83D\uDFE2"
                                binding.employeesValueTv.text = it.totalValue
                            } else if(it.syncStatus) {
                                binding.employeesApiSyncTv.text = "Success"
                            } else if(it.DBSync){
                                binding.employeesDbSyncTv.text = "\uD83D\uDFE2"
                            } else {
                                binding.employeesApiSyncTv.text = "Failed"
                                binding.employeesDbSyncTv.text = "\uD83D\uDD34"
                            }
                        }
                    }
                }

                // The overall status depends only on the setup flag in preferences, not on the
                // rows above: white "Success" when set, red "Failed" otherwise.
                if(sharedPreferences.isSetupCompleted() == true){
                    binding.apiSyncStatusTvValue.setTextColor(Color.WHITE)
                    binding.apiSyncStatusTvValue.text = getString(R.string.Success)
                } else {
                    binding.apiSyncStatusTvValue.setTextColor(Color.RED)
                    binding.apiSyncStatusTvValue.text = "Failed"
                }
            }

            // This runs independently of the sync coroutine, and either may finish first; they
            // write to different views.
            lifecycleScope.launch {
                val employeeDetail =
                    viewModel.localDataRepository.getEmployee(sharedPreferences.getEmployeeId())
                // With no stored employee for the saved id, the name text keeps its layout
                // default.
                if (employeeDetail != null) {
                    println("####employeeDetail$ " + employeeDetail)
                    binding.userNameTv.text = "User : " + employeeDetail.name
                }
            }
        }
    }
}
