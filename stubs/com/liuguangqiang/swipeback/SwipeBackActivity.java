// Stand-in for the SwipeBack library (not served by any registry): an activity base that keeps its drag edge; no swipe gesture.
package com.liuguangqiang.swipeback;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout.DragEdge dragEdge;

    public void setDragEdge(SwipeBackLayout.DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }
}
