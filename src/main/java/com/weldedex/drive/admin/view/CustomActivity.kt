/*
 * A camera scanning screen reached through ARouter that hands the decoded text back to its caller
 * with setResult. onCreate builds a DefaultCameraScan on the preview view; each onResume asks for
 * the camera permission and, once it is granted, starts the camera with this activity as result
 * callback. The first result releases the scanner, puts the text under the screenText key and
 * finishes with 200 for non-empty text or 404 for empty text.
 */
package com.weldedex.drive.admin.view

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView

import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.Result
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.king.zxing.ViewfinderView
import com.ml512.common.R
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.CustomActivity)
class CustomActivity: AppCompatActivity(),CameraScan.OnScanResultCallback {

    companion object{
        /**
         * Result codes and extra key that callers read after this activity finishes.
         */
        const val screenResultCodeSuccess = 200
        const val screenResultCodeFail = 404
        const val screenText = "screenText"

        const val orderDetailRequestCode = 200
        const val homeFragmentRequestCode = 100
    }

    private var previewView: PreviewView? = null
    private var viewfinderView: ViewfinderView? = null
    private var ivFlash: ImageView? = null
    private var mCameraScan: CameraScan? = null
    private var isContinuousScan: Boolean = false

    @JvmField
    var requestCode:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The layout must contain previewView, viewfinderView and ivFlash, since initCamer looks
        // them up right after this call.
        setContentView(2131558567)
        //初始化 CameraScan
        initCamer()
    }

    /**
     * This overload runs for activities started in persistable mode and does the same setup.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(2131558567)
        //初始化 CameraScan
        initCamer()
    }

    private fun CustomActivity.initCamer(){

        // The !! throws if the layout has no previewView, because DefaultCameraScan needs a
        // non-null preview.
        previewView = findViewById<PreviewView>(R.id.previewView)!!
        viewfinderView = findViewById(R.id.viewfinderView)
        ivFlash = findViewById(R.id.ivFlash)
        // The flash button is hidden, so no torch control is offered on this screen.
        ivFlash?.visibility=View.INVISIBLE

        isContinuousScan = false //是否开启连续扫码
        mCameraScan = DefaultCameraScan(this, previewView!!)



    }

    private fun showCamerScan(){

        //开启权限申请
        checkCameraPermissions()
    }
    /**
     * Returning true tells the scanner the result is handled here.
     */
    override fun onScanResultCallback(result: Result): Boolean {

        Logger.d("result.text:" + result.text)
        val content = result.text
        // 停止识别
        if (mCameraScan != null) {
            // Releasing the camera stops further recognition before the result is delivered and
            // the screen closes.
            mCameraScan!!.release()
        }
        handlerResult(content.toString())

        return true
    }

    private fun handlerResult(originalContent: String?) {

        originalContent!!
        //如果没有识别到即返回失败
        val intent = Intent()
        // Example: text "ABC" finishes with 200 and extra "ABC"; empty text finishes with 404 and
        // an empty extra.
        intent.putExtra(screenText,if(originalContent==null)"" else originalContent)
        if(originalContent.isNullOrEmpty()){
            setResult(screenResultCodeFail,intent)
        }else{
            setResult(screenResultCodeSuccess,intent)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after the user grants the permission in system settings and
        // comes back, the scan starts.
        checkCameraPermissions()
    }

    override fun onDestroy() {
        if (mCameraScan != null) {
            mCameraScan!!.release()
        }
        super.onDestroy()
    }



    private fun checkCameraPermissions(){
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // With a partial grant the toast is shown and the camera is not started.
                    if (!all) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }

                    //进行拍摄
                    startScan()

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // On a permanent denial the app's permission settings page is opened from the
                    // application context.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予摄像头权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(applicationContext, permissions)
                    } else {
                        ToastUtils.showShort("获取摄像头权限权限失败")
                        ToastUtils.showShort("被永久拒绝授权，请手动授予摄像头权限")
                    }
                }
            })

    }
    private fun startScan(){

        if (mCameraScan != null) {
            // The callback is attached and vibration enabled before the camera starts, so the
            // first decoded frame reaches onScanResultCallback.
            mCameraScan?.setOnScanResultCallback(this)?.setVibrate(true)?.startCamera()
        }
    }
}
