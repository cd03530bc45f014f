package browse

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dispatch.BrandFragment
import app.dispatch.CategoryFragment
import app.dispatch.CategoryTabFragment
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

/** Jobs 26 and 27: the sort tab's product categories and brands A-Z. */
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

        /** Clicks the view showing [text], or its nearest clickable parent, as a tap on it does. */
        fun tap(root: View, text: String) {
            var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" in ${Start.texts(root)}")
            while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
            v!!.performClick()
            Start.idle()
        }

        fun <T : View> views(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)) else listOf()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: listOf())

        fun find(v: View, text: String): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
            return null
        }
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
        println(texts)
        assertTrue(texts.contains("冲击钻"))
        assertTrue(texts.any { it.contains("博世冲击钻") })
        assertTrue(texts.none { it.contains("充电钻") })
    }

    @Test
    fun brandsAToZOpenTheBrandsSearch() {
        val main = sortTab()
        val tabs = fragments(main.supportFragmentManager).first { it is CategoryTabFragment }.requireView()
        tap(tabs, "品牌分类")
        val page = fragments(main.supportFragmentManager).first { it is BrandFragment }.requireView()
        val texts = Start.texts(page)
        println(texts)
        // Every brand by initial letter, "#" before the letters.
        assertEquals(listOf("3M", "BOSCH 博世", "deli 得力", "SATA 世达"), texts.filter { it.contains(" ") || it == "3M" })

        tap(page, "deli 得力")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("B04", next.getParcelableExtra<LetterBrandBean>("brand_info")!!.brandCode)
    }
}
