/*
 * Contract for uploading a local image Uri to cloud storage, reporting progress through
 * ImageUploaderListener.
 */
package com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface;

import android.net.Uri;

public interface GenericImageUploader {
    void uploadImageToCloud(String fileUploadName, String apiKeyGcs, Uri imgUri, String newDirInputVal, ImageUploaderListener listener);
}
