/*
 * Connects PropostionActivity's view fields to the views of its layout, wires its two tab clicks,
 * and clears those fields again later. bind first lets the parent binder handle the fields it
 * knows about. It then looks up each id in source, casts the view to the field's type and stores
 * it on target. The two tab layouts also get click listeners that forward to target.onClick.
 * unbind mirrors this: it calls the parent first, then nulls every field set here.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class PropostionActivity$$ViewBinder<T extends PropostionActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the given description when an id is absent from
   * source. So the activity's layout must contain all eleven ids, or binding fails before any
   * field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_proposition_city, "field 'tv_proposition_city'");
    target.tv_proposition_city = finder.castView(view, R.id.tv_proposition_city, "field 'tv_proposition_city'");
    view = finder.findRequiredView(source, R.id.tv_proposition_subject, "field 'tv_proposition_subject'");
    target.tv_proposition_subject = finder.castView(view, R.id.tv_proposition_subject, "field 'tv_proposition_subject'");
    view = finder.findRequiredView(source, R.id.ll_proposition_row1, "field 'll_proposition_row1'");
    target.ll_proposition_row1 = finder.castView(view, R.id.ll_proposition_row1, "field 'll_proposition_row1'");
    view = finder.findRequiredView(source, R.id.tv_porposition_point, "field 'tv_porposition_point'");
    target.tv_porposition_point = finder.castView(view, R.id.tv_porposition_point, "field 'tv_porposition_point'");
    view = finder.findRequiredView(source, R.id.iv_proposition_point, "field 'iv_proposition_point'");
    target.iv_proposition_point = finder.castView(view, R.id.iv_proposition_point, "field 'iv_proposition_point'");
  view = finder.findRequiredView(source, R.id.ll_propostion_point, "field 'll_propostion_point' and method 'onClick'");
  target.ll_propostion_point = finder.castView(view, R.id.ll_propostion_point, "field 'll_propostion_point'");
  // DebouncingOnClickListener drops a click that arrives right after another one, so a fast double
  // tap on a tab reaches onClick once. Both tabs call the same target.onClick, which tells them
  // apart by view id.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override public void doClick(
      View v
    ) {
      target.onClick(v);
    }
  });
    view = finder.findRequiredView(source, R.id.tv_proposition_probability, "field 'tv_proposition_probability'");
    target.tv_proposition_probability = finder.castView(view, R.id.tv_proposition_probability, "field 'tv_proposition_probability'");
    view = finder.findRequiredView(source, R.id.iv_proposition_probability, "field 'iv_proposition_probability'");
    target.iv_proposition_probability = finder.castView(view, R.id.iv_proposition_probability, "field 'iv_proposition_probability'");
  view = finder.findRequiredView(source, R.id.ll_propostion_probability, "field 'll_propostion_probability' and method 'onClick'");
  target.ll_propostion_probability = finder.castView(view, R.id.ll_propostion_probability, "field 'll_propostion_probability'");
  // Same forwarding as the point tab; only the view differs.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override public void doClick(
      View v
    ) {
      target.onClick(v);
    }
  });
    view = finder.findRequiredView(source, R.id.ll_proposition_row2, "field 'll_proposition_row2'");
    target.ll_proposition_row2 = finder.castView(view, R.id.ll_proposition_row2, "field 'll_proposition_row2'");
    view = finder.findRequiredView(source, R.id.listview_propostion, "field 'listview_propostion'");
    target.listview_propostion = finder.castView(view, R.id.listview_propostion, "field 'listview_propostion'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, so any use of these fields
   * after unbind finds null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_proposition_city = null;
    target.tv_proposition_subject = null;
    target.ll_proposition_row1 = null;
    target.tv_porposition_point = null;
    target.iv_proposition_point = null;
    target.ll_propostion_point = null;
    target.tv_proposition_probability = null;
    target.iv_proposition_probability = null;
    target.ll_propostion_probability = null;
    target.ll_proposition_row2 = null;
    target.listview_propostion = null;
  }
}
