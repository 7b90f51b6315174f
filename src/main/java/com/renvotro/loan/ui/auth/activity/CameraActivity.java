/*
 * Captures a photo of one side of an identity card, either from the live camera view or from the
 * gallery, and returns its processed file path to the caller. The side comes from the "type" extra
 * and sets the title and hint texts. A camera shot goes straight to ImageSelector.cropImage. A
 * gallery pick first passes through UCrop in CropActivity, then through the same ImageSelector
 * step. Both paths end in finishWithResult, which returns "type" and "imagePath". Camera
 * permission is requested on start, and a permanent denial after a button tap sends the user to
 * system settings. Each resume starts the preview and reloads the newest gallery thumbnail.
 */
package com.renvotro.loan.ui.auth.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityCameraBinding;
import com.renvotro.loan.dialog.PermissionTipsDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.yalantis.ucrop.UCrop;
import com.yongxinhua.charlies.R;

import app.common.ImageLoader;

import toast.ToastUtils;

import selector.ImageSelector;

import java.io.File;
import java.util.List;

import logging.LogUtils;

import permission.PermissionHelper;
import permission.PermissionResult;

import com.lxj.xpopup.XPopup;

/**
 * 相机拍照界面，负责采集人像或国徽面照片，并支持裁剪
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BaseViewModel> {
  // 默认权限列表：相机、读写存储
  public String[] cameraPermissions = new String[]{
          Manifest.permission.CAMERA,
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  // 相机与管理外部存储权限
  public String[] albumPermissions = new String[]{
          Manifest.permission.CAMERA,
          Manifest.permission.MANAGE_EXTERNAL_STORAGE
  };

  public static final int TYPE_FACE = 0;
  public static final int TYPE_NATIONAL_EMBLEM = 1;

  /**
   * Set in initView from the "type" extra, defaulting to TYPE_FACE; any other value gets the
   * emblem-side texts, and it is echoed back in the result intent.
   */
  public int applyType;
  public Handler handler;
  public PermissionHelper permissionHelper;
  /**
   * Static, so it outlives one activity instance; onDestroy dismisses it and sets it to null.
   */
  public static BasePopupView popupView;
  /**
   * Holds the state the next flashlight tap will apply, not the current one: it starts true, so
   * the first tap turns the light on and flips this to false.
   */
  public boolean flashlightOn = true;
  /**
   * Registered as a field initializer because launchers must be registered before the activity is
   * started; results come back to onCropResult.
   */
  public ActivityResultLauncher<Intent> cropLauncher =
          registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCropResult);

  @Override
  public void initData() {
    /// 初始化 Handler 与权限辅助类
    handler = new Handler();
    permissionHelper = new PermissionHelper(this);
  }

  @Override
  public void initView() {
    /// 设置标题与UI初始化
    applyType = getIntent().getIntExtra("type", TYPE_FACE);
    String title = applyType == TYPE_FACE ? "身份证人像面识别" : "身份证国徽面识别";
    setTitleWithBgColor(title, R.color.color333333);
    baseBinding.titleBar.setLeftImage(R.drawable.icon_back_white);
    baseBinding.titleBar.setTitleTextColor(getResources().getColor(com.just.agentweb.R.color.white));
    binding.tvContent.setText(applyType == TYPE_FACE ? "拍摄身份证人像面" : "拍摄身份证国徽面");

    /// 绑定按钮点击事件
    setClickListeners(this::onViewClick, binding.ivCamera, binding.ivFlashlight, binding.ivAlbum);
    /// 初始化请求必要权限
    requestPermissions(false, cameraPermissions);
    setupCameraCallback();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      // Removes the pending delayed thumbnail load posted in onResume, so it cannot run after the
      // views are gone.
      handler.removeCallbacksAndMessages(null);
    }
    dismissPopup();
    popupView = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The 500 ms delay runs loadLatestAlbumImage later; that call also restarts the preview
    // stopped in onStop.
    handler.postDelayed(this::loadAlbumDelayed, 500);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with the startPreview inside loadLatestAlbumImage, so the camera is released while the
    // screen is hidden.
    binding.cameraView.stopPreview();
  }

  private void loadAlbumDelayed() {
    loadLatestAlbumImage();
  }

  private void onViewClick(View view) {
    /// 点击按钮触发拍照、闪光灯或相册操作
    int id = view.getId();
    if (id == R.id.iv_album) {
      // Index 1 is READ_EXTERNAL_STORAGE; passing true means a permanent denial leads to the
      // settings screen rather than the tips popup.
      if (!permissionHelper.hasPermission(cameraPermissions[1])) {
        requestPermissions(true, cameraPermissions[1]);
      } else {
        openAlbum();
      }
    } else if (id == R.id.iv_camera) {
      if (!permissionHelper.hasPermission(cameraPermissions[0])) {
        requestPermissions(true, cameraPermissions[0]);
        return;
      }
      // 预览图可见时重新拍摄，否则拍照并关闭闪光灯
      if (binding.cameraView.findViewById(R.id.image_preview).getVisibility() == View.VISIBLE) {
        LogUtils.log("image_preview is View.VISIBLE.");
        binding.cameraView.retake();
      } else {
        LogUtils.log("image_preview is View.INVISIBLE.");
        // Taking a picture turns the light off and resets the icon and flag, so the next
        // flashlight tap turns it on again.
        binding.cameraView.takePicture();
        binding.cameraView.setFlashlight(false);
        binding.ivFlashlight.setImageResource(R.drawable.icon_flashlight_open);
        flashlightOn = true;
      }
    } else if (id == R.id.iv_flashlight) {
      binding.cameraView.setFlashlight(flashlightOn);
      // Shows the icon for the action the next tap performs: after turning the light on (flag
      // true), the icon becomes the open icon's opposite.
      binding.ivFlashlight.setImageResource(!flashlightOn ? R.drawable.icon_flashlight_close : R.drawable.icon_flashlight_open);
      flashlightOn = !flashlightOn;
    }
  }

  public final boolean isActivityInvalid(Activity activity) {
    // Guards the background media callback, which may arrive after the user has left the screen.
    return activity == null || activity.isFinishing() || activity.isDestroyed();
  }

  public final void openAlbum() {
    /// 打开相册选择图片，回调后裁剪
    ImageSelector.pickImage(this, new ImageSelector.SelectCallback() {
      @Override
      public void onResult(String path) {
        LogUtils.log("相册选中的路径 --->" + path);
        // Both outcomes refresh the thumbnail, since the picker may have changed what is newest.
        loadLatestAlbumImage();
        startCrop(path);
      }

      @Override
      public void onCancel() {
        loadLatestAlbumImage();
      }
    });
  }

  public final void startCrop(String path) {
    /// 使用 UCrop 裁剪所选图片
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    if (TextUtils.isEmpty(path)) {
      ToastUtils.show("无可用裁剪资源");
      return;
    }
    boolean isHttp = PictureMimeType.isHasHttp(path);
    File destination = new File(PictureFileUtils.getDiskCacheDir(getApplicationContext()),
            DateUtils.getCreateFileName("IMG_CROP_") + ".jpg");
    // Plain file paths need a file Uri; http and content paths are already Uri strings and are
    // parsed as they are.
    Uri source = !isHttp && !PictureMimeType.isContent(path) ? Uri.fromFile(new File(path)) : Uri.parse(path);
    UCrop uCrop = UCrop.of(source, Uri.fromFile(destination));
    UCrop.Options options = new UCrop.Options();
    options.setHideBottomControls(true);
    options.setStatusBarColor(getResources().getColor(R.color.black));
    options.setShowCropFrame(false);
    options.setShowCropGrid(false);
    // A 6:4 frame, which is close to the card's landscape shape.
    uCrop.withAspectRatio(6.0F, 4.0F);
    Intent intent = uCrop.withOptions(options).getIntent(this);
    // Keeps UCrop's extras but swaps the target for the subclass that adds the hint text and
    // custom buttons.
    intent.setClass(this, CropActivity.class);
    cropLauncher.launch(intent);
  }

  public final void setupCameraCallback() {
    // 拍照完成后由 CameraView 回调处理
    binding.cameraView.setImageCallbackListener((file, imageViewPreview) -> onPhotoCaptured(file, imageViewPreview));
  }

  private void onPhotoCaptured(File file, ImageView imageViewPreview) {
    /// 预览拍照结果并压缩
    Glide.with(this).load(file).into(imageViewPreview);
    String imagePath = file.getAbsolutePath();
    LogUtils.log("拍照后的路径 --->" + imagePath);
    // Camera shots skip UCrop; true only selects the log text written in finishWithResult.
    startCropImage(true, imagePath);
  }

  private void onCropResult(ActivityResult result) {
    /// 处理裁剪完成后的结果，压缩后返回给上一级
    if (result.getResultCode() == RESULT_OK) {
      Intent data = result.getData();
      // A cancelled crop or a missing intent leaves the activity open so the user can try again.
      if (data == null) {
        return;
      }
      // UCrop.getOutput reads the destination Uri that startCrop built in the disk cache.
      final Uri cropResult = UCrop.getOutput(data);
      startCropImage(false, cropResult.getPath());
    }
  }

  public final void startCropImage(boolean isCameraFile, String srcPath) {
    /// 统一压缩图片后返回结果
    ImageSelector.cropImage(this, srcPath, path -> finishWithResult(isCameraFile, path));
  }

  private void finishWithResult(boolean isCameraFile, String resultPath) {
    /// 统一返回处理结果并记录日志
    Intent intent = new Intent().putExtra("type", applyType)
            .putExtra("imagePath", resultPath);
    // The result is set before finish so the caller receives it; logging afterwards does not
    // affect the outcome.
    setResult(RESULT_OK, intent);
    finish();
    if (isCameraFile) {
      LogUtils.log("拍照后压缩的路径 --->" + resultPath);
    } else {
      LogUtils.log("裁剪后压缩的路径 --->" + resultPath);
    }
  }

  public final void loadLatestAlbumImage() {
    // Runs before the permission check, so the preview restarts even when the thumbnail cannot be
    // loaded.
    binding.cameraView.startPreview();

    // Both read (index 1) and write (index 2) storage must already be granted; this method never
    // requests them.
    if (permissionHelper.hasPermission(cameraPermissions[1]) &&
            permissionHelper.hasPermission(cameraPermissions[2])) {
      PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
        @Override
        public List<LocalMediaFolder> doInBackground() {
          return new LocalMediaLoader(CameraActivity.this).loadAllMedia();
        }

        @Override
        public void onSuccess(@Nullable List<LocalMediaFolder> data) {
          // Cancels tasks left in the shared IO pool once this load has produced its result.
          PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
          if (data == null || data.size() == 0)
            return;

          if (isActivityInvalid(CameraActivity.this)) {
            return;
          }
          // Takes the first media item of the first folder as the newest image and shows it with a
          // corner radius of 8.
          LocalMedia media = data.get(0).getData().get(0);
          ImageLoader.loadRoundedImage(CameraActivity.this, media.getPath(), binding.ivAlbum, 8);
          LogUtils.log("最新图片的路径 --->" + media.getPath());
        }
      });
    }
  }

  @SuppressLint("CheckResult")
  public final void requestPermissions(boolean shouldShowTip, String... permissions) {
    /// 请求权限并根据授权结果处理业务
    permissionHelper.requestEach(permissions).subscribe(permission -> onPermissionResult(shouldShowTip, permission));
    /// 根据授权情况决定是否提示说明
    for (String p : permissions) {
      // Checked right after the request starts; at the first missing permission the tips popup is
      // shown once (only on the silent startup request) and the loop stops.
      if (!permissionHelper.hasPermission(p)) {
        if (!shouldShowTip) {
          showPermissionTips(this);
        }
        break;
      }
    }
  }

  private void onPermissionResult(boolean shouldShowTip, PermissionResult permission) throws Exception {
    if (permission.granted) {
      LogUtils.log(permission.permission + " is granted.");
      // Only a camera grant reloads the thumbnail, which also restarts the preview.
      if (cameraPermissions[0].equals(permission.permission))
        loadLatestAlbumImage();
    } else if (permission.rationale) {
      LogUtils.log(permission.permission + " is denied. More info should be provided.");
    } else {
      LogUtils.log(permission.permission + " is denied.");
      // Reached only for a permanent denial after a button tap; the toast names camera or storage,
      // then the app's settings page is opened.
      if (shouldShowTip) {
        if (permission.permission.equals(cameraPermissions[0])) {
          ToastUtils.show("请前往设置界面授予相机权限");
        } else {
          ToastUtils.show("请前往设置界面授予存储权限");
        }
        /// 提示用户前往系统设置重新授权
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
      }
    }
    // Each result closes the tips popup, whether the permission was granted or denied.
    dismissPopup();
  }

  public void showPermissionTips(Context context) {
    /// 展示权限说明弹窗，告知用户用途
    popupView = new XPopup.Builder(context)
            .asCustom(new PermissionTipsDialog(context, "相机和存储权限使用说明",
                    "1.为了拍摄新照片并直接上传，需要访问您的相机权限\n" +
                            "2.为了上传已有照片或保存拍摄的照片，需要您允许存储权限来访问您的设备照片库")
            );
    // Kept in the static field so dismissPopup can close it later.
    popupView.show();
  }

  public void dismissPopup() {
    if (popupView != null)
      popupView.dismiss();
  }
}
