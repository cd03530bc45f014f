package browse

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dispatch.BrandFragment
import app.dispatch.CategoryFragment
import app.dispatch.CategoryTabFragment
import com.melroto.mro.app.category.CategoryActivity
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.sort.SortProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall
import testing.Screens
import testing.Screens.tap

/** The sort tab's product categories and brands A-Z. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /** Opens the shell on its sort tab, as MainActivity.launch(context, 2) does. */
        fun sortTab(): MainActivity {
            Mall.pastFirstRun()
            Mall.signIn()
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("keyTab", 2)
            return (Start.start(intent) as MainActivity).also { Start.idle() }
        }

        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    }

    @Test
    fun pickACategoryThenItsProducts() {
        val main = sortTab()
        val page = fragments(main.supportFragmentManager).first { it is CategoryFragment }.requireView()
        assertTrue(Start.texts(page).containsAll(listOf("手动工具", "电动工具", "劳保用品", "扳手", "开口扳手")))

        tap(page, "电动工具")
        val grid = Start.texts(page)
        assertTrue(grid.toString(), grid.containsAll(listOf("电钻", "冲击钻", "充电钻")))
        assertTrue(!grid.contains("开口扳手"))

        tap(page, "冲击钻")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SortProductActivity::class.java.name, next.component!!.className)
        val products = Start.start(next)
        Start.idle()
        val texts = Start.texts(products.window.decorView)
        assertTrue(texts.contains("冲击钻"))
        assertTrue(texts.any { it.contains("博世冲击钻") })
        assertTrue(texts.none { it.contains("充电钻") })
        // The goods row takes a tap on its shown name and opens the product.
        tap(products.window.decorView, "博世冲击钻", part = true)
        assertEquals(DetailActivity::class.java.name, shadowOf(products).nextStartedActivity.component!!.className)
    }

    /** A category link (its id a number, as RedirectRouter reads it) opens that category's goods. */
    @Test
    fun categoryLinkOpensItsGoods() {
        Mall.pastFirstRun()
        val screen = MachineTest.openLink("""{"page_url":"page_commodity_class_category","page_data":{"id":"2"}}""")
        assertTrue(screen is CategoryActivity)
        Start.idle()
        val texts = Start.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("电钻", "博世冲击钻 GSB 550")))
        // 全部 beside the type tabs lists the types in a popup; a tap on one picks it and closes the list.
        Screens.tap(screen.window.decorView, "全部")
        Start.idle()
        val list = Screens.topWindow()
        Screens.tap(list, "电钻")
        assertTrue(!list.isAttachedToWindow)
    }

    @Test
    fun brandsAToZOpenTheBrandsSearch() {
        val main = sortTab()
        val tabs = fragments(main.supportFragmentManager).first { it is CategoryTabFragment }.requireView()
        tap(tabs, "品牌分类")
        val page = fragments(main.supportFragmentManager).first { it is BrandFragment }.requireView()
        // The list runs below the window: read it, then scroll to its end and read the rest.
        val texts = Start.texts(page).toMutableList()
        val list = Screens.findRecycler(page)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Start.idle()
        texts += Start.texts(page).filter { it !in texts }
        // Every brand by initial letter, "#" before the letters.
        assertEquals(listOf("3M", "BOSCH 博世", "deli 得力", "SATA 世达"), texts.filter { it.contains(" ") || it == "3M" })

        tap(page, "deli 得力")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("B04", next.getParcelableExtra<LetterBrandBean>("brand_info")!!.brandCode)
    }
}
