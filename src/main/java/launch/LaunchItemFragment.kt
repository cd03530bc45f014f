/*
 * Shows one page of the launch guide. onCreate reads the page index from the arguments, and
 * onCreateView uses it to pick a pair of images. The start text appears only on the last page.
 */
package launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroto.mro.R
import app.base.BaseFragment
import app.databinding.IconArrowBinding
import app.click2.ClickDispatcher

class LaunchItemFragment : BaseFragment() {

    companion object {
        const val DEFAULT_POS = 0
    }

    private var keyPos = DEFAULT_POS
    /**
     * Both lists are indexed by keyPos, so page 1 puts pic_launch_guide_5_1 in arrowView and
     * pic_launch_guide_5 in iconView.
     */
    private val imageListB by lazy{
        listOf(R.drawable.pic_launch_guide_4_1, R.drawable.pic_launch_guide_5_1, R.drawable.pic_launch_guide_6_1)
    }
    private val imageListA by lazy{
        listOf(R.drawable.pic_launch_guide_4, R.drawable.pic_launch_guide_5, R.drawable.pic_launch_guide_6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keyPos must be 0, 1 or 2, since each image list holds three entries.
        keyPos=arguments?.getInt("keyPos", DEFAULT_POS) ?: DEFAULT_POS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return IconArrowBinding.inflate(inflater, container, false).apply {
            arrowView.setImageResource(imageListB[keyPos])
            iconView.setImageResource(imageListA[keyPos])
            // Marks the guide as seen (key 7), opens the main screen and finishes the launch screen.
            nameText.setOnClickListener(ClickDispatcher(this@LaunchItemFragment, 3))
            // On other pages the text keeps the visibility the layout gives it.
            if (keyPos==2){
                nameText.visibility=View.VISIBLE
            }
        }.root
    }

    override fun getPageName() = "启动页滑动项"
}
