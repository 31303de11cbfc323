/*
 * Lets the user pick a point on an AMap map and returns that point to the caller as "latitude" and
 * "longitude" extras. In initView the activity sets itself as the map's location source and camera
 * listener, then handles location permission. Enabling my-location makes the map call activate,
 * which runs a one-shot location request. Its result, or a fixed fallback point, goes through
 * onLocationChanged or onNoLocationChanged, which place the single marker and move the camera. The
 * injected coordinates take priority when both are nonzero. onCameraChangeFinish records where the
 * camera settles, the confirm button returns that position, and the MapView lifecycle calls are
 * forwarded from the activity's own.
 */
package com.weldedex.drive.admin.hotel

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.ActivitySelLocationBinding
import com.weldedex.drive.admin.hotel.presenter.NullPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.net.mvp.RxMvpView
import com.ml512.common.ui.widget.ToastUtil
import com.ml512.common.utils.DateUtil
import com.ml512.common.utils.SharedPreferencesHelper
import com.ml512.common.utils.SpUtil
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.PermissionRequester
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.SelLocationActivity)
class SelLocationActivity : RxMvpActivity<ActivitySelLocationBinding, RxMvpView, NullPresenter>(),
    LocationSource,
    AMap.OnCameraChangeListener, AMapLocationListener {

    // 由 SelLocationActivity$$ARouter$$Autowired 从 Intent 注入
    @JvmField
    var longitude = 0.0
    /**
     * Used only as a pair: the preset is used only when both latitude and longitude are nonzero,
     * so a preset with either coordinate exactly 0.0 is ignored and the camera follows the fix or
     * fallback instead.
     */
    @JvmField
    var latitude = 0.0

    /**
     * Created lazily in activate, then stopped, destroyed and nulled in deactivate, so a later
     * activate builds a fresh client.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * The one position marker: addLocMarker creates it once, and after that it is only moved.
     */
    private var mLocMarker: Marker? = null
    /**
     * Last position at which the camera settled, or null until the first finished camera move.
     */
    private var selCameraPosition: CameraPosition? = null

    override fun createPresenter(): NullPresenter {
        return NullPresenter()
    }

    override fun getViewBinding(): ActivitySelLocationBinding {
        return ActivitySelLocationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before its map is used, and it
        // needs every later lifecycle call forwarded from the activity.
        vb.mapView.onCreate(savedInstanceState)

        var aMap = vb.mapView.map

        if (aMap != null) {
            // 添加定位图层
            aMap.setLocationSource(this)
            // Camera callbacks feed selCameraPosition, which is what the confirm button returns.
            aMap.setOnCameraChangeListener(this);

            val mUiSettings = aMap.uiSettings
            if (mUiSettings != null) {
                mUiSettings.isScaleControlsEnabled = true; //缩放级别是否可见
            }

            // 定位
            if (!PermissionRequester.isGranted("android.permission-group.LOCATION")) {
                //如果上一次请求时间不是今天
                if (!SpUtil.isHaveRequestpermission()) {
                    // If granted, my-location is enabled so the map starts a real fix. If denied,
                    // today's date is stored, and the fixed fallback point is shown.
                    PermissionRequester.permission("android.permission-group.LOCATION").
                        callback(object : PermissionRequester.SimpleCallback {
                            override fun onGranted() {
                                // Turning on my-location makes the map call activate on this
                                // LocationSource, which starts the location client.
                                aMap.isMyLocationEnabled = true;
                            }
                            override fun onDenied() {
                                SharedPreferencesHelper.applyString("sp_last_request_local_time", DateUtil.getTodayDate())
                                aMap.isMyLocationEnabled = true;
                                onNoLocationChanged(39.900201, 116.397938);
                            }
                        })
                        .request()
                } else {
                    // SpUtil reports an earlier request, so no prompt is shown and the fallback
                    // point is used directly.
                    aMap.isMyLocationEnabled = true;
                    onNoLocationChanged(39.900201, 116.397938);
                }
            } else {
                aMap.isMyLocationEnabled = true;
            }
        }
    }

    override fun initListener() {
        vb.tvBtn.setOnClickListener {
            // If no camera move has finished yet, no result is set and the activity closes with
            // the default result.
            selCameraPosition?.let {
                val resultIntent = Intent()
                // A null target yields 0.0 for both extras.
                resultIntent.putExtra("longitude", it.target?.longitude ?: 0.0);
                resultIntent.putExtra("latitude", it.target?.latitude ?: 0.0);
                setResult(RESULT_OK, resultIntent);
            }
            finish()
        }


        vb.ivBack.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun initData() {
        // Opens on the injected point at zoom 18. With no extras this is (0.0, 0.0) until a fix or
        // the fallback moves the camera.
        vb.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 18f));
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        vb.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client before the map view is destroyed.
        deactivate();
        vb.mapView.onDestroy()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {

        if (mLocationClient == null) {
            // Privacy consent is recorded before the client is constructed, and only when a new
            // client is needed.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            mLocationClient = AMapLocationClient(this)
        }

        if (mLocationClient != null) {
            //设置定位参数
            val mLocationOption = AMapLocationClientOption();//声明定位参数
            mLocationClient?.setLocationListener(this)
            mLocationOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度模式。
            // One-shot mode gives a single onLocationChanged call for each activate.
            mLocationOption.isOnceLocation = true //设置是否仅定位一次，true为是，
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation();
        }
    }

    override fun deactivate() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy();
        mLocationClient = null;
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; any other code takes the fallback path.
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                val mLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)

                if (mLocMarker == null) {
                    //首次定位,添加定位到地图样式
                    addLocMarker(mLatLng)
                }
                mLocMarker?.position = mLatLng

                // 设置缩放级别
                if (longitude != 0.0 && latitude != 0.0) {
                    vb.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 18f));

                } else {
                    vb.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18f))
                }
            } else {
                ToastUtil.showToast("建议打开定位更方便选择")
                // On a failed fix the user sees a toast and the map shows the fixed fallback
                // point.
                onNoLocationChanged(39.900201, 116.397938);
            }
        }
    }

    /**
     * Works like the success branch of onLocationChanged, but for a given point. Its parameters
     * shadow the injected fields, so the preset is read through this.
     */
    fun onNoLocationChanged(latitude: Double, longitude: Double) {
        Logger.d("onNoLocationChanged ");
        val mLatLng = LatLng(latitude, longitude)
        if (mLocMarker == null) {
            //首次定位,添加定位到地图样式
            addLocMarker(mLatLng)
        }
        mLocMarker?.position = mLatLng;
        // 设置缩放级别
        if (this.longitude != 0.0 && this.latitude != 0.0) {
            vb.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(this.latitude, this.longitude), 18f));

        } else {
            vb.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18f))
        }
    }


    /**
     * 在地图上添加当前位置图标（仅添加一次）
     */
    private fun addLocMarker(latlng: LatLng) {
        // Guard that keeps it to a single marker even if called twice.
        if (mLocMarker != null) return


        val options = MarkerOptions()
        options.icon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_location)
        )
        // Centres the icon on the coordinate rather than hanging it from its bottom edge.
        options.anchor(0.5f, 0.5f)
        options.position(latlng)
        mLocMarker = vb.mapView.map.addMarker(options)

    }

    override fun onCameraChange(cp: CameraPosition?) {

    }

    /**
     * 地图停止移动后，记录当前选中的相机位置
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Overwritten on every settled move, so the confirm button returns the map centre at the
        // moment it is tapped.
        selCameraPosition = cameraPosition;
    }


    override fun initStatusBar() {
        // Draws the content under the status bar.
        ImmersionBar.with(this)
            .fullScreen(true)
            .init()
    }
}
