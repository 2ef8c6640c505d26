/*
 * Binds a BridegroomDetail screen to its layout. bind looks up the required img_menu view, casts
 * it into the target's menu field and sends debounced clicks to target.menu(); unbind clears that
 * field.
 */
package com.telsanor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class BridegroomDetail$$ViewBinder<T extends BridegroomDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.img_menu, "field 'menu'");
    // The debouncing listener drops rapid repeat taps, so menu() starts the dashboard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.menu();
      }
    });
  }

  @Override public void unbind(T target) {
    target.menu = null;
  }
}
