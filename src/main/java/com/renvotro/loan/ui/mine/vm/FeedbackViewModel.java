/*
 * Uploads feedback images one at a time and submits the feedback text with image references.
 * uploadPics chains itself through its success callback, adding each server response to a
 * caller-supplied list, and publishes the full list to uploadedPics after the last file.
 * submitFeedback takes such a list as pics and posts it with the problem text as a JSON body, then
 * sets submitResult to true.
 */
package com.renvotro.loan.ui.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.ResponseObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> uploadedPics = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    /**
     * Joins entries with commas and no trailing comma, so [a, b, c] gives "a,b,c"; an empty list
     * gives an empty string.
     */
    public static String joinPics(List<String> list) {
        int count = list.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (list.size() - 1 > i) {
                builder.append(list.get(i) + ",");
            } else {
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    public void submitFeedback(List<String> pics, String problem) {
        Map<String, Object> map = new HashMap<>();
        map.put("pics", pics);
        map.put("problem", problem);
        // Success always posts true; the response string is ignored.
        subscribeRequest(api.addFeedback(buildJsonBody(map)), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                submitResult.postValue(true);
            }
        });
    }

    /**
     * 图片上传
     */
    public void uploadPics(List<String> paths, int index, List<String> uploadedPics) {
        // paths must hold an element at index, so an empty list or an out-of-range index throws
        // here; to upload everything, start with index 0 and an empty list.
        File file = new File(paths.get(index));
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody)
                .addFormDataPart("dir", "feedback")
                .build();
        subscribeRequest(api.uploadFile(multipartBody), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Only a successful response moves the chain forward. For three paths, calls run
                // with index 0, 1 and 2, and after the third success the list holds three entries
                // in path order and is published.
                if (index == paths.size() - 1) {
                    uploadedPics.add(s);
                    // The parameter shadows the LiveData field, hence the qualified
                    // FeedbackViewModel.this.
                    FeedbackViewModel.this.uploadedPics.setValue(uploadedPics);
                } else {
                    uploadedPics.add(s);
                    uploadPics(paths, index + 1, uploadedPics);
                }
            }
        });
    }
}
