/*
 * Binding for the search record screen: a header row with an image, three recycler lists and a
 * text view, plus a SearchViewModel variable. The constructor stores each view under a neutral
 * name and again under the names the search history code uses, so each pair refers to one view
 * object. inflate goes through DataBindingUtil.inflate with no parent, and getGroupData reads
 * mGroupData back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;

public abstract class ListGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout root;

  public final ImageView image;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final TextView emptyText;

  public SearchViewModel mGroupData;

  // Names the search history screen and its listeners use. Layout order: the history section
  // (header row with title and clear icon, then the history list), the hot-word title and list,
  // and the slide-show list.
  public final LinearLayout historyLayout;
  public final ConstraintLayout historyContainer;
  public final ImageView clearHistoryView;
  public final RecyclerView historyList, list, hotWordList, rvFind, slideShowList;
  public final TextView hotWordTitle, refreshView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, LinearLayout headerLayout,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird,
      TextView emptyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.headerLayout = headerLayout;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.emptyText = emptyText;
    this.historyLayout = headerLayout;
    this.historyContainer = root;
    this.clearHistoryView = image;
    // recyclerSecond backs both historyList and list, and recyclerFirst backs both hotWordList and
    // rvFind. An adapter set under either name lands on the same RecyclerView.
    this.historyList = this.list = recyclerSecond;
    this.hotWordList = this.rvFind = recyclerFirst;
    this.slideShowList = recyclerThird;
    // emptyText serves as both the hot-word title and refreshView, so text set through one name
    // replaces what the other shows.
    this.hotWordTitle = this.refreshView = emptyText;
  }

  public static ListGroupBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.melroto.mro.R.layout.fragment_search_record, null, false);
  }

  public abstract void setGroupData(SearchViewModel groupData);
  public SearchViewModel getGroupData() { return mGroupData; }
}
