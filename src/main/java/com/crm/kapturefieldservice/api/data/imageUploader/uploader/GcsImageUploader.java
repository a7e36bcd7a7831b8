/*
 * Uploads a local image file to a Google Cloud Storage bucket through the JSON API's media upload,
 * then reports the object's URL. OkHttp sends the request asynchronously. The listener gets
 * onStart on the caller's thread, then success or failure from OkHttp's callback thread.
 */
package com.crm.kapturefieldservice.api.data.imageUploader.uploader;

import android.net.Uri;

import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.GenericImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.ImageUploaderListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the image to a Google Cloud Storage bucket (named by fileUploadName) with an API key,
 * through the JSON API's simple media upload, and reports the object's URL.
 */
public class GcsImageUploader implements GenericImageUploader {

    @Override
    public void uploadImageToCloud(String fileUploadName, String apiKeyGcs, Uri imgUri, String newDirInputVal, ImageUploaderListener listener) {
        listener.onStart();
        // Only the Uri's path is used, read as the local file to send.
        File file = new File(imgUri.getPath());
        // Newdir "t9" with file "a.jpg" gives "t9/a.jpg". A null directory gives just "a.jpg".
        String objectName = (newDirInputVal == null ? "" : newDirInputVal + "/") + file.getName();
        HttpUrl url = new HttpUrl.Builder().scheme("https").host("storage.googleapis.com")
                .addPathSegments("upload/storage/v1/b").addPathSegment(fileUploadName).addPathSegment("o")
                .addQueryParameter("uploadType", "media").addQueryParameter("name", objectName)
                .addQueryParameter("key", apiKeyGcs).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(file, MediaType.parse("image/jpeg"))).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onUploadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing first is fine because only the status code is read afterwards, and the
                // body is never consumed.
                response.close();
                if (response.isSuccessful()) {
                    listener.onUploadSuccess(imgUri, "https://storage.googleapis.com/" + fileUploadName + "/" + objectName);
                } else {
                    listener.onUploadFailed(new IOException("GCS upload failed: " + response.code()));
                }
            }
        });
    }
}
