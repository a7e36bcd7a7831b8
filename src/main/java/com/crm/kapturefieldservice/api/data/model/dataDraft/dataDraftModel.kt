/*
 * Describes one saved form draft, keeping form and job-done data as JSON strings beside ticket and
 * sync metadata.
 */
package com.crm.kapturefieldservice.api.data.model.dataDraft

/**
 * Only enabled, editable and syncedToServer are non-null; jobDoneDataJson alone is var, so it can
 * be reassigned after construction.
 */
data class dataDraftModel (
      val cmId: String?,
      val empId: Long?,
      val additionalData: String?,
      val createdDate: String?,
      val dtoClassPath: String?,
      val enabled: Boolean,
      val formDataJson: String?,
      val formKey: String?,
      val editable: Boolean,
      val syncedToServer: Boolean,
      var jobDoneDataJson: String?,
      val lastModificationDate: String?,
      val ticketId: String?,
      val ticketInfo: String?
        )
