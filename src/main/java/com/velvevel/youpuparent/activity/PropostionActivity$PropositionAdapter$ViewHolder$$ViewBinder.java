/*
 * Fills a list row holder's four view fields from the row view it is given, and clears them on
 * unbind; unlike the activity binder it has no parent binder to call and adds no listeners.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class PropostionActivity$PropositionAdapter$ViewHolder$$ViewBinder<T extends PropostionActivity.PropositionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws, naming the field, if the row view lacks that id, so the inflated row
   * layout must carry all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.rl_item_proposition, "field 'rl_item_proposition'");
    target.rl_item_proposition = finder.castView(view, R.id.rl_item_proposition, "field 'rl_item_proposition'");
    view = finder.findRequiredView(source, R.id.tv_item_proposition_name, "field 'tv_item_proposition_name'");
    target.tv_item_proposition_name = finder.castView(view, R.id.tv_item_proposition_name, "field 'tv_item_proposition_name'");
    view = finder.findRequiredView(source, R.id.tv_item_proposition_probablity, "field 'tv_item_proposition_probablity'");
    target.tv_item_proposition_probablity = finder.castView(view, R.id.tv_item_proposition_probablity, "field 'tv_item_proposition_probablity'");
    view = finder.findRequiredView(source, R.id.iv_item_proposition, "field 'iv_item_proposition'");
    target.iv_item_proposition = finder.castView(view, R.id.iv_item_proposition, "field 'iv_item_proposition'");
  }

  /**
   * Only the holder's references are cleared; the row view itself is left as it is.
   */
  @Override public void unbind(T target) {
    target.rl_item_proposition = null;
    target.tv_item_proposition_name = null;
    target.tv_item_proposition_probablity = null;
    target.iv_item_proposition = null;
  }
}
