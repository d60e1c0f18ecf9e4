/*
 * Supplies a pager with one page per category in the given list, in a fixed order of dua, kalma
 * and madani pearl fragments. Each page is handed its category id under the "categoryId" argument.
 * The tab title comes from the same list entry.
 */
package com.telnero.kalimaduas.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnero.kalimaduas.fragments.DuaFrag;
import com.telnero.kalimaduas.fragments.KalmaFrag;
import com.telnero.kalimaduas.fragments.MadaniPearlFrag;
import com.telnero.kalimaduas.model.CategoryModel;

import java.util.List;

public class BookmarkPagerAdapter extends FragmentStatePagerAdapter {

    List<CategoryModel> models;
    private int size;

    public BookmarkPagerAdapter(FragmentManager fm, List<CategoryModel> models) {
        super(fm);
        this.models = models;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                Fragment fragment1 = new DuaFrag();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("categoryId", models.get(position).getId());
                fragment1.setArguments(bundle1);
                return fragment1;
            case 1:
                Fragment fragment2 = new KalmaFrag();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("categoryId", models.get(position).getId());
                fragment2.setArguments(bundle2);
                return fragment2;
            case 2:
                Fragment fragment3 = new MadaniPearlFrag();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("categoryId", models.get(position).getId());
                fragment3.setArguments(bundle3);
                return fragment3;

            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getText();
    }


}
