/*
 * Uploads a local image as a multipart form part named "file" to the S3 upload link taken from
 * remote config, then reports the server's reply as the image URL. The call is asynchronous:
 * onStart fires on the caller's thread, and the result arrives on OkHttp's callback thread.
 */
package com.crm.kapturefieldservice.api.data.imageUploader.uploader;

import android.net.Uri;

import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.GenericImageUploader;
import com.crm.kapturefieldservice.api.data.imageUploader.imageUploaderInterface.ImageUploaderListener;
import com.crm.kapturefieldservice.utils.AppConstant;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the image as a multipart "file" to the S3 upload link from Remote Config and reports the
 * URL the server answers with.
 */
public class S3ImageUploader implements GenericImageUploader {

    @Override
    public void uploadImageToCloud(String fileUploadName, String apiKeyGcs, Uri imgUri, String newDirInputVal, ImageUploaderListener listener) {
        listener.onStart();
        File file = new File(imgUri.getPath());
        // The part carries the file's own name and is always labelled image/jpeg, whatever the
        // file's real type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")))
                .build();
        // The link is fetched from remote config on every call rather than cached here.
        Request request = new Request.Builder().url(AppConstant.RemoteConfigStaticValues.INSTANCE.getS3UploadLink()).post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onUploadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body must be read before close(). A missing body gives an empty string,
                // which on success is passed on as the URL.
                String url = response.body() == null ? "" : response.body().string();
                response.close();
                // Success hands back the response text unchanged as the image URL, while a failure
                // carries only the HTTP status code.
                if (response.isSuccessful()) {
                    listener.onUploadSuccess(imgUri, url);
                } else {
                    listener.onUploadFailed(new IOException("S3 upload failed: " + response.code()));
                }
            }
        });
    }
}
