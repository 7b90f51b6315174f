package selector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import permission.PermissionHelper;

/**
 * Picking images from the album through PictureSelector, and compressing a picked, cropped or
 * captured image (PictureSelector's Luban) before it is handed back as a file path.
 */
public class ImageSelector {

    public interface OnResultListener {
        /**
         * The whole selection, as PictureSelector returns it.
         */
        void onMediaSelected(List<LocalMedia> list);

        /**
         * The file paths of the selection (see {@link #getPaths}).
         */
        void onResult(List<String> paths);

        void onCancel();
    }

    public interface SelectCallback {
        void onResult(String path);

        void onCancel();
    }

    public interface CropCallback {
        void onResult(String path);
    }

    /**
     * The path to upload for each item: the compressed file if there is one, else the cropped
     * one, else the real path.
     */
    public static List<String> getPaths(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : list) {
            paths.add(getPath(media));
        }
        return paths;
    }

    public static String getPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * 相册界面样式
     */
    public static PictureParameterStyle getPictureStyle() {
        return PictureParameterStyle.ofDefaultStyle();
    }

    /**
     * After the storage permission is granted, opens the album for up to maxCount images with
     * the current selection ticked; the chosen images come back compressed. Without the
     * permission the listener gets onCancel.
     */
    public static void openGallery(PermissionHelper permissionHelper, Activity activity, int maxCount,
                                   List<LocalMedia> selected, OnResultListener listener) {
        permissionHelper.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .all(result -> result.granted)
                .subscribe(granted -> {
                    if (!granted) {
                        listener.onCancel();
                        return;
                    }
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(PictureEngine.getInstance())
                            .setPictureStyle(getPictureStyle())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxCount)
                            .isCamera(true)
                            .isCompress(true)
                            .selectionData(selected)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    listener.onMediaSelected(result);
                                    listener.onResult(getPaths(result));
                                }

                                @Override
                                public void onCancel() {
                                    listener.onCancel();
                                }
                            });
                });
    }

    /**
     * Opens the album for one image and hands back its path.
     */
    public static void pickImage(Activity activity, SelectCallback callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureEngine.getInstance())
                .setPictureStyle(getPictureStyle())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        callback.onResult(getPath(result.get(0)));
                    }

                    @Override
                    public void onCancel() {
                        callback.onCancel();
                    }
                });
    }

    /**
     * Compresses the image at srcPath in the background and hands back the compressed file's path
     * on the main thread (the original path if it could not be compressed). It runs on Rx's IO
     * threads, not PictureSelector's pools, which its screens and CameraActivity cancel.
     */
    @SuppressLint("CheckResult")
    public static void cropImage(Activity activity, String srcPath, CropCallback callback) {
        Single.fromCallable(() -> Luban.with(activity).ignoreBy(100).get(srcPath).getAbsolutePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, t -> callback.onResult(srcPath));
    }
}
