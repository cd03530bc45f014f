/*
 * A single LiveData observer serves three screens, and type picks the behaviour: 0 redraws the
 * account manager profile for a primary or sub-account, 1 refreshes search keyword suggestions,
 * and any other value appends a page list result to the search history pager. The three Object
 * fields hold different things for each type and are cast back on every onChanged call, so the
 * constructor arguments must match the branch that type selects. Each branch checks its captured
 * objects for null through the Kotlin intrinsics before it uses them. Any throwable from a branch
 * leaves onChanged unchanged through sneakyThrow.
 */
package app.account;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;

import app.brand.list.HighlightTextAdapter;
import app.brand.list.SearchPageAdapter;

import app.databinding.ActivitySearchBinding;
import app.databinding.ListGroupBinding;
import app.databinding.ProfileBinding;

import app.dispatch.DividerDecoration;

import app.search.ui.FragmentSwitcher;
import app.search.ui.SearchHistoryFragment;

import app.ui.DensityUtil;

import account2.AccountUtil.GetUserAccountInfoCoroutine;

import com.melroto.mro.R;
import com.melroto.mro.app.home.mine.accountmanager.AccountManagerActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.data.AccountInfo;
import com.melroto.mro.data.AccountManagerInfo;
import com.melroto.mro.data.SearchListSlideShowResult;
import com.melroto.mro.data.SearchPage;
import com.melroto.mro.data.UserAccountInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ResultObserver implements Observer {
    /**
     * Branch selector; only 0 and 1 are matched, and every other value takes the page-list branch.
     */
    public final int type;
    /**
     * Type 0 holds the AccountManagerActivity here, type 1 the ActivitySearchBinding, and any
     * other type the SearchPageAdapter.
     */
    public final Object host;
    /**
     * Type 0 holds a Ref.ObjectRef wrapping the ProfileBinding here, type 1 the SearchActivity,
     * and any other type the SearchHistoryFragment.
     */
    public final Object binding;
    /**
     * Type 0 holds a Ref.ObjectRef wrapping the AccountAdapter here, type 1 the FragmentSwitcher,
     * and any other type the ListGroupBinding.
     */
    public final Object adapter;

    public ResultObserver(Object host, Object binding, Object adapter, int type) {
        this.type = type;
        this.host = host;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            switch (this.type) {
                case 0: {
                    AccountManagerActivity activity = (AccountManagerActivity) this.host;
                    // The binding and the adapter arrive wrapped in Ref.ObjectRef, so element is
                    // read when the call runs, and the later reads below see whatever the ref
                    // holds at that point.
                    Ref.ObjectRef bindingRef = (Ref.ObjectRef) this.binding;
                    Ref.ObjectRef adapterRef = (Ref.ObjectRef) this.adapter;
                    AccountManagerInfo it = (AccountManagerInfo) value;
                    // Each check throws if its argument is null, so a wrongly built observer fails
                    // here before any view is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingRef, "$binding");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterRef, "$adapter");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                    Object bindingValue = bindingRef.element;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingValue, "binding");
                    ProfileBinding binding2 = (ProfileBinding) bindingValue;
                    int visibility;
                    if (!it.getCurrentUserIsPrimaryAccount()) {
                        // Role-dependent parts are hidden for a sub-account.
                        visibility = View.GONE;
                    } else {
                        visibility = View.VISIBLE;
                    }
                    Collection accounts = it.getSubAccounts();
                    // Shown only to a primary account with a non-empty sub-account list; for
                    // example, a primary with two sub-accounts gets VISIBLE, while a sub-account
                    // or an empty or null list gets GONE.
                    binding2.fourthTextView.setVisibility(accounts == null || accounts.isEmpty() ? View.GONE : visibility);
                    binding2.rightLayout.setVisibility(visibility);
                    binding2.frameView.setVisibility(visibility);
                    // shown only to a primary account that has no sub-accounts yet
                    leftLayoutVisibility:
                    {
                        if (it.getCurrentUserIsPrimaryAccount()) {
                            Collection subAccounts = it.getSubAccounts();
                            boolean noSubAccounts;
                            if (subAccounts == null || subAccounts.isEmpty()) {
                                noSubAccounts = true;
                            } else {
                                noSubAccounts = false;
                            }
                            if (noSubAccounts) {
                                binding2.leftLayout.setVisibility(View.VISIBLE);
                                // Leaving the labelled block skips the GONE below, which every
                                // other path reaches.
                                break leftLayoutVisibility;
                            }
                        }

                        binding2.leftLayout.setVisibility(View.GONE);
                    }

                    TextView nameView = ((ProfileBinding) bindingRef.element).secondTextView;
                    String name;
                    if (it.getCurrentUserIsPrimaryAccount()) {
                        name = it.getEnterpriseName();
                    }
                    // a sub-account shows the current user's nickname
                    else {
                        LiveData userInfoData = BaseViewModel.userInfo;
                        UserAccountInfo userInfo;
                        if (userInfoData.getValue() != null) {
                            userInfo = (UserAccountInfo) userInfoData.getValue();
                        } else {
                            // With no cached value, the coroutine runs under runBlocking, which
                            // blocks the calling thread until it finishes; its result may still be
                            // null.
                            userInfo = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserAccountInfoCoroutine(null));
                        }

                        String nickname;
                        if (userInfo != null) {
                            nickname = userInfo.getNickname();
                        } else {
                            nickname = null;
                        }

                        name = nickname;
                    }

                    // For a sub-account with no user info, name is null here and is passed to
                    // setText as it is.
                    nameView.setText(name);
                    AccountAdapter accountAdapter = (AccountAdapter) adapterRef.element;
                    ArrayList<AccountInfo> accountList = it.getSubAccounts();
                    // A null list becomes an empty one, so the adapter is never handed null and
                    // renders zero rows.
                    if (accountList == null) {
                        accountList = new ArrayList<>();
                    }

                    accountAdapter.accounts = accountList;
                    // Every row is rebound after the whole list is swapped in.
                    accountAdapter.notifyDataSetChanged();
                    // The role badge's text, text colour and background change together; each step
                    // reads the binding from the ref again and skips itself when titleView is
                    // null.
                    if (it.getCurrentUserIsPrimaryAccount()) {
                        TextView titleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (titleView != null) {
                            titleView.setText("主账号");
                        }

                        titleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (titleView != null) {
                            titleView.setTextColor(activity.getResources().getColor(R.color.title_text_dark));
                        }

                        titleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (titleView != null) {
                            titleView.setBackground(activity.getResources().getDrawable(R.drawable.bg_title_highlight));
                        }
                    } else {
                        TextView titleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (titleView != null) {
                            titleView.setText("子账号");
                        }

                        TextView coloredTitleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (coloredTitleView != null) {
                            coloredTitleView.setTextColor(activity.getResources().getColor(R.color.text_highlight));
                        }

                        coloredTitleView = ((ProfileBinding) bindingRef.element).titleView;
                        if (coloredTitleView != null) {
                            coloredTitleView.setBackground(activity.getResources().getDrawable(R.drawable.bg_title_normal));
                        }
                    }
                    break;
                }
                case 1: {
                    // In this branch host carries the binding and binding carries the activity,
                    // the reverse of what the field names suggest.
                    ActivitySearchBinding binding = (ActivitySearchBinding) host;
                    SearchActivity activity = (SearchActivity) this.binding;
                    FragmentSwitcher controller = (FragmentSwitcher) this.adapter;
                    List keywords = (List) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "$controller");
                    // Updates are ignored while the search screen's root view is not visible, and
                    // the adapter keeps its previous keywords.
                    if (binding.root.getVisibility() == View.VISIBLE) {
                        HighlightTextAdapter adapter = activity.getAdapter();
                        String text = binding.searchView.getInputText();
                        // The highlight text is set before the keywords, so the rebinding
                        // triggered below already marks the current input in each row.
                        adapter.highlightText = text;
                        HighlightTextAdapter keywordAdapter = activity.getAdapter();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keywords, "it");
                        List keywords1 = keywords;
                        keywordAdapter.keywords = keywords1;
                        keywordAdapter.notifyDataSetChanged();
                        // fromSuggestion is reset on every visible update, whether or not the list
                        // ends up shown.
                        activity.fromSuggestion = false;
                        // Example: three keywords with input "ab" and the switcher on the goods
                        // tab show the list; the same keywords with empty input, or on another
                        // tab, empty the adapter's keyword list and leave the list's visibility as
                        // it was.
                        if (activity.getAdapter().keywords.size() > 0) {
                            boolean showList;
                            // suggestions stay visible only for typed input on the goods tab
                            checkInput:
                            {
                                boolean hasInput = false;
                                if (binding.searchView.getInputText().length() > 0) {
                                    hasInput = true;
                                }

                                if (hasInput) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(controller.getTag(), "商品")) {
                                        showList = true;
                                        break checkInput;
                                    }

                                    showList = false;

                                } else {
                                    showList = false;
                                }
                            }
                            if (showList) {
                                binding.list.setVisibility(View.VISIBLE);
                            } else {
                                activity.getAdapter().keywords.clear();
                            }
                        } else {
                            // An empty keyword list hides the suggestion list.
                            binding.list.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                default: {
                    SearchPageAdapter searchRecordPageParentAdapter = (SearchPageAdapter) host;
                    SearchHistoryFragment searchHistoryFragment = ((SearchHistoryFragment) this.binding);
                    ListGroupBinding listGroupBinding = (ListGroupBinding) adapter;
                    SearchListSlideShowResult searchListSlideShowResult = (SearchListSlideShowResult) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchRecordPageParentAdapter, "$searchRecordPageParentAdapter");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchHistoryFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listGroupBinding, "$binding");
                    SearchListSlideShowResult searchListSlideShowResult1 = searchListSlideShowResult;
                    // Only a one-page result has its page stamped with the list code and takes the
                    // list name as its title; multi-page results keep their own values.
                    if (searchListSlideShowResult1.getPageList().size() == 1) {
                        for (SearchPage page : searchListSlideShowResult1.getPageList()) {
                            page.setListCode(searchListSlideShowResult.getListCode());
                            page.setPageTitle(searchListSlideShowResult.getListName());
                        }
                    }
                    // pageSource is copied from a static field of SearchActivity on each emission.
                    searchRecordPageParentAdapter.pageSource = SearchActivity.sourcePage;
                    // The shared loading dialog is dismissed as soon as a result arrives.
                    app.ui.CommonLoadingDialog.Companion.dismiss();
                    // Pages are appended rather than replaced, so the adapter accumulates pages
                    // across emissions.
                    searchRecordPageParentAdapter.pages.addAll(searchListSlideShowResult.getPageList());
                    searchRecordPageParentAdapter.query = searchListSlideShowResult.getListName();
                    searchRecordPageParentAdapter.notifyDataSetChanged();
                    // The count covers all accumulated pages: a first one-page result adds no
                    // divider, and a second one brings the total to 2 and adds one. A new divider
                    // decoration is added on each emission that leaves more than one page.
                    if (searchRecordPageParentAdapter.pages.size() > 1) {
                        // 12 dp is converted to pixels for the screen density, and the divider is
                        // drawn in white.
                        int dividerSize = DensityUtil.dp2px(12);
                        int background = Color.parseColor("#ffffff");
                        DividerDecoration divider = new DividerDecoration(dividerSize, background, 1, false);
                        ((ListGroupBinding) adapter).slideShowList.addItemDecoration(divider);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only satisfies the compiler, and the caught
            // throwable propagates as it is, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown.
        throw (T) thrown;
    }
}
