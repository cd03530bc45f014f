/*
 * Binds the user center screen: a banner, shortcut icons, header, order, wallet, coupon, address
 * and service sections, a message tip, and the count and balance texts. Eight values are bound
 * through abstract setters: strings for the avatar and nickname, a message count, an ItemCallback,
 * and account, wallet, order and status-count data. Each getter returns its protected field
 * unchanged, so every value is null until its setter or package code stores it. Each view the
 * constructor keeps is stored once, under its argument's name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallback;
import com.youth.banner.Banner;
import com.melroto.mro.app.home.mine.message.MessageTipView;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.data.OrderStatistics;
import com.melroto.mro.data.StatusOrderCount;
import com.melroto.mro.data.UserAccountInfo;
import com.melroto.mro.data.WalletBalanceInfo;

public abstract class UserCenterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final Banner banner;

  public final CompoundDrawable iconA;

  public final CompoundDrawable iconB;

  public final CompoundDrawable iconC;

  public final ImageView avatar;

  public final ImageView settingsIcon;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout orderLayout;

  public final LinearLayout walletLayout;

  public final LinearLayout couponLayout;

  public final LinearLayout addressLayout;

  public final LinearLayout serviceLayout;

  public final MessageTipView messageTip;

  public final ConstraintLayout footerLayout;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView balanceText;

  public final TextView pointsText;

  public final TextView orderCountText;

  public final TextView payCountText;

  public final TextView shipCountText;

  public final TextView refundCountText;

  public final TextView commentCountText;

  public final TextView couponCountText;

  public final View bottomDivider;

  protected String avatarUrl;

  protected String nickname;

  /**
   * messageCount is boxed, so getMessageCount can return null before setMessageCount runs;
   * unboxing it unchecked throws a NullPointerException.
   */
  protected Integer messageCount;

  /**
   * mineInfo holds an ItemCallback rather than data; whatever the subclass does with it,
   * getMineInfo returns the instance last stored.
   */
  protected ItemCallback mineInfo;

  protected UserAccountInfo userAccount;

  protected WalletBalanceInfo walletBalance;

  protected OrderStatistics orderStatistics;

  protected StatusOrderCount statusOrderCount;

  /**
   * Only some arguments become fields. bannerLayout, vipIcon, pointsIcon, walletIcon, couponIcon,
   * messageIcon, userLayout, levelLayout, statsLayout, taskLayout, vipText and tipText are passed
   * in but not kept.
   */
  public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CompoundDrawable iconA, ConstraintLayout bannerLayout,
      CompoundDrawable iconB, CompoundDrawable iconC, ImageView avatar, ImageView vipIcon,
      CompoundDrawable pointsIcon, ImageView settingsIcon, CompoundDrawable walletIcon,
      CompoundDrawable couponIcon, CompoundDrawable messageIcon,
      ConstraintLayout headerLayout, ConstraintLayout userLayout, LinearLayout levelLayout,
      LinearLayout statsLayout, ConstraintLayout orderLayout, ConstraintLayout taskLayout,
      LinearLayout walletLayout, LinearLayout couponLayout, LinearLayout addressLayout,
      LinearLayout serviceLayout, MessageTipView messageTip,
      ConstraintLayout footerLayout, TextView nameText, TextView levelText, TextView balanceText,
      TextView pointsText, TextView vipText, TextView tipText, TextView orderCountText,
      TextView payCountText, TextView shipCountText, TextView refundCountText,
      TextView commentCountText, TextView couponCountText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.avatar = avatar;
    this.settingsIcon = settingsIcon;
    this.headerLayout = headerLayout;
    this.orderLayout = orderLayout;
    this.walletLayout = walletLayout;
    this.couponLayout = couponLayout;
    this.addressLayout = addressLayout;
    this.serviceLayout = serviceLayout;
    this.messageTip = messageTip;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    // The six count texts are stored in declaration order: order, pay, ship, refund, comment and
    // coupon.
    this.orderCountText = orderCountText;
    this.payCountText = payCountText;
    this.shipCountText = shipCountText;
    this.refundCountText = refundCountText;
    this.commentCountText = commentCountText;
    this.couponCountText = couponCountText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * avatarUrl and nickname are plain Strings that start null; their getters return whatever the
   * setters last stored.
   */
  public abstract void setAvatarUrl(String avatarUrl);
  public String getAvatarUrl() { return avatarUrl; }

  public abstract void setNickname(String nickname);
  public String getNickname() { return nickname; }

  public abstract void setMessageCount(Integer messageCount);
  public Integer getMessageCount() { return messageCount; }

  public abstract void setMineInfo(ItemCallback mineInfo);
  public ItemCallback getMineInfo() { return mineInfo; }

  /**
   * The account, wallet, order statistics and status count objects follow the same pattern: an
   * abstract setter for the subclass and a getter that returns the field, or null before any set.
   */
  public abstract void setUserAccount(UserAccountInfo userAccount);
  public UserAccountInfo getUserAccount() { return userAccount; }

  public abstract void setWalletBalance(WalletBalanceInfo walletBalance);
  public WalletBalanceInfo getWalletBalance() { return walletBalance; }

  public abstract void setOrderStatistics(OrderStatistics orderStatistics);
  public OrderStatistics getOrderStatistics() { return orderStatistics; }

  public abstract void setStatusOrderCount(StatusOrderCount statusOrderCount);
  public StatusOrderCount getStatusOrderCount() { return statusOrderCount; }
}
