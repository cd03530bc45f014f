/*
 * Wraps an AMap TextureMapView inflated from a layout and adds helpers that draw markers and a
 * route line on it. The host lifecycle drives the map: when this view is registered as a lifecycle
 * observer, resume, pause and destroy are forwarded to the map view, while create, start and stop
 * do nothing. Each touch that reaches the view reports press and release to an optional listener
 * before normal dispatch. setMarkers and setPolyList only add overlays, so repeated calls pile
 * markers and lines onto the same map.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.melroto.mro.R
import com.melroto.mro.data.MarkerInfo
import app.databinding.MapViewBinding
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater

class CustomPolylineMap : FrameLayout, DefaultLifecycleObserver {
    /**
     * Inflated with attachToRoot false, so the constructor has to add the root itself. The binding
     * is ready in the constructor body because Kotlin runs property initializers before it.
     */
    private val binding: MapViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_map, this, false)
    var mListener: MapTouchListener? = null


    /**
     * Attaches the inflated layout, hides the map's zoom buttons and sets the logo's bottom
     * margin.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        addView(binding.root)
        binding.mapView.map.uiSettings.isZoomControlsEnabled = false
        binding.mapView.map.uiSettings.setLogoBottomMargin(-60)


    }

    val mapView: TextureMapView
        get() = binding.mapView

    fun interface MapTouchListener {
        fun onTouch()
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        binding.mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.mapView.onPause()
    }

    /**
     * Calls the listener on both ACTION_DOWN and ACTION_UP, so one tap calls it twice; move and
     * cancel events do not call it. The event always goes on to super, so the listener cannot
     * consume it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mListener?.onTouch()
            }
            MotionEvent.ACTION_UP -> {
                mListener?.onTouch()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding.mapView.onDestroy()
    }

    fun setMarkers(markers: List<MarkerInfo>) {

        markers.forEach { markerInfo ->
            binding.mapView.map.addMarker(MarkerOptions().apply {
                position(LatLng(markerInfo.latitude, markerInfo.longitude))
                draggable(false)

                // A markerImage of 0 skips the icon call and leaves the map's default marker. Any
                // other value is decoded into a new bitmap for each marker.
                if (markerInfo.markerImage != 0) {
                    icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                markerInfo.markerImage
                            )
                        )
                    )
                }
                isFlat = true
            })
        }

    }

    fun setPolyList(lngs: List<LatLng>) {
        // An empty list returns before any line or camera change, which also keeps lngs[0] from
        // throwing.
        if (lngs.isEmpty()) return
        val aMap = binding.mapView.map
        aMap.addPolyline(
            PolylineOptions().addAll(lngs)
                .width(8f).color(resources.getColor(R.color.primary))
        )
        // 设置视野边界
        val builder = LatLngBounds.Builder()
        // The bounds hold only the first and last points, so the camera frames the route's two
        // ends with a padding of 150. Points in between are not considered.
        builder.include(lngs[0])
        builder.include(lngs[lngs.size - 1])
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),
            150
        )
        aMap.animateCamera(cu)
    }

}
