/*
 * Picks a GenericImageUploader implementation from a provider name and falls back to GCS.
 */
package com.crm.kapturefieldservice.api.data.imageUploader;

import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.GenericImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.uploader.FireBaseImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.uploader.GcsImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.uploader.S3ImageUploader;
import com.crm.kapturefieldservice.utils.JUtils;

public class ImageUploaderFactory {

    public static final String GCS = "gcs";
    public static final String FIREBASE = "firebase";
    public static final String S3 = "s3";

    public static GenericImageUploader getImageUploader(String provider) {

        // Names that JUtils.isNullOrEmpty flags go straight to GCS before trim() is ever called on
        // them.
        if (JUtils.isNullOrEmpty(provider)) {
            return new GcsImageUploader();
        }

        provider = provider.trim();

        // Matching ignores case after trimming. For example, " S3 " becomes "S3" and selects
        // S3ImageUploader, while an unrecognised or whitespace-only name such as "azure" falls
        // through to GCS.
        if (FIREBASE.equalsIgnoreCase(provider)) {
            return new FireBaseImageUploader();
        } else if (S3.equalsIgnoreCase(provider)) {
            return new S3ImageUploader();
        } else {
            return new GcsImageUploader();
        }
    }
}
