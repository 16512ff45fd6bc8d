/*
 * Turns an array of titles into list rows built from the platform one-line row layout, and puts
 * the matching icon at the left of each row when icons are given.
 */
package com.ixnovio.defensekris;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Menu rows: each title, with its icon beside it when icons are given.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Integer[] imageId;

    public CustomList(Activity context, String[] titles, Integer[] imageId) {
        super(context, android.R.layout.simple_list_item_1, titles);
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView txtTitle = (TextView) super.getView(position, view, parent);
        // The cast above holds because that layout's root is a TextView; when icons are set, the
        // array needs an entry for every title position.
        if (imageId != null)
            txtTitle.setCompoundDrawablesWithIntrinsicBounds(imageId[position], 0, 0, 0);
        return txtTitle;
    }
}
