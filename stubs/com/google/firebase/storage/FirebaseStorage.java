/*
 * Stand-in for Firebase Cloud Storage (not served by the package registry here): only the members
 * the app calls. The bucket is a folder in the app's files directory; a stored file's download URL
 * is its file: URI.
 */
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final Context context;
    private final File bucket;

    private FirebaseStorage(Context context) {
        this.context = context;
        bucket = new File(context.getFilesDir(), "firebase-storage");
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
    }

    public StorageReference getReference(String path) {
        return new StorageReference(context, new File(bucket, path));
    }
}
