// Stand-in for the SwipeBack library (not served by any registry): only the drag edge names.
package com.liuguangqiang.swipeback;

public class SwipeBackLayout {
    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
