/*
 * Runs a camera liveness check with the NetEase AliveDetector, prompting each requested action
 * with on-screen text and optional voice, then sends the resulting token to FaceViewModel for
 * server verification. initView prepares the screen, the player, the dialog and a foreground
 * listener that pauses and resumes detection. initData reads the intent extras, binds the detector
 * to the surface view, registers the callbacks and starts detection. Detector callbacks advance
 * actionIndex and currentAction and drive the tip views. onPassed hands the token to
 * viewModel.verifyFace, and the faceToken observer then either moves on or closes the screen.
 */
package com.renvotro.loan.ui.auth.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.res.AssetFileDescriptor
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.common.ActivityNavigator
import app.common.ActivityTracker
import com.renvotro.loan.base.BaseActivity
import com.renvotro.loan.databinding.ActivityFaceVerifyBinding
import com.renvotro.loan.ui.auth.vm.FaceViewModel
import com.netease.nis.alivedetected.ActionType
import com.netease.nis.alivedetected.AliveDetector
import com.netease.nis.alivedetected.DetectedListener
import com.yongxinhua.charlies.R
import toast.ToastUtils
import java.io.IOException
import helper.DialogUtils
import helper.ForegroundMonitor

/**
 * 人脸校验
 */
class FaceVerifyActivity : BaseActivity<ActivityFaceVerifyBinding, FaceViewModel>() {

    /**
     * Taken from AliveDetector.getInstance() in initData and null before that, so every caller,
     * including the foreground listener, goes through a safe call.
     */
    private var detector: AliveDetector? = null
    /**
     * Filled by onActionCommands; actionIndex points into it and currentAction is the entry at
     * that index, starting from straight-ahead.
     */
    private var actionSequence: Array<ActionType>? = null
    private var actionIndex: Int = 0
    private var mediaPlayer: MediaPlayer? = null
    private var progressDialog: ProgressDialog? = null
    private var productId: String? = null
    companion object {
        const val TAG = "FaceVerifyActivity"
    }
    var userName: String? = null
    var cardNo: String? = null
    var verifyToken: String? = null
    private var currentAction: ActionType = ActionType.ACTION_STRAIGHT_AHEAD
    /**
     * Only gates playActionSound; the text tips are shown whether or not voice is on.
     */
    private var voiceOn = true
    private val tipTexts = mapOf(
        "straight_ahead" to "请正对手机屏幕\n将面部移入框内",
        "open_mouth" to "张张嘴",
        "turn_head_to_left" to "慢慢左转头",
        "turn_head_to_right" to "慢慢右转头",
        "blink_eyes" to "眨眨眼"
    )

    // 活体检测业务 ID
    private val licenseKey = "YOUR_ALIVE_DETECT_BUSINESS_ID"

    override fun initView() {
        // Full brightness for the camera check; onDestroy passes -1.0f to DialogUtils when
        // leaving.
        DialogUtils.setScreenBrightness(this, 1.0f)
        //保持屏幕常亮
        this@FaceVerifyActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Paired with ForegroundMonitor.detach in onDestroy, which runs only when the activity is
        // finishing.
        ForegroundMonitor.attach(this)
        setTitleText("人脸校验")
        // One player is reused for every prompt, and playSound resets it before each new source.
        mediaPlayer = MediaPlayer()
        progressDialog = ProgressDialog(this).apply {
            setTitle("云端检测中")
        }
        binding.surfaceView?.holder?.apply {
            setFormat(PixelFormat.TRANSLUCENT);//translucent半透明  transparent透明
        }

        baseBinding.titleBar.setBackClickListener {
            onBackClick(it)
        }
        binding.ivVoice.setOnClickListener {
            onVoiceToggle(it)
        }
        // Stops detection when the app goes to the background and restarts it on return; before
        // initData runs, detector is null and both callbacks do nothing.
        ForegroundMonitor.addListener(object : ForegroundMonitor.ForegroundListener {

            override fun onBackground() {
                detector?.stopDetect()
            }

            override fun onForeground() {
                detector?.startDetect()
            }

        })
    }

    override fun initData() {
        intent.extras?.apply {
            productId = getString("productId")
            userName = getString("name")
            cardNo = getString("cardNo")
        }
        detector = AliveDetector.getInstance();
        // The detector must be bound to the surface view before the listener, the settings and
        // startDetect below are applied.
        detector?.init(this, binding.surfaceView, licenseKey)
        detector?.apply {
            setDetectedListener(object : DetectedListener {

                // The isFinishing guard keeps the dialog from being shown on a closing activity;
                // onError, onPassed and onPause dismiss it.
                override fun onCheck() {
                    //此处通知ui做相应处理 ---> 比如loading等待框显示
                    if (!isFinishing) {
                        progressDialog?.show()
                    }
                }

                override fun onReady(isActionTip: Boolean) {
                    binding.pvCountTime.startCountdown()
                }

                // Retry restarts the same detector instance, and Back closes the screen.
                override fun onOverTime() {
                    DialogUtils.showDialog(this@FaceVerifyActivity, "检测超时",
                        "请在规定时间内完成动作",
                        "重试",
                        "返回",
                        { dialog, which ->
                            //系统超时，继续检测
                            detector?.startDetect()
                        },
                        { dialog, which ->
                            finish()
                        })
                }

                //活体检测初始化成功后，接口返回的动作检测序列
                override fun onActionCommands(actionCommands: Array<ActionType>?) {
                    // Kept for playActionSound and for the bounds check that advances actionIndex.
                    actionSequence = actionCommands
                    val sequence: String = joinActionIds(actionSequence)
                    "活体检测动作序列为:$sequence"
                }

                override fun onStateTipChanged(
                    actionType: ActionType?,
                    stateTip: String?,
                    currentCheckStepIndex: Int
                ) {
                    "actionType:${actionType?.actionTip} stateTip:$stateTip CurrentCheckStepIndex:$actionIndex"
                    // Each ACTION_PASSED whose id differs from currentAction moves one step; for a
                    // sequence [straight, blink, mouth] starting at 0, the first pass gives index
                    // 1, plays blink_eyes.wav if voice is on and sets currentAction to blink; the
                    // third pass gives index 3, which equals the size, so nothing more changes.
                    if (actionType == ActionType.ACTION_PASSED) {
                        if (actionType!!.actionID != currentAction.actionID) {
                            actionIndex++
                            if (actionSequence != null && actionIndex < actionSequence!!.size) {
                                //播放下个音频
                                if (voiceOn) {
                                    playActionSound(actionIndex)
                                }
                                currentAction = actionSequence!![actionIndex]
                            }
                        }
                    }
                    // Straight-ahead clears the tip, the four movement actions show their text
                    // from tipTexts, errors show the detector's own stateTip in the error style,
                    // and ACTION_PASSED or any other type leaves the views as they are.
                    when (actionType) {
                        ActionType.ACTION_STRAIGHT_AHEAD -> cameraKeepStraight()
                        ActionType.ACTION_OPEN_MOUTH -> showTip(tipTexts["open_mouth"], false)
                        ActionType.ACTION_BLINK_EYES -> showTip(tipTexts["blink_eyes"], false)
                        ActionType.ACTION_TURN_HEAD_TO_LEFT -> showTip(tipTexts["turn_head_to_left"], false)
                        ActionType.ACTION_TURN_HEAD_TO_RIGHT -> showTip(tipTexts["turn_head_to_right"], false)
                        ActionType.ACTION_ERROR -> showTip(stateTip, true)
                        else -> {}
                    }

                }

                // Only dismisses the dialog and shows a toast; detection is neither restarted nor
                // is the screen closed.
                override fun onError(i: Int, error: String?, token: String?) {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.dismiss()
                    }
                    "listener [onError] 活体检测出错,原因:$error token:$token";
                    //此处通知ui做相应提示
                    ToastUtils.showToast("活体检测出错,原因:$error");
                }

                // On success, the result comes back later through the faceToken observer; on
                // failure, the screen closes at once.
                override fun onPassed(isSuccess: Boolean, token: String?) {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.dismiss()
                    }
                    if (isSuccess) {
                        "活体检测通过,token is:$token";
                        viewModel.verifyFace(token,productId);
                    } else {
                        "活体检测不通过,token is:$token";
                        ToastUtils.showToast("活体检测不通过");
                        finish()
                    }
                }
            })
            setSensitivity(1);
            // 30 * 1000L is 30000 ms, after which onOverTime fires; both settings are applied
            // before startDetect so the first run uses them.
            setTimeOut(30 * 1000L);
            startDetect();//开始检测
        }

        // Observes with this activity as lifecycle owner, so results are delivered only while the
        // activity is active.
        viewModel.faceToken.observe(this){
            onVerifyResult(it)
        }
    }

    private fun onVerifyResult(it: String?) {
        // "1" opens the applying screen and finishes both FaceActivity and this activity through
        // ActivityTracker, "0" only closes this screen, and any other value, including null, does
        // nothing.
        if (it == "1") {
            ToastUtils.showToast("人脸识别成功")
            ActivityNavigator.openGoApplying(this, 0)
            ActivityTracker.getInstance()
                .finishActivity(FaceActivity::class.java)
            ActivityTracker.getInstance()
                .finishActivity(FaceVerifyActivity::class.java)
        } else if (it == "0") {
            ToastUtils.showToast("人脸识别失败")
            finish()
        }
    }


    private fun onBackClick(view: View) {
        detector?.stopDetect()
        finish()
    }

    private fun onVoiceToggle(view: View) {
        voiceOn = !voiceOn
        if (voiceOn) {
            binding.ivVoice.setImageResource(R.drawable.ico_voice_open_2x)
        } else {
            binding.ivVoice.setImageResource(R.drawable.ico_voice_close_2x)
        }
    }

    /**
     * Concatenates each actionID with no separator; a null or empty array gives an empty string.
     */
    private fun joinActionIds(actionCommands: Array<ActionType>?): String {
        val builder = StringBuilder()
        if (actionCommands != null) {
            for (type in actionCommands) builder.append(type.actionID)
        }
        return if (TextUtils.isEmpty(builder.toString())) "" else builder.toString()
    }

    /**
     * 获取音频
     *
     * @param actionAssest 音频文件名
     * @return 文件描述符，失败时为 null
     */
    private fun openAssetFd(actionAssest: String): AssetFileDescriptor? {
        var afd: AssetFileDescriptor? = null
        try {
            // On an IOException, such as a missing asset name, the error is printed and null is
            // returned.
            afd = this@FaceVerifyActivity.application.assets.openFd(actionAssest)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            "getAssetFileDescriptor error$ioException"
        }
        return afd
    }

    /**
     * 播放音频动作
     *
     * @param afd 音频文件
     */
    private fun playSound(afd: AssetFileDescriptor?) {
        // reset returns the player to idle so that setDataSource may be called again; the offset
        // and length select the asset's bytes within the shared file descriptor.
        try {
            // 重置
            mediaPlayer?.reset()
            if (afd != null)
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            "playSound error" + ioException.toString()
        } finally {
            // Closes the descriptor whether playback started or an exception was thrown;
            // runCatching keeps a close failure from escaping.
            runCatching { afd?.close() }
        }
    }

    /**
     * 语音播放
     *
     * @param index 动作序列中的下标
     */
    private fun playActionSound(index: Int) {
        // The caller has already checked that index is below the sequence size; straight-ahead and
        // other types play nothing.
        actionSequence?.let { sequence ->
            when (sequence[index]) {
                ActionType.ACTION_TURN_HEAD_TO_LEFT -> playSound(openAssetFd("turn_head_to_left.wav"))
                ActionType.ACTION_TURN_HEAD_TO_RIGHT -> playSound(openAssetFd("turn_head_to_right.wav"))
                ActionType.ACTION_OPEN_MOUTH -> playSound(openAssetFd("open_mouth.wav"))
                ActionType.ACTION_BLINK_EYES -> playSound(openAssetFd("blink_eyes.wav"))
                else -> {}
            }
        }
    }

    private fun cameraKeepStraight() {
        // An empty non-error tip hides the error overlay and clears both text views.
        showTip("", false)
    }

    @SuppressLint("SetTextI18n")
    private fun showTip(tip: String?, isError: Boolean) {
        // Two known detector messages are replaced with shorter two-line text and any other
        // message is shown unchanged; the overlay and blur are shown only for errors.
        if (isError) {
            if (tip == "请移动人脸到摄像头视野中间") {
                binding.tvErrorTip.setText("请正对手机屏幕\n将面部移入框内")
            } else if (tip == "请正视摄像头视野中间并保持不动") {
                binding.tvErrorTip.setText("请正视摄像头\n并保持不动")
            } else {
                binding.tvErrorTip.setText(tip)
            }
            binding.viewTipBackground.setVisibility(View.VISIBLE)
            binding.blurView.setVisibility(View.VISIBLE)
        } else {
            binding.viewTipBackground.setVisibility(View.INVISIBLE)
            binding.blurView.setVisibility(View.INVISIBLE)
            binding.tvTip.setText(tip)
            binding.tvErrorTip.setText("")
        }
    }


    override fun onDestroy() {
        DialogUtils.setScreenBrightness(this, -1.0f)
        // When destroyed without finishing, the detector and monitor are kept, but the MediaPlayer
        // below is released on every destroy.
        if (isFinishing) {//只在页面真正结束时释放检测器
            detector?.stopDetect()
            detector?.destroy();
            binding.pvCountTime.stopCountdown()
            ForegroundMonitor.detach(this);
        }
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Dismissing here keeps the dialog from being left over the paused screen; onCheck shows it
     * again when the next check starts.
     */
    override fun onPause() {
        super.onPause()
        progressDialog?.apply {
            if (isShowing) {
                dismiss();
            }
        }
    }

}
