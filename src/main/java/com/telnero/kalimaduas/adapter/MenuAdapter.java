/*
 * Feeds a list of strings to an AdapterView, one menu_layout row per string with the text in
 * txtMenuItem. getView reuses the recycled row it is given and inflates a new one only when that
 * is null.
 */
package com.telnero.kalimaduas.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.kalimaduas.R;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private LinearLayout parentLayout;
    private ImageView menuImage;
    private TextView menuData;
    private Context context;
    private List<String> items;
    private Intent intent;
    private Bundle bundle;
    private SharedPreferences preferences;
    private String color;
    private Typeface font;
    mClick mclick;


    public MenuAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        bundle = new Bundle();
        preferences = context.getSharedPreferences(
                "My Pref", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes if the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.menu_layout,viewGroup, false);
        }
        // Text is set on every call, reused row or not, so a recycled row never keeps a previous
        // item's label.
        TextView menuData = row.findViewById(R.id.txtMenuItem);
        menuData.setText(items.get(i));

        return row;
    }

    /**
     * A single no-argument click callback.
     */
    public interface mClick {
        public void mOnclick();
    }

}
