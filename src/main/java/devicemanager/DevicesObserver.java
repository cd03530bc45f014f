/*
 * Renders a devices management screen from two LiveData streams, chosen by type. Type 0 takes
 * TrustDevicesInfo and rebuilds two sections of inflated device rows, one for the user's own
 * devices and one for sub-account devices. Each section is cleared first and hidden when its list
 * is null or empty. Any other type takes the id of a removed device and, when it is this device's
 * id, clears the session and opens MainActivity. Every access to the activity's binding and its
 * layouts is null-checked, and a null simply skips that view.
 */
package devicemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.databinding.SwitchRowBinding;
import app.databinding.ItemLabelsBinding;
import app.ui.DensityUtil;
import app.permission2.ClickListener;

import com.melroto.mro.R;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;
import com.melroto.mro.data.DeviceInfo;
import com.melroto.mro.data.TrustDevicesInfo;

import java.util.List;
import java.util.Objects;

public final class DevicesObserver implements Observer {
    public final int type;
    public final DevicesManagerActivity activity;

    /**
     * The type decides what onChanged casts the emitted value to.
     */
    public DevicesObserver(DevicesManagerActivity devicesManagerActivity, int i) {
        this.type = i;
        this.activity = devicesManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DevicesManagerActivity devicesManagerActivity = this.activity;
        switch (this.type) {
            case 0: {
                TrustDevicesInfo info = (TrustDevicesInfo) obj;
                List<DeviceInfo> myselfList = info.getMyselfList();
                // Clearing the rows first keeps repeated emissions from stacking duplicates: two
                // emissions of two devices each leave two rows, not four.
                SwitchRowBinding binding = devicesManagerActivity.binding;
                if (binding != null) {
                    LinearLayout myselfDevicesLayout = binding.myselfDevicesLayout;
                    if (myselfDevicesLayout != null) {
                        myselfDevicesLayout.removeAllViews();
                    }
                }
                // A null or empty list hides the whole section, and nothing in
                // this observer shows it again.
                if (myselfList == null || myselfList.isEmpty()) {
                    SwitchRowBinding currentBinding = devicesManagerActivity.binding;
                    LinearLayout myselfSection = currentBinding != null ? currentBinding.myselfSectionLayout : null;
                    if (myselfSection != null) {
                        myselfSection.setVisibility(View.GONE);
                    }
                } else {
                    for (DeviceInfo device : myselfList) {
                        // Rows are inflated with no parent and not attached, so each one is added
                        // to the layout explicitly below.
                        ItemLabelsBinding item = (ItemLabelsBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(devicesManagerActivity), R.layout.item_device_list, null, false);
                        item.deviceNameText.setText(device.getDeviceName());
                        // The model and last login lines are each a fixed label constant followed
                        // by the device's value.
                        item.deviceModelText.setText("\u8bbe\u5907\uff1a" + device.getDeviceModel());
                        item.lastLoginTimeText.setText("\u6700\u540e\u767b\u5f55\u65f6\u95f4\uff1a" + device.getLastLoginTime());
                        // Mark the device this app is running on.
                        if (Objects.equals(DensityUtil.getDeviceId(), device.getDeviceId())) {
                            item.currentDeviceTag.setVisibility(View.VISIBLE);
                        } else {
                            item.currentDeviceTag.setVisibility(View.GONE);
                        }
                        // Only own-device rows get a click handler, which receives the activity
                        // and this row's device, with mode 6.
                        item.getRoot().setOnClickListener(new ClickListener(devicesManagerActivity, device, 6));
                        // The binding is read again and null-checked for each row before that row
                        // is added.
                        SwitchRowBinding currentBinding = devicesManagerActivity.binding;
                        if (currentBinding != null) {
                            LinearLayout myselfDevicesLayout = currentBinding.myselfDevicesLayout;
                            if (myselfDevicesLayout != null) {
                                myselfDevicesLayout.addView(item.getRoot());
                            }
                        }
                    }
                }
                // The sub-account section follows the same clear, hide-if-empty and fill steps as
                // the own-device section above.
                List<DeviceInfo> subAccountList = info.getSubAccountList();
                SwitchRowBinding subBinding = devicesManagerActivity.binding;
                if (subBinding != null) {
                    LinearLayout subAccountDevicesLayout = subBinding.subAccountDevicesLayout;
                    if (subAccountDevicesLayout != null) {
                        subAccountDevicesLayout.removeAllViews();
                    }
                }
                if (subAccountList == null || subAccountList.isEmpty()) {
                    SwitchRowBinding currentBinding = devicesManagerActivity.binding;
                    LinearLayout subAccountSection = currentBinding != null ? currentBinding.subAccountSectionLayout : null;
                    if (subAccountSection != null) {
                        subAccountSection.setVisibility(View.GONE);
                    }
                } else {
                    for (DeviceInfo device : subAccountList) {
                        ItemLabelsBinding item = (ItemLabelsBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(devicesManagerActivity), R.layout.item_device_list, null, false);
                        // Sub-account rows show the nickname where own-device rows show the device
                        // name. They always hide the current-device tag and get no click handler.
                        item.deviceNameText.setText(device.getNickname());
                        item.deviceModelText.setText("\u8bbe\u5907\uff1a" + device.getDeviceModel());
                        item.lastLoginTimeText.setText("\u6700\u540e\u767b\u5f55\u65f6\u95f4\uff1a" + device.getLastLoginTime());
                        item.currentDeviceTag.setVisibility(View.GONE);
                        SwitchRowBinding currentBinding = devicesManagerActivity.binding;
                        if (currentBinding != null) {
                            LinearLayout subAccountDevicesLayout = currentBinding.subAccountDevicesLayout;
                            if (subAccountDevicesLayout != null) {
                                subAccountDevicesLayout.addView(item.getRoot());
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // A non-matching id does nothing, while Objects.equals also matches when both ids
                // are null, which takes the logout path.
                String deviceId = (String) obj;
                // Removing the current device logs out and returns to the home page.
                if (Objects.equals(DensityUtil.getDeviceId(), deviceId)) {
                    // The session is cleared before MainActivity is launched, so the home page
                    // starts without it.
                    devicesManagerActivity.getViewModel().clearSession();
                    MainActivity.Navigator.launch(devicesManagerActivity, 1, "", "", "");
                }
                return;
            }
        }
    }
}
