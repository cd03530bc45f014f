package label

/** What CouponLabelView.setOnShowListener takes; the view keeps no listener. */
interface OnShowListener
