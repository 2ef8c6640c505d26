/*
 * Binds the dashboard's toolbar views into the activity. btn_home goes into btnInfo, btn_back into
 * btnProfile and tvActivityTitle into tvActionBarTitle. Each is looked up with findOptionalView,
 * so a missing view leaves its field null, and unbind clears all three.
 */
package com.telsanor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sanchetiwedding.R;

public class DashboardActivity$$ViewBinder<T extends DashboardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.btn_home, null);
    target.btnInfo = finder.castView(view, R.id.btn_home, "field 'btnInfo'");
    view = finder.findOptionalView(source, R.id.btn_back, null);
    target.btnProfile = finder.castView(view, R.id.btn_back, "field 'btnProfile'");
    view = finder.findOptionalView(source, R.id.tvActivityTitle, null);
    target.tvActionBarTitle = finder.castView(view, R.id.tvActivityTitle, "field 'tvActionBarTitle'");
  }

  @Override public void unbind(T target) {
    target.btnInfo = null;
    target.btnProfile = null;
    target.tvActionBarTitle = null;
  }
}
