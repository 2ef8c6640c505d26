/*
 * Connects a Blessing activity to its layout: the title view is stored in tvActionBarTitle, the
 * back button calls onBackPressed and the home button calls homeBtnClick, and unbind drops the
 * title reference.
 */
package com.torlania;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class Blessing$$ViewBinder<T extends Blessing> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is required and binding fails without it, while both buttons are optional and
    // get a debounced listener only when the layout has them.
    view = finder.findRequiredView(source, R.id.tvActivityTitle, "field 'tvActionBarTitle'");
    target.tvActionBarTitle = finder.castView(view, R.id.tvActivityTitle, "field 'tvActionBarTitle'");
    view = finder.findOptionalView(source, R.id.btn_back, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackPressed();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.btn_home, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.homeBtnClick();
        }
      });
    }
  }
  @Override public void unbind(T target) {
    target.tvActionBarTitle = null;
  }
}
