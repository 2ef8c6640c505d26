/*
 * Connects a Blessing_Full_image activity to its layout: the title view goes into
 * tvActionBarTitle, the back button calls backBtnClick and the home button calls onBackPressed,
 * the reverse of the Blessing binder; unbind clears the title reference.
 */
package com.torlania;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class Blessing_Full_image$$ViewBinder<T extends Blessing_Full_image> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the title view is missing; each button is optional and only wired when the
    // layout has it.
    view = finder.findRequiredView(source, R.id.tvActivityTitle, "field 'tvActionBarTitle'");
    target.tvActionBarTitle = finder.castView(view, R.id.tvActivityTitle, "field 'tvActionBarTitle'");
    view = finder.findOptionalView(source, R.id.btn_back, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backBtnClick();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.btn_home, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackPressed();
        }
      });
    }
  }
  @Override public void unbind(T target) {
    target.tvActionBarTitle = null;
  }
}
