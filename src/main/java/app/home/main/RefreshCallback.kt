/*
 * When the list asks to load, reloads the home view model, then calls exposeHomeAds on the same
 * page.
 */
package app.home.main

import app.base.BaseListAdapter
import com.melroto.mro.app.home.main.HomePage

class RefreshCallback(
	val owner: HomePage
) : BaseListAdapter.LoadListener
{
	override fun onLoad() {
		val sourcePage = HomePage.sourcePage
		owner.homeViewModel.reload()
		owner.exposeHomeAds()
	}
}
