/*
 * Exposes the single TextureMapView of a map layout as mapView. There are no bound variables and
 * no inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class MapViewBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextureMapView mapView;
    public MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextureMapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

}
