/*
 * Shows the play_screen layout and creates a DatabaseHelper. When the launch intent has extras, it
 * reads data_id and category_id, each defaulting to 1.
 */
package com.telnero.kalimaduas.activites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.utilites.DatabaseHelper;

public class DetailActivity extends AppCompatActivity {
    DatabaseHelper databaseHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_screen);

        databaseHelper = new DatabaseHelper(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getIntent().getIntExtra("data_id", 1);
            getIntent().getIntExtra("category_id", 1);
        }


    }
}
