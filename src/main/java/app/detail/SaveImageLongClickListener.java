/*
 * Long-press on a ScaleImageView in FullScreenImageDialog that opens a SaveImageDialog holding the
 * view's current bitmap. The dialog is shown through the host activity's support fragment manager.
 */
package app.detail;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melroto.mro.app.detail.ScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageLongClickListener implements View.OnLongClickListener {
    public final FullScreenImageDialog fragment;

    public SaveImageLongClickListener(FullScreenImageDialog fullScreenImageDialog) {
        this.fragment = fullScreenImageDialog;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Other views, a missing bitmap or a missing host activity show nothing. The press is
        // still reported as consumed.
        if (view instanceof ScaleImageView) {
            FragmentActivity activity = fragment.getActivity();
            Bitmap bitmap = ((ScaleImageView) view).getBitmap();
            if (!(bitmap == null || activity == null)) {
                SaveImageDialog saveImageDialog = new SaveImageDialog();
                // The bitmap is handed to the dialog through its field before show is called.
                saveImageDialog.bitmap = bitmap;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "myActivity.supportFragmentManager");
                saveImageDialog.show(supportFragmentManager, "SaveImageSelectDialog");
            }
        }
        return true;
    }
}
