/*
 * Fragment that shows the headings of one category in a two-column grid. newInstance writes the
 * category id into the arguments, and init reads it back, fetches the headings for that id and the
 * locale from Utils through the database helper, and binds them to a headings adapter that also
 * gets the id.
 */
package com.telnero.kalimaduas.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.adapter.HeadingsAdapter;
import com.telnero.kalimaduas.base.KidsAppFragment;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.List;

public class DuaFrag extends KidsAppFragment {

    RecyclerView bookmarkrecycle;
    DatabaseHelper helper;

    /**
     * Stays 0 when the fragment has no arguments, and 0 is then passed to the query.
     */
    int categoryId;

    public DuaFrag() {
        // Constructor

    }

    public static DuaFrag newInstance(int categoryId) {

        DuaFrag fragment = new DuaFrag();

        Bundle bdl = new Bundle();

        // init reads this same key back, so the two must match.
        bdl.putInt("categoryId", categoryId);

        fragment.setArguments(bdl);

        return fragment;

    }

    @Override
    public int getLayout() {
        return R.layout.bookmark_frag;
    }

    @Override
    public void init() {
        super.init();
        bookmarkrecycle = rootView.findViewById(R.id.bookmark_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        bookmarkrecycle.setLayoutManager(gridLayoutManager);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId");
        }

        helper = new DatabaseHelper(getActivity());
        List<HeadingModel> headingModels = helper.getBookMarkName(categoryId, Utils.getLocale(getActivity()));
        HeadingsAdapter headingsAdapter = new HeadingsAdapter(getActivity(), headingModels, categoryId);
        bookmarkrecycle.setAdapter(headingsAdapter);
    }

}
