/*
 * Binds the Moments activity's views once its layout is set. The title text view is required and
 * is assigned to the activity's field. The back and home buttons are optional; when present they
 * get debounced listeners that call onBackPressed and homeBtnClick. The required add-photo view
 * gets a listener that calls addphoto.
 */
package com.eldevan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class Moments$$ViewBinder<T extends com.eldevan.ui.Moments> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvActivityTitle, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tvActivityTitle, "field 'tvActivityTitle'");
    // If this layout has no back button, findOptionalView returns null and no listener is
    // attached, so the null check is what keeps bind from failing.
    view = finder.findOptionalView(source, R.id.btn_back, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackPressed();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.btn_home, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.homeBtnClick();
        }
      });
    }
    view = finder.findRequiredView(source, R.id.addPhoto, "method 'addphoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addphoto();
      }
    });
  }

  /**
   * Clears only the title field, since it is the one field bind assigned; the click listeners stay
   * on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvActivityTitle = null;
  }
}
