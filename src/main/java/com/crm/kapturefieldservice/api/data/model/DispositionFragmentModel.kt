/*
 * Bundles a nullable title, description and icon name with a required Int image.
 */
package com.crm.kapturefieldservice.api.data.model

data class DispositionFragmentModel(
                               val title:String?,
                               val description:String?,
                               val image:Int,
                               val iconName:String?)
