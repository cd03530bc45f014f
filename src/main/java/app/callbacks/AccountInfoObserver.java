/*
 * Pushes LiveData emissions into the owning fragment's binding5, with kind picking how the emitted
 * value is read. Kind 0 hands a WalletBalanceInfo to setWalletBalance, and kind 1 hands a
 * VirtualBalance's available amount to setNickname. Every other kind treats the value as a
 * UserAccountInfo and refreshes the account binding, the nickname in commentCountText, the masked
 * mobile, the header visibility and the account-type label. Every view write first checks binding5
 * and the target view for null, so an emission that arrives while binding5 is null leaves the
 * screen untouched. Anything thrown inside onChanged reaches the caller through sneakyThrow.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;
import app.databinding.UserCenterBinding;
import account2.AccountUtil.GetUserAccountInfoCoroutine;
import com.melroto.mro.R;
import com.melroto.mro.data.UserAccountInfo;
import com.melroto.mro.data.VirtualBalance;
import com.melroto.mro.data.WalletBalanceInfo;

public final class AccountInfoObserver implements Observer {
    /**
     * Fixed at construction: 0 and 1 select the wallet and virtual-balance branches, and any other
     * value, negative ones included, selects the account-info branch.
     */
    public final int kind;
    /**
     * Source of binding5 and of the Resources used for label colours and backgrounds; binding5 is
     * read again at each use, never kept in a field here.
     */
    public final MineFragment owner;

    public AccountInfoObserver(MineFragment mineFragment, int i) {
        this.kind = i;
        this.owner = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            int i = this.kind;
            MineFragment mineFragment = this.owner;
            switch (i) {
                case 0:
                    // The cast throws ClassCastException for a non-null value of another type,
                    // while a null value is passed on to setWalletBalance as it is.
                    WalletBalanceInfo walletBalanceInfo = (WalletBalanceInfo) obj;
                    UserCenterBinding userCenterBinding = mineFragment.binding5;
                    if (userCenterBinding != null) {
                        userCenterBinding.setWalletBalance(walletBalanceInfo);
                        break;
                    }
                    break;
                case 1:
                    VirtualBalance virtualBalance = (VirtualBalance) obj;
                    UserCenterBinding userCenterBinding2 = mineFragment.binding5;
                    if (userCenterBinding2 != null) {
                        // The emitted value must be non-null whenever binding5 is set, because
                        // getAvailableAmount is called on it without a check.
                        userCenterBinding2.setNickname(virtualBalance.getAvailableAmount());
                        break;
                    }
                    break;
                default:
                    // A null UserAccountInfo is handled throughout this branch: it is still passed
                    // to setUserAccount, skips the nickname update, and counts as neither
                    // authenticated nor primary.
                    UserAccountInfo userAccountInfo = (UserAccountInfo) obj;
                    UserCenterBinding userCenterBinding3 = mineFragment.binding5;
                    if (userCenterBinding3 != null) {
                        userCenterBinding3.setUserAccount(userAccountInfo);
                    }
                    // Without an account, the previous nickname text stays as it was rather than
                    // being cleared.
                    if (userAccountInfo != null) {
                        UserCenterBinding userCenterBinding4 = mineFragment.binding5;
                        TextView textView = userCenterBinding4 != null ? userCenterBinding4.commentCountText : null;
                        if (textView != null) {
                            textView.setText(userAccountInfo.getNickname());
                        }
                    }
                    UserCenterBinding userCenterBinding5 = mineFragment.binding5;
                    TextView textView2 = userCenterBinding5 != null ? userCenterBinding5.couponCountText : null;
                    if (textView2 != null) {
                        LiveData userInfo = BaseViewModel.userInfo;
                        // The cached account value is used first. The emitted account is
                        // used only when nothing is cached.
                        UserAccountInfo userAccountInfo2 = userInfo.getValue() != null ? (UserAccountInfo) userInfo.getValue() : userAccountInfo;
                        String str = "";
                        // Falls back to an empty string both when no account is available and when
                        // its mobile is null, so maskPhone always receives a non-null argument.
                        if (userAccountInfo2 != null && (str = userAccountInfo2.getMobile()) == null) {
                            str = "";
                        }
                        textView2.setText(app.ui.ViewUtils.maskPhone(str));
                    }
                    // Only the exact value 1 counts as completed; 0 or any other number keeps the
                    // flag false, and a null account also gives false.
                    boolean isCompletedAuthentication = userAccountInfo != null ? userAccountInfo.isCompletedAuthentication() == 1 : false;
                    // The header is shown only when both Intrinsics.areEqual checks pass
                    // (status against "1", identity against "2") and authentication is not
                    // completed. Every other case hides it, including a null
                    // account.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(userAccountInfo != null ? userAccountInfo.getAuthenticatedStatus() : null, "1")) {
                        // Worked cases: status "1", identity "2" and completion 0 show the header;
                        // the same with completion 1 hides it; status "1" with identity "3" hides
                        // it whatever the completion.
                        if (isCompletedAuthentication || !kotlin.jvm.internal.Intrinsics.areEqual(userAccountInfo != null ? userAccountInfo.getUserIdentity() : null, "2")) {
                            UserCenterBinding userCenterBinding6 = mineFragment.binding5;
                            ViewGroup viewGroup = userCenterBinding6 != null ? userCenterBinding6.headerLayout : null;
                            if (viewGroup != null) {
                                viewGroup.setVisibility(View.GONE);
                            }
                        } else {
                            UserCenterBinding userCenterBinding7 = mineFragment.binding5;
                            ViewGroup viewGroup2 = userCenterBinding7 != null ? userCenterBinding7.headerLayout : null;
                            if (viewGroup2 != null) {
                                viewGroup2.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        UserCenterBinding userCenterBinding8 = mineFragment.binding5;
                        ViewGroup viewGroup3 = userCenterBinding8 != null ? userCenterBinding8.headerLayout : null;
                        if (viewGroup3 != null) {
                            viewGroup3.setVisibility(View.GONE);
                        }
                    }
                    // A null account falls into the non-primary path below, so it gets the
                    // non-primary label, white text and the small blue background.
                    boolean isPrimary = userAccountInfo != null && userAccountInfo.getCurrentUserIsPrimary();
                    if (isPrimary) {
                        UserCenterBinding userCenterBinding9 = mineFragment.binding5;
                        TextView textView3 = userCenterBinding9 != null ? userCenterBinding9.nameText : null;
                        if (textView3 != null) {
                            // Label text, text colour and background are set in three separately
                            // null-checked steps, each re-reading binding5.
                            textView3.setText("主账号");
                        }
                        UserCenterBinding userCenterBinding10 = mineFragment.binding5;
                        TextView textView4 = userCenterBinding10 != null ? userCenterBinding10.nameText : null;
                        if (textView4 != null) {
                            textView4.setTextColor(mineFragment.getResources().getColor(R.color.color_FFED38));
                        }
                        UserCenterBinding userCenterBinding11 = mineFragment.binding5;
                        TextView textView5 = userCenterBinding11 != null ? userCenterBinding11.nameText : null;
                        if (textView5 != null) {
                            textView5.setBackground(mineFragment.getResources().getDrawable(R.drawable.main_text_back_gold));
                            // Returning here skips the non-primary styling that follows; both
                            // returns end onChanged the same way.
                            return;
                        }
                        return;
                    }
                    // Reached for a non-primary account or a null one; mirrors the primary styling
                    // with a different fixed label, white text and the small blue background
                    // drawable.
                    UserCenterBinding userCenterBinding12 = mineFragment.binding5;
                    TextView textView6 = userCenterBinding12 != null ? userCenterBinding12.nameText : null;
                    if (textView6 != null) {
                        textView6.setText("子账号");
                    }
                    UserCenterBinding userCenterBinding13 = mineFragment.binding5;
                    TextView textView7 = userCenterBinding13 != null ? userCenterBinding13.nameText : null;
                    if (textView7 != null) {
                        textView7.setTextColor(mineFragment.getResources().getColor(R.color.white));
                    }
                    UserCenterBinding userCenterBinding14 = mineFragment.binding5;
                    TextView textView8 = userCenterBinding14 != null ? userCenterBinding14.nameText : null;
                    if (textView8 != null) {
                        textView8.setBackground(mineFragment.getResources().getDrawable(R.drawable.main_text_back_blue_small));
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Whatever escapes the switch, including a ClassCastException from a mismatched
            // emission, reaches the caller as the original object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and checks nothing, so this line just throws its
        // argument; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and satisfy Java's return rules.
        throw (T) thrown;
    }
}
