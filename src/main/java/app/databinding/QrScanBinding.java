/*
 * Holds the views of a QR scan layout: a SurfaceView, an ImageView, a ScanLineView and a hint
 * TextView. It binds no variables and has no inflate helper; the constructor only stores the views
 * it is given.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.qrcode.ScanLineView;

public abstract class QrScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView flashView;

  @NonNull
  public final ScanLineView scanLineView;

  public QrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView, ImageView flashView, ScanLineView scanLineView,
      ConstraintLayout containerLayout, TextView hintView) {
    // The binding component, root and local field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.flashView = flashView;
    this.scanLineView = scanLineView;
    this.hintView = hintView;
  }
}
