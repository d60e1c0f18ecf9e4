/*
 * Fragment that shows one category's headings in a two-column grid with the madani pearl layout.
 * init loads the headings for the "categoryId" argument and the current locale, copies HTML text
 * onto them from the sunnat rows of the same category by matching data id, and binds the merged
 * list to a headings adapter.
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

public class MadaniPearlFrag extends KidsAppFragment {

    RecyclerView bookmarkrecycle;
    DatabaseHelper helper;

    int categoryId;

    public MadaniPearlFrag() {
        // Constructor

    }

    @Override
    public int getLayout() {
        return R.layout.madanipearl_frag;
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
        // Sunnato_Adab shows the tapped heading's HTML text, which only the sunnat rows carry.
        for (HeadingModel sunnat : helper.getSunnatoAdab(categoryId)) {
            // Every heading whose data id equals the sunnat row's gets that row's HTML; headings
            // with no match keep what they had, and if two sunnat rows share an id the later one
            // wins.
            for (HeadingModel heading : headingModels) {
                if (heading.getDataId() == sunnat.getDataId()) heading.setHtmltxt(sunnat.getHtmltxt());
            }
        }
        HeadingsAdapter headingsAdapter = new HeadingsAdapter(getActivity(), headingModels, categoryId);
        bookmarkrecycle.setAdapter(headingsAdapter);
    }


}
