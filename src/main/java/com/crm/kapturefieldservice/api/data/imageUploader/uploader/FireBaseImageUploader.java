/*
 * Uploads a local image to Firebase Storage and hands its download URL to the listener. The
 * storage path is a folder built from fileUploadName and newDirInputVal, plus the Uri's last path
 * segment. The upload task is chained to a download-URL task, and the listener hears onStart
 * first, then success or failure.
 */
package com.crm.kapturefieldservice.api.data.imageUploader.uploader;

import android.net.Uri;

import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.GenericImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.ImageUploaderListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Stores the image in Firebase Storage under the partner's folder and reports its download URL.
 */
public class FireBaseImageUploader implements GenericImageUploader {

    @Override
    public void uploadImageToCloud(String fileUploadName, String apiKeyGcs, Uri imgUri, String newDirInputVal, ImageUploaderListener listener) {
        listener.onStart();
        // With fileUploadName "p1" and newDirInputVal "t9" the folder is "p1/t9". A null directory
        // leaves just "p1".
        String folder = newDirInputVal == null ? fileUploadName : fileUploadName + "/" + newDirInputVal;
        StorageReference reference = FirebaseStorage.getInstance().getReference(folder + "/" + imgUri.getLastPathSegment());
        reference.putFile(imgUri)
                .continueWithTask(task -> task.getResult().getDownloadUrl())
                .addOnSuccessListener(downloadUri -> listener.onUploadSuccess(imgUri, downloadUri.toString()))
                .addOnFailureListener(listener::onUploadFailed);
    }
}
