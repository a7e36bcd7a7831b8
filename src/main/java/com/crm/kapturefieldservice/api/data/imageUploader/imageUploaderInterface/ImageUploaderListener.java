/*
 * Callbacks an uploader uses to report start, failure with its exception, or success with both
 * paths.
 */
package com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface;

import android.net.Uri;

public interface ImageUploaderListener {

    void onStart();

    void onUploadFailed(Exception exception);

    void onUploadSuccess(Uri localPath, String remotePath);
}
