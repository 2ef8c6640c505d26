/*
 * Binds three required views of a Menuscreenactivity layout into its fields: grid1 to grid,
 * btn_back to back and btn_home to home. ButterKnife fails if any is missing, no click listeners
 * are attached, and unbind sets all three back to null.
 */
package com.telsanor;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.sanchetiwedding.R;

public class Menuscreenactivity$$ViewBinder<T extends Menuscreenactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid1, "field 'grid'");
    target.grid = finder.castView(view, R.id.grid1, "field 'grid'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'back'");
    target.back = finder.castView(view, R.id.btn_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.btn_home, "field 'home'");
    target.home = finder.castView(view, R.id.btn_home, "field 'home'");
  }

  @Override public void unbind(T target) {
    target.grid = null;
    target.back = null;
    target.home = null;
  }
}
