/*
 * The home screen, built in init, which KidsApp.onCreate calls once the layout from getLayout is
 * set. One database query gives the category rows, and that single list feeds both the category
 * list and the bookmark pager, so the two agree on order. The menu button opens a drawer. Each
 * drawer entry plays the click sound when the sound setting is "true", closes the drawer and opens
 * the screen at the same index in MENU_SCREENS.
 */
package com.telnero.kalimaduas.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.adapter.BookmarkPagerAdapter;
import com.telnero.kalimaduas.adapter.CategoryAdapter;
import com.telnero.kalimaduas.adapter.MenuAdapter;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.model.CategoryModel;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * Home screen: the categories of the current locale, the bookmark tabs and a drawer menu that
 * opens the other screens.
 */
public class MainCateoryPage extends KidsApp {

    /**
     * The screens the menu entries open, in the order of the entries.
     */
    private static final Class<?>[] MENU_SCREENS = {KalamName_Screen.class, CategoryList.class,
            ParentGuide.class, Settings.class, ContactUs.class, Feedback.class};

    /**
     * A field rather than a local, because both click listeners use it after init has returned.
     */
    DrawerLayout drawer;

    @Override
    public void init() {
        super.init();

        // One query serves both views below, so the category list and the bookmark tabs always
        // show the same rows in the same order.
        List<CategoryModel> models = new DatabaseHelper(this).getCategoryName();
        RecyclerView categoryList = (RecyclerView) findViewById(R.id.category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(new CategoryAdapter(this, models));

        // The tabs follow the category rows in order: Dua, Kalma, Sunnat.
        ViewPager pager = (ViewPager) findViewById(R.id.bookmark_pager);
        // The pager's pages are fragments, so it needs the activity's support fragment manager.
        pager.setAdapter(new BookmarkPagerAdapter(getSupportFragmentManager(), models));

        drawer = (DrawerLayout) findViewById(R.id.drawer);
        findViewById(R.id.munubtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GravityCompat.START opens the drawer from the start edge, which is the left in a
                // left-to-right layout.
                drawer.openDrawer(GravityCompat.START);
            }
        });

        ListView menu = (ListView) findViewById(R.id.menu_list);
        // These labels must match MENU_SCREENS in count and order, because the click position
        // indexes that array. A seventh label would throw ArrayIndexOutOfBoundsException.
        menu.setAdapter(new MenuAdapter(this, Arrays.asList("Six Kalimas", "Videos", "Parent Guide",
                "Settings", "Contact Us", "About")));
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The setting is stored as a string, so any value but "true", such as "false",
                // plays no sound.
                if (Utils.getEnable_sound(getApplicationContext()).equals("true")) {
                    playSound();
                }
                // The drawer is closed before the next screen starts, so it is no longer open when
                // the user comes back.
                drawer.closeDrawers();
                Bundle bundle = new Bundle();
                // Only "Six Kalimas" passes an extra: category_id 1 for KalamName_Screen. Every
                // other entry gets an empty bundle.
                if (position == 0) {
                    bundle.putInt("category_id", 1);
                }
                // For example, position 2 ("Parent Guide") opens MENU_SCREENS[2], which is
                // ParentGuide.
                gotoActivity(MENU_SCREENS[position], bundle);
            }
        });
    }

    @Override
    public int getLayout(int id) {
        // The argument is ignored. KidsApp.onCreate passes 0.
        return R.layout.activity_main;
    }
}
