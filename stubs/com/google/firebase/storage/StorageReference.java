/*
 * Stand-in for a Firebase Cloud Storage object reference (see FirebaseStorage here).
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final android.content.Context context;
    private final File file;

    StorageReference(android.content.Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public String getPath() {
        return file.getPath();
    }

    /** Copies the content behind the URI into the bucket. */
    public Task<StorageReference> putFile(Uri uri) {
        // Copies into a local file and returns a finished Task, unlike Firebase, which uploads
        // asynchronously through an UploadTask.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        return file.exists() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(new java.io.FileNotFoundException(file.getPath()));
    }
}
