package com.service.mcdiditals.Model;

import android.view.View;

/**
 * What RecyclerTouchListener reports: a tap or a long press on the child at an adapter position.
 */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
