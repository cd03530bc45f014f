package app.logistics.detail

import app.base.BaseViewModel

/**
 * View model bound to the other-carrier logistics page; the page takes all its data from the
 * tapped parcel, so it holds only the base loading state.
 */
class OtherLogisticsViewModel : BaseViewModel()
