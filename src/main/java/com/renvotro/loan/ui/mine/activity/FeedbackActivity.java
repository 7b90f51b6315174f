/*
 * Collects feedback text and up to three images, then submits them in two stages. Submit shows a
 * loading dialog and asks the view model to upload selectedPaths from index 0 into a fresh list.
 * When uploadedPics publishes, submitFeedback sends that list with the text. A true submitResult
 * shows a thank-you toast, finishes SettingActivity and closes this screen.
 */
package com.renvotro.loan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityFeedbackBinding;
import com.renvotro.loan.ui.mine.vm.FeedbackViewModel;
import com.renvotro.loan.utils.picture.FullyGridLayoutManager;
import com.renvotro.loan.utils.picture.GridImageAdapter;
import com.renvotro.loan.view.MarginItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.ActivityTracker;
import app.common.EditorActionUtils;
import app.common.LoadingDialogs;
import app.common.TextInputFilters;

import toast.ToastUtils;

import selector.ImageSelector;
import selector.PictureEngine;

import form.FormWatcher;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Grid adapter holding the picked media. After a delete, its data is the source that
     * selectedPaths is rebuilt from.
     */
    public GridImageAdapter imageAdapter;
    /**
     * Media last returned by the picker. It is passed back as the preselection and indexed by
     * position for preview.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Local paths uploaded on submit. Both the picker result and adapter deletions refresh them.
     */
    public List<String> selectedPaths = new ArrayList<>();

    @Override
    public void initData() {
        viewModel.uploadedPics.observe(this, result -> submitFeedback(result));
        viewModel.submitResult.observe(this, result -> onSubmitResult(result));
    }

    @Override
    public void initView() {
        setTitleText("反馈问题");
        // tvImageFlag is registered next to the content field, so the image count written into it
        // is one of the inputs the watcher tracks for the submit view.
        FormWatcher.with(this)
                .addView(binding.tvImageFlag)
                .addView(binding.etContent)
                .setSubmitView(binding.stvSubmit)
                .setAlpha(true)
                .build();
        EditorActionUtils.bindEnterKeyAction(this, binding.etContent);
        // Three columns match the three-image limit set on the adapter below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(this, () -> onAddImageClick());
        imageAdapter.setMaxSelectNum(3);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(this, 10));
        imageAdapter.setOnItemClickListener((v, position) -> onImageClick(v, position));
        imageAdapter.setOnDeleteListener(() -> updateImageCount());
        binding.etContent.setFilters(TextInputFilters.createEmojiAndLengthFilters(200));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200; for example, 37 typed characters give
                // "37/200".
                binding.tvEditNumber.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.stvSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onAddImageClick() {
        openPictureSelector();
    }

    private void updateImageCount() {
        // With no images left, an empty string is written instead of "0", so deleting the last
        // image clears the flag.
        if (imageAdapter.getData().size() > 0) {
            binding.tvImageFlag.setText("" + imageAdapter.getData().size());
        } else {
            binding.tvImageFlag.setText("");
        }
        selectedPaths = ImageSelector.getPaths(imageAdapter.getData());
    }

    private void onImageClick(View view, int position) {
        // position indexes selectedMedia, the same list given to the adapter in onMediaSelected.
        // Video and audio open external players, and anything else opens the image previewer at
        // that position.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int type = PictureMimeType.getMimeType(media.getMimeType());
            switch (type) {
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
                default:
                    PictureSelector.create(this)
                            .setPictureStyle(ImageSelector.getPictureStyle())
                            .isNotPreviewDownload(true)
                            .imageEngine(PictureEngine.getInstance())
                            .openExternalPreview(position, selectedMedia);
                    break;
            }
        }
    }


    private void onSubmitClick(View view) {
        List<String> list = new ArrayList<>();
        LoadingDialogs.showLoading(this);
        // The empty list collects uploaded results. Its contents come back through the
        // uploadedPics observer, not through a return value.
        viewModel.uploadPics(selectedPaths, 0, list);
    }

    private void submitFeedback(List<String> list) {
        // The text is read only after uploads publish, so edits made during the upload are
        // included.
        viewModel.submitFeedback(viewModel.uploadedPics.getValue(), binding.etContent.getText().toString());
    }

    private void onSubmitResult(Boolean result) {
        if (result) {
            ToastUtils.show("感谢您的反馈,我们会尽快处理");
            ActivityTracker.getInstance().finishActivity(SettingActivity.class);
            finish();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public final void openPictureSelector() {
        // Allows at most 3 items and passes selectedMedia as the current selection. The callbacks
        // update the media, the adapter, the count flag and the paths.
        ImageSelector.openGallery(new PermissionHelper(this), this, 3, selectedMedia, new ImageSelector.OnResultListener() {
            @Override
            public void onMediaSelected(List<LocalMedia> list) {
                selectedMedia = list;
                imageAdapter.setData(list);
            }

            @Override
            public void onResult(List<String> selectedPaths) {
                if (selectedPaths.size() > 0) {
                    binding.tvImageFlag.setText("" + selectedPaths.size());
                } else {
                    binding.tvImageFlag.setText("");
                }
                // The field is qualified because the callback parameter shadows it.
                FeedbackActivity.this.selectedPaths = selectedPaths;
            }

            @Override
            public void onCancel() {
                // 取消
            }
        });
    }

}
