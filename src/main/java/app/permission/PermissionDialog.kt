/*
 * Shows a permission dialog with a title and a list of permission names, built on ContentDialog.
 * ContentDialog receives the title view, the permission list as items and a content view through
 * the overridden properties, and all three come from one inflated binding. onCreate installs that
 * binding as the dialog content, widens the window to 80% of the screen width and writes the
 * title.
 */
package app.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import app.databinding.HeaderBinding
import ui.dialog.ContentDialog

/**
 * Every instance uses the R.style.Dialog_Base_Content theme.
 */
class PermissionDialog(
    context: Context,
    val title: String,
    val permissions: List<String>
) : ContentDialog(context, R.style.Dialog_Base_Content) {

    /**
     * Maps runtime permission names to their Android permission group names, for example
     * ACCESS_FINE_LOCATION to the LOCATION group; a permission absent from the map looks up as
     * null.
     */
    val permissionGroups = mapOf(
        Pair("android.permission.READ_CALENDAR", "android.permission-group.CALENDAR"),
        Pair("android.permission.WRITE_CALENDAR", "android.permission-group.CALENDAR"),
        Pair("android.permission.READ_CALL_LOG", "android.permission-group.CALL_LOG"),
        Pair("android.permission.WRITE_CALL_LOG", "android.permission-group.CALL_LOG"),
        Pair("android.permission.PROCESS_OUTGOING_CALLS", "android.permission-group.CALL_LOG"),
        Pair("android.permission.CAMERA", "android.permission-group.CAMERA"),
        Pair("android.permission.READ_CONTACTS", "android.permission-group.CONTACTS"),
        Pair("android.permission.WRITE_CONTACTS", "android.permission-group.CONTACTS"),
        Pair("android.permission.GET_ACCOUNTS", "android.permission-group.CONTACTS"),
        Pair("android.permission.ACCESS_FINE_LOCATION", "android.permission-group.LOCATION"),
        Pair("android.permission.ACCESS_COARSE_LOCATION", "android.permission-group.LOCATION"),
        Pair("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission-group.LOCATION"),
        Pair("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE"),
        Pair("android.permission.READ_PHONE_STATE", "android.permission-group.PHONE"),
        Pair("android.permission.READ_PHONE_NUMBERS", "android.permission-group.PHONE"),
        Pair("android.permission.CALL_PHONE", "android.permission-group.PHONE"),
        Pair("android.permission.ANSWER_PHONE_CALLS", "android.permission-group.PHONE"),
        Pair("com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission-group.PHONE"),
        Pair("android.permission.USE_SIP", "android.permission-group.PHONE"),
        Pair("android.permission.ACCEPT_HANDOVER", "android.permission-group.PHONE"),
        Pair("android.permission.BODY_SENSORS", "android.permission-group.SENSORS"),
        Pair("android.permission.ACTIVITY_RECOGNITION", "android.permission-group.ACTIVITY_RECOGNITION"),
        Pair("android.permission.SEND_SMS", "android.permission-group.SMS"),
        Pair("android.permission.RECEIVE_SMS", "android.permission-group.SMS"),
        Pair("android.permission.READ_SMS", "android.permission-group.SMS"),
        Pair("android.permission.RECEIVE_WAP_PUSH", "android.permission-group.SMS"),
        Pair("android.permission.RECEIVE_MMS", "android.permission-group.SMS"),
        Pair("android.permission.READ_EXTERNAL_STORAGE", "android.permission-group.STORAGE"),
        Pair("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission-group.STORAGE"),
        Pair("android.permission.ACCESS_MEDIA_LOCATION", "android.permission-group.STORAGE")
    )
    private val dialogs = hashSetOf<ContentDialog>()

    /**
     * Inflated once at construction without a parent; its root only becomes the dialog content in
     * onCreate.
     */
    private val binding: HeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.premission_dialog_layout, null, false
    )

    /**
     * The title property is written to binding.titleView in onCreate, while this override hands
     * ContentDialog binding.subtitleView.
     */
    override val titleView: View
        get() = binding.subtitleView

    /**
     * Returned exactly as passed in, keeping the order and any duplicates.
     */
    override val items: List<String>
        get() = permissions

    override val contentView: View
        get() = binding.positiveBtn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 所有待授权的权限分组提示信息
        for (permission in permissions) {
            val permissionGroup = permissionGroups[permission]
        }
        // The window is null-checked; its width becomes 80% of the display width, so 1080 px gives
        // 864 px, while the height keeps the window's current attribute value.
        window?.let {
            val lp = it.attributes
            it.setLayout((0.8 * context.resources.displayMetrics.widthPixels).toInt(), lp.height)
        }
        binding.titleView.text = title
    }

}
