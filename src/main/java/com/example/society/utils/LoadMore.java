package com.example.society.utils;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * A list's 加载更多 footer: a tap on it, or a scroll that stops at the list's end, loads the next
 * page (flush false), one load at a time; load(true) loads the first page again.
 */
public class LoadMore implements AbsListView.OnScrollListener {
    private final TextView footer;
    private final Consumer<Boolean> loader;
    /**
     * Only done() clears this. If the loader never calls done(), no further next-page load starts.
     */
    private boolean loading;

    public LoadMore(ListView list, Consumer<Boolean> loader) {
        this.loader = loader;
        footer = new TextView(list.getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 40, 0, 40);
        footer.setText("加载更多");
        footer.setOnClickListener(v -> load(false));
        // The footer is not selectable as a list item, so taps reach it only through its own click
        // listener.
        list.addFooterView(footer, null, false);
        list.setOnScrollListener(this);
    }

    public void load(boolean flush) {
        // A refresh (flush true) goes through even while a page is loading. A next-page request is
        // dropped until done().
        if (loading && !flush) return;
        loading = true;
        footer.setText("加载中...");
        loader.accept(flush);
    }

    /** The page has come (or failed): the footer may load the next one. */
    public void done() {
        loading = false;
        footer.setText("加载更多");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        // getCount counts the footer, so the last position is the footer. A scroll that stops with
        // the footer in view loads the next page.
        if (state == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) load(false);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
    }
}
