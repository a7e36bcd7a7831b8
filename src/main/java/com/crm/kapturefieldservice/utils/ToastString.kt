/*
 * Maps fixed English strings from API results and disposition configuration to localized string
 * resources, so screens can show them in the device language. Each function compares its input to
 * a set of exact literals and returns the matching resource. Any other text comes back unchanged.
 * The keys line up with strings made elsewhere: "Success" from getResponse and "Please check your
 * internet" from noInternetResponse both land here.
 */
package com.crm.kapturefieldservice.utils

import android.content.Context
import com.crm.kapturefieldservice.R

object ToastString {
    /**
     * Translates a response or validation message into the text shown to the user, such as in a
     * toast.
     */
    fun responseString(context: Context, stringValue:String): String {
        // Every listed branch returns from the function at once, so the value assigned here is
        // only ever the else result, the input itself.
        val displayNameString = when (stringValue) {
            "Please check your internet" -> {
                // noInternetResponse builds this exact text, so a missing connection shows the
                // localized no-internet message.
                return context.getString(R.string.NO_INTERNET_AVAILABLE)
            }

            "Success" -> {
                // getResponse always passes "Success" to its success callback, so that path always
                // resolves here.
                return context.getString(R.string.Success)
            }
            "Please enter user name." -> {
                return context.getString(R.string.Please_enter_user_name)
            }
            "Please enter partner key." -> {
                return context.getString(R.string.Please_enter_partner_key)
            }
            "Please enter password." -> {
                return context.getString(R.string.Please_enter_password_)
            }
            "Unauthorized" -> {
                return context.getString(R.string.Unauthorized)
            }
            "Please configure database." -> {
                return context.getString(R.string.Please_configure_database)
            }
            "Something went wrong" -> {
                // The match is exact and case-sensitive, so "Something Went Wrong! Please Try
                // Again." from a 410 response is returned untranslated.
                return context.getString(R.string.Something_went_wrong)
            }
            "Ticket Associate Value not found" -> {
                return context.getString(R.string.Ticket_Associate_Value_not_found)
            }
            "Stand By products not available." -> {
                return context.getString(R.string.STAND_BY_STOCK_NOT_AVAILABLE)
            }
            "Please add a image" -> {
                // Keys include their punctuation; "Please add a image." with a period would not
                // match and would come back as typed.
                return context.getString(R.string.Please_add_a_image)
            }


            // Add more cases for other displayName values as needed
            else -> stringValue
        }
        // Reached only by unmatched input, which is returned as given.
        return displayNameString
    }

    /**
     * Localizes a disposition title received from configuration. For example, "Job Done" becomes
     * R.string.Job_Done, while "Job done" is returned unchanged.
     */
    fun dispositionConfigurationTitle(context: Context, displayName: String): String {
        val displayNameString = when (displayName) {
            "Job Done" -> {
                return context.getString(R.string.Job_Done)
            }

            "Customer Disapproved" -> {
                return context.getString(R.string.Customer_Disapproved)
            }

            "Estimate" -> {
                return context.getString(R.string.Estimate)
            }

            "Repair In Progress" -> {
                return context.getString(R.string.Repair_In_Progress)
            }

            "Door Closed" -> {
                return context.getString(R.string.Door_Closed)
            }



            "Call back to workshop" -> {
                // Matching is exact, so a title sent with different capitals, such as "Call Back
                // To Workshop", is shown untranslated.
                return context.getString(R.string.Call_back_to_workshop)
            }

            "Product Delivered" -> {
                return context.getString(R.string.Product_Delivered)
            }

            "Beyond Repair" -> {
                return context.getString(R.string.Beyond_Repair)
            }

            "Exchange" -> {
                return context.getString(R.string.Exchange)
            }

            "Spare Part Request" -> {
                return context.getString(R.string.Spare_Part_Request)
            }



            // Add more cases for other displayName values as needed
            else -> displayName
        }
        // Like responseString, only unmatched titles get here, unchanged.
        return displayNameString
    }

    /**
     * Localizes the description text paired with a disposition title, using the same
     * exact-match-or-passthrough rule.
     */
    fun dispositionConfigurationDescription(context: Context, displayName: String): String {

        val displayNameString = when (displayName) {
            "Select if work is done" -> {
                return context.getString(R.string.Select_if_work_is_done)
            }

            "Select if the customer denies service" -> {
                return context.getString(R.string.Select_if_the_customer_denies_service)
            }

            "Select for estimation" -> {
                return context.getString(R.string.Select_for_estimation)
            }

            "Select if work is in progress" -> {
                return context.getString(R.string.Select_if_work_is_in_progress)
            }

            "Select if the customer door was closed and Job could not be worked upon" -> {
                // The full sentence must match character for character, including spacing, to be
                // translated.
                return context.getString(R.string.Select_if_the_customer_door_was_closed_and_Job_could_not_be_worked_upon)
            }

            "Select if parts required" -> {
                return context.getString(R.string.Select_if_parts_required)
            }

            "Select if the product wants to be exchange" -> {
                return context.getString(R.string.Select_if_the_product_wants_to_be_exchange)
            }

            "Select if the product is ready for delivery" -> {
                return context.getString(R.string.Select_if_the_product_is_ready_for_delivery)
            }

            "Select if the product beyond repair" -> {
                // This key and the next one are distinct sentences and map to separate resources.
                return context.getString(R.string.Select_if_the_product_beyond_repair)
            }

            "Select when product could not be repaired" -> {
                return context.getString(R.string.Select_when_product_could_not_be_repaired)
            }


            // Add more cases for other displayName values as needed
            else -> displayName
        }
        // Unmatched descriptions are returned as they were received.
        return displayNameString
    }
}
