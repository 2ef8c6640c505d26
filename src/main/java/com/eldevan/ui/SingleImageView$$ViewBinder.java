/*
 * Binds the SingleImageView activity's views after its layout is set. The title text view and
 * background layout are required and are assigned to the activity's fields. The back and home
 * buttons are optional and, when present, get debounced listeners that call onBackPressed and
 * homeBtnClick. unbind clears only the two assigned fields.
 */
package com.eldevan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class SingleImageView$$ViewBinder<T extends com.eldevan.ui.SingleImageView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvActivityTitle, "field 'tvActivityTitle'");
    target.tvActivityTitle = finder.castView(view, R.id.tvActivityTitle, "field 'tvActivityTitle'");
    // Required because SetBackground in the activity sets this layout's background right after
    // binding.
    view = finder.findRequiredView(source, R.id.single_image_view_background, "field 'linearLayoutBackground'");
    target.linearLayoutBackground = finder.castView(view, R.id.single_image_view_background, "field 'linearLayoutBackground'");
    // A missing back button yields null here and no listener is attached.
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
  }

  /**
   * Only the view fields are cleared; listeners already set on the buttons are left in place.
   */
  @Override
  public void unbind(T target) {
    target.tvActivityTitle = null;
    target.linearLayoutBackground = null;
  }
}
