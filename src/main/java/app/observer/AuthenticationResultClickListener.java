/*
 * Handles clicks on the authentication result screen, with behaviour chosen by the type fixed at
 * construction. Type 0 reads the view model's result data, joins the business licence photo URLs
 * with commas, opens them in a full-screen image dialog when any exist, and reports the click to
 * analytics. Any other type looks up the current user account, opens subject authentication with
 * the user's mobile number, and finishes the current screen.
 */
package app.observer;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import account2.AccountUtil.GetUserAccountInfoCoroutine;
import com.melroto.mro.app.authentication.AuthenticationResultActivity;
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity;
import app.base.BaseViewModel;
import app.detail.FullScreenImageDialog;
import com.melroto.mro.data.AuthenticationResultData;
import com.melroto.mro.data.UserAccountInfo;

import java.util.ArrayList;

public final class AuthenticationResultClickListener implements View.OnClickListener {
    public final AuthenticationResultActivity activity;
    // 0: show the business licence photos; anything else: restart subject authentication
    public final int type;
    public AuthenticationResultClickListener(AuthenticationResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                AuthenticationResultActivity activity0 = activity;
                int DEFAULT_FROM_TYPE0 = AuthenticationResultActivity.DEFAULT_FROM_TYPE;
                boolean isEmpty0;
                // Proceeds only when the result data, its photo list and at least one list entry
                // are all present; the LiveData value is read again before each later use rather
                // than kept.
                AuthenticationResultData resultData = activity0.getViewModel2().resultData.getValue();
                if (resultData != null) {
                    ArrayList<String> photos = resultData.getBusinessLicensePhotos();
                    if (photos != null) {
                        isEmpty0 = !photos.isEmpty();
                    }
                    else {
                        isEmpty0 = false;
                    }
                }
                else {
                    isEmpty0 = false;
                }
                if (isEmpty0) {
                    String intrinsics = null;
                    AuthenticationResultData authenticationResultData = activity0.getViewModel2().resultData.getValue();
                    if (authenticationResultData != null) {
                        ArrayList<String> sb = authenticationResultData.getBusinessLicensePhotos();
                        if (sb != null) {
                            // A list such as ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; the dialog
                            // receives this one comma-separated string.
                            intrinsics = String.join(",", sb);
                        }
                    }
                    boolean canEmbed = true;
                    // The dialog opens only when the joined string has characters, so a list
                    // holding only empty strings (for example [""] joins to "") opens nothing.
                    if (intrinsics != null && intrinsics.length() != 0) {
                        canEmbed = false;
                    }
                    if (!canEmbed) {
                        // Falls back to an empty URL string if the result data or its photo list
                        // is gone by this third read.
                        String imageUrl0 = "";
                        AuthenticationResultData resultData2 = activity0.getViewModel2().resultData.getValue();
                        if (resultData2 != null) {
                            ArrayList<String> photos2 = resultData2.getBusinessLicensePhotos();
                            if (photos2 != null) {
                                String joinedPhotos = String.join(",", photos2);
                                if (joinedPhotos != null) {
                                    imageUrl0 = joinedPhotos;
                                }
                            }
                        }
                        FullScreenImageDialog.showImage(activity0, imageUrl0);
                    }
                }
                // Only this branch reports the click to analytics; the default branch returns
                // without tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                AuthenticationResultActivity activity1 = activity;
                int DEFAULT_FROM_TYPE1 = AuthenticationResultActivity.DEFAULT_FROM_TYPE;
                LiveData liveData = BaseViewModel.userInfo;
                UserAccountInfo value;
                // The shared account LiveData is used when it already holds a value; otherwise the
                // account is fetched through the coroutine and its result is used directly, which
                // may still be null.
                if (liveData.getValue() != null) {
                    value = (UserAccountInfo) liveData.getValue();
                }
                else {
                    value = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserAccountInfoCoroutine(null));
                }
                Intent intent = new Intent(activity1, SubjectAuthenticationActivity.class).putExtra("canPass", false);
                String mobile = "";
                if (value != null) {
                    mobile = value.getMobile();
                    if (mobile == null) {
                        mobile = "";
                    }
                }
                // The subject authentication screen is told it was opened from type 3 and is given
                // empty token, password and invite code; the phone is the account's mobile, or
                // empty when the account or its mobile is null.
                activity1.startActivity(intent.putExtra("fromType", 3).putExtra("once_token", "").putExtra("phone", mobile).putExtra("password", "").putExtra("inviteCode", ""));
                // The result screen is closed after the new screen is started, so it does not stay
                // behind it in the back stack.
                activity1.finish();
                return;
        }
    }

}
