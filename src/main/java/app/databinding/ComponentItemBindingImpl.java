/*
 * Binds a ComponentInfo to one item: its stamp image and its image load into two ImageViews, and
 * its title fills a TextView. setComponent sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings refreshes all three views when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.ComponentInfo;

public class ComponentItemBindingImpl extends ComponentItemBinding {
  public long dirtyFlags = -1;

  public ComponentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and a null id map: all four views, the root included, are bound views taken
    // straight from the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ComponentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[3]);
    this.iconView.setTag(null);
    this.actionIcon.setTag(null);
    this.container.setTag(null);
    this.nameView.setTag(null);
    // Registers this binding on the root so the library can find it again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets bit 0x1, notifies property id 44 and schedules a rebind; for example, the flags become
   * 0x1, and 0x1 & 0x3 is nonzero, so the next pass refreshes every view.
   */
  @Override
  public void setComponent(@Nullable ComponentInfo component) {
    this.component = component;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 44 is the only variable id accepted; everything else is refused with false.
    if (44 == variableId) {
      setComponent((ComponentInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ComponentInfo component = this.component;
    String titleText = null;
    // The value read from getImage goes to actionIcon, while getStampImage feeds iconView.
    String finishedBg = null;
    String stampImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



              // A null component leaves all three values null, so both images are loaded with null
              // and the title is set to null.
              if (component != null) {
                  // read component.title
                  titleText = component.getTitle();
                  // read component.image
                  finishedBg = component.getImage();
                  // read component.stampImage
                  stampImage = component.getStampImage();
              }
    }
    if ((dirtyFlags & 0x3L) != 0) {
              BindingAdapters.loadImage(this.iconView, stampImage, 0, 0);
          BindingAdapters.loadImage(this.actionIcon, finishedBg, 0, 0);
          TextViewBindingAdapter.setText(this.nameView, titleText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
