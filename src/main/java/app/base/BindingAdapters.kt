/*
 * Data-binding adapters and plain helpers that turn model values into view state: prices become
 * spanned text, image URLs become Glide loads, list adapters are attached to RecyclerViews,
 * stepper buttons are enabled or dimmed, and some attributes start activities. Most price adapters
 * share one shape: apply PriceTypeface, build a string prefixed with ¥ or split at the decimal
 * point, then scale parts with RelativeSizeSpan. Colors are resolved once, lazily, from the
 * application's resources and reused by the adapters. Functions without @BindingAdapter are called
 * directly from Kotlin, and several of them delegate to the annotated ones.
 */
package app.base

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.content.Intent
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.debug.ApiHosts
import app.loadmore.LoadMoreAdapter
import app.loadmore.LoadMoreState
import app.ui.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.melroto.mro.R
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.CouponListActivity
import com.melroto.mro.app.home.mine.UserServiceActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.common.CommonWebActivity
import com.melroto.mro.base.widget.PriceStrikeThroughTextView
import com.melroto.mro.base.widget.PriceTextView
import com.melroto.mro.data.SkuLabel
import java.text.DecimalFormat

/**
 * 数据绑定适配器
 */
object BindingAdapters {

  /**
   * Always two decimals and at least one integer digit: 5f gives "5.00", 1234.5f gives "1234.50"
   * and 0.3f gives "0.30".
   */
  private val priceFormat = DecimalFormat("##0.00")

  /**
   * Resolved on first read and cached, so the BaseApplication instance must exist by then. Below
   * API 23 the deprecated Resources.getColor is used, because Context.getColor does not exist
   * there.
   */
  @JvmStatic
  val primaryTextColor:Int by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BaseApplication.getInstance().getColor(R.color.colorTextPrimary)
    } else {
      BaseApplication.getInstance().resources.getColor(R.color.colorTextPrimary)
    }
  }

  /**
   * Same lazy, version-dependent lookup as primaryTextColor, for the strike-through color.
   */
  @JvmStatic
  val strikeColor:Int by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BaseApplication.getInstance().getColor(R.color.colorStrikeThrough)
    } else {
      BaseApplication.getInstance().resources.getColor(R.color.colorStrikeThrough)
    }
  }

  val priceColor:Int by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BaseApplication.getInstance().getColor(R.color.colorPrimary)
    } else {
      BaseApplication.getInstance().resources.getColor(R.color.colorPrimary)
    }
  }

  val secondaryTextColor: Int by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BaseApplication.getInstance().getColor(R.color.colorTextSecondary)
    } else {
      BaseApplication.getInstance().resources.getColor(R.color.colorTextSecondary)
    }
  }

  val unselectedColor: Int by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BaseApplication.getInstance().getColor(R.color.color_hint)
    } else {
      BaseApplication.getInstance().resources.getColor(R.color.color_hint)
    }
  }

  /**
   * Returns the primary text color, not the colorPrimary that priceColor reads; selected text and
   * the agreement links use it.
   */
  val primaryColor: Int
    get() {
      return primaryTextColor
    }

  /**
   * Selected text is bold in primaryColor; unselected text is regular weight in the hint color.
   */
  @JvmStatic
  @BindingAdapter("textSelected")
  fun setTextSelected(textView: TextView, selected: Boolean) {
    if (selected) {
      textView.typeface = Typeface.DEFAULT_BOLD
      textView.setTextColor(primaryColor)
    } else {
      textView.typeface = Typeface.DEFAULT
      textView.setTextColor(unselectedColor)
    }
  }

  /**
   * A longer suffix keeps only its last four characters: text "Card" with suffix "6222021234"
   * shows "Card(1234)", and a null suffix shows "Card()".
   */
  @JvmStatic
  @BindingAdapter("textWithSuffix", "suffixString")
  fun setTextWithSuffix(textView: TextView, text: String?, suffixString: String?) {
    var suffixStr = if (suffixString == null) "" else suffixString
    if (suffixStr.length > 4) {
      val proinsStart = suffixStr.length - 4
      val proins = suffixStr.substring(proinsStart)
      suffixStr = proins
    }
    textView.text = "$text($suffixStr)"
  }

  /**
   * Finishes only when the view's context is itself a FragmentActivity; any other context,
   * including a wrapper around one, leaves the screen open.
   */
  @JvmStatic
  @BindingAdapter("finishActivity")
  fun finishHostActivity(view: View) {
    when (val ctx = view.context) {
      is FragmentActivity -> ctx.finish()
      else -> return
    }
  }

  /**
   * Skips loading when the context is no longer valid. A fixed layout width goes into the URL:
   * width 300 appends "?imageView2/2/w/300", while match_parent (-1) or wrap_content (-2) leaves
   * the URL unchanged. resId 0 falls back to the default logo placeholder, and a corner above 0
   * adds a center crop, then rounding converted from dp.
   */
  @JvmOverloads
  @JvmStatic
  @BindingAdapter(value = ["imageUrl", "roundedCorner", "imgPlaceHolder"], requireAll = false)
  fun loadImage(imageView: ImageView, imageUrl: String?, roundedCorner: Int = 0, @DrawableRes resId: Int = 0) {
    if (app.ui.ViewUtils.isContextValid(imageView.context)) {
      val imageParam = if (imageView.layoutParams.width > 0)
        "?imageView2/2/w/${imageView.layoutParams.width}" else ""
      val imgPlaceHolder =
        if (resId == 0) imageView.context.resources.getDrawable(R.drawable.ic_default_image_logo)
        else imageView.context.resources.getDrawable(resId)
      if (roundedCorner > 0) {
        Glide.with(imageView.context)
          .load(imageUrl + imageParam)
          .placeholder(imgPlaceHolder)
          .transform(
            CenterCrop(),
            RoundedCorners(DensityUtil.dp2px(roundedCorner))
          )
          .into(imageView)
      } else {
        Glide.with(imageView.context)
          .load(imageUrl + imageParam)
          .placeholder(imgPlaceHolder)
          .into(imageView)
      }
    }
  }

  /**
   * The LoadMoreAdapter wrapper, not the list adapter, becomes the RecyclerView's adapter, so code
   * that reads recyclerview.adapter gets the wrapper. setHasFixedSize tells the RecyclerView that
   * item changes do not resize it.
   */
  @JvmStatic
  @BindingAdapter("loadMoreAdapter")
  fun setupAdapter(recyclerview: RecyclerView, adapter: BaseListAdapter) {
    recyclerview.setHasFixedSize(true)
    val loadMoreAdapter = LoadMoreAdapter(adapter)
    // With no loadMoreListener the wrapper starts with paging turned off.
    if (adapter.loadMoreListener == null) {
      loadMoreAdapter.loadMoreStatus = LoadMoreState.DISABLE
    }
    recyclerview.adapter = loadMoreAdapter
  }

  /**
   * A null binding value leaves the current adapter in place rather than clearing it.
   */
  @JvmStatic
  @BindingAdapter(value = ["listAdapter"])
  fun setAdapterIfNotNull(recyclerview: RecyclerView, adapter: BaseListAdapter?) {
    if (adapter != null) {
      recyclerview.adapter = adapter
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["toProductList"])
  fun openHome(view: View) {
    MainActivity.launch(view.context)
  }

  /**
   * 打开客户服务分组
   */
  @JvmStatic
  @BindingAdapter(value = ["openServiceGroup"])
  fun openUserService(view: View) {
    UserServiceActivity.start(view.context)
  }

  @JvmStatic
  @BindingAdapter(value = ["openSearch"])
  fun openSearch(view: View) {
    val intent = Intent()
    intent.setClass(view.context, SearchActivity::class.java)
    view.context.startActivity(intent)
  }

  /**
   * Only a PriceStrikeThroughTextView takes the price; any other TextView is left as it is.
   */
  @JvmStatic
  @BindingAdapter("strikePrice")
  fun setStrikePrice(textView: TextView, price: String?) {
    if (textView is PriceStrikeThroughTextView) {
      textView.setPrice(price)
    }
  }

  /**
   * Only the ¥ sign is scaled: price 9.9f with size 0.6 gives "¥9.90", with the sign at 60% of the
   * text size.
   */
  @JvmStatic
  @BindingAdapter(value = ["price", "textSize"])
  fun setPriceText(view: TextView, price: Float, size: Float) {
    com.melroto.mro.base.widget.PriceTypeface.apply(view)
    var str = "¥"
    str += priceFormat.format(price)
    val spanStr = SpannableString(str)
    spanStr.setSpan(RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spanStr
  }

  /**
   * Passes both flags to PriceTextView.updatePrice; on any other TextView nothing happens. The
   * defaults serve the direct Kotlin call from bindPrice.
   */
  @JvmStatic
  @BindingAdapter(value = ["basePrice", "usePurchaseWay", "showBasePriceUnit"])
  fun setPriceWithFlags(
    textView: TextView,
    basePrice: String?,
    usePurchaseWay: Boolean = false,
    showBasePriceUnit: Boolean = false
  ) {
    if (textView is PriceTextView) {
      textView.updatePrice(basePrice, usePurchaseWay, showBasePriceUnit)
    }
  }

  /**
   * The unit is appended to the formatted price, and everything after the decimal point, unit
   * included, is drawn at 0.75: if the formatter returns "12.50" and the unit is "/pc", then
   * "50/pc" shrinks. A price without a decimal point is left unscaled.
   */
  @JvmStatic
  @BindingAdapter(value = ["spanPrice", "priceTitleUnit"])
  fun setSplitPrice(view: TextView, priceStr: String?, priceTitleUnit: String?) {
    com.melroto.mro.base.widget.PriceTypeface.apply(view)
    val priceStrReal = PriceFormatter.formatter.format(priceStr)
    val spanIndex = priceStrReal.indexOf(".")
    val totalText = priceStrReal + if (priceTitleUnit.isNullOrEmpty()) {
      ""
    } else {
      priceTitleUnit
    }
    val spanStr = SpannableString(totalText)
    if (spanIndex >= 0) {
      spanStr.setSpan(
          RelativeSizeSpan(0.75f),
          spanIndex + 1,
          totalText.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    view.text = spanStr
  }

  /**
   * Scales the ¥ sign by sizeFactor. The decimal index is taken before the ¥ is prepended, so in
   * "¥12.50" the index 2 plus 1 lands on the decimal point, and ".50" is drawn at 0.75.
   */
  @JvmStatic
  @BindingAdapter(value = ["spanSmallPrice", "sizeFactor"])
  fun setSmallDecimalPrice(view: TextView, priceStr: String?, sizeFactor: Float) {
    com.melroto.mro.base.widget.PriceTypeface.apply(view)
    val formatPricStr = PriceFormatter.formatter.format(priceStr)
    val existsPricStr = "¥$formatPricStr"
    val priceText = SpannableString(existsPricStr)
    priceText.setSpan(RelativeSizeSpan(sizeFactor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val spanIndex = formatPricStr.indexOf(".")
    if (spanIndex >= 0) {
      priceText.setSpan(
          RelativeSizeSpan(0.75f),
          spanIndex + 1,
          existsPricStr.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    view.text = priceText
  }

  /**
   * Shows the string exactly as given, with no formatting, after a ¥ scaled by sizeFactor.
   */
  @JvmStatic
  @BindingAdapter(value = ["priceRaw", "priceTextSize"])
  fun setRawPrice(view: TextView, priceStr: String?, sizeFactor: Float) {
    com.melroto.mro.base.widget.PriceTypeface.apply(view)
    val priceText = SpannableString("¥$priceStr")
    priceText.setSpan(RelativeSizeSpan(sizeFactor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = priceText
  }

  /**
   * Registered for android:text with an Int parameter, so an Int status bound to android:text
   * lands here: 2 shows the uploading text, and every other value shows the payment-complete text.
   */
  @JvmStatic
  @BindingAdapter(value = ["android:text"])
  fun setOrderStatusText( textView: TextView, status: Int ) {
    val str = if (status == 2) {
      BaseApplication.getInstance().getString(R.string.order_detail_uploading)
    } else {
      BaseApplication.getInstance().getString(R.string.postDraw_payment_complete)
    }
    textView.text = str
  }

  /**
   * A null text becomes an empty string; otherwise the whole text is underlined.
   */
  @JvmStatic
  @BindingAdapter(value = ["underline"])
  fun setUnderlinedText(textView:TextView, text:String?) {
    val str = if ( text == null ) "" else text
    val spanstr = SpannableString(str)
    spanstr.setSpan(UnderlineSpan(), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spanstr
  }


  /**
   * The screen width in pixels goes into the URL's width parameter. Int.MIN_VALUE is Glide's
   * SIZE_ORIGINAL, so the image keeps its downloaded size instead of being fitted to the view.
   */
  @JvmStatic
  @BindingAdapter(value = ["goodsIcon"])
  fun loadImageWithPlaceholder(imageView: ImageView, goodsIcon: String?) {
    if (app.ui.ViewUtils.isContextValid(imageView.context)) {
      val param = "?imageView2/2/w/${DensityUtil.getScreenWidth()}"
      Glide.with(imageView.context)
          .load(goodsIcon + param)
          .placeholder(R.drawable.ic_default_image_logo)
          .override(Int.MIN_VALUE, Int.MIN_VALUE)
          .into(imageView)
    }
  }

  // 划线价为空或为0时隐藏
  fun showStrikePrice(textView: TextView, price: String?, show: Boolean = true) {
    // Both hidden cases use INVISIBLE, so the view keeps its space in the layout. The literal "0"
    // hides, but "0.00" still shows.
    if (show) {
      if (!price.isNullOrEmpty() && price != "0") {
        textView.visibility = View.VISIBLE
        setStrikePrice(textView, price)
      } else {
        textView.visibility = View.INVISIBLE
      }
    } else {
      textView.visibility = View.INVISIBLE
    }
  }

  /**
   * Characters 0 to 8 link to the login agreement and 9 to 17 to the privacy agreement, each
   * colored with primaryColor and drawn without an underline. The ranges are fixed, so the text
   * passed in must place those two titles at those positions. LinkMovementMethod is set so that
   * taps reach the ClickableSpans.
   */
  @JvmStatic
  @BindingAdapter(value = ["agreementText"])
  fun setAgreementText(textView: TextView, text: String?) {
    val startStr = text ?: ""
    val spannable = SpannableStringBuilder()
    spannable.append(startStr)
    spannable.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        CommonWebActivity.start(
            textView.context,
            ApiHosts.loginAgreementUrl,
            textView.context.resources.getString(R.string.agreement)
        )
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
      }
    }, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(primaryColor), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannable.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        CommonWebActivity.start(
            textView.context,
            ApiHosts.privacyAgreementUrl,
            textView.context.resources.getString(R.string.agreement_privacy)
        )
      }

      override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
      }
    }, 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(primaryColor), 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = spannable
  }

  /**
   * Dims the plus button when the next step would pass either limit, and maxLimit 0 makes the
   * stock the only cap. Example: count 5, increment "1", stock "6" and maxLimit 0 give next 6 and
   * cap 6, so the button stays enabled; at count 6 the next value is 7 > 6, and the button is
   * disabled. An empty stock string counts as 0.
   */
  @JvmStatic
  @BindingAdapter(value = ["currentCount", "stockNumber", "maxLimit", "countIncrement"])
  fun updateIncrementEnabled(view: View, currentCount: Int, max: String, maxLimit: Int, increment: String) {
    val stockLimit = if (TextUtils.isEmpty(max)) 0F else max.toFloat()
    val currentCountValue = currentCount + if (!TextUtils.isEmpty(increment)) increment.toFloat() else 0F
    val maxCountLimit = if (maxLimit == 0) stockLimit.toInt() else maxLimit
    val shouldDim = maxCountLimit < currentCountValue || currentCountValue > stockLimit
    val resId = if (shouldDim) R.drawable.ic_op_add_enable else R.drawable.op_add_add
    view.setBackgroundResource(resId)
    view.isEnabled = !shouldDim
  }

  /**
   * The countIncrement string is parsed as the floor. With "1", a count of 1 or less disables the
   * minus button; an empty string makes the floor 0.
   */
  @JvmStatic
  @BindingAdapter(value = ["currentCount", "countIncrement"])
  fun updateDecrementEnabled(view: View, currentCount: Int, min: String) {
    val minCountLimit = if (TextUtils.isEmpty(min)) 0F else min.toFloat()
    val shouldDim = currentCount <= minCountLimit
    val resId = if (shouldDim) R.drawable.op_subtract_disable else R.drawable.op_subtract_enable
    view.setBackgroundResource(resId)
    view.isEnabled = !shouldDim
  }

  /**
   * When any label is SUBSIDY_THEME, two spaces are prepended: the first is replaced by the
   * subsidy icon, and the second keeps a gap before the name. A null list counts as having no
   * labels.
   */
  fun setSkuName(view: TextView, skuName: String, labels: ArrayList<SkuLabel>?) {
    val isSub = labels?.any { it.labelType == "SUBSIDY_THEME" } ?: false
    if (isSub) {
      var title = "  "
      title += skuName
      val ss = SpannableString(title)
      val imageSpan = ImageSpan(view.context, R.drawable.ic_subsidy_item)
      ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      view.text = ss
    } else {
      view.text = skuName
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["delayPerformClick"])
  fun postDelayedUpdate(view: View, any: String?) {
    // Each time the binding sets the value, the view clicks itself 100 ms later; the value itself
    // is never read.
    view.postDelayed({ view.performClick() }, 100)
  }

  /**
   * 打开优惠券列表
   */
  @JvmStatic
  @BindingAdapter(value = ["openCouponList"])
  fun onCouponClick(view: View) {
    view.context.startActivity(Intent(view.context, CouponListActivity::class.java))
  }

  /**
   * 1 shows "到货即发", -1 shows nothing and any other value "集齐再发", as the settlement page
   * submits them.
   */
  @JvmStatic
  @BindingAdapter(value = ["transportType"])
  fun setTransportType(textView: TextView, transportType: Int) {
    textView.text = when (transportType) {
      -1 -> ""
      1 -> "到货即发"
      else -> "集齐再发"
    }
  }

  /**
   * Grows the view's touch area by the given dp on every side, through its parent's TouchDelegate.
   */
  @JvmStatic
  @BindingAdapter(value = ["expandTouchArea"])
  fun expandTouchArea(view: View, size: String?) {
    // A missing or non-numeric size becomes 0 dp, and a view whose parent is not a View is left
    // alone.
    val px = DensityUtil.dp2px(size?.toIntOrNull() ?: 0)
    val parent = view.parent as? View ?: return
    // Posted so the hit rect is read after layout. A parent holds a single TouchDelegate, so
    // expanding another child of the same parent replaces this one.
    parent.post {
      val rect = Rect()
      view.getHitRect(rect)
      rect.inset(-px, -px)
      parent.touchDelegate = TouchDelegate(rect, view)
    }
  }

  /** [setPriceWithFlags] under the name the list adapters call: the price, checked against the account. */
  @JvmStatic
  fun bindPrice(textView: TextView, price: String?, checkAccount: Boolean) =
    setPriceWithFlags(textView, price, checkAccount)

  /** [showStrikePrice] under the name the product adapters call: a strike price that is empty or "0" hides. */
  @JvmStatic
  fun setPriceVisibility(textView: TextView, price: String?) = showStrikePrice(textView, price)

  /**
   * Loads [imageUrl] like [loadImage], with corners of [roundedCorner] dp when above 0, and shows
   * [errorRes] (when not 0) if the load fails.
   */
  @JvmStatic
  fun loadImageWithOptions(imageView: ImageView, imageUrl: String?, roundedCorner: Int = 0, @DrawableRes errorRes: Int = 0) {
    // Unlike loadImage, the URL gets no width parameter and the placeholder is always the default
    // logo. Each option is chained onto the one request before into().
    if (!app.ui.ViewUtils.isContextValid(imageView.context)) return
    var request = Glide.with(imageView.context).load(imageUrl)
      .placeholder(R.drawable.ic_default_image_logo)
    if (errorRes != 0) request = request.error(errorRes)
    if (roundedCorner > 0) request = request.transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(roundedCorner)))
    request.into(imageView)
  }

  /**
   * The hot-zone images of the home page: [imageUrl] with corners of [roundedCorner] dp over the
   * default placeholder. [type] names the zone kind the callers pass (4 for every hot zone); it does
   * not change the loading.
   */
  @JvmStatic
  fun setBackgroundImageDrawable(imageView: ImageView, imageUrl: String?, roundedCorner: Int, type: Int = 0) =
    loadImage(imageView, imageUrl, roundedCorner)

}
