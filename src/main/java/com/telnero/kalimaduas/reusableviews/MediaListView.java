/*
 * Wires RecyclerViews in the hosting activity: a vertical media list backed by MediaListAdapter,
 * and a vertical category list backed by VideoCategoryAdapter. The first constructor supplies the
 * data and listeners used by initializeView and updateList, and the second supplies those for
 * initializeHeader, so each constructor leaves the other path's fields null. initializeView finds
 * R.id.dataList, installs the adapter and attaches a scroll listener that reports nearness to the
 * end through listEndListener. updateList later swaps the adapter's data. The two initializeView
 * overloads differ only in the host type passed to the adapter.
 */
package com.telnero.kalimaduas.reusableviews;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.ActivityMediaList;
import com.telnero.kalimaduas.activites.Search;
import com.telnero.kalimaduas.adapter.MediaListAdapter;
import com.telnero.kalimaduas.adapter.VideoCategoryAdapter;
import com.telnero.kalimaduas.callback.RecyclerViewClickListener;
import com.telnero.kalimaduas.callback.RecyclerViewEndListener;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.CategoryMedia;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

public class MediaListView {
    private Activity context;
    private List<Media> list;
    private RecyclerViewClickListener listener;
    private RecyclerViewEndListener listEndListener;
    private View lastView;
    private MediaListAdapter listAdapter;
    private String type;



    private List<CategoryMedia> cat_list;
    VideoCategoryAdapter cat_adapter;
    private RecyclerViewClickListener selectCategory;
    /**
     * Use this constructor before initializeView and updateList. The category fields stay null.
     */
    public MediaListView(Activity context, List<Media> list, RecyclerViewClickListener listener, RecyclerViewEndListener
            listEndListener, View lastView) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.listEndListener = listEndListener;
        this.lastView = lastView;
    }

    /**
     * Use this constructor before initializeHeader. list, listener and listEndListener stay null
     * on this path.
     */
    public MediaListView(Activity context, List<CategoryMedia> cat_list,RecyclerViewClickListener selectCategory){
        this.context = context;
        this.cat_list = cat_list;
        this.selectCategory=selectCategory;
    }

    /**
     * findViewById runs on the activity, so R.id.dataList must already be in its current content
     * view, which means calling this after setContentView.
     */
    public void initializeView(String type,ActivityMediaList ac) {
        RecyclerView rvList = (RecyclerView) context.findViewById(R.id.dataList);
        listAdapter = new MediaListAdapter(list, listener, context, lastView, false, null, Utils.iftab(context), type, ac);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Divider decoration that draws nothing
        rvList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });

        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(listAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because a LinearLayoutManager was set on this RecyclerView a few
                // lines above.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // E.g. with 30 items and last visible position 25, 25 + 5 >= 30, so onEndReached
                // fires. It fires again on every scroll callback while the condition holds. The
                // totalItemCount > 0 check keeps an empty list from triggering it.
                boolean isEndReached = lastVisibleItem + 5 >= totalItemCount;
                if (totalItemCount > 0 && isEndReached) {
                    listEndListener.onEndReached();
                }
            }
        });
    }

    /**
     * Same setup as the overload above, with a Search host passed to the adapter.
     */
    public void initializeView(String type, Search ac) {
        RecyclerView rvList = (RecyclerView) context.findViewById(R.id.dataList);
        listAdapter = new MediaListAdapter(list, listener, context, lastView, false, null, Utils.iftab(context), type, ac);
        rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Divider decoration that draws nothing
        rvList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });

        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(listAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                boolean isEndReached = lastVisibleItem + 5 >= totalItemCount;
                if (totalItemCount > 0 && isEndReached) {
                    listEndListener.onEndReached();
                }
            }
        });
    }

    /**
     * Needs R.id.cat_list in the activity's layout and the data from the category constructor. No
     * scroll or paging listener is added here.
     */
    public void initializeHeader() {
        RecyclerView rv_list = (RecyclerView) context.findViewById(R.id.cat_list);
        cat_adapter = new VideoCategoryAdapter(context, cat_list, selectCategory);
        rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(cat_adapter);

    }


    /**
     * Only valid after initializeView has created listAdapter. The stored reference is replaced
     * and the new list is passed on to the adapter.
     */
    public void updateList(List<Media> list) {
        this.list = list;
        listAdapter.changeDataset(list);
    }
}
