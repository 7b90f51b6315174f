/*
 * Extends the UCrop screen used by CameraActivity. It hides the stock toolbar and shows a hint
 * placed above the crop area. It adds a button layout for cancel, rotate by -90 or 90 degrees, and
 * confirm, where confirm calls UCrop's cropAndSaveImage so the result flows back through UCrop's
 * normal output.
 */
package com.renvotro.loan.ui.auth.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yongxinhua.charlies.R;

import app.common.DensityUtils;

public class CropActivity extends UCropActivity {
    public UCropView cropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent must build its layout first, because the views found below come from it.
        super.onCreate(savedInstanceState);

        // 加载自定义布局
        View customView = LayoutInflater.from(this).inflate(R.layout.activity_crop, null, false);

        /// 创建布局参数
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // The toolbar is hidden further down, but its id still anchors where this layout is
        // placed.
        params.addRule(RelativeLayout.BELOW, R.id.toolbar);  // 将自定义布局放置在 Toolbar 下方
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);  // 靠右对齐

        RelativeLayout ucrop = findViewById(R.id.ucrop_photobox);
        FrameLayout frameLayout = findViewById(R.id.ucrop_frame);

        TextView textView = new TextView(this);
        textView.setText("请将身份证照片移动到此区域");
        textView.setTextColor((getResources().getColor(com.just.agentweb.R.color.white)));
        textView.setTextSize(14);
        // Added before reading its layout params, since only after addView does the TextView hold
        // FrameLayout params to cast.
        frameLayout.addView(textView);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // Half the screen height minus 170 dp: on a 2400 px screen at density 3 this is 1200 − 510
        // = 690 px from the top.
        layoutParams.topMargin = DensityUtils.getScreenHeight(this) / 2 - DensityUtils.dp2px(this, 170);  // 设置顶部边距
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);

        // 隐藏 UCropActivity 默认布局中的元素
        Toolbar toolbar = findViewById(R.id.toolbar);  // 获取 Toolbar
        // Its role is taken over by the added cancel and confirm buttons.
        toolbar.setVisibility(View.GONE);

        // 将自定义按钮布局添加到容器中
        ucrop.addView(customView, params);

        // 获取 UCropView
        cropView = findViewById(R.id.ucrop);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.iv_crop_anticlockwise).setOnClickListener(this::onRotateCounterClockwiseClick);
        findViewById(R.id.iv_crop_clockwise).setOnClickListener(this::onRotateClockwiseClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    public final void rotateByAngle(int rotation) {
        CropImageView cropImageView = cropView.getCropImageView();
        cropImageView.postRotate(rotation);
        // Refits the rotated image so it still fills the crop bounds, without empty corners.
        cropImageView.setImageToWrapCropBounds();
    }

    private void onCancelClick(View view) {
        // Closes without calling the crop step, so no cropped file is produced.
        finish();
    }

    private void onRotateCounterClockwiseClick(View view) {
        rotateByAngle(-90);
    }

    private void onRotateClockwiseClick(View view) {
        rotateByAngle(90);
    }

    private void onConfirmClick(View view) {
        // Inherited from UCropActivity; it writes the crop to the output Uri set by the caller.
        cropAndSaveImage();
    }
}
