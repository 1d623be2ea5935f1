/*
 * Shows the titles from the menu_titles string array in a list and starts the activity class at
 * the same index in PAGES when a row is tapped. The list position is used directly as the array
 * index, so the order of the titles must match the order of PAGES.
 */
package com.zaldatix.hotstarguidetvlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the guide pages by their titles in menu_titles; entry N opens guide page N.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Holds 13 classes: position 0 maps to DetailActivity and position 12 to DetailActivity13.
     * menu_titles must not list more entries than this array has.
     */
    static final Class<?>[] PAGES = {DetailActivity.class, DetailActivity2.class,
            DetailActivity3.class, DetailActivity4.class, DetailActivity5.class,
            DetailActivity6.class, DetailActivity7.class, DetailActivity8.class,
            DetailActivity9.class, DetailActivity10.class, DetailActivity11.class,
            DetailActivity12.class, DetailActivity13.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        ListView list = findViewById(R.id.menu_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.menu_titles)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based, so tapping the third row (position 2) starts
                // DetailActivity3.
                Intent i=new Intent(MenuActivity.this, PAGES[position]);
                MenuActivity.this.startActivity(i);
            }
        });
    }
}
