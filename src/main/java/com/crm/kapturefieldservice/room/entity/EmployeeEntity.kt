package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so EmployeeEntity() builds with id 0L and every other field null,
 * and a record with only some fields set is valid. As a data class, equals and hashCode compare
 * every property, so two records with the same id but any other differing field are unequal;
 * copy() changes fields without rebuilding the rest.
 */
@Entity(tableName = "employee_data")
data class EmployeeEntity(
    @PrimaryKey
    @ColumnInfo(name = "employee_id")
    val id: Long = 0L,
    val name: String? = null,
    val email: String? = null,
    val empCode: String? = null,
    val additionalMailIds: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val permanentAddress: String? = null,
    val designation: String? = null,
    val createdBy: Int? = null,
    val updatedBy: Int? = null,
    val joinDate: String? = null,
    val appointment: Int? = null,
    val cmId: Int? = null,
    val photoPath: String? = null,
    val activate: Int? = null,
    val designationId: String? = null,
    val inboxId: Int? = null,
    val emailCredentialId: String? = null,
    val areaCodeId: String? = null,
    val empRollId: Int? = null,
    val parentEmpId: Int? = null,
    val parentEmpName: String? = null,
    val shiftId: Int? = null,
    val mediaAgencyId: Int? = null,
    val city: String? = null,
    val disableBy: Int? = null,
    val leadAllocationProbability: Int? = null,
    val checkedInCustomerId: Int? = null,
    val companyName: String? = null,
    val speciality: String? = null,
    val specialSkills: String? = null,
    val awardsAndRecognition: String? = null,
    val summary: String? = null,
    val experienceText: String? = null,
    val facebookLink: String? = null,
    val twitterLink: String? = null,
    val linkedinLink: String? = null,
    val salesForceId: String? = null,
    val salesGroupId: String? = null,
    val territoryId: String? = null,
    val parentZoneId: Int? = null,
    val emailSignature: String? = null,
    val profileStatus: String? = null,
    val copyEmpHierarchy: Int? = null,
    val country: String? = null,
    val isAdmin: Int? = null,
    val commissionPlanId: Int? = null,
    val productIds: String? = null,
    val mobileCrmVersion: String? = null,
    val queueKey: String? = null,
    val mobilecrmPushData: Int? = null,
    val mobilecrmPullData: Int? = null,
    val timeZone: String? = null,
    val leaveBalance: Double? = null,
    val state: String? = null,
    val gender: String? = null,
    val twoFactorAuth: Int? = null,
    val attr2: String? = null,
    val attr3: String? = null,
)
