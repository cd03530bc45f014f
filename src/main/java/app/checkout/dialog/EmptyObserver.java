/*
 * A single shared LiveData observer that ignores the emitted value and dismisses the common
 * loading dialog on every change.
 */
package app.checkout.dialog;

import androidx.lifecycle.Observer;

import app.ui.CommonLoadingDialog;

public final class EmptyObserver implements Observer {
	public static final EmptyObserver INSTANCE;

	static {
		INSTANCE = new EmptyObserver();
	}

	@Override  
	public final void onChanged(Object value) {
		CommonLoadingDialog.INSTANCE.dismiss();
	}
}
