/*
 * Binds the account page. The constructor maps 22 views, including an included top bar binding.
 * executeBindings() fills the nickname label from the shared user-info LiveData, hands the current
 * item to seven cached click listeners, and on a full rebind attaches two fixed click dispatchers.
 * Setters and onFieldChange() only set bits in mDirtyFlags and request a rebind, and
 * executeBindings() reads and clears the bits under a lock before acting on them. Each pass ends
 * by running the top bar's own pending bindings, and invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() forward to that included binding too.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.app.detail.CheckShopAptitudeActivity;
import com.melroto.mro.app.home.mine.AboutActivity;
import com.melroto.mro.app.home.mine.GeneralSetActivity;
import com.melroto.mro.app.home.mine.accountmanager.AccountManagerActivity;
import com.melroto.mro.app.home.mine.address.AddressManagementActivity;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;
import com.melroto.mro.app.home.mine.modifynickname.ModifyNicknameActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.UserAccountInfo;
import com.melroto.mro.R;

import java.util.Objects;

import account.LogoutConfirmListener;
import app.home.main.DialogDismissListener;
import app.base.BaseViewModel;
import callback.ClickDispatcher;
import app.debug.ApiHosts;
import app.ui.MessageDialogBuilder;
import account2.AccountUtil;
import app.viewmodel.ContinuationConstants;

public class MinePageBinding extends CompoundDrawableBinding implements ClickDispatcher.ClickCallback {

	/**
	 * 22 is the number of binding slots. The static block declares that the root, slot 0, includes
	 * layout_top_bar, whose binding lands in slot 11.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);

	public static final SparseIntArray sViewsWithIds;

	/**
	 * These three views, slots 9, 5 and 10, are assigned in this class's constructor rather than
	 * passed to the parent, and each gets its own listener in executeBindings().
	 */
	public final ConstraintLayout aboutItem;

	public final CompoundDrawable devicesItem;

	public final TextView logoutText;

	/**
	 * Each listener is created on the first pass that has an item and is then reused. Later passes
	 * only replace the item it holds.
	 */
	public AboutClickListener mAboutItemClickedAndroidViewViewOnClickListener;

	public AccountClickListener mAccountItemClickedAndroidViewViewOnClickListener;

	public AddressClickListener mAddressItemClickedAndroidViewViewOnClickListener;

	public DevicesClickListener mDevicesItemClickedAndroidViewViewOnClickListener;

	public GeneralSetClickListener mGeneralSetItemClickedAndroidViewViewOnClickListener;

	public LogoutClickListener mLogoutItemClickedAndroidViewViewOnClickListener;

	public NicknameClickListener mNicknameItemClickedAndroidViewViewOnClickListener;

	/**
	 * mCallback2 dispatches source 1 and goes on topDrawable. mCallback3 dispatches source 2 and
	 * goes on iconDrawable.
	 */
	public final View.OnClickListener mCallback2;

	public final View.OnClickListener mCallback3;

	// bit 0: user info, bit 1: top bar, bit 2: item, bit 3: full rebind
	public long mDirtyFlags = -1L;

	static {
		sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{11}, new int[]{R.layout.layout_top_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_drawable_layout, 12);
		sViewsWithIds.put(R.id.title_6, 13);
		sViewsWithIds.put(R.id.divider_3, 14);
		sViewsWithIds.put(R.id.line3, 15);
		sViewsWithIds.put(R.id.row_fourth_2, 16);
		sViewsWithIds.put(R.id.top_layout_3, 17);
		sViewsWithIds.put(R.id.left_divider, 18);
		sViewsWithIds.put(R.id.right_divider, 19);
		sViewsWithIds.put(R.id.secondary_label, 20);
		sViewsWithIds.put(R.id.label_secondary, 21);
	}

	public MinePageBinding(androidx.databinding.DataBindingComponent component, View view) {
		// mapBindings also builds the included top bar binding described by sIncludes.
		this(component, view, ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds));
	}

	private MinePageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
		// The 2 matches the two observed sources that onFieldChange() tells apart: 0 for user info and 1 for
		// the top bar.
		super(component, view, 2, (CompoundDrawable) bindings[4], (CompoundDrawable) bindings[3], (ConstraintLayout) bindings[17],
				(CompoundDrawable) bindings[7], (CompoundDrawable) bindings[6], (View) bindings[18], (View) bindings[19], (ImageView) bindings[1],
				(ConstraintLayout) bindings[12], (TopBarBinding) bindings[11], (View) bindings[14], (View) bindings[15], (View) bindings[16],
				(CompoundDrawable) bindings[8], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[21]);
		this.startDrawable.setTag(null);
		this.endDrawable.setTag(null);
		this.topDrawable.setTag(null);
		this.bottomDrawable.setTag(null);
		this.badgeIcon.setTag(null);
		// Links the included top bar binding to this one as its container when slot 11 held one.
		ViewDataBinding binding = this.viewModel;
		if (binding != null) {
			setContainedBinding(binding);
		}

		((ConstraintLayout) bindings[0]).setTag(null);
		this.logoutText = (TextView) bindings[10];
		this.logoutText.setTag(null);
		this.devicesItem = (CompoundDrawable) bindings[5];
		this.devicesItem.setTag(null);
		this.aboutItem = (ConstraintLayout) bindings[9];
		this.aboutItem.setTag(null);
		this.iconDrawable.setTag(null);
		this.primaryLabel.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Ids 1 and 2 are the source values that _internalCallbackOnClick checks. These
		// dispatchers never change, so executeBindings() attaches them only on a full rebind.
		this.mCallback3 = new ClickDispatcher(this, 2);
		this.mCallback2 = new ClickDispatcher(this, 1);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 85 is the item's variable id, and other ids return false.
		if (85 == variableId) {
			setItem((ContinuationConstants) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		ContinuationConstants item = this.item;
		boolean nicknameMissing = false;
		// Mask 9 covers the user-info bit 1 and the full-rebind bit 8, so the LiveData is read and
		// registered again on either one.
		long userInfoChanged = dirtyFlags & 9L;
		String nickname;
		if (userInfoChanged != 0L) {
			// A static field on BaseViewModel, so the user info read here is shared, not held per
			// page.
			LiveData userInfo = BaseViewModel.userInfo;
			// Registers the LiveData as observed slot 0, which is how its later changes reach onFieldChange()
			// with localFieldId 0.
			this.updateLiveDataRegistration(0, userInfo);
			UserAccountInfo info;
			// A null LiveData and a null value both leave info and nickname null, which counts as
			// a missing nickname.
			if (userInfo != null) {
				info = (UserAccountInfo) userInfo.getValue();
			} else {
				info = null;
			}

			if (info != null) {
				nickname = info.getNickname();
			} else {
				nickname = null;
			}

			if (nickname == null) {
				nicknameMissing = true;
			}

			if (userInfoChanged != 0L) {
				dirtyFlags |= nicknameMissing ? 32L : 16L;
			}
		} else {
			nickname = null;
		}

		// Mask 0xc covers the item bit 4 and the full-rebind bit 8.
		long itemChanged = 0xcL & dirtyFlags;
		AddressClickListener addressListener;
		AccountClickListener accountListener;
		GeneralSetClickListener generalSetListener;
		DevicesClickListener devicesListener;
		AboutClickListener aboutListener;
		NicknameClickListener nicknameListener;
		LogoutClickListener logoutListener;
		// With a null item every listener stays null, so the views below lose their click
		// handlers. The cached listeners keep their earlier item.
		if (itemChanged != 0L && item != null) {
			addressListener = this.mAddressItemClickedAndroidViewViewOnClickListener;
			if (addressListener == null) {
				addressListener = new AddressClickListener();
				this.mAddressItemClickedAndroidViewViewOnClickListener = addressListener;
			}

			addressListener.viewModel = item;
			accountListener = this.mAccountItemClickedAndroidViewViewOnClickListener;
			if (accountListener == null) {
				accountListener = new AccountClickListener();
				this.mAccountItemClickedAndroidViewViewOnClickListener = accountListener;
			}

			accountListener.viewModel = item;
			generalSetListener = this.mGeneralSetItemClickedAndroidViewViewOnClickListener;
			if (generalSetListener == null) {
				generalSetListener = new GeneralSetClickListener();
				this.mGeneralSetItemClickedAndroidViewViewOnClickListener = generalSetListener;
			}

			generalSetListener.viewModel = item;
			devicesListener = this.mDevicesItemClickedAndroidViewViewOnClickListener;
			if (devicesListener == null) {
				devicesListener = new DevicesClickListener();
				this.mDevicesItemClickedAndroidViewViewOnClickListener = devicesListener;
			}

			devicesListener.viewModel = item;
			aboutListener = this.mAboutItemClickedAndroidViewViewOnClickListener;
			if (aboutListener == null) {
				aboutListener = new AboutClickListener();
				this.mAboutItemClickedAndroidViewViewOnClickListener = aboutListener;
			}

			aboutListener.viewModel = item;
			nicknameListener = this.mNicknameItemClickedAndroidViewViewOnClickListener;
			if (nicknameListener == null) {
				nicknameListener = new NicknameClickListener();
				this.mNicknameItemClickedAndroidViewViewOnClickListener = nicknameListener;
			}

			nicknameListener.viewModel = item;
			logoutListener = this.mLogoutItemClickedAndroidViewViewOnClickListener;
			if (logoutListener == null) {
				logoutListener = new LogoutClickListener();
				this.mLogoutItemClickedAndroidViewViewOnClickListener = logoutListener;
			}

			logoutListener.viewModel = item;
		} else {
			nicknameListener = null;
			logoutListener = null;
			aboutListener = null;
			addressListener = null;
			accountListener = null;
			generalSetListener = null;
			devicesListener = null;
		}

		long nicknameChanged = 9L & dirtyFlags;
		if (nicknameChanged != 0L) {
			// When user info has changed and the nickname is missing, the label shows the app_name
			// string. For example, a null user-info value shows the app name, while a nickname
			// "abc" is shown as is.
			if (nicknameMissing) {
				nickname = this.primaryLabel.getResources().getString(R.string.app_name);
			}
		} else {
			// Neither bit 1 nor bit 8 is set, so the label is not written below and this null is
			// never shown.
			nickname = null;
		}

		// badgeIcon and primaryLabel share the nickname listener, so both open the nickname
		// editor.
		if (itemChanged != 0L) {
			this.startDrawable.setOnClickListener(accountListener);
			this.endDrawable.setOnClickListener(addressListener);
			this.bottomDrawable.setOnClickListener(generalSetListener);
			this.badgeIcon.setOnClickListener(nicknameListener);
			this.logoutText.setOnClickListener(logoutListener);
			this.devicesItem.setOnClickListener(devicesListener);
			this.aboutItem.setOnClickListener(aboutListener);
			this.primaryLabel.setOnClickListener(nicknameListener);
		}

		// Bit 8 comes from invalidateAll(), so the two dispatchers and the top drawable's title
		// from title_account_setting are applied once per full rebind, not on item or user-info
		// changes.
		if ((dirtyFlags & 8L) != 0L) {
			this.topDrawable.setOnClickListener(this.mCallback2);
			TopBarBinding topBar = this.viewModel;
			ViewStringBinder.setTextFromResource(this.topDrawable, R.string.title_account_setting, topBar);
			this.iconDrawable.setOnClickListener(this.mCallback3);
		}

		if (nicknameChanged != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, nickname);
		}

		// Runs the included top bar's pending bindings after this page's own, on every pass.
		executeBindingsOn(this.viewModel);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// The page also counts as pending while the included top bar still has bindings to apply.
		if (this.viewModel.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with the full-rebind bit 8, which every mask in
			// executeBindings() includes. It then invalidates the top bar so both redraw fully.
			this.mDirtyFlags = 8L;
		}

		this.viewModel.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0 is the user-info LiveData registered in executeBindings(), and 1 is the
		// top bar. Only fieldId 0 marks a bit, and returning false for anything else requests no
		// rebind.
		boolean changed = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}

			TopBarBinding topBar = (TopBarBinding) object;
			if (fieldId == 0) {
				synchronized (this) {
					this.mDirtyFlags |= 2L;
					changed = true;
				}
			}

			return changed;
		}

		androidx.lifecycle.MutableLiveData userInfo = (androidx.lifecycle.MutableLiveData) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}

		return changed;
	}

	@Override
	public void setItem(ContinuationConstants item) {
		this.item = item;
		synchronized (this) {
			// Bit 4 triggers the listener update in executeBindings() through mask 0xc.
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(85);
		this.requestRebind();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Passes the owner on so the included top bar observes its LiveData under the same
		// lifecycle.
		this.viewModel.setLifecycleOwner(owner);
	}

	// source 1 opens the shop aptitude page, source 2 opens a web page
	@Override
	public final void _internalCallbackOnClick(int source, View view) {
		// Any source other than 1 or 2, or a null item, does nothing.
		if (source != 1) {
			if (source == 2) {
				ContinuationConstants item = this.item;
				if (item != null) {
					Objects.requireNonNull(item);
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
					CommonWebActivity.Launcher companion = CommonWebActivity.companion;
					Context context = view.getContext();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
					ApiHosts instance = ApiHosts.INSTANCE;
					// Opens a web page at the SDK document address from ApiHosts, titled with the
					// sdk_list string.
					companion.start(context, ApiHosts.INSTANCE.getSdkDocumentUrl(),
							view.getContext().getResources().getString(R.string.sdk_list));
				}
			}
		} else {
			ContinuationConstants item = this.item;
			if (item != null) {
				Objects.requireNonNull(item);
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
				// Opens the shop aptitude page with an empty string and 2 as arguments.
				CheckShopAptitudeActivity.Companion.start(view.getContext(), "", 2);
			}
		}
	}

	/**
	 * Each listener holds the item assigned in executeBindings(), and requireNonNull throws if that item is null
	 * when a click arrives.
	 */
	public static class AboutClickListener implements View.OnClickListener {

		/**
		 * Set by executeBindings() whenever the item changes or a full rebind runs.
		 */
		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// The item is checked but never read, so it only has to be present before the About
			// page starts.
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			AboutActivity.Companion companion = AboutActivity.Companion;
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			context.startActivity(new Intent(context, AboutActivity.class));
			// Reports the click to the analytics helper after the activity start has been
			// requested.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class AccountClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			context.startActivity(new Intent(context, AccountManagerActivity.class));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class AddressClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			view.getContext().startActivity(new Intent(view.getContext(), AddressManagementActivity.class));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class DevicesClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			// Like the other page listeners, it starts the activity with a plain intent and no
			// extras.
			context.startActivity(new Intent(context, DevicesManagerActivity.class));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class GeneralSetClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			context.startActivity(new Intent(context, GeneralSetActivity.class));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class LogoutClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// Keeps the item in a local so the same object reaches the confirm listener after the
			// null check.
			ContinuationConstants viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			// Logging out waits on this dialog. The positive button hands the item and the clicked
			// view to LogoutConfirmListener, and the negative button uses
			// DialogDismissListener.DISMISS_TRACKED.
			MessageDialogBuilder builder = new MessageDialogBuilder(context);
			builder.setMessageRes(R.string.logout_confirm);
			builder.setPositiveButton(R.string.i_know, new LogoutConfirmListener(viewModel, view));
			builder.setNegativeButton(R.string.cancel, DialogDismissListener.DISMISS_TRACKED);
			builder.show();
			// The click is tracked as soon as the dialog is shown, whichever button the user then
			// picks.
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}

	public static class NicknameClickListener implements View.OnClickListener {

		public ContinuationConstants viewModel;

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			Objects.requireNonNull(this.viewModel);
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			Context context = view.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
			LiveData userInfo = BaseViewModel.userInfo;
			UserAccountInfo info;
			// Uses the live user info first and falls back to AccountUtil when the LiveData holds
			// no value. BaseViewModel.userInfo itself must be non-null, because its value is read
			// without a check.
			if (userInfo.getValue() != null) {
				info = (UserAccountInfo) userInfo.getValue();
			} else {
				info = AccountUtil.getUserInfo$default(null, null, 1, null);
			}

			String nickname;
			// The "nickname" extra is never null: missing info or a null nickname sends an empty
			// string.
			if (info == null || (nickname = info.getNickname()) == null) {
				nickname = "";
			}

			context.startActivity(new Intent(context, ModifyNicknameActivity.class).putExtra("nickname", nickname));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
